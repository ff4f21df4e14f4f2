/*
 * Shows a bottom-sheet dialog listing a live room's online audience, paging the list from
 * LiveRoomViewModel and letting privileged viewers kick users out. show() builds the adapter,
 * wires refresh and load-more to request(), registers LiveData observers, then opens the dialog
 * and loads page 1. Page results arrive through mPeopleBeanLiveData and accumulate in mDataList. A
 * short page posts false to onlieListStatus, which stops load-more. A kick starts in
 * tryKickoutHouse, which records the tapped row in clickPos and the chosen button in isTAndBlack.
 * It finishes when mBlackLiveData fires, which posts a LiveManagerEvent and removes the row.
 */
package com.lanrenia.xiyuApp.live.holder

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.baselib.base.BaseBottomDialog
import com.lanrenia.baselib.bean.LineAudienceBean
import com.lanrenia.baselib.event.LiveManagerEvent
import com.lanrenia.baselib.impl.OnDialogActionListener
import com.lanrenia.baselib.utils.DialogHelper
import com.lanrenia.baselib.utils.GreenEventBus
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.LiveOnlineAudienceDialogLayoutBinding
import com.lanrenia.xiyuApp.live.adapter.AudienceRankAdapter
import com.lanrenia.xiyuApp.live.model.LiveRoomViewModel
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.luck.picture.lib.utils.ToastUtils

