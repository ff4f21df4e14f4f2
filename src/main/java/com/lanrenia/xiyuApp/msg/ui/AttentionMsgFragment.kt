/*
 * Shows a paged list of followed users and sends taps to a profile, an IM conversation or a live
 * room. Pull-to-refresh and load-more call loadData, which asks FriendMsgViewModel for one page.
 * The results arrive later through the LiveData observers registered in initEvent; they append to
 * mDataList and push that list to the adapter. Each click stores the tapped item in mCusBean
 * before it starts a view-model request, so the later callbacks use that item's uid and nickname.
 * Opening a room first checks the house status; a locked room also needs a password dialog and a
 * second check request.
 */
package com.lanrenia.xiyuApp.msg.ui

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.toast.Toaster
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.baselib.base.BaseFragment
import com.lanrenia.baselib.bean.FollowBean
import com.lanrenia.baselib.bean.HouseStatusBean
import com.lanrenia.baselib.bean.PassStatusBean
import com.lanrenia.baselib.holder.LivePsHolder
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.FragmentAttentionMsgBinding
import com.lanrenia.xiyuApp.im.utils.IMUtils
import com.lanrenia.xiyuApp.msg.adapter.MsgFriendListAdapter
import com.lanrenia.xiyuApp.msg.model.FriendMsgViewModel
import com.lanrenia.xiyuApp.utils.JumpUtils

class AttentionMsgFragment : BaseFragment<FriendMsgViewModel, FragmentAttentionMsgBinding>(R.layout.fragment_attention_msg, 8) {
    private var mAdapter: MsgFriendListAdapter? = null
    /**
     * Item of the last click. The observers below read it when the async result arrives.
     */
    private var mCusBean: FollowBean.FollowListBean? = null
    /**
     * Page requested by the most recent loadData call.
     */
    private var pageNo = 1
    /**
     * Last page whose response actually arrived; it only advances in the myFollowLiveData
     * observer.
     */
    private var loadedPage = 1
    /**
     * Kept as a String because it is passed straight to the request, and converted with toInt to
     * detect a short last page.
     */
    private val pageSize = "15"
    private val mDataList = ArrayList<FollowBean.FollowListBean>()
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                // The list observer appends, so without this clear a refresh would duplicate the
                // existing rows.
                mDataList.clear()
                loadData()
                // Resets the footer after an earlier short page set no-more-data.
                refreshLayout.setNoMoreData(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // If an earlier load-more never delivered, pageNo is ahead of loadedPage and that
                // page is requested again instead of skipped, e.g. loadedPage=2, pageNo=3 gives
                // min(3,2)+1=3.
                pageNo = minOf(pageNo, loadedPage) + 1
                loadData()
            }
        })
        mAdapter = MsgFriendListAdapter()
        binding.recyclerView?.apply {
            itemAnimator=null
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        mAdapter?.apply {
            addChildClickViewIds(R.id.tvFollow)
        }
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (mDataList.isEmpty()) return@setOnItemChildClickListener
            mCusBean = mDataList[position]

            if (view.id == R.id.tvFollow) {
                mViewModel.getCanSendImMessage()
            }
        }
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if (mDataList.isEmpty()) return@setOnItemClickListener
            val bean = mDataList[position]
            mCusBean = bean
            val b = bean?.online == "0" || bean?.online == "1"
            if (b) {
                JumpUtils.startUserInfoActivity(requireActivity(), mDataList[position]?.uid ?: "")
            } else {
                mViewModel.getHouseStatus(mDataList[position]?.houseId ?: "", mDataList[position]?.houseTypeId ?: "", "2")
            }
        }
    }

    override fun loadData() {
        super.loadData()
        mViewModel.getMyFollowList(pageNo.toString(), pageSize)
    }

    override fun initEvent() {
        super.initEvent()
        // Fires after the tvFollow tap; true opens a conversation with the stored item's uid, and
        // anything else shows a toast.
        mViewModel.canSendImMessageLiveData.observe(this) { response ->
            if (response.data == true) {
                //跳转到会话
                IMUtils.getConversation(requireActivity(), mCusBean?.uid ?: "")
            } else {
                Toaster.show("已经达到私聊上限")
            }
        }
        // Ends both the refresh and load-more animations whichever one was running; false also
        // turns on the no-more-data footer.
        mViewModel.myFollowStatus?.observe(this, object : Observer<Boolean> {
            override fun onChanged(b: Boolean) {
                binding.refreshLayout?.finishRefresh()
                binding.refreshLayout?.finishLoadMore()
                if (!b) {
                    binding.refreshLayout?.setNoMoreData(true)
                }
            }
        })
        mViewModel.myFollowLiveData?.observe(this, object : Observer<ApiResponse<FollowBean>> {
            override fun onChanged(response: ApiResponse<FollowBean>) {
                if (response.data != null && response.data?.list != null) {
                    // Only a response with a non-null list counts as loaded, so a failed page
                    // leaves loadedPage behind for the retry in onLoadMore.
                    loadedPage = pageNo
                    mDataList.addAll(response.data?.list!!)
                    mAdapter?.setList(mDataList)
                    mAdapter?.setEmptyView(R.layout.list_empty_layout)
                    // A page with fewer than 15 items is taken as the last one, e.g. 9 items ends
                    // paging.
                    if (response.data?.list!!.size < pageSize.toInt()) {
                        mViewModel.myFollowStatus?.postValue(false)
                    }
                }
            }
        })
        mViewModel.myFollowMsgStatusLiveData
            ?.observe(this, object : Observer<ApiResponse<HouseStatusBean>> {
                override fun onChanged(response: ApiResponse<HouseStatusBean>) {
                    if (response.data != null) {
                        // Status "1" lets the user enter the room; any other status shows a toast.
                        if (response.data?.status == "1") {
                            //判断是否是加密直播间
                            if (response.data?.isLock == "1") {
                                // The password dialog's confirm callback sends checkHousePass, and
                                // the answer comes back through myFollowMsgPassStatus below.
                                val holder= LivePsHolder(requireActivity())
                                holder.setCallBack(object : LivePsHolder.OnConfimCallBack {
                                    override fun onClickConfim(roomId: String, ps: String, typeId: String) {
                                        mViewModel.checkHousePass(roomId, ps, typeId, "2")
                                    }
                                })
                                holder.show(
                                    response.data?.houseId ?: "",
                                    response.data?.typeId ?: ""
                                )
                            } else {
                                JumpUtils.startLiveRoomActivity(
                                    requireActivity(),
                                    response.data?.houseId ?: "",
                                    response.data?.typeId ?: "",
                                    mCusBean?.nickname ?: "",
                                    mCusBean?.uid ?: ""
                                )
                            }
                        } else {
                            Toaster.show("直播间已经关闭了")
                        }
                    }
                }
            })
        mViewModel.myFollowMsgPassStatus?.observe(this,
            object : Observer<PassStatusBean?> {
                override fun onChanged(bean: PassStatusBean?) {
                    // Only a status of true opens the room; a null bean or a false status does
                    // nothing.
                    if (bean != null && bean.status == true) {
                        JumpUtils.startLiveRoomActivity(
                            requireActivity(),
                            bean.houseId ?: "", bean.typeId ?: "",
                            mCusBean?.nickname ?: "",
                            mCusBean?.uid ?: ""
                        )
                    }
                }
            })
    }
}
