/*
 * Shows a live room's popularity ranking in a pull-to-refresh list, with the first three entries
 * repeated as large heads and the viewer's own rank in a bottom bar. The factory stores type,
 * house id and user id in the arguments, and initData reads them back. initView builds the adapter
 * and refresh hook, and loadData asks the view model for the ranking. The observers set in
 * initEvent stop the refresh, refill the shared list, the top three and the bottom bar. Taps on
 * rows, heads or the bar open that user's profile.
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
import com.lanrenia.xiyuApp.databinding.FragmentLiveRoomPopularityChildBinding
import com.lanrenia.xiyuApp.live.adapter.LiveRoomChildAdapter
import com.lanrenia.xiyuApp.live.model.LiveRoomChildPopularityViewModel
import com.lanrenia.xiyuApp.utils.JumpUtils

/**
 * Desc:直播间
 */
class LiveRoomChildPopularityFragment :
    BaseFragment<LiveRoomChildPopularityViewModel, FragmentLiveRoomPopularityChildBinding>(
        R.layout.fragment_live_room_popularity_child, 73
    ) {

    private var mAdapter: LiveRoomChildAdapter? = null;
    private var mHouseId: String? = null;
    /**
     * initData overwrites this default, and uses an empty string when the argument is missing, so
     * "day" holds only until initData runs.
     */
    private var mType: String = "day";
    /**
     * Backs the adapter, the top-three heads and every click handler; it is cleared and refilled
     * on each result so indexes match list positions.
     */
    private var mDataList: ArrayList<GlobalBean.GlobalListBean> = ArrayList();
    /**
     * Keeps the latest result so the bottom bar click can read the current user's id after the
     * observer has finished.
     */
    private var mBean: GlobalBean? = null;
    private var mUId: String? = null;

    companion object {
        /**
         * The bundle keys here must match the keys read back in initData.
         */
        fun getInstances(type: String, mId: String, mUserId: String): Fragment {
            val fragment = LiveRoomChildPopularityFragment()
            val bundle = Bundle();
            bundle.putString("type", type);
            bundle.putString("houseId", mId);
            bundle.putString("uid", mUserId);
            fragment.arguments = bundle;
            return fragment;
        }
    }

    override fun initData() {
        super.initData()
        // Missing arguments become empty strings, so later requests send "" rather than null.
        mHouseId = arguments?.getString("houseId") ?: "";
        mType = arguments?.getString("type") ?: "";
        mUId = arguments?.getString("uid") ?: "";
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mAdapter = LiveRoomChildAdapter();
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context);
            adapter = mAdapter;
        }
        mAdapter?.setEmptyView(R.layout.list_empty_layout);
        // Position indexes mDataList directly; the empty check covers taps that arrive before the
        // first result has filled the list.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if (mDataList.isEmpty()) return@setOnItemClickListener;
            val bean = mDataList[position];
            JumpUtils.startUserInfoActivity(
                requireContext(), bean?.userId ?: ""
            )
        };
        // The footer is added after the rows and stays when setList replaces the data.
        val footer = LayoutInflater.from(context).inflate(R.layout.item_footer_white, null);
        mAdapter?.addFooterView(footer);
        binding.smartLayout?.apply {
            // Only pull-down is used, and each refresh reloads the whole ranking through loadData.
            setEnableLoadMore(false);//是否启用上拉加载功能
            setOnRefreshListener { loadData() };
        }
    }

    override fun loadData() {
        super.loadData()
        // The answer arrives asynchronously through the LiveData observed in initEvent, not as a
        // return value.
        mViewModel.popularityHouse("100", mType, mHouseId ?: "");
    }

    override fun initEvent() {
        super.initEvent()
        // Any status emission ends the refresh animation, so it stops on both success and failure.
        mViewModel.mPopularityStatus.observe(this) {
            binding.smartLayout?.finishRefresh();
        };
        // When data or its list is null nothing changes and the previous ranking stays on screen.
        mViewModel.mPopularityLiveData.observe(this) {
            if (it.data != null) {
                mBean = it.data;
                if (it.data?.list != null) {
                    mDataList.clear();
                    mDataList.addAll(it.data!!.list!!)
                    mAdapter?.setList(mDataList);
                    // The three heads are reset before filling, so a shorter result does not keep
                    // stale users; with two entries, slot three shows the default head and an
                    // empty name.
                    GlideUtils.loadUrl(context, "", binding.imgHead1, R.mipmap.ic_head);
                    GlideUtils.loadUrl(context, "", binding.imgHead2, R.mipmap.ic_head);
                    GlideUtils.loadUrl(context, "", binding.imgHead3, R.mipmap.ic_head);
                    binding.tvName1.text = "";
                    binding.tvName2.text = "";
                    binding.tvName3.text = "";

                    // Only indexes 0 to 2 fill the top heads; later entries appear only in the
                    // list.
                    for ((index, bean) in mDataList.withIndex()) {
                        if (index == 0) {
                            GlideUtils.loadUrl(
                                context, bean?.headImg ?: "", binding.imgHead1, R.mipmap.ic_head
                            );
                            binding.tvName1.text = bean?.title ?: "";
                        } else if (index == 1) {
                            GlideUtils.loadUrl(
                                context, bean?.headImg ?: "", binding.imgHead2, R.mipmap.ic_head
                            );
                            binding.tvName2.text = bean?.title ?: "";
                        } else if (index == 2) {
                            GlideUtils.loadUrl(
                                context, bean?.headImg ?: "", binding.imgHead3, R.mipmap.ic_head
                            );
                            binding.tvName3.text = bean?.title ?: "";
                        }
                    }
                    // An empty ranking hides the bottom bar even when a current entry is present.
                    if (mDataList.isEmpty()) {
                        binding.apply {
                            layoutBottom.visibility = View.GONE;
                        }
                    } else {
                        binding.apply {
                            layoutBottom.visibility = View.VISIBLE;
                            // The bar is hidden when there is no current entry or its rank is the
                            // string "-1".
                            if (it.data?.current == null) {
                                layoutBottom.visibility = View.GONE;
                            } else {
                                if (it.data?.current?.rank == "-1") {
                                    layoutBottom.visibility = View.GONE;
                                } else {
                                    tvRankNum.text = it.data?.current?.rank ?: "";
                                    GlideUtils.loadCircleWithBorderUrl(
                                        BaseLibSDK.getContext(),
                                        it.data?.current?.headImg ?: "",
                                        userBigIcon,
                                        AppUtil.dp2px(BaseLibSDK.getContext(), 1),
                                        Color.parseColor("#ffffff")
                                    );
                                    tvUserName.text = it.data?.current?.nickName ?: "";
                                    // Rank is compared as text: "1" shows the first-place label,
                                    // any other rank such as "5" with showVal 20 shows
                                    // "和上一名相差20金币".
                                    tvHotNum.text = if (it.data?.current?.rank == "1") {
                                        "当前第一名"
                                    } else {
                                        "和上一名相差${it.data?.current?.showVal}金币"
                                    }

                                }
                            }
                        }
                    }
                }
            }
        };

        // Reads mBean at tap time, so the bar opens the current user of the latest result, or an
        // empty id when none was set.
        binding.layoutBottom.setOnClickListener(NoMultiClickListener {
            JumpUtils.startUserInfoActivity(
                activity, mBean?.current?.userId ?: ""
            )
        });
        // getOrNull makes taps on an unfilled head do nothing; with one entry, tapping imgHead2 or
        // imgHead3 finds null and skips the jump.
        binding.imgHead1.setOnClickListener(NoMultiClickListener {
            if (mDataList.isEmpty()) return@NoMultiClickListener;
            mDataList.getOrNull(0)?.let { bean ->
                JumpUtils.startUserInfoActivity(
                    activity, bean.userId ?: ""
                )
            }
        });
        binding.imgHead2.setOnClickListener(NoMultiClickListener {
            if (mDataList.isEmpty()) return@NoMultiClickListener;
            mDataList.getOrNull(1)?.let { bean ->
                JumpUtils.startUserInfoActivity(
                    activity, bean.userId ?: ""
                )
            }
        });
        binding.imgHead3.setOnClickListener(NoMultiClickListener {
            if (mDataList.isEmpty()) return@NoMultiClickListener;
            mDataList.getOrNull(2)?.let { bean ->
                JumpUtils.startUserInfoActivity(
                    activity, bean.userId ?: ""
                )
            }
        });
    }
}
