/*
 * Shows one paged list of the user's follows, fans or friends, chosen by cateId, with an invite
 * button on each row for the given gameType and roomId. Refresh and load-more set pageNo and call
 * request. The myFollowLiveData observer appends each returned page and, when a page is short,
 * posts false to myFollowStatus so no more pages are offered. A tap stores mCurPosition, and the
 * roomInviteLiveData observer later uses that index to mark the row as invited.
 */
package com.lanrenia.xiyuApp.game.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.baselib.base.BaseFragment
import com.lanrenia.baselib.bean.FollowBean
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityAttentionList2Binding
import com.lanrenia.xiyuApp.live.adapter.YaoQingUserAdapter
import com.lanrenia.xiyuApp.live.model.YaoQingViewModel

class GameYaoqingFragment : BaseFragment<YaoQingViewModel, ActivityAttentionList2Binding>(R.layout.activity_attention_list2, 175){

    companion object{

        /**
         * @param cateId 类别 1.关注 2.粉丝 3.好友
         * @param gameType  房间游戏线
         * @param roomId  房间Id
         */
        fun getInstances(cateId:String,gameType:String,roomId:String):Fragment{
            val instance = GameYaoqingFragment()
            val bundle = Bundle()
            bundle.putString("cateId",cateId)
            bundle.putString("gameType",gameType)
            bundle.putString("roomId",roomId)
            instance.arguments = bundle
            return instance
        }
    }

    private var mAdapter: YaoQingUserAdapter? = null
    private var mCurPosition = 0
    private var mDataList: ArrayList<FollowBean.FollowListBean>? = ArrayList()

    private var pageNo = 1
    /**
     * Last page number whose result arrived, set in the myFollowLiveData observer and compared
     * against pageNo on load-more.
     */
    private var loadedPage = 1
    private val pageSize: String = "15"
    private var cateId = ""

    private var gameType = ""
    private var roomId = ""

    override fun initData() {
        super.initData()
        cateId = arguments?.getString("cateId") ?: ""
        gameType = arguments?.getString("gameType") ?: ""
        roomId = arguments?.getString("roomId") ?: ""
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Taking the smaller value keeps repeated load-more gestures from skipping a page
                // while a request is still pending: with loadedPage 2 and pageNo already 3, this
                // computes min(3, 2) + 1 = 3 again instead of 4.
                pageNo = minOf(pageNo, loadedPage) + 1
                request()
            }

            override fun onRefresh(refreshlayout: RefreshLayout) {
                pageNo = 1
                // Clearing the list before the request means the page 1 result replaces the old
                // rows instead of being appended to them.
                mDataList?.clear()
                request()
                refreshlayout.setNoMoreData(false)
            }

        })

        mAdapter = YaoQingUserAdapter()

        mAdapter?.addChildClickViewIds(R.id.tvyaoqing)
        //防止item闪烁
        binding.recyclerView?.itemAnimator = null
        binding.recyclerView?.layoutManager = LinearLayoutManager(binding.recyclerView?.context)
        binding.recyclerView?.adapter = mAdapter

        // An invite is sent only for a row not yet marked isYao, so tapping an already invited row
        // does nothing.
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (mDataList.isNullOrEmpty()) return@setOnItemChildClickListener

            val bean = mDataList!![position]
            if(bean!=null && !bean.isYao){
                mCurPosition = position
                val uid = mDataList!![position]?.uid ?: ""
                mViewModel.roomInvite(gameType,roomId,uid)
            }

        }
    }

    override fun loadData() {
        super.loadData()
        request()
    }

    private fun request(){
        // A cateId other than "1", "2" or "3", including the empty default from initData, sends no
        // request, and the list stays as it is.
        when(cateId){
            "1" -> mViewModel.getMyFollowList(pageNo.toString(), pageSize)
            "2" -> mViewModel.getMyFansList(pageNo.toString(), pageSize)
            "3" -> mViewModel.getMyFriendList(pageNo.toString(), pageSize)
        }
    }

    override fun initEvent() {
        super.initEvent()

        mViewModel.roomInviteLiveData.observe(this) {
            // getOrNull gives null when mCurPosition falls outside the current list, and the
            // observer then returns without changing any row.
            val bean = mDataList?.getOrNull(mCurPosition) ?: return@observe
            bean.isYao= true
            mAdapter?.setData(mCurPosition, bean)
        }

        mViewModel.myFollowStatus.observe(this) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            if (!it) {
                binding.refreshLayout.setNoMoreData(true)
            }
        }

        mViewModel.myFollowLiveData.observe(this) {
            loadedPage = pageNo
            it.data?.list?.let { it1 ->
                mDataList?.addAll(it1)
                mAdapter?.setList(mDataList)
                mAdapter?.setEmptyView(R.layout.list_empty_layout)
                val list = it.data!!.list;
                // A page shorter than pageSize, for example 9 rows against 15, is treated as the
                // last one.
                if (list!!.size < pageSize.toInt()) {
                    mViewModel.myFollowStatus.postValue(false);
                }
            }

        }

    }
}
