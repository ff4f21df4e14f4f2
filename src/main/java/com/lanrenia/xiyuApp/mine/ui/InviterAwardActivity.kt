/*
 * Shows a date-filtered summary (total amount and user count) and a paged list of
 * DataCenterItemBean rows, with the date range defaulting to end today and start at
 * TimeUtil.calculateSixDaysAgo of that date. initData sets the dates before initView shows them,
 * and loadData requests page 1. Pull-to-refresh, load-more and the query button all call the view
 * model's getDataCenter. Rows come back through getDataCenterLiveData, which replaces or extends
 * mDataList, while getDataCenterRefresh stops the refresh and load indicators and marks the end of
 * data. Picker dates and queried dates are kept apart, so load-more keeps using the range of the
 * pages already shown.
 */
package com.lanrenia.xiyuApp.mine.ui

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.toast.Toaster
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.bean.DataCenterBean
import com.lanrenia.baselib.holder.BaseBottomSheetSingleTimeDialogHelper
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.utils.MMKVUtils
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityInviterAwardBinding
import com.lanrenia.xiyuApp.mine.adapter.InviterAwardDataCentreAdapter
import com.lanrenia.xiyuApp.mine.model.InviterAwardViewModel

class InviterAwardActivity : BaseActivity<InviterAwardViewModel, ActivityInviterAwardBinding>(R.layout.activity_inviter_award, 63) {

