/*
 * Builds and shows a bottom-sheet dialog listing mic-queue applicants for a live room, backed by
 * the shared LiveRoomViewModel. The view binding is inflated once at construction and reused. The
 * dialog itself is created on the first show and kept until release. show wires up paging,
 * observes the view model's list and status data, and forwards button and item taps to the
 * BottomDialogClickCallBack. Dismissing resets paging and clears the adapter, and the owner's
 * ON_DESTROY triggers release, which drops the dialog, binding and callback.
 */
package com.lanrenia.xiyuApp.live.holder

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.baselib.base.BaseBottomDialog
import com.lanrenia.baselib.bean.ApplyMaiListBean
import com.lanrenia.baselib.bean.RoomDetailsBean
import com.lanrenia.baselib.utils.MMKVUtils
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.LiveMaiApplyDialogLayoutBinding
import com.lanrenia.xiyuApp.live.model.LiveRoomViewModel
import com.lanrenia.xiyuApp.utils.JumpUtils

//申请连麦上麦
class LiveApplyMaiHolder(private val activity: Activity?, private val lifecycleOwner: LifecycleOwner, private val viewModel: LiveRoomViewModel) {

    private var dialog: Dialog? = null
    var callBack: BottomDialogClickCallBack? = null
    /**
     * The JvmName keeps this function from clashing with the setter generated for the public
     * callBack property.
     */
    @JvmName("setCallBackFun") fun setCallBack(callBack: BottomDialogClickCallBack?) { this.callBack = callBack }
    private var binding: LiveMaiApplyDialogLayoutBinding? = null

    private var isDialogShowing = false //弹框是否显示
    private var pageNo = 1
    private var pageSize = "100"
    private var applyMaiText: CharSequence? = null

    init {
        binding = LiveMaiApplyDialogLayoutBinding.inflate(LayoutInflater.from(activity))
        binding?.lifecycleOwner = lifecycleOwner
        binding?.mMaiApplyLiveModel = viewModel
        // Keeps the layout's default label so the list observer can restore it before checking
        // whether the current user is queued.
        applyMaiText = binding?.tvApplyMai?.text

        lifecycleOwner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    release()
                }
            }
        })

    }

    fun show(liveInfoResult: RoomDetailsBean?){
        // Does nothing once the activity is finishing or destroyed, or after release has cleared
        // the binding.
        if (activity == null || activity.isFinishing || activity.isDestroyed || binding == null) return
        if(isDialogShowing){
            dialog?.dismiss()
        }
        if(dialog == null){
            dialog = BaseBottomDialog(activity, binding!!.root)
            // However the dialog closes, this resets to page 1, empties the adapter and re-enables
            // load-more, so the next show starts from a fresh first page.
            dialog!!.setOnDismissListener {
                isDialogShowing = false
                pageNo = 1
                viewModel.applyMaiAdapter?.let {
                    it.data.clear()
                    it.notifyDataSetChanged()
                }
                binding?.smartLayout?.setNoMoreData(false)
            }
            // Runs only when the dialog is first built, so the child click ids are registered
            // once.
            viewModel.applyMaiAdapter?.addChildClickViewIds(R.id.tvManagerBtn, R.id.tvTurn)
        }
        dialog?.show()
        binding?.smartLayout?.apply {
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    pageNo = 1
                    viewModel.pageList(liveInfoResult?.id?:"", pageNo, pageSize)
                    refreshLayout.setNoMoreData(false)
                }

                // Each load-more requests the next page of pageSize entries, going from page 1 to
                // 2 to 3.
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    pageNo += 1
                    viewModel.pageList(liveInfoResult?.id?:"", pageNo, pageSize)
                }
            })
        }

        isDialogShowing = true
        pageNo = 1
        viewModel.pageList(liveInfoResult?.id?:"", pageNo, pageSize)

        // Restores the default label, then switches it to the cancel label if any entry's uid
        // matches the stored user id.
        viewModel.applyMaiListLiveModel.observe(lifecycleOwner) {
            binding?.tvApplyMai?.text = applyMaiText
            it.data?.list?.forEachIndexed { _, dataBean ->
                if (dataBean.uid == MMKVUtils.getUserId()) {
                    binding?.tvApplyMai?.text = "取消排麦"
                }
            }
        }

        viewModel.peopleListStatus.observe(lifecycleOwner) {
            binding?.smartLayout?.finishLoadMore()
            binding?.smartLayout?.finishRefresh()
            // A false status blocks further load-more until a refresh or a dismiss clears the
            // flag.
            if (!it) {
                binding?.smartLayout?.setNoMoreData(true)
            }
        }

        viewModel.applyMaiAdapter?.setOnItemClickListener { _, _, i ->
            if (viewModel.mPeopleDataList.isEmpty()) return@setOnItemClickListener
            val it = viewModel.applyMaiAdapter?.data?.get(i) as ApplyMaiListBean
            JumpUtils.startUserInfoActivity(activity, it.uid ?: "")
        }

        // Sends 0 when the label shows the cancel text set for a queued user, otherwise 1, then
        // closes the dialog.
        binding?.tvApplyMai?.setOnClickListener { _ ->
            callBack?.clickMaiItem(if (binding?.tvApplyMai?.text?.trim().toString() == "取消排麦") 0 else 1)
            dialog?.dismiss()
        }


        viewModel.applyMaiAdapter?.setOnItemChildClickListener { _, view, position ->
            val it = viewModel.applyMaiAdapter?.data?.get(position) as ApplyMaiListBean
            // Both child buttons pass the tapped position and its entry to the callback, then
            // close the dialog.
            when (view.id) {
                R.id.tvManagerBtn -> {
                    callBack?.clickItem(position, it)
                    dialog?.dismiss()
                }
                R.id.tvTurn -> {
                    callBack?.clickTurnItem(position, it)
                    dialog?.dismiss()
                }
            }
        }

    }


    interface BottomDialogClickCallBack {
        fun clickItem(position: Int, data: ApplyMaiListBean)
        fun clickTurnItem(position: Int, data: ApplyMaiListBean)

        fun clickMaiItem(position: Int)
    }


    /**
     * Called by the lifecycle observer on ON_DESTROY. After it runs, show returns early because
     * the binding is null.
     */
    fun release(){
        if(isDialogShowing){
            dialog?.dismiss()
            isDialogShowing = false
        }
        pageNo = 1
        binding?.smartLayout?.let {
            it.finishRefresh()
            it.finishLoadMore()
            it.setNoMoreData(false)
        }
        callBack = null
        dialog = null
        binding = null
    }

    fun isShowing(): Boolean{
        return isDialogShowing
    }

    fun dismiss(){
        if(isDialogShowing){
            dialog?.dismiss()
        }
    }


}
