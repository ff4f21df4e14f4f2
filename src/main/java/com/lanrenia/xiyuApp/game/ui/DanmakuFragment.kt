/*
 * Shows a paged list of broadcast items of one type and routes a tap either straight to a user
 * profile or through a server jump lookup that can end in a live room. The refresh layout drives
 * paging: a pull resets pageNo to 1, load-more advances it, and globalBroadcastLiveData replaces
 * or appends the list while globalRefresh closes the spinners. Opening a room runs in order: jump
 * lookup, then room status, then an optional password check, then the room is opened with the
 * other mixed rooms serialized as JSON.
 */
package com.lanrenia.xiyuApp.game.ui

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.hjq.toast.Toaster
import com.lanrenia.baselib.base.BaseFragment
import com.lanrenia.baselib.bean.GlobalBroadcastItemBean
import com.lanrenia.baselib.holder.LiveMixHelper
import com.lanrenia.baselib.holder.LivePsHolder
import com.lanrenia.baselib.utils.GsonUtil
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.FragmentDanmakuBinding
import com.lanrenia.xiyuApp.game.adapter.DanmakuAdapter
import com.lanrenia.xiyuApp.game.model.DanmaKuViewModel
import com.lanrenia.xiyuApp.utils.JumpUtils

class DanmakuFragment : BaseFragment<DanmaKuViewModel, FragmentDanmakuBinding>(
    R.layout.fragment_danmaku,
    168
) {
    private var mAdapter: DanmakuAdapter? = null
    private var mType = ""
    /**
     * Kept as a string because it is sent as-is in the request; it is parsed back to Int only to
     * spot a short page.
     */
    private var pageSize = "10"
    private var pageNo = 1
    /**
     * Page number of the last request that came back with a list, so load-more can retry a page
     * that failed instead of skipping it.
     */
    private var loadedPage = 1
    private var mDataList = ArrayList<GlobalBroadcastItemBean>()

    companion object {
        // The type travels in the fragment arguments and is read back in initData; a missing
        // argument becomes an empty type.
        fun getInstance(type: String): DanmakuFragment {
            val bundle = Bundle()
            bundle.putString("type", type)
            val danmakuFragment = DanmakuFragment()
            danmakuFragment.arguments = bundle
            return danmakuFragment
        }
    }

    override fun initData() {
        super.initData()
        mType = arguments?.getString("type") ?: ""
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.refreshLayout.autoRefresh()
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                loadData()
                // Clears the no-more-data flag that an earlier short page may have set, so
                // load-more works again after a refresh.
                refreshLayout.setNoMoreData(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // If page 3 was requested but never loaded, loadedPage is still 2, so min(3, 2) +
                // 1 asks for page 3 again; after a success both are equal and the page simply
                // advances.
                pageNo = minOf(pageNo, loadedPage) + 1
                loadData()
            }
        })
        mAdapter = DanmakuAdapter()
        binding.recyclerView.apply {
            itemAnimator = null
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapter
        }
        mAdapter?.setOnItemClickListener { _, _, position ->
            if (mDataList.isNullOrEmpty()) return@setOnItemClickListener
            // The position indexes mDataList, the same list handed to the adapter by setList, so
            // both stay in step.
            val item = mDataList[position]
            // Type 4 opens the sender's profile directly; every other type asks the server for a
            // jump target by item id, answered on globalBroadcastJumpLiveData.
            if (item.broadcastType == 4) {
                JumpUtils.startUserInfoActivity(
                    requireContext(),
                    item.senderUid
                )
            } else {
                mViewModel.globalBroadcastJump(item.id)
            }
        }
    }

    override fun loadData() {
        mViewModel.globalBroadcastList(pageNo.toString(), pageSize, mType)
    }

    override fun initEvent() {
        super.initEvent()
        mViewModel.globalBroadcastJumpLiveData.observe(this) {
            it.data?.let { m ->
                if (m.jumpType == 1) {
                    JumpUtils.startUserInfoActivity(
                        requireContext(),
                        m.jumpUid
                    )
                } else {
                    mViewModel.getHouseStatus(m.jumpHouseId.toString(), "")
                }
            }
        }
        mViewModel.homeRStatusLiveData.observe(this) {
            it.data?.let { m ->
                if (m.status == "1") {
                    // A locked room collects a password first; checkHousePass answers on
                    // homeRPassStatus, which opens the room.
                    if (m.isLock == "1") {
                        // 显示密码输入
                        val livePsHolder = LivePsHolder(activity)
                        livePsHolder.setCallBack(object : LivePsHolder.OnConfimCallBack {
                            override fun onClickConfim(
                                roomId: String,
                                ps: String,
                                typeId: String
                            ) {
                                mViewModel.checkHousePass(roomId, ps, typeId)
                            }
                        })
                        livePsHolder.show(m.houseId ?: "", m.typeId ?: "")
                    } else {
                        // Pass the other mixed rooms along, leaving out style 2 items and the target room
                        val mdata = LiveMixHelper.getInstance().mItemData
                        val tempData = mdata.filter { mit -> mit.style != 2 }
                        val datas = tempData.filter { fl -> (fl.item.houseId.toString() != m.houseId) }
                        val dataStrs = GsonUtil.toJson(datas)
                        JumpUtils.startLiveRoomActivity(
                            requireActivity(),
                            m.houseId ?: "",
                            m.typeId ?: "",
                            beans = dataStrs
                        )
                    }
                } else {
                    Toaster.show("直播间已经关闭了")
                }
            }
        }
        mViewModel.homeRPassStatus.observe(this) {
            // Only a true status proceeds; the rest repeats the unlocked path, filtering and
            // serializing the mixed rooms in the same way.
            if (it != null && it.status == true) {
                val mdata = LiveMixHelper.getInstance().mItemData
                val tempData = mdata.filter { mit -> mit.style != 2 }
                val datas = tempData.filter { fl -> (fl.item.houseId.toString() != it.houseId) }
                val dataStrs = GsonUtil.toJson(datas)
                JumpUtils.startLiveRoomActivity(
                    requireActivity(),
                    it.houseId ?: "",
                    it.typeId ?: "",
                    beans = dataStrs
                )
            }
        }
        mViewModel.globalRefresh.observe(this) {
            // Both spinners are stopped, whichever action started the load; a false value also
            // disables further load-more.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            if (!it)
                binding.refreshLayout.setNoMoreData(true)
        }
        mViewModel.globalBroadcastLiveData.observe(this) {
            it.data?.let { m ->
                m.list?.let { list ->
                    loadedPage = pageNo
                    if (pageNo == 1)
                        mDataList.clear()
                    mDataList.addAll(list)
                    mAdapter?.setList(mDataList)
                    // A short page means there is nothing more to load
                    if (list.size < pageSize.toInt()) {
                        // With pageSize 10 and 7 items returned, this posts false so the
                        // globalRefresh observer marks the list as finished.
                        mViewModel.globalRefresh.postValue(false)
                    }
                }
            }
        }
    }
}