//线上观众
class OnLineAudienceHolder(
    private val activity: Activity?,
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: LiveRoomViewModel
) {

    private var dialog: Dialog? = null
    private var binding: LiveOnlineAudienceDialogLayoutBinding? = null
    private var mAdapter: AudienceRankAdapter? = null
    /**
     * pageNo is the page last requested, and loadedPage is the page whose result last arrived.
     */
    private var pageNo = 1
    private var loadedPage = 1
    /**
     * Kept as a string because it is passed as-is to getHousePeopleList. It is parsed back to 15
     * to detect the last page.
     */
    private var pageSize = "15"
    private var mDataList = ArrayList<LineAudienceBean>()

    /**
     * Row index of the pending kick, or -1 when there is none. It is set on a child click and
     * reset after mBlackLiveData fires.
     */
    private var clickPos = -1
    /**
     * True only when the pending kick came from the confirm button, so the result event uses "18"
     * instead of "14".
     */
    private var isTAndBlack = false
    /**
     * Ensures the page-data observer is added only once per holder, even if show() runs several
     * times.
     */
    private var isPeopleObserved = false

    init {
        // Inflated once in the constructor, so each show() wraps the same root view in a new
        // dialog.
        binding = LiveOnlineAudienceDialogLayoutBinding.inflate(LayoutInflater.from(activity))
        binding?.lifecycleOwner = lifecycleOwner
        binding?.mOnlineViewModel = viewModel
    }

    var callBack: BottomDialogClickCallBack? = null
    interface BottomDialogClickCallBack {
        fun clickItem(position: Int, data: String, isVitor: Boolean = true)
    }

    /**
     * Does nothing when the activity is null, finishing or destroyed, or when binding is null.
     */
    fun show(isVistor: Boolean = false) {
        if (activity != null && !activity.isFinishing && !activity.isDestroyed && binding != null) {
            dialog = BaseBottomDialog(activity, checkNotNull(binding?.root))
            mAdapter = AudienceRankAdapter().apply {
                this.isVistor = isVistor
            }

            // The kick button shows for the owner, for an admin whose isJoinHouse is "1", or for a
            // super admin.
            mAdapter?.isShowBlack = (viewModel.roomLiveModel.value?.userStatus?.isOwner() == "1" ||
                    (viewModel.roomLiveModel.value?.userStatus?.isAdmin() == "1" && viewModel.roomLiveModel.value?.isJoinHouse == "1") ||
                    viewModel.roomLiveModel.value?.userStatus?.isSuperAdmin() == "1")

            mAdapter?.addChildClickViewIds(R.id.tvBlack)

            mAdapter?.setOnItemChildClickListener { adapter, view, pos ->
                clickPos = pos
                val item = adapter.data[pos] as LineAudienceBean
                tryKickoutHouse(item)
            }

            mAdapter?.setOnItemClickListener { adapter, view, position ->
                val bean = adapter.data[position] as LineAudienceBean

                val uid = bean.uid

                JumpUtils.startUserInfoActivity(activity, uid ?: "")
            }

            binding?.recyclerView?.apply {
                layoutManager = LinearLayoutManager(activity)
                adapter = mAdapter
            }

            binding?.refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    reRequest()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Clamping to loadedPage retries a page whose result has not arrived. With
                    // pageNo 3 and loadedPage 2 it asks for page 3 again, not page 4.
                    pageNo = minOf(pageNo, loadedPage) + 1
                    request()
                }

            })

            viewModel.onlieListStatus.observe(lifecycleOwner) {

                // Both spinners stop on any status. False marks the list as exhausted, and true
                // reopens load-more.
                binding?.refreshLayout?.finishRefresh()
                binding?.refreshLayout?.finishLoadMore()

                if (!it) {
                    binding?.refreshLayout?.setNoMoreData(true)
                } else {
                    binding?.refreshLayout?.setNoMoreData(false)
                }
            }

            if (!isPeopleObserved) {
            isPeopleObserved = true
            viewModel.mPeopleBeanLiveData.observe(lifecycleOwner) {
                loadedPage = pageNo
                // Page 1 replaces the list, and later pages append to it.
                if (pageNo == 1) {
                    mDataList.clear()
                }

                it.data?.list?.let {
                    mDataList.addAll(it)
                }

                mAdapter?.setEmptyView(R.layout.list_empty_layout)
                mAdapter?.setList(mDataList)


                // A page shorter than pageSize is treated as the last one. For example, 12 items
                // against 15 posts false and disables load-more.
                if ((it.data?.list?.size ?: 0) < pageSize.toInt()) {
                    viewModel.onlieListStatus.postValue(false)
                }
            }
            }

            viewModel.mBlackLiveData.observe(lifecycleOwner) {

                // The bounds check skips results that arrive with no row pending or after the list
                // has shrunk below clickPos.
                if (clickPos != -1 && !mDataList.isNullOrEmpty() && clickPos < mDataList.size) {
                    val bean = mDataList[clickPos]

                    GreenEventBus.post(LiveManagerEvent(if (isTAndBlack) "18" else "14", bean))

                    mAdapter?.removeAt(clickPos)
                    mAdapter?.animationEnable = true
                    if (clickPos < mDataList.size) {
                        mDataList.removeAt(clickPos)
                    }

                }

                // Reset even when nothing was removed, so a later result cannot remove a stale
                // row.
                clickPos = -1
                isTAndBlack = false
            }

            dialog?.show()
            reRequest()
        }
    }

    private fun tryKickoutHouse(user: LineAudienceBean) {

        // Users rejected by isAbleKickOut only get a toast, and no request is sent.
        if (!user.isAbleKickOut()) {
            ToastUtils.showToast(activity, "当前用户贵族身份,不可被踢")
            return
        }

        DialogHelper.showConfirmDialog(
            activity,
            "是否将该用户踢出房间",
            "拉黑后，该用户将无法进入当前播间，可到房管设置黑名单移出该用户",
            "踢出并拉黑",
            "踢出5分钟",
            object : OnDialogActionListener{
                // Confirm sends mode "2" and marks the kick for the "18" event. Cancel sends mode
                // "1" and leaves isTAndBlack false.
                override fun onConfirm() {
                    isTAndBlack = true
                    viewModel.kickoutHouse(
                        user?.uid ?: "",
                        "2",
                        viewModel.roomLiveModel.value?.id ?: ""
                    )
                }

                override fun onCancel() {

                    viewModel.kickoutHouse(
                        user.uid ?: "",
                        "1",
                        viewModel.roomLiveModel.value?.id ?: ""
                    )
                }
            })
    }

    /**
     * Restarts from page 1 and clears the old rows before requesting. setNoMoreData(false)
     * re-enables load-more.
     */
    private fun reRequest() {
        pageNo = 1
        mDataList.clear()
        request()
        binding?.refreshLayout?.setNoMoreData(false)
    }

    /**
     * An empty room id is sent when roomLiveModel has no value.
     */
    private fun request() {
        viewModel.getHousePeopleList(
            viewModel.roomLiveModel.value?.id ?: "",
            pageNo,
            pageSize
        )
    }
}
