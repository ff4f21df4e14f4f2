/*
 * Shows one tab of a platform leaderboard. getInstances stores a period type and a board tag in
 * the arguments, and initData reads them back. loadData uses the tag to pick which view-model
 * request to fire, both on load and on pull-to-refresh. One view-model stream only ends the
 * refresh animation. The other replaces mDataList, refills the adapter, fills the top-three podium
 * views and shows the current user's own standing in the bottom bar.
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
import com.lanrenia.baselib.utils.AppUtil
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.FragmentPaltformRankContributionChildBinding
import com.lanrenia.xiyuApp.live.adapter.LiveRoomChildAdapter
import com.lanrenia.xiyuApp.live.model.PlatfromRankChildContributionViewModel
import com.lanrenia.xiyuApp.utils.JumpUtils

class
PlatformRankChildContributionFragment :
    BaseFragment<PlatfromRankChildContributionViewModel, FragmentPaltformRankContributionChildBinding>(
        R.layout.fragment_paltform_rank_contribution_child, 113
    ) {

    companion object {
        /**
         * type is passed to the view model as the period (the field default is "day"), and tag
         * must match one of the strings handled in loadData, otherwise no request is made.
         */
        fun getInstances(type: String, tag: String): Fragment {
            val fragment = PlatformRankChildContributionFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            bundle.putString("data", tag)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val mDataList = ArrayList<GlobalBean.GlobalListBean>()
    private var mAdapter: LiveRoomChildAdapter? = null
    private var mType = "day"
    private var mTag = "Contribution"//表示来源 Popularity 人气榜 Contribution 贡献榜 Hours直播时长榜 Guild 公会榜
    private var mBean: GlobalBean? = null

    override fun initData() {
        super.initData()
        // orEmpty replaces the field defaults, so a missing argument leaves an empty string rather
        // than "day" or "Contribution".
        mType = arguments?.getString("type").orEmpty()
        mTag = arguments?.getString("data").orEmpty()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mAdapter = LiveRoomChildAdapter()
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = this@PlatformRankChildContributionFragment.mAdapter
        }
        mAdapter?.setEmptyView(R.layout.list_empty_layout)
        // The list comes back in one response, so only pull-to-refresh is enabled, with no paging.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            loadData()
        }
        // Board rows open a live room for "Hours", do nothing for "Guild" and open a user profile
        // for every other tag.
        mAdapter?.setOnItemClickListener { adapter, view, pos ->
            if (mDataList.isEmpty()) return@setOnItemClickListener

            if (mTag == "Hours") {//跳转房间
                JumpUtils.startLiveRoomActivity(requireContext(),
                    mDataList[pos]?.houseId.orEmpty(), "")
            } else if (mTag != "Guild") {// 跳转用户信息
                JumpUtils.startUserInfoActivity(requireContext(),
                    mDataList[pos]?.userId.orEmpty())
            }
        }
        // The footer is added once, at view setup, and stays below the list across refreshes.
        val footerView =
            LayoutInflater.from(context).inflate(R.layout.item_footer_white, null)
        mAdapter?.addFooterView(footerView)
    }

    override fun loadData() {
        super.loadData()
        // With an empty or unknown tag, none of the four requests is sent, so the refresh
        // indicator has nothing to end it.
        when (mTag) {
            "Popularity" -> mViewModel.globalReceive("100", mType)
            "Contribution" -> mViewModel.contributeHouse("100", mType)
            "Hours" -> mViewModel.rankHouse("100", mType)
            "Guild" -> mViewModel.rankGuild("100", mType)
        }
    }

    override fun initEvent() {
        super.initEvent()
        // Any status emission ends the refresh animation, whether or not data followed.
        mViewModel.mContributionStatus.observe(this, {
            binding.refreshLayout.finishRefresh()
        })

        mViewModel.mContributionLiveData.observe(this, {
            // A response with no data, or with a null list, returns early, so the previous list
            // and header stay on screen.
            mBean = it.data ?: return@observe
            var list = mBean?.list
            if (list == null) return@observe

            // mDataList is cleared and refilled in place, so the adapter and the click handler
            // always see the latest response.
            mDataList.clear()
            mDataList.addAll(list)
            mAdapter?.setList(mDataList)

            // All three podium slots are first reset to the ic_head fallback and the placeholder
            // name. With two entries, for example, slot 3 keeps the reset values rather than an
            // earlier result.
            GlideUtils.loadUrl(context, "", binding.imgHead1, R.mipmap.ic_head)
            GlideUtils.loadUrl(context, "", binding.imgHead2, R.mipmap.ic_head)
            GlideUtils.loadUrl(context, "", binding.imgHead3, R.mipmap.ic_head)
            binding.tvName1.text = "虚位以待"
            binding.tvName2.text = "虚位以待"
            binding.tvName3.text = "虚位以待"

            // Only indexes 0 to 2 match a branch, so longer lists fill the podium from their first
            // three entries.
            mDataList.forEachIndexed { index, listBean ->
                when (index) {
                    0 -> {
                        GlideUtils.loadUrl(context,
                            listBean?.headImg.orEmpty(),
                            binding.imgHead1,
                            R.mipmap.ic_head)
                        binding.tvName1.text = listBean?.nickName.orEmpty()
                    }
                    1 -> {
                        GlideUtils.loadUrl(context,
                            listBean?.headImg.orEmpty(),
                            binding.imgHead2,
                            R.mipmap.ic_head)
                        binding.tvName2.text = listBean?.nickName.orEmpty()
                    }
                    2 -> {
                        GlideUtils.loadUrl(context,
                            listBean?.headImg.orEmpty(),
                            binding.imgHead3,
                            R.mipmap.ic_head)
                        binding.tvName3.text = listBean?.nickName.orEmpty()
                    }
                }
            }

            // The bottom bar is shown only when the list is non-empty, current is present and its
            // rank is not "-1".
            if (mDataList.isEmpty()) {
                binding.layoutBottom.visibility = View.GONE
            } else {
                binding.layoutBottom.visibility = View.VISIBLE
                if (mBean?.current == null) {//表示crrent 不存在，隐藏底部数据
                    binding.layoutBottom.visibility = View.GONE
                } else if (mBean?.current?.rank == "-1") {//表示名次是-1暂未上榜，隐藏底部数据
                    binding.layoutBottom.visibility = View.GONE
                } else {
                    binding.tvRankNum.text = mBean?.current?.rank
                    GlideUtils.loadCircleWithBorderUrl(
                        BaseLibSDK.context,
                        mBean?.current?.headImg.orEmpty(),
                        binding.userBigIcon,
                        AppUtil.dp2px(BaseLibSDK.context, 1),
                        Color.parseColor("#ffffff")
                    )
                    binding.tvUserName.text = mBean?.current?.nickName.orEmpty()
                    // Rank "1" shows the first-place text; any other rank shows showVal as the
                    // coin gap to the entry above.
                    var text = if (mBean?.current?.rank == "1") {
                        "当前第一名"
                    } else {
                        "和上一名相差" + mBean?.current?.showVal + "金币"
                    }

                    binding.tvHotNum.text = text
                }
            }


        })

    }
}
