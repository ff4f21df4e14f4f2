/*
 * Shows a paged list of intimacy records for one user relation, filtered by a start and end date
 * that the user picks from bottom-sheet dialogs. The initial load, pull-to-refresh, load-more and
 * the query button each call the view model's relationIntimacyPageList with the current page
 * number, page size, relation id and both dates. Pages come back through
 * relationIntimacyPageLiveData and are collected in mDataList, which is then handed to the
 * adapter. relationIntimacyStatus ends the refresh and load-more spinners and, on false, stops
 * further load-more. initView reads the dates that initData fills in.
 */
package com.lanrenia.xiyuApp.mine.ui.relation

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.toast.Toaster
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.bean.RelationIntimacyItemBean
import com.lanrenia.baselib.holder.BaseBottomSheetSingleTimeDialogHelper
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.utils.TimeUtil
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityRelationStatisticsBinding
import com.lanrenia.xiyuApp.mine.adapter.RelationStatisticsAdapter
import com.lanrenia.xiyuApp.mine.model.RelationStatisticsViewModel

class RelationStatisticsActivity : BaseActivity<RelationStatisticsViewModel, ActivityRelationStatisticsBinding>(R.layout.activity_relation_statistics) {
    private var mAdapter: RelationStatisticsAdapter? = null
    var mStartTime = ""
    var mEndTime = ""
    private var pageNo = 1
    /**
     * Page number of the last response applied to the list; onLoadMore uses it so a failed request
     * is retried rather than skipped.
     */
    private var loadedPage = 1
    /**
     * Kept as a string because the view model takes it that way; the page-data observer parses it
     * to spot a short page.
     */
    private var pageSize = "15"
    private var mUserRelationId = ""
    private var mDataList = ArrayList<RelationIntimacyItemBean>()

    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        mImmersive = true
    }

    override fun initData() {
        super.initData()
        setStatusBarBlack()
        // A missing extra leaves the relation id empty, and it is still sent with every request.
        mUserRelationId = intent?.getStringExtra("userRelationId") ?: ""
        mEndTime = TimeUtil.getCurrentTime("yyyy-MM-dd")?:""
        // The start date is derived from the end date string, so both share the yyyy-MM-dd format
        // that compareDate checks later.
        mStartTime = TimeUtil.calculateSixDaysAgo(mEndTime)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.tvStartTime?.text = mStartTime
        binding.tvEndTime?.text = mEndTime
        binding.refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                mViewModel.relationIntimacyPageList(pageNo.toString(), pageSize, mUserRelationId, mStartTime, mEndTime)
                // Re-enables load-more after an earlier short page marked the list as finished.
                refreshLayout.setNoMoreData(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Example: page 3 is requested but fails, so loadedPage stays 2; the next
                // load-more asks for min(3, 2) + 1 = 3 again instead of 4.
                pageNo = minOf(pageNo, loadedPage) + 1
                mViewModel.relationIntimacyPageList(pageNo.toString(), pageSize, mUserRelationId, mStartTime, mEndTime)
            }
        })
        mAdapter = RelationStatisticsAdapter()
        binding.recyclerView?.run {
            itemAnimator = null
            layoutManager = LinearLayoutManager(this@RelationStatisticsActivity)
            adapter = mAdapter
        }
        mAdapter?.setEmptyView(R.layout.list_empty_layout)

    }

    override fun loadData() {
        super.loadData()
        mViewModel.relationIntimacyPageList(pageNo.toString(), pageSize, mUserRelationId, mStartTime, mEndTime)
    }

    override fun initEvent() {
        super.initEvent()
        binding.apply {
            actionBar.getBackIcon()?.setOnClickListener(NoMultiClickListener {
                finish()
            })
            tvStartTime?.setOnClickListener(NoMultiClickListener {
                val dateDialog = BaseBottomSheetSingleTimeDialogHelper(this@RelationStatisticsActivity, "选择时间", mStartTime, "1")
                dateDialog.setCallBack(object :BaseBottomSheetSingleTimeDialogHelper.OnSingleSelectCallBack{
                    override fun onSelect(value: String) {
                        mStartTime = value?:""
                        tvStartTime.text = mStartTime
                    }
                })
                dateDialog.show(supportFragmentManager,"mStartTime")
            })
            tvEndTime?.setOnClickListener(NoMultiClickListener {
                val dateDialog = BaseBottomSheetSingleTimeDialogHelper(this@RelationStatisticsActivity, "选择时间", mEndTime, "1")
                dateDialog.setCallBack(object :BaseBottomSheetSingleTimeDialogHelper.OnSingleSelectCallBack{
                    override fun onSelect(value: String) {
                        mEndTime = value?:""
                        tvEndTime.text = mEndTime
                    }
                })
                dateDialog.show(supportFragmentManager,"mEndTime")
            })
            tvQuery?.setOnClickListener(NoMultiClickListener {
                // A result of 1 is taken to mean the start date is after the end date; the query
                // stops before pageNo or the list changes.
                if (TimeUtil.compareDate(mStartTime,mEndTime,"yyyy-MM-dd") == 1){
                    Toaster.show("开始时间不能大于结束时间")
                    return@NoMultiClickListener
                }
                // A true result from this check, called with 1 as its last argument, also rejects
                // the query.
                if (TimeUtil.isIntervalExceedHalfYear(mStartTime,mEndTime,1)){
                    Toaster.show("筛选时间不能超过一个月")
                    return@NoMultiClickListener
                }
                // Starting from page 1 makes the page-data observer clear the old rows before
                // adding the new ones.
                pageNo = 1
                binding.refreshLayout?.setNoMoreData(false)
                mViewModel.relationIntimacyPageList(pageNo.toString(), pageSize, mUserRelationId, mStartTime, mEndTime)
            })
        }

        // Every status emission closes both spinners; only false marks that no more data exists.
        mViewModel.relationIntimacyStatus.observe(this@RelationStatisticsActivity) {
            binding.refreshLayout?.finishRefresh()
            binding.refreshLayout?.finishLoadMore()
            if (!it) binding.refreshLayout?.setNoMoreData(true)
        }
        mViewModel.relationIntimacyPageLiveData.observe(this@RelationStatisticsActivity) {
            it.data?.list?.let { list ->
                loadedPage = pageNo
                if (pageNo == 1) mDataList.clear()
                mDataList.addAll(list)
                mAdapter?.setList(mDataList)
                // A short page means there is nothing more to load
                if (list.size < pageSize.toInt()){
                    // Routed through the status LiveData so the same observer that ends loading
                    // also sets the no-more-data flag.
                    mViewModel.relationIntimacyStatus.postValue(false)
                }
            }
        }

    }


}
