/*
 * Shows one paged list of users who can be invited into a live room, and which list it shows
 * depends on cateId: "1" loads followed users, "2" fans and "3" friends. Arguments from
 * getInstances are read in initData, and request needs cateId to be set by then. initView wires
 * pull-to-refresh, load-more and the invite button, and loadData sends the first request. The
 * initEvent observers append each returned page, end the refresh spinners and mark a row invited
 * once the share call answers. pageNo, loadedPage, mDataList and mCurPosition are the state shared
 * between the listeners and the observers.
 */
package com.lanrenia.xiyuApp.live.ui

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.baselib.base.BaseFragment
import com.lanrenia.baselib.bean.FollowBean
import com.lanrenia.baselib.bean.RoomDetailsBean
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityAttentionList2Binding
import com.lanrenia.xiyuApp.live.adapter.YaoQingUserAdapter
import com.lanrenia.xiyuApp.live.model.YaoQingViewModel

class YaoqingFragment(

) :
    BaseFragment<YaoQingViewModel, ActivityAttentionList2Binding>(R.layout.activity_attention_list2,
        175) {
    private var pageNo = 1
    /**
     * Page number of the last response that actually delivered a list, set in the myFollowLiveData
     * observer.
     */
    private var loadedPage = 1
    private val pageSize = "15"
    private var cateId = ""//邀请类别 1我关注的 2我的粉丝 3我的好友
    private val mDataList: ArrayList<FollowBean.FollowListBean> = arrayListOf()//用户列表
    private var liveInfoResult: RoomDetailsBean? = null
    private var mAdapter: YaoQingUserAdapter? = null
    private var mCurPosition: Int = 0
    companion object {
        fun getInstances(
            cateId: String,
            liveInfoResult: RoomDetailsBean?,
        ): Fragment {
            val fragment = YaoqingFragment()
            val bundle = Bundle()
            bundle.putString("cateId", cateId)
            bundle.putParcelable("liveInfoResult", liveInfoResult)
            fragment.arguments = bundle
            return fragment
        }
    }
    override fun initData() {
        super.initData()
        // With no argument cateId stays empty, and request then matches no branch and sends
        // nothing.
        cateId = arguments?.getString("cateId") ?: ""
        liveInfoResult =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable("liveInfoResult", RoomDetailsBean::class.java)
            } else {
                arguments?.getParcelable<RoomDetailsBean>("liveInfoResult") as? RoomDetailsBean
            }

    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding?.refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh resets to page 1 and clears the list before requesting, so the fresh
                // page replaces old rows instead of being appended; setNoMoreData(false)
                // re-enables load-more.
                pageNo = 1
                mDataList.clear()
                request()
                refreshLayout.setNoMoreData(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // If an earlier load-more got no data, pageNo is ahead of loadedPage and that page
                // is asked for again, e.g. pageNo 3, loadedPage 2 gives page 3 rather than 4.
                pageNo = minOf(pageNo, loadedPage) + 1
                request()
            }
        })
        mAdapter = YaoQingUserAdapter().apply {
            // The child click listener only fires for registered view ids, here the invite button.
            addChildClickViewIds(R.id.tvyaoqing)
        }
        binding.recyclerView?.apply {
            // No item animator, so the single-row update on invite redraws without a change
            // animation.
            itemAnimator = null
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (mDataList.isEmpty()) return@setOnItemChildClickListener
            val bean = mDataList[position]
            bean?.apply {
                // Rows already invited are ignored, and the clicked position is stored so the
                // share response knows which row to mark; a missing room or user id is sent as an
                // empty string.
                if (!isYao) {
                    mCurPosition = position
                    //发送房间邀请
                    mViewModel.houseShare(liveInfoResult?.id ?: "", mDataList[position]?.uid?:"")
                }
            }

        }
    }

    override fun loadData() {
        super.loadData()
        request()
    }

    private fun request() {
        when (cateId) {
            "1" -> {
                mViewModel.getMyFollowList(pageNo.toString(), pageSize)
            }

            "2" -> {
                mViewModel.getMyFansList(pageNo.toString(), pageSize)
            }

            "3" -> {
                mViewModel.getMyFriendList(pageNo.toString(), pageSize)
            }
        }
    }

    override fun initEvent() {
        super.initEvent()
        mViewModel.houseShareLiveData.observe(viewLifecycleOwner) {
            // getOrNull skips the update if the list was cleared or shrank, for example by a
            // refresh, before the response came back.
            val bean = mDataList.getOrNull(mCurPosition) ?: return@observe
            bean.isYao = true
            mAdapter?.setData(mCurPosition, bean)
        }
        // One status value ends both the refresh and the load-more spinner; false means the last
        // page was reached and further load-more is disabled.
        mViewModel.myFollowStatus.observe(viewLifecycleOwner) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            if (!it) {
                binding.refreshLayout.setNoMoreData(true)
            } else {
                binding.refreshLayout.setNoMoreData(false)
            }
        }
        mViewModel.myFollowLiveData.observe(viewLifecycleOwner) {
            it.data?.list?.apply {
                // The page is appended to the accumulated list and the whole list is handed to the
                // adapter; a page shorter than pageSize, e.g. 9 < 15, is treated as the last one
                // and posts false to the status.
                loadedPage = pageNo
                mDataList.addAll(this)
                mAdapter?.setList(mDataList)
                mAdapter?.setEmptyView(R.layout.list_empty_layout)
                if (it.data?.list!!.size < pageSize.toInt()) {
                    mViewModel.myFollowStatus.postValue(false)
                }
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Adapter and listeners are dropped with the view, and the list is emptied so a recreated
        // view starts from page data it loads anew.
        binding?.recyclerView?.adapter = null
        binding?.refreshLayout?.setOnRefreshLoadMoreListener(null)
        mAdapter?.setOnItemChildClickListener(null)
        mAdapter = null
        mDataList.clear()
        liveInfoResult = null

    }
}