    private var mAdapter: InviterAwardDataCentreAdapter? = null
    /**
     * mStartTime and mEndTime follow the pickers and change on selection without reloading.
     */
    var mStartTime = ""
    var mEndTime = ""
    /**
     * Range of the list now on screen; load-more sends these, so new pages match earlier ones even
     * after the pickers change.
     */
    private var mQueryStartTime = ""
    private var mQueryEndTime = ""
    /**
     * pageNo is the page last requested; loadedPage is the last page whose list arrived.
     */
    private var pageNo = 1
    private var loadedPage = 1
    /**
     * Kept as a string because getDataCenter takes it as one; toInt turns it back into a number to
     * spot a short last page.
     */
    private var pageSize = "15"
    /**
     * Rows gathered across pages; cleared when a page-1 list arrives.
     */
    private var mDataList: ArrayList<DataCenterBean.Page.DataCenterItemBean> = arrayListOf()

    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        setMImmersive(true)
    }

    override fun initData() {
        super.initData()
        setStatusBarBlack() // 设置黑色状态栏
        // Falls back to an empty string when getCurrentTime returns null.
        mEndTime = com.lanrenia.baselib.utils.TimeUtil.getCurrentTime("yyyy-MM-dd") ?: ""
        mStartTime = com.lanrenia.baselib.utils.TimeUtil.calculateSixDaysAgo(mEndTime)
        // Copied so that a load-more before any query uses the default range.
        mQueryStartTime = mStartTime
        mQueryEndTime = mEndTime
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.tvStartTime?.text = mStartTime
        binding.tvEndTime?.text = mEndTime

        binding.refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                mQueryStartTime = mStartTime
                mQueryEndTime = mEndTime
                // Refresh sends the picker dates and does not run the range checks that the query
                // button runs.
                mViewModel.getDataCenter(pageNo.toString(), pageSize, mStartTime, mEndTime)
                refreshLayout.setNoMoreData(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Example: if page 3 was requested but never arrived, loadedPage is still 2, so
                // the next load asks for min(3, 2) + 1 = 3 again instead of skipping to 4.
                pageNo = minOf(pageNo, loadedPage) + 1
                mViewModel.getDataCenter(pageNo.toString(), pageSize, mQueryStartTime, mQueryEndTime)
            }
        })

        mAdapter = InviterAwardDataCentreAdapter()
        // The adapter gets true only when the stored identity equals "30".
        val mType = MMKVUtils.getUserIdentity() == "30"
        mAdapter?.setMType(mType)

        binding.recyclerView?.apply {
            isNestedScrollingEnabled = false
            // With no item animator, setList redraws rows without item animations.
            itemAnimator = null
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
    }

    override fun loadData() {
        super.loadData()
        // 获取数据中心列表数据
        mViewModel.getDataCenter(pageNo.toString(), pageSize, mStartTime, mEndTime)
    }


    override fun initEvent() {
        super.initEvent()
        // Any emission ends both indicators; false also blocks further load-more until refresh or
        // query resets it.
        mViewModel.getDataCenterRefresh.observe(this) {
            binding.refreshLayout?.finishRefresh()
            binding.refreshLayout?.finishLoadMore()
            if (!it) {
                binding.refreshLayout?.setNoMoreData(true)
            }
        }
        mViewModel.getDataCenterLiveData.observe(this) { it ->
            it.data?.let {
                binding.tvAllNum?.text = it.totalAmount ?: "0"
                binding.tvAnchorNum?.text = it.userTotal ?: "0"
                it.page?.list?.let { list ->
                    loadedPage = pageNo
                    if (pageNo == 1) {
                        mDataList.clear()
                    }

                    mDataList.addAll(list)
                    mAdapter?.setList(mDataList)
                    // The empty layout shows when mDataList holds no rows.
                    mAdapter?.setEmptyView(R.layout.list_empty_layout)

                    // Example: with pageSize 15, a list of 9 rows posts false and ends paging,
                    // while 15 rows leaves load-more on.
                    if (list.size < pageSize.toInt()) {
                        mViewModel.getDataCenterRefresh.postValue(false)
                    }
                }
            }
        }

        binding.actionBar.backIcon?.setOnClickListener(NoMultiClickListener {
            finish()
        })

        binding.tvStartTime?.setOnClickListener(NoMultiClickListener {
            val helper = BaseBottomSheetSingleTimeDialogHelper(this, "选择时间", mStartTime, "1")
            helper.setCallBack(object : BaseBottomSheetSingleTimeDialogHelper.OnSingleSelectCallBack {
                override fun onSelect(value: String) {
                    mStartTime = value ?: ""
                    binding.tvStartTime.text = mStartTime
                }
            })
            helper.show(this@InviterAwardActivity.supportFragmentManager, "mStartTime")
        })

        binding.tvEndTime?.setOnClickListener(NoMultiClickListener {
            val helper = BaseBottomSheetSingleTimeDialogHelper(this, "选择时间", mEndTime, "1")
            helper.setCallBack(object : BaseBottomSheetSingleTimeDialogHelper.OnSingleSelectCallBack {
                override fun onSelect(value: String) {
                    mEndTime = value ?: ""
                    binding.tvEndTime.text = mEndTime
                }
            })
            helper.show(this@InviterAwardActivity.supportFragmentManager, "mEndTime")
        })

        binding.tvQuery?.setOnClickListener(NoMultiClickListener {
            // compareDate returning 1 counts as start after end, and the query stops with a toast.
            if (com.lanrenia.baselib.utils.TimeUtil.compareDate(mStartTime, mEndTime, "yyyy-MM-dd") == 1) {
                Toaster.show("开始时间不能大于结束时间")
                return@NoMultiClickListener
            }

            // A range that isIntervalExceedHalfYear flags with argument 1 is rejected.
            if (com.lanrenia.baselib.utils.TimeUtil.isIntervalExceedHalfYear(mStartTime, mEndTime, 1)) {
                Toaster.show("筛选时间不能超过一个月")
                return@NoMultiClickListener
            }

            // Resets paging and stores the checked range as the current query before page 1 is
            // requested.
            pageNo = 1
            binding.refreshLayout?.setNoMoreData(false)
            mQueryStartTime = mStartTime
            mQueryEndTime = mEndTime
            mViewModel.getDataCenter(pageNo.toString(), pageSize, mStartTime, mEndTime)
        })
    }

}
