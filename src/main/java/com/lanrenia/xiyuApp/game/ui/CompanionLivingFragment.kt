/*
 * Shows a ranking for one game type, with the top three entries on podium views, the full list in
 * a RecyclerView and the current user's own row at the bottom. getInstance stores the type in the
 * arguments, initView reads it and sets up the list and pull-to-refresh, and initEvent observes
 * the view model and wires the period and metric tabs. Each tab click or refresh updates mPeriod
 * or mType and calls loadData. The result comes back through mRankLiveData, while mRankStatus only
 * ends the refresh animation.
 */
package com.lanrenia.xiyuApp.game.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrenia.baselib.base.BaseFragment
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.GlobalBean
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.WeekDateUtil
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.FragmentCompanionLivingBinding
import com.lanrenia.xiyuApp.game.adapter.CompanionLivingAdapter
import com.lanrenia.xiyuApp.game.model.CompanionLivingViewModel
import com.lanrenia.xiyuApp.utils.JumpUtils

class CompanionLivingFragment : BaseFragment<CompanionLivingViewModel, FragmentCompanionLivingBinding>(R.layout.fragment_companion_living, 17) {

    private var mAdapter: CompanionLivingAdapter? = null
    /**
     * Either "day" or "week", set by the period tabs and passed to the view model as the period.
     */
    private var mPeriod = "day"
    /**
     * Replaced in initView from the arguments, so this default only holds before initView runs.
     */
    private var mGameType = "2"
    /**
     * "win" selects rankWin; any other value, in practice "round", selects rankRound.
     */
    private var mType = "win"
    /**
     * Holds the last received ranking and is the list the item click handler indexes, so positions
     * map straight into it.
     */
    private var mDataList: ArrayList<GlobalBean.GlobalListBean> = arrayListOf()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // A missing argument gives an empty string here, not the "2" default.
        mGameType = arguments?.getString("type") ?: ""

