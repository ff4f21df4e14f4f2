/*
 * Shows the user's blacklist as a paged, pull-to-refresh list, lets them toggle a row's black
 * status, and opens a profile or a live room when a row is tapped. Callbacks in initView only ask
 * BlackViewModel for work, and results come back through the LiveData observers set in initEvent,
 * which update mDataList and the adapter. pageNo is the page requested, while loadedPage is the
 * last page whose data arrived. mCusBean holds the last tapped row, which later observers read to
 * find the row to remove or the nickname to pass.
 */
package com.lanrenia.xiyuApp.mine.ui

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.toast.Toaster
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.bean.FollowBean
import com.lanrenia.baselib.holder.LivePsHolder
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityBlackListBinding
import com.lanrenia.xiyuApp.mine.adapter.BlackMemberAdapter
import com.lanrenia.xiyuApp.mine.model.BlackViewModel
import com.lanrenia.xiyuApp.utils.JumpUtils

class BlackListActivity : BaseActivity<BlackViewModel, ActivityBlackListBinding>(R.layout.activity_black_list, 10) {

    private var pageNo = 1
    /**
     * Set to pageNo only when a page's list actually arrives, so it can lag pageNo after a failed
     * request.
     */
    private var loadedPage = 1
    /**
     * Kept as a string for the view model call; it is converted to Int to detect a short, final
     * page.
     */
    private var pageSize = "10"

    private var mCusBean: FollowBean.FollowListBean? = null

    private var mAdapter: BlackMemberAdapter? = null

    private val mDataList: ArrayList<FollowBean.FollowListBean?> = arrayListOf()

    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        setMImmersive(true)
    }

    override fun initData() {
        super.initData()
        setStatusBarBlack()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        binding.refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                loadData()
                refreshLayout.setNoMoreData(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Clamping to loadedPage stops a failed load from skipping a page: with loadedPage
                // 2 and a failed request for page 3, the next load-more asks for 3 again, not 4.
                pageNo = minOf(pageNo, loadedPage) + 1
                loadData()
            }
        })

        mAdapter = BlackMemberAdapter()
        binding.recyclerView?.apply {
            itemAnimator = null
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        mAdapter?.addChildClickViewIds(R.id.tvFollow)
        mAdapter?.setOnItemChildClickListener { _, view, position ->
            if (mDataList.isEmpty()) return@setOnItemChildClickListener
            mCusBean = mDataList[position]
            when(view.id) {
                R.id.tvFollow -> {
                    // Sends the opposite flag: "1" becomes "0", and any other value, including
                    // null, becomes "1". A missing uid is sent as an empty string.
                    mViewModel.addCustBlack(mDataList[position]?.uid ?: "", if (mDataList[position]?.isBlack == "1") "0" else "1")
                }
            }
        }
        mAdapter?.setOnItemClickListener { _, _, position ->
            if (mDataList.isEmpty()) return@setOnItemClickListener
            mCusBean = mDataList[position]
            // An online value of "0" or "1" opens the profile. Any other value, null included,
            // looks up the room status instead, and homeRStatusLiveData handles the result.
            if (mDataList[position]?.online == "0" || mDataList[position]?.online == "1") {
                JumpUtils.startUserInfoActivity(this@BlackListActivity, mDataList[position]?.uid ?: "")
            }else {
                mViewModel.getHouseStatus(mDataList[position]?.houseId ?: "", mDataList[position]?.houseTypeId ?: "")
            }
        }
    }

    override fun loadData() {
        super.loadData()
        mViewModel.getMyBlackList(pageNo.toString(), pageSize)
    }

    override fun initEvent() {
        super.initEvent()

        // Both spinners stop on every emission. Only false marks the end of the data, and
        // onRefresh clears that mark again.
        mViewModel.blackRefresh.observe(this) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            if (!it) {
                binding.refreshLayout.setNoMoreData(true)
            }
        }

        //黑名单列表-------------------------------------------------
        mViewModel.blackLiveData.observe(this) {
            it.data?.let { list ->
                list.list?.let { beans ->
                    loadedPage = pageNo
                    // Page 1 replaces the list and later pages append to it.
                    if (pageNo == 1) {
                        mDataList.clear()
                    }
                    mDataList.addAll(beans)
                    mAdapter?.setList(mDataList)
                    mAdapter?.setEmptyView(R.layout.list_empty_layout)

                    // A page shorter than pageSize is taken as the last one. For example, 7 rows
                    // against a size of 10 posts false to blackRefresh.
                    if (beans.size < pageSize.toInt()) {
                        mViewModel.blackRefresh.postValue(false)
                    }
                }
            }
        }

        //直播间状态------------------------------------------------
        mViewModel.homeRStatusLiveData.observe(this@BlackListActivity) {
            it.data?.let { bean ->
                if (bean.status == "1") {
                    // A locked room asks for a password first. checkHousePass reports through
                    // homeRPassStatus, which opens the room only when status is true.
                    if (bean.isLock == "1") {
                        LivePsHolder(this@BlackListActivity).apply {
                            setCallBack(object : LivePsHolder.OnConfimCallBack {
                                override fun onClickConfim(roomId: String, ps: String, typeId: String) {
                                    mViewModel.checkHousePass(roomId, ps, typeId)
                                }
                            })
                            show(bean.houseId ?: "", bean.typeId ?: "")
                        }
                    } else {
                        // mCusBean is the row tapped last, which supplies the nickname and uid
                        // passed along with the room.
                        JumpUtils.startLiveRoomActivity(this@BlackListActivity, bean.houseId
                            ?: "", bean.typeId ?: "", mCusBean?.nickname ?: "", mCusBean?.uid ?: "")
                    }
                }else {
                    Toaster.show("直播间已经关闭了")
                }
            }
        }

        mViewModel.homeRPassStatus.observe(this@BlackListActivity) { bean ->
            bean?.let {
                if (bean.status == true) {
                    JumpUtils.startLiveRoomActivity(this@BlackListActivity, bean.houseId ?: "", bean.typeId ?: "", mCusBean?.nickname ?: "", mCusBean?.uid ?: "")
                }
            }
        }

        //取消关注拉黑-------------------------------------------
        mViewModel.custBlackLiveData.observe(this) {
            // The row is found by equality with the last tapped bean and is removed whichever flag
            // was sent. If the bean is no longer in the list, nothing changes.
            val index = mDataList.indexOf(mCusBean)
            if (index < 0) return@observe
            mDataList.removeAt(index)
            mAdapter?.removeAt(index)
        }

        // NoMultiClickListener wraps the handler so repeated taps on the back icon are filtered.
        binding.actionBar.backIcon?.setOnClickListener(NoMultiClickListener {
            finish()
        })
    }

}
