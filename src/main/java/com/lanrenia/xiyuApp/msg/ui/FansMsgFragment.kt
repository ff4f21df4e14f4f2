/*
 * Shows the user's fans as a paged list with pull-to-refresh and load-more, and sends a tapped fan
 * to a chat, a profile or a live room. Each page is requested through the view model and arrives
 * in myFansMsgLiveData, which appends it to mDataList. A short page posts false to
 * myFansMsgStatus, and the refresh layout then stops offering more. Clicks store the tapped item
 * in mCusBean and start an async view-model call, and the matching observer reads mCusBean when
 * the answer arrives.
 */
package com.lanrenia.xiyuApp.msg.ui

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.toast.Toaster
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.baselib.base.BaseFragment
import com.lanrenia.baselib.bean.FollowBean
import com.lanrenia.baselib.holder.LivePsHolder
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.FragmentFansMsgBinding
import com.lanrenia.xiyuApp.im.utils.IMUtils
import com.lanrenia.xiyuApp.msg.adapter.MsgFriendListAdapter
import com.lanrenia.xiyuApp.msg.model.FriendMsgViewModel
import com.lanrenia.xiyuApp.utils.JumpUtils

/**
 * 粉丝
 */
class FansMsgFragment :BaseFragment<FriendMsgViewModel, FragmentFansMsgBinding>(R.layout.fragment_fans_msg,36){

    private var pageNo=1
    /**
     * Last page number whose list actually arrived. Load-more builds on it, so a page that
     * produced no list is requested again rather than skipped.
     */
    private var loadedPage = 1
    /**
     * Kept as a string because it is sent as the request argument; it is also parsed back to 15 to
     * detect the last page.
     */
    private val pageSize="15"

    private var mAdapter: MsgFriendListAdapter?=null
    /**
     * Collects every loaded page in order. The whole list is handed to the adapter after each
     * page, and click positions index into it.
     */
    private var mDataList=ArrayList<FollowBean.FollowListBean>()

    /**
     * Item of the last click. The observers below read it when the async result arrives.
     */
    private var mCusBean: FollowBean.FollowListBean?=null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        binding.refreshLayout.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Example: page 2 was requested but no list came back, so pageNo is 2 and
                // loadedPage is 1; min(2, 1) + 1 asks for page 2 again instead of page 3.
                pageNo = minOf(pageNo, loadedPage) + 1
                loadData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo=1
                // Clearing before the request keeps page 1 from being appended after stale rows.
                // The no-more-data flag is reset below so load-more works again.
                mDataList.clear()
                loadData()
                refreshLayout.setNoMoreData(false)
            }
        })

        mAdapter= MsgFriendListAdapter()

        binding.recyclerView.apply {
            itemAnimator=null
            layoutManager= LinearLayoutManager(context)
            adapter=mAdapter
        }

        mAdapter?.addChildClickViewIds(R.id.tvFollow)

        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (mDataList.isNullOrEmpty()) return@setOnItemChildClickListener
            mCusBean=mDataList[position]
            when(view.id){
                R.id.tvFollow->{
                    // Only asks whether a chat may be opened. The conversation itself is opened by
                    // the canSendImMessageLiveData observer, or a toast reports that the
                    // private-chat limit is reached.
                    mViewModel.getCanSendImMessage()
                }
            }
        }

        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if (mDataList.isNullOrEmpty()) return@setOnItemClickListener
            mCusBean=mDataList[position]

            // Online values "0" and "1" open the fan's profile. Any other value leads to a
            // room-status request, whose answer is handled in myFansMsgStatusLiveData.
            if (mDataList[position]?.online == "0" ||
                mDataList[position]?.online == "1"){
                val userId=mDataList[position]?.uid?:""
                JumpUtils.startUserInfoActivity(requireActivity(), userId)
            }else{
                val houseId=mDataList[position]?.houseId?:""
                val houseTypeId=mDataList[position]?.houseTypeId?:""
                mViewModel.getHouseStatus(houseId,houseTypeId,"3")
            }

        }

    }
    override fun loadData() {
        super.loadData()
        mViewModel.getMyFansList(pageNo.toString(),pageSize)
    }

    override fun initEvent() {
        super.initEvent()
        mViewModel.canSendImMessageLiveData.observe(this) {
            if (it.data==true){
                val userID=mCusBean?.uid?:""
                IMUtils.getConversation(requireActivity(),userID)
            }else{
                Toaster.show("已经达到私聊上限")
            }
        }
        mViewModel.myFansMsgStatus.observe(this){
            // Any value stops both the refresh and the load-more indicators. Only false also marks
            // the end of the list.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            //没有更多了
            if (!it){
                binding.refreshLayout.setNoMoreData(true)
            }
        }
        mViewModel.myFansMsgLiveData.observe(this){
            it.data?.list?.let { it1 ->
                loadedPage = pageNo
                // Appends to the earlier pages; onRefresh is the only place the list is emptied.
                mDataList.addAll(it1)
                mAdapter?.setList(mDataList)
                mAdapter?.setEmptyView(R.layout.list_empty_layout)
                //小于显示的数量则没有更多数据了
                if (it.data?.list?.size!! <pageSize.toInt()){
                    // Example: a page of 9 fans is under 15, so false is posted and load-more is
                    // switched off.
                    mViewModel.myFansMsgStatus.postValue(false)
                }
            }

        }

        mViewModel.myFansMsgStatusLiveData.observe(this){
            it.data?.let {status->
                if (status.status=="1"){
                    val isLock=status.isLock=="1"
                    // A locked room first shows a password dialog. Its confirm callback sends the
                    // entry to checkHousePass, and the answer arrives in myFansMsgPassStatus.
                    if (isLock){
                        val holder=LivePsHolder(requireActivity())
                        holder.setCallBack(object :LivePsHolder.OnConfimCallBack{
                            override fun onClickConfim(roomId: String, ps: String, typeId: String) {
                                mViewModel.checkHousePass(roomId,ps,typeId,"3")
                            }
                        })
                        holder.show(status.houseId?:"",status.typeId?:"")
                    }else{
                        // An open, unlocked room is entered directly, passing the uid and nickname
                        // of the fan stored in mCusBean.
                        val roomId=status.houseId?:""
                        val roomTypeId=status.typeId?:""
                        val targetAccountId=mCusBean?.uid?:""
                        val userName=mCusBean?.nickname?:""
                        JumpUtils.startLiveRoomActivity(requireActivity(), roomId, roomTypeId, userName, targetAccountId)
                    }
                }else{
                    Toaster.show("直播间已经关闭了")
                }
            }
        }

        mViewModel.myFansMsgPassStatus.observe(this){
            // The room is entered only when the password check returns true. Any other answer is
            // ignored without a message.
            if (it !=null&&it.status==true){
                val roomId=it.houseId?:""
                val roomTypeId=it.typeId?:""
                val targetAccountId=mCusBean?.uid?:""
                val userName=mCusBean?.nickname?:""
                JumpUtils.startLiveRoomActivity(requireActivity(), roomId, roomTypeId, userName, targetAccountId)
            }
        }
    }
}