        mAdapter = CompanionLivingAdapter()
        binding?.recyclerView?.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = mAdapter
        }
        mAdapter?.setEmptyView(R.layout.list_empty_layout)
        mAdapter?.addFooterView(LayoutInflater.from(context).inflate(R.layout.item_footer_white, null))
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if (mDataList.isEmpty()) {
                return@setOnItemClickListener
            }
            JumpUtils.startGameHomePageActivity(requireContext(), mGameType, mDataList[position].userId ?: "")
        }

        // Only pull-to-refresh is enabled, so a single request for up to "100" entries is the
        // whole list.
        binding?.refreshLayout?.setEnableLoadMore(false)
        binding?.refreshLayout?.setOnRefreshListener {
            loadData()
        }

        // The shown range is always the current week's first to last day, even when the day tab is
        // active.
        binding?.tvTime?.setText("统计时间:" + WeekDateUtil.getCurrentWeekFirstDay() + "-" + WeekDateUtil.getCurrentWeekLastDay())
    }

    override fun loadData() {
        super.loadData()
        // win/round 胜率/场次  day/week 日周
        if (mType == "win") {
            mViewModel.rankWin("100", mPeriod, mGameType)
        } else {
            mViewModel.rankRound("100", mPeriod, mGameType)
        }
    }


    companion object {

        /**
         * Builds the fragment with its game type stored under "type", which initView reads back.
         */
        fun getInstance(type: String): CompanionLivingFragment {
            val bundle = Bundle()
            bundle.putString("type", type)
            val instance = CompanionLivingFragment()
            instance.arguments = bundle
            return instance
        }
    }

    override fun initEvent() {
        super.initEvent()

        // Each status emission ends the refresh animation, whatever the result of the request.
        mViewModel.mRankStatus.observe(this) {
            binding?.refreshLayout?.finishRefresh()
        }
        mViewModel.mRankLiveData.observe(this) {
            // A response without a list keeps the previous list, podium and bottom row unchanged.
            if (it.data == null || it.data?.list == null) {
                return@observe
            }
            // Clears and refills the same list object, so the adapter and the click handler keep
            // sharing it.
            mDataList.clear()
            mDataList.addAll(it.data?.list!!)
            mAdapter?.setList(mDataList)

            // Resets all three podium slots first so stale values don't remain; with two entries,
            // for example, slot three shows the default head, an empty name and a count of "0".
            GlideUtils.loadUrl(context, "", binding.imgHead1, R.mipmap.ic_head)
            GlideUtils.loadUrl(context, "", binding.imgHead2, R.mipmap.ic_head)
            GlideUtils.loadUrl(context, "", binding.imgHead3, R.mipmap.ic_head)
            binding?.tvName1?.text = ""
            binding?.tvName2?.text = ""
            binding?.tvName3?.text = ""
            binding?.tvSession1?.text = "0场次"
            binding?.tvSession2?.text = "0场次"
            binding?.tvSession3?.text = "0场次"

            // The first three entries fill the podium views
            mDataList.forEachIndexed { index, globalListBean ->
                when (index) {
                    // Indexes 0, 1 and 2 fill podium slots one to three; later entries appear only
                    // in the list.
                    0 -> {
                        GlideUtils.loadUrl(context, globalListBean?.headImg ?: "", binding.imgHead1, R.mipmap.ic_head)
                        binding.tvName1.text = globalListBean?.nickName ?: ""
                        binding.tvSession1.text = (globalListBean?.showVal ?: "0") + "场次"
                    }
                    1 -> {
                        GlideUtils.loadUrl(context, globalListBean?.headImg ?: "", binding.imgHead2, R.mipmap.ic_head)
                        binding.tvName2.text = globalListBean?.nickName ?: ""
                        binding.tvSession2.text = (globalListBean?.showVal ?: "0") + "场次"
                    }
                    2 -> {
                        GlideUtils.loadUrl(context, globalListBean?.headImg ?: "", binding.imgHead3, R.mipmap.ic_head)
                        binding.tvName3.text = globalListBean?.nickName ?: ""
                        binding.tvSession3.text = (globalListBean?.showVal ?: "0") + "场次"
                    }
                }
            }

            // The bottom row is shown only when the list has entries, a current entry exists and
            // its rank is not "-1"; otherwise it is hidden.
            if (mDataList.isEmpty()) {
                binding.layoutBottom.visibility = View.GONE
            } else {
                binding.layoutBottom.visibility = View.VISIBLE
                if (it.data?.current == null) {
                    binding.layoutBottom.visibility = View.GONE
                } else {
                    // A rank of "-1" means the current user is not ranked
                    if (it.data?.current?.rank == "-1") {
                        binding.layoutBottom.visibility = View.GONE
                    } else {
                        // The current user's own rank, head image, name and value fill the bottom
                        // row.
                        binding?.tvRankNum?.text = it.data?.current?.rank
                        GlideUtils.loadUrl(BaseLibSDK.context, it.data?.current?.headImg ?: "", binding.userBigIcon, R.mipmap.ic_head)
                        binding?.tvUserName?.text = it.data?.current?.nickName ?: ""
                        binding?.tvHotNumTip?.text = "场次"
                        binding?.tvHotNum?.text = it.data?.current?.showVal.toString()
                    }
                }
            }


        }


        // Highlights the day tab, clears the week tab, then reloads with the new period and the
        // current metric.
        binding?.tvDay?.setOnClickListener {
            binding?.tvDay?.shapeBuilder?.setShapeSolidColor(ContextCompat.getColor(requireContext(), R.color.color_FFDB94))?.into(binding?.tvDay)
            binding?.tvWeek?.shapeBuilder?.setShapeSolidColor(ContextCompat.getColor(requireContext(), R.color.colorTransparent))?.into(binding?.tvWeek)

            mPeriod = "day"
            loadData()
        }
        // Mirrors the day tab: highlights week and reloads with the "week" period.
        binding?.tvWeek?.setOnClickListener {
            binding?.tvDay?.shapeBuilder?.setShapeSolidColor(ContextCompat.getColor(requireContext(), R.color.colorTransparent))?.into(binding?.tvDay)
            binding?.tvWeek?.shapeBuilder?.setShapeSolidColor(ContextCompat.getColor(requireContext(), R.color.color_FFDB94))?.into(binding?.tvWeek)

            mPeriod = "week"
            loadData()
        }

        // The indicator under the chosen metric becomes visible and the other turns invisible
        // before reloading.
        binding?.tvWin?.setOnClickListener {
            binding?.ivWin?.visibility = View.VISIBLE
            binding?.ivSession?.visibility = View.INVISIBLE
            mType = "win"
            loadData()
        }

        binding?.tvSession?.setOnClickListener{
            binding?.ivWin?.visibility = View.INVISIBLE
            binding?.ivSession?.visibility = View.VISIBLE
            mType = "round"
            loadData()
        }
    }
}
