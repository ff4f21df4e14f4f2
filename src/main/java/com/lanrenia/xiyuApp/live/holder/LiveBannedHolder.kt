/*
 * Shows a bottom dialog that lists room audience members page by page and lets the operator open a
 * member's profile or run jinYanUser on them from a row button. The dialog, adapter, listeners and
 * LiveData observers are built only on the first show(); later calls reuse them and reload from
 * page one. request() asks the view model for page pageNo and then increments it. mBeanLiveData
 * replies are appended to mDataList and pushed to the adapter. A page shorter than pageSize posts
 * false to onListStatus, which stops loading more. A row-button action stores the bean in
 * currentOperateUser, and a true jinyanUserStatus removes that bean from the list.
 */
package com.lanrenia.xiyuApp.live.holder

import android.app.Dialog
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.baselib.base.BaseBottomDialog
import com.lanrenia.baselib.bean.LineAudienceBean
import com.lanrenia.baselib.bean.LineAudienceListBean
import com.lanrenia.baselib.bean.RoomDetailsBean
import com.lanrenia.baselib.event.LiveManagerEvent
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.baselib.utils.GreenEventBus
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.LiveBannedLayoutBinding
import com.lanrenia.xiyuApp.live.adapter.ManagerUserAdapter
import com.lanrenia.xiyuApp.live.model.LiveRoomViewModel
import com.lanrenia.xiyuApp.utils.JumpUtils

class LiveBannedHolder(
    private val activity: AppCompatActivity?,
    private val liveInfoResult: RoomDetailsBean?,
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: LiveRoomViewModel
) {

    /**
     * Holds the number of the next page to request, since request() increments it right after
     * asking.
     */
    private var pageNo = 1
    /**
     * Kept as a string because it is passed straight to jinyanPageList, and parsed with toInt()
     * only for the short-page check.
     */
    private var pageSize = "100"
    private var mAdapter: ManagerUserAdapter? = null
    private val mDataList = ArrayList<LineAudienceBean>()
    private var dialog: Dialog? = null
    /**
     * Remembers which row the pending jinYanUser call is for, so the status observer knows whom to
     * remove.
     */
    private var currentOperateUser: LineAudienceBean? = null

    private var binding: LiveBannedLayoutBinding? =
        LiveBannedLayoutBinding.inflate(
            LayoutInflater.from(activity)
        ).also {
            it.lifecycleOwner = lifecycleOwner
            it.mLiveBannedViewModel = viewModel
        }

    fun show() {
        // Skips showing when there is no usable window, because a dialog cannot attach to a
        // finishing or destroyed activity.
        if (activity == null || activity.isFinishing || activity.isDestroyed) return
        if (dialog == null) {
            dialog = BaseBottomDialog(activity, binding!!.root)
            mAdapter = ManagerUserAdapter("2", liveInfoResult)
            binding?.recyclerView?.layoutManager = LinearLayoutManager(activity)
            binding?.recyclerView?.adapter = mAdapter
            binding?.smartLayout?.setEnableRefresh(true)
            binding?.smartLayout?.setEnableLoadMore(true)

            binding?.smartLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    reRequest()
                }
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    request()
                }
            })

            // Observed with the activity as owner, while mBeanLiveData below uses lifecycleOwner.
            viewModel.jinyanUserStatus.observe(activity) {
                if (it) {
                    currentOperateUser?.let { bean ->
                        GreenEventBus.post(LiveManagerEvent("19", bean))
                        // -1 means the bean is no longer in the loaded list, for example after a
                        // reload, so nothing is removed.
                        val index = mDataList.indexOf(bean)
                        if (index != -1) {
                            mAdapter?.removeAt(index)
                            mDataList.removeAt(index)
                        }
                    }
                    // Cleared so that a later true status, with no new button click, cannot remove
                    // anyone.
                    currentOperateUser = null
                }
            }

            viewModel.onListStatus.observe(activity) {
                binding?.smartLayout?.finishRefresh()
                binding?.smartLayout?.finishLoadMore()
                // Both pull states are ended first; false also marks no more data.
                if (!it) {
                    binding?.smartLayout?.setNoMoreData(true)
                }
            }

            viewModel.mBeanLiveData.observe(lifecycleOwner) { response: ApiResponse<LineAudienceListBean> ->
                if (pageNo == 1) mDataList.clear()
                val list = response.data?.list ?: arrayListOf()
                if (list.isNotEmpty()) {
                    mDataList.addAll(list)
                }
                mAdapter?.setEmptyView(R.layout.list_empty_layout)
                mAdapter?.setList(mDataList)

                // With pageSize 100, a reply of 40 items posts false and disables load-more, while
                // a full 100 leaves it on.
                if (list.size < pageSize.toInt()) {
                    viewModel.onListStatus.postValue(false)
                }
            }

            // Registers the button as a child-click target; without this the child click listener
            // below never fires for it.
            mAdapter?.addChildClickViewIds(R.id.tvManagerBtn)
            mAdapter?.setOnItemClickListener { _, _, position ->
                if (mDataList.isNotEmpty() && position < mDataList.size) {
                    val uid = mDataList[position].uid
                    JumpUtils.startUserInfoActivity(activity, uid ?: "")
                }
            }
            mAdapter?.setOnItemChildClickListener { _, view, position ->
                if (mDataList.isNotEmpty() && position < mDataList.size) {
                    if (view.id == R.id.tvManagerBtn) {
                        currentOperateUser = mDataList[position]
                        viewModel.jinYanUser(liveInfoResult?.id ?: "", mDataList[position].uid ?: "")
                    }
                }
            }
        }
        dialog?.show()
        // Every show() starts again from page one, even when the dialog already existed.
        reRequest()
    }

    private fun reRequest() {
        pageNo = 1
        mDataList.clear()
        request()
        // Re-enables load-more, which an earlier short page may have turned off.
        binding?.smartLayout?.setNoMoreData(false)
    }

    private fun request() {
        viewModel.jinyanPageList(pageNo.toString(), pageSize, liveInfoResult?.id ?: "")
        pageNo++
    }
}
