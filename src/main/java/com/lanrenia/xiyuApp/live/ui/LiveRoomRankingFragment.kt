/*
 * Shows a live-room leaderboard: a refreshable list of ranked users, a podium of the top three
 * with avatars and names, and a bottom bar with the current user's own rank. getInstances stores
 * the arguments, initData reads them, and loadData passes them to the view model's rankHouse
 * request. The view model's status LiveData ends the pull-to-refresh, and its data LiveData
 * refills mDataList. The adapter, the podium and every click handler read that list, and a tap on
 * a row, podium avatar or bottom bar opens that user's profile.
 */
package com.lanrenia.xiyuApp.live.ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrenia.baselib.base.BaseFragment
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.GlobalBean
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.utils.AppUtil
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.FragmentLiveRoomRankingBinding
import com.lanrenia.xiyuApp.live.adapter.RanMeiAdapter
import com.lanrenia.xiyuApp.live.model.LiveRankingFragmentViewModel
import com.lanrenia.xiyuApp.utils.JumpUtils

class LiveRoomRankingFragment :
    BaseFragment<LiveRankingFragmentViewModel, FragmentLiveRoomRankingBinding>(
        R.layout.fragment_live_room_ranking,
        70
    ) {
    companion object {
        /**
         * Puts type and houseId in the fragment arguments so they survive recreation; initData
         * reads them back under the same keys.
         */
        fun getInstances(type: String, mId: String): Fragment {
            val mFragment = LiveRoomRankingFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            bundle.putString("houseId", mId)
            mFragment.arguments = bundle
            return mFragment
        }
    }

    /**
     * Cleared and refilled on each response rather than appended to, so list positions match
     * podium slots 0, 1 and 2.
     */
    private val mDataList = arrayListOf<GlobalBean.GlobalListBean>()
    /**
     * Holds the last response so the bottom-bar click can still read current.uid later.
     */
    private var mBean: GlobalBean? = null
    private var mAdapter: RanMeiAdapter? = null
    private var mHouseId: String? = null
    private var mType: String? = null
    override fun initData() {
        super.initData()
        // Missing arguments become empty strings, so the request never gets null for these values.
        mHouseId = arguments?.getString("houseId") ?: ""
        mType = arguments?.getString("type") ?: ""
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mAdapter = RanMeiAdapter()
        // Any existing footer is cleared before the single white footer is added below.
        mAdapter?.removeAllFooterView()
        val footView = LayoutInflater.from(context)
            .inflate(R.layout.item_footer_white, null, false)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        mAdapter?.addFooterView(footView)
        mAdapter?.isUseEmpty = true
        mAdapter?.animationEnable = true
        binding.recyclerView.adapter = mAdapter
        mAdapter?.setEmptyView(R.layout.list_empty_layout)
        // The footer is hidden while the empty view is showing.
        mAdapter?.footerWithEmptyEnable = false
        // Load-more is off, so the whole ranking comes from the one request made in loadData.
        binding.refreshLayout?.setEnableLoadMore(false)
        binding.refreshLayout?.setOnRefreshListener {
            loadData()
        }
        mAdapter?.setOnItemClickListener { adapter, view, i ->
            if (mDataList.isEmpty()) {
                return@setOnItemClickListener
            }
            // The position i indexes mDataList directly; this relies on the adapter having been
            // given this same list through setList.
            val uid = mDataList.get(i).uid ?: ""
            JumpUtils.startUserInfoActivity(requireContext(), uid)
        }
    }

    override fun loadData() {
        super.loadData()
        // The first argument is a fixed string, and null type or houseId are sent as empty
        // strings.
        mViewModel.rankHouse("100", mType ?: "", mHouseId ?: "")
    }

    override fun initEvent() {
        super.initEvent()
        // Any status emission stops the refresh spinner, whatever value arrives.
        mViewModel.getMGlobalStatus().observe(this) {
            binding.refreshLayout?.finishRefresh()
        }
        mViewModel.getMGlobalLiveData().observe(this) { response ->
            val data = response.data ?: return@observe
            mBean = data
            // A null list likewise skips every update below, including the bottom bar.
            data.list?.let {
                mDataList.clear()
                mDataList.addAll(it)
                mAdapter?.setList(mDataList)
                // Reset the top-three podium before filling it from the list
                GlideUtils.loadUrl(context, "", binding.imgHead1, R.mipmap.ic_head)
                GlideUtils.loadUrl(context, "", binding.imgHead2, R.mipmap.ic_head)
                GlideUtils.loadUrl(context, "", binding.imgHead3, R.mipmap.ic_head)
                binding.tvName1.text = ""
                binding.tvName2.text = ""
                binding.tvName3.text = ""
                // Only indices 0 to 2 fill the podium. With two entries, the third slot keeps the
                // placeholder avatar and empty name from the reset above.
                mDataList.forEachIndexed { index, mBean ->
                    when (index) {
                        0 -> {
                            GlideUtils.loadUrl(context, mBean.headImg ?: "", binding.imgHead1, R.mipmap.ic_head)
                            binding.tvName1.text = mBean.title ?: ""
                        }
                        1 -> {
                            GlideUtils.loadUrl(context, mBean.headImg ?: "", binding.imgHead2, R.mipmap.ic_head)
                            binding.tvName2.text = mBean.title ?: ""
                        }
                        2 -> {
                            GlideUtils.loadUrl(context, mBean.headImg ?: "", binding.imgHead3, R.mipmap.ic_head)
                            binding.tvName3.text = mBean.title ?: ""
                        }
                    }
                }

                // Bottom bar shows the current user's own ranking
                if (mDataList.isEmpty()) {
                    binding.layoutBottom.visibility = View.GONE
                } else {
                    binding.layoutBottom.visibility = View.VISIBLE
                    // The bar is hidden again when there is no current entry or its rank is "-1".
                    data.current.let {
                        if (it == null) {
                            binding.layoutBottom.visibility = View.GONE
                            return@let
                        }
                        if (it.rank == "-1") {
                            binding.layoutBottom.visibility = View.GONE
                            return@let
                        }
                        binding.tvRankNum.text = it.rank
                        GlideUtils.loadCircleWithBorderUrl(
                            BaseLibSDK.getContext(),
                            it.headImg ?: "",
                            binding.userBigIcon,
                            AppUtil.dp2px(BaseLibSDK.getContext(), 1),
                            Color.parseColor("#ffffff")
                        )
                        binding.tvUserName.text = it.title ?: ""
                        // Rank "1" shows a first-place message; otherwise showVal is put into the
                        // gap text, so showVal "50" gives "和上一名相差50金币".
                        binding.tvHotNum.text = if (it.rank == "1") "当前第一名" else "和上一名相差" + it.showVal + "金币"
                    }
                }
            }
        }

        binding.tvGo.setOnClickListener(NoMultiClickListener {
            // Closes the whole hosting activity, not just this fragment.
            activity?.finish()
        })
        binding.layoutBottom.setOnClickListener(NoMultiClickListener {
            // With no response or no current entry, an empty uid is passed on.
            val uid = mBean?.current?.uid ?: ""
            JumpUtils.startUserInfoActivity(activity, uid)
        })
        binding.imgHead1.setOnClickListener(NoMultiClickListener {
            if (mDataList.isEmpty()) {
                return@NoMultiClickListener
            }
            // Each avatar checks that its own index exists, so tapping imgHead2 with one entry
            // does nothing.
            if (mDataList.size > 0)
                mDataList[0]?.apply {
                    JumpUtils.startUserInfoActivity(activity, uid ?: "")
                }
        })
        binding.imgHead2.setOnClickListener(NoMultiClickListener {
            if (mDataList.isEmpty()) {
                return@NoMultiClickListener
            }
            if (mDataList.size > 1)
                mDataList[1]?.apply {
                    JumpUtils.startUserInfoActivity(activity, uid ?: "")
                }
        })
        binding.imgHead3.setOnClickListener(NoMultiClickListener {
            if (mDataList.isEmpty()) {
                return@NoMultiClickListener
            }
            if (mDataList.size > 2)
                mDataList[2]?.apply {
                    JumpUtils.startUserInfoActivity(activity, uid ?: "")
                }
        })
    }
}
