/*
 * Shows the user's friend list page by page with pull-to-refresh and load-more, and sends taps to
 * a profile, a chat or a live room. initView wires the refresh layout and the adapter clicks. The
 * click handlers only store the tapped row in mCusBean and start view-model requests; the
 * observers set up in initEvent finish the work when the LiveData results arrive. Pages pile up in
 * mDataList, where pageNo is the page requested and loadedPage is the last page that returned a
 * list. Entering a room first checks its status and, if it is locked, a password, before the room
 * activity starts with a filtered recommendation list as JSON.
 */
package com.lanrenia.xiyuApp.msg.ui

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.toast.Toaster
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.baselib.base.BaseFragment
import com.lanrenia.baselib.bean.FollowBean
import com.lanrenia.baselib.bean.VoiceRecommendPartyItemBean
import com.lanrenia.baselib.holder.LiveMixHelper
import com.lanrenia.baselib.holder.LivePsHolder
import com.lanrenia.baselib.utils.GsonUtil
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.FragmentMsgFriendListBinding
import com.lanrenia.xiyuApp.im.utils.IMUtils
import com.lanrenia.xiyuApp.msg.adapter.MsgFriendListAdapter
import com.lanrenia.xiyuApp.msg.model.FriendMsgViewModel
import com.lanrenia.xiyuApp.utils.JumpUtils

