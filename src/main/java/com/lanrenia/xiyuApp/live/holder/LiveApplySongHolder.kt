/*
 * Shows a bottom dialog for song-stage applications in a live room, using the view model's
 * applySongAdapter and its paged song list. show() builds the dialog once and sets the apply
 * button from the caller's role and the room details. It then wires clicks that pass to the two
 * callback interfaces and close the dialog, requests page 1, and observes the view model's
 * LiveData. Refresh and load-more change pageNo, and the status observer ends their animations.
 */
package com.lanrenia.xiyuApp.live.holder

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.baselib.base.BaseBottomDialog
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.baselib.bean.ApplyMaiBean
import com.lanrenia.baselib.bean.ApplyMaiListBean
import com.lanrenia.baselib.bean.RoomDetailsBean
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.LiveSongApplyDialogLayoutBinding
import com.lanrenia.xiyuApp.live.model.LiveRoomViewModel

//申请麦位
class LiveApplySongHolder(
    private val activity: Activity?,
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: LiveRoomViewModel
) {
    private var dialog: Dialog? = null
    /**
     * Inflated once in init and bound to the view model, so every show() reuses the same views and
     * replaces the apply button's click listener instead of adding another.
     */
    private var binding: LiveSongApplyDialogLayoutBinding? = null

    /**
     * Receives the apply button tap through clickItem.
     */
    private var callBack: BottomDialogClickCallBack? = null

    /**
     * Receives the manage and reject taps from list rows.
     */
    private var callApplyBack: BottomDialogClickApplyCallBack? = null

    interface BottomDialogClickCallBack { //接口
        fun clickItem(position: Int)
    }

    interface BottomDialogClickApplyCallBack { //接口
        fun clickTurnItem(position: Int, data: ApplyMaiListBean) //拒绝

        fun clickManagerItem(position: Int, data: ApplyMaiListBean) //管理
    }

    /**
     * Page sent to songPageList: reset to 1 on every show() and refresh, and incremented on
     * load-more.
     */
    private var pageNo = 1
    /**
     * Sent to songPageList as a string, not a number.
     */
    private var pageSize = "100"

    init {
        pageNo = 1
        pageSize = "100"
        binding = LiveSongApplyDialogLayoutBinding.inflate(LayoutInflater.from(activity))
        binding?.lifecycleOwner = lifecycleOwner
        binding?.mLiveApplySongLiveModel = viewModel
    }

    private val songPageListObserver = Observer<ApiResponse<ApplyMaiBean>> {}
    /**
     * Stops both the refresh and the load-more animation on every status; false marks no more
     * data, and onRefresh clears that mark again.
     */
    private val songListStatusObserver = Observer<Boolean> {
        binding?.smartLayout?.finishLoadMore()
        binding?.smartLayout?.finishRefresh()
        if (!it) {
            binding?.smartLayout?.setNoMoreData(true)
        }
    }

    fun getCallBack(): BottomDialogClickCallBack? {
        return callBack
    }

    fun setCallBack(callBack: BottomDialogClickCallBack?) {
        this.callBack = callBack
    }

    fun getCallApplyBack(): BottomDialogClickApplyCallBack? {
        return callApplyBack
    }

    fun setCallApplyBack(callApplyBack: BottomDialogClickApplyCallBack?) {
        this.callApplyBack = callApplyBack
    }

    fun show(
        houseId: String,
        isFz: String,
        isMai: Boolean,
        roomDetailsBean: RoomDetailsBean?,
        type: String = "1"
    ) {
        // Returns before any dialog, listener or page request is set up when the activity is
        // missing, destroyed or finishing.
        if (activity == null || activity.isDestroyed || activity.isFinishing) {
            return
        }
        // The dialog is set up only on the first show; the apply button is updated from isFz,
        // isMai and the room details on every show.
        if (dialog == null) {
            dialog = BaseBottomDialog(activity, binding?.root!!)
            // The observers added by show() are removed on close, so they do not pile up.
            dialog?.setOnDismissListener {
                viewModel.songPageListLiveModel.removeObserver(songPageListObserver)
                viewModel.songListStatus.removeObserver(songListStatusObserver)
            }
            // Runs only on the first show(), so a different type passed on a later call does not
            // reach the adapter.
            viewModel.applySongAdapter?.type = type
            viewModel.applySongAdapter?.addChildClickViewIds(R.id.tvManagerBtn, R.id.tvTurn)
        }
            // The button is hidden when isFz is "1", when isMai is false, or when the current
            // user's id equals songMaiInfo.uid. Otherwise it is shown, with 取消登场 when isSongApply
            // is "1" and 申请登场 in every other case. Example: isFz "0", isMai true, songMaiInfo null
            // and isSongApply "1" give a visible 取消登场.
            if (isFz == "1") {
                binding?.tvApplySong?.visibility = View.GONE
            } else {
                if (!isMai) {
                    binding?.tvApplySong?.visibility = View.GONE
                } else {
                    if (roomDetailsBean?.songMaiInfo == null) {//只展示自己是否登麦
                        val songApply = roomDetailsBean?.intoRoomUser?.isSongApply
                        if (songApply == "1") {
                            binding?.tvApplySong?.visibility = View.VISIBLE
                            binding?.tvApplySong?.text = "取消登场"
                        } else {
                            binding?.tvApplySong?.visibility = View.VISIBLE
                            binding?.tvApplySong?.text = "申请登场"
                        }
                    } else {
                        if (roomDetailsBean.songMaiInfo?.uid == roomDetailsBean.intoRoomUser?.id) {//是点歌台主
                            binding?.tvApplySong?.visibility = View.GONE
                        } else {
                            val songApply = roomDetailsBean.intoRoomUser?.isSongApply
                            if (songApply == "1") {
                                binding?.tvApplySong?.visibility = View.VISIBLE
                                binding?.tvApplySong?.text = "取消登场"
                            } else {
                                binding?.tvApplySong?.visibility = View.VISIBLE
                                binding?.tvApplySong?.text = "申请登场"
                            }
                        }
                    }
                }
            }
        dialog?.show()

        binding?.tvApplySong?.setOnClickListener {
            if (callBack != null) {
                // Passes 0 when the trimmed label is 取消登场 and 1 for any other label.
                callBack?.clickItem(if (binding?.tvApplySong?.text?.trim().toString() != "取消登场") 1 else 0)
            }
            dialog?.dismiss()
        }
        viewModel.applySongAdapter?.setOnItemChildClickListener { _, view, position ->
            val data = viewModel.applySongAdapter?.data?.get(position) as ApplyMaiListBean
            when (view.id) {
                R.id.tvManagerBtn -> {//管理
                    callApplyBack?.clickManagerItem(position, data)
                    dialog?.dismiss()
                }

                R.id.tvTurn -> {//拒绝
                    callApplyBack?.clickTurnItem(position, data)
                    dialog?.dismiss()
                }
            }
        }

        //刷新
        binding?.smartLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh starts again at page 1 and clears the no-more-data mark the status
                // observer may have set.
                pageNo = 1
                viewModel.songPageList(houseId, pageNo, pageSize)
                refreshLayout.setNoMoreData(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // pageNo is incremented before the request, so the first load-more after show()
                // asks for page 2.
                pageNo++
                viewModel.songPageList(houseId, pageNo, pageSize)
            }
        })
        // Each show() starts again from page 1, whatever pages earlier load-more calls reached.
        pageNo = 1
        viewModel.songPageList(houseId, pageNo, pageSize)
        // Both observers are tied to lifecycleOwner and removed on dismiss, so each open dialog
        // holds one registration of each.
        viewModel.songPageListLiveModel.observe(lifecycleOwner, songPageListObserver)
        viewModel.songListStatus.observe(lifecycleOwner, songListStatusObserver)
    }

}