class MsgFriendListFragment : BaseFragment<FriendMsgViewModel, FragmentMsgFriendListBinding>
    (R.layout.fragment_msg_friend_list) {

    /**
     * Kept as a string because it is sent to getMyFriendList as is; it is parsed with toInt when
     * checking for a short page.
     */
    private val pageSize = "15"
    /**
     * Set on every click and read later when the async results arrive, so the uid, nickname and
     * room always come from the row last tapped, even after a refresh.
     */
    private var mCusBean: FollowBean.FollowListBean? = null
    /**
     * Page being requested, starting at 1; onRefresh resets it.
     */
    private var pageNo = 1
    /**
     * Set to pageNo only when a list arrives, so it lags behind pageNo after a request that
     * returned no list.
     */
    private var loadedPage = 1
    private var mAdapter: MsgFriendListAdapter? = null
    /**
     * Holds every page loaded since the last refresh; the adapter is given this same list each
     * time.
     */
    private val mDataList: ArrayList<FollowBean.FollowListBean?> = ArrayList<FollowBean.FollowListBean?>()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        binding.refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // The list is cleared before the request so the first page replaces old rows
                // instead of being appended to them.
                pageNo = 1
                mDataList.clear()
                loadData()
                // Turns load-more back on after an earlier short page had set no-more-data.
                refreshLayout.setNoMoreData(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Retries a page that returned no list instead of skipping it: after requesting
                // page 3 with loadedPage still 2, min(3, 2) + 1 asks for page 3 again.
                pageNo = minOf(pageNo, loadedPage) + 1
                loadData()
            }
        })
        mAdapter = MsgFriendListAdapter()
        binding.recyclerView?.apply {
            // With no item animator, the rows are redrawn without animations when setList replaces
            // the data.
            itemAnimator = null
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }

        mAdapter?.apply {
            addChildClickViewIds(R.id.tvFollow)
            setOnItemChildClickListener { adapter, view, position ->
                if (mDataList.isEmpty()) return@setOnItemChildClickListener
                // Stored before the request because the result comes back later in
                // canSendImMessageLiveData's observer.
                mCusBean = mDataList.get(position)

                if (view.id == R.id.tvFollow) {
                    mViewModel.getCanSendImMessage()
                }
            }
            //item点击 跳转用户主页或直播间
            setOnItemClickListener { adapter, view, position ->
                if (mDataList.isEmpty()) return@setOnItemClickListener
                mCusBean = mDataList.get(position)
                val online = mDataList.get(position)?.online
                // An online value of "0" or "1" opens the profile. Any other value, including
                // null, asks for the status of the user's room.
                val isOnline = "0" == online || "1" == online
                if (isOnline) {
                    JumpUtils.startUserInfoActivity(
                        requireActivity(),
                        mDataList.get(position)?.uid ?: ""
                    )
                } else {
                    // The answer arrives in myFriengMsgStatusLiveData's observer, which reads the
                    // nickname and uid from mCusBean.
                    mViewModel.getHouseStatus(
                        mDataList.get(position)?.houseId ?: "",
                        mDataList.get(position)?.houseTypeId ?: "",
                        "1"
                    )
                }
            }
        }
    }

    override fun loadData() {
        super.loadData()
        // pageNo is converted to a string for the request; results come back through
        // myFriengMsgLiveData and myFriengMsgStatus.
        mViewModel.getMyFriendList(pageNo.toString(), pageSize)
    }

    override fun initEvent() {
        super.initEvent()

        // Runs after the check started by the tvFollow click, and opens the chat with the user last
        // tapped.
        mViewModel.canSendImMessageLiveData.observe(this) {
            if (it.data == true) {
                IMUtils.getConversation(
                    requireActivity(),
                    mCusBean?.uid ?: ""
                )
            } else {
                Toaster.show("已经达到私聊上限")
            }
        }

        mViewModel.myFriengMsgStatus.observe(this) {
            // Both finish calls are made because this observer does not know whether a refresh or
            // a load-more started the request.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            // Set to false by the list observer when a page is short. That stops further load-more
            // until the next refresh.
            if (!it) {
                binding.refreshLayout.setNoMoreData(true)
            }
        }

        mViewModel.myFriengMsgLiveData.observe(this) {
            it.data?.apply {
                list?.apply {
                    // Records the page only once a non-null list arrives, which the retry in
                    // onLoadMore relies on.
                    loadedPage = pageNo
                    mDataList.addAll(this)
                    mAdapter?.setList(mDataList)
                    // Set after every result, so an empty first page shows the empty layout.
                    mAdapter?.setEmptyView(R.layout.list_empty_layout)
                    // Example: 9 rows is fewer than 15, so this is the last page.
                    if (it.data?.list!!.size < pageSize.toInt()) {
                        mViewModel.myFriengMsgStatus.postValue(false)
                    }
                }
            }
        }

        mViewModel.myFriengMsgStatusLiveData.observe(this) {
            it.data?.apply {
                // A status of "1" lets the user in; any other status shows a toast instead.
                if (this.status == "1") {
                    // Rooms whose isLock is "1" first ask for a password; any other value goes
                    // straight into the room.
                    if (this.isLock != "1") {
                        // 去掉style为2的项和当前房间
                        var mDatList: List<VoiceRecommendPartyItemBean> = LiveMixHelper.getInstance().mItemData
                        mDatList = mDatList.filter {
                            it.style != 2
                        }
                        // Here `this` is the room status object from apply, and `it` is each
                        // recommendation item.
                        mDatList = mDatList.filter {
                            "${it.item.houseId}" != this.houseId
                        }

                        val json = GsonUtil.toJson(mDatList)
                        JumpUtils.startLiveRoomActivity(
                            requireActivity(),
                            this.houseId ?: "",
                            this.typeId ?: "",
                            mCusBean?.nickname ?: "",
                            mCusBean?.uid ?: "",
                            null,
                            json
                        )
                    } else {
                        val holder = LivePsHolder(requireActivity())
                        // On confirm, the password is sent to checkHousePass, and the result
                        // arrives in myFriengMsgPassStatus.
                        holder.setCallBack(object : LivePsHolder.OnConfimCallBack {
                            override fun onClickConfim(
                                roomId: String,
                                ps: String,
                                typeId: String
                            ) {
                                mViewModel.checkHousePass(
                                    roomId,
                                    ps,
                                    typeId,
                                    "1"
                                )
                            }
                        })
                        holder.show(this.houseId ?: "", this.typeId ?: "")
                    }
                } else {
                    Toaster.show("直播间已经关闭了")
                }
            }
        }

        mViewModel.myFriengMsgPassStatus.observe(this) {
            // A null result or a status that is not true does nothing, so the user stays on the
            // list.
            if (it != null && it.status == true) {
                // 去掉style为2的项和当前房间
                var mDatList: List<VoiceRecommendPartyItemBean> = LiveMixHelper.getInstance().mItemData
                mDatList = mDatList.filter {
                    it.style != 2
                }
                // The lambda parameter is named item so that `it` still refers to the password
                // result and its houseId.
                mDatList = mDatList.filter { item ->
                    "${item.item.houseId}" != it.houseId
                }

                val json = GsonUtil.toJson(mDatList)
                JumpUtils.startLiveRoomActivity(
                    requireActivity(),
                    it.houseId ?: "",
                    it.typeId ?: "",
                    mCusBean?.nickname ?: "",
                    mCusBean?.uid ?: "",
                    null,
                    json
                )
            }
        }
    }
}
