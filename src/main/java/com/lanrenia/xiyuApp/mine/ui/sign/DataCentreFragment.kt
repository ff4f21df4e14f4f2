/*
 * Shows a paged list of house data-centre records for a chosen date range, with a total count and
 * an anchor count above the list. initData sets a default range, initView shows it and wires
 * pull-to-refresh, load-more and the list, and loadData requests page 1. Each request goes through
 * DataCentreViewModel.getGuildDataCenter. Two LiveData observers handle the results: one stops the
 * refresh and load-more spinners and marks the end of data, and the other fills the header and the
 * list. The date pickers only change the stored range; a new request is sent when the query button
 * is tapped.
 */
package com.lanrenia.xiyuApp.mine.ui.sign

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.toast.Toaster
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.baselib.base.BaseFragment
import com.lanrenia.baselib.bean.HouseDataCenterBean
import com.lanrenia.baselib.holder.BaseBottomSheetSingleTimeDialogHelper
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.utils.TimeUtil
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.FragmentDataCentreBinding
import com.lanrenia.xiyuApp.mine.adapter.TingDataCentreAdapter
import com.lanrenia.xiyuApp.mine.model.DataCentreViewModel

class DataCentreFragment : BaseFragment<DataCentreViewModel, FragmentDataCentreBinding>(
    R.layout.fragment_data_centre,
    24
) {
    /**
     * Dates in yyyy-MM-dd form; they are passed straight to the request and to the TimeUtil
     * checks.
     */
    var mStartTime = ""
    var mEndTime = ""
    private var pageNo = 1
    /**
     * Last page number whose list actually arrived; load-more counts from this so that a request
     * with no list is sent again.
     */
    private var loadedPage = 1
    /**
     * Kept as a string because the request takes strings; it is parsed with toInt when a page is
     * checked for being short.
     */
    private var pageSize = "15"

    /**
     * Collects the rows of every loaded page and is handed whole to the adapter each time.
     */
    private var mDataList = ArrayList<HouseDataCenterBean.Page.HouseDataCenterListBean>()
    private var mAdapter: TingDataCentreAdapter? = null


    override fun initData() {
        super.initData()
        mEndTime = TimeUtil.getCurrentTime("yyyy-MM-dd").orEmpty()
        // The default start date is derived from the end date by TimeUtil.calculateSixDaysAgo.
        mStartTime = TimeUtil.calculateSixDaysAgo(mEndTime)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.tvStartTime?.setText(mStartTime)
        binding.tvEndTime?.setText(mEndTime)

        binding.refreshLayout?.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                mViewModel.getGuildDataCenter(pageNo.toString(), pageSize, mStartTime, mEndTime)
                // Lets load-more work again after an earlier short page had switched it off.
                refreshLayout.setNoMoreData(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Example: page 2 has loaded, so loadedPage is 2. Load-more asks for page 3 and no
                // list comes back. The next load-more computes min(3, 2) + 1 = 3 and asks for page
                // 3 again instead of skipping to 4.
                pageNo = minOf(pageNo, loadedPage) + 1
                mViewModel.getGuildDataCenter(pageNo.toString(), pageSize, mStartTime, mEndTime)
            }

        })

        mAdapter = TingDataCentreAdapter()
        binding.recyclerView?.apply {
            isNestedScrollingEnabled = false
            itemAnimator = null
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
    }

    override fun loadData() {
        super.loadData()
        mViewModel.getGuildDataCenter(pageNo.toString(), pageSize, mStartTime, mEndTime)
    }


    override fun initEvent() {
        super.initEvent()
        mViewModel.getGuildDataCenterRefresh.observe(this) {
            binding.refreshLayout?.finishRefresh()
            binding.refreshLayout?.finishLoadMore()
            // A false value stops further load-more until a refresh or a query turns it back on.
            if (!it) binding.refreshLayout?.setNoMoreData(true)
        }

        mViewModel.getGuildDataCenterLiveData.observe(this) {
            it.data?.let { data ->
                binding.tvAllNum?.setText((data.total ?: 0L).toString())
                binding.tvAnchorNum?.setText(data.incomeAnchorNum.orEmpty())
                data.page?.let { page ->
                    page.list?.let { list ->
                        loadedPage = pageNo
                        // A first-page result replaces the rows; any other page is appended.
                        if (pageNo == 1) {
                            mDataList.clear()
                        }
                        mDataList.addAll(list)
                        mAdapter?.setList(mDataList)
                        mAdapter?.setEmptyView(R.layout.list_empty_layout)

                        // A page shorter than the page size means the end is reached. For example,
                        // 9 rows against 15 posts false, which switches off load-more.
                        if (list.size < pageSize.toInt()) {
                            //数据不够
                            mViewModel.getGuildDataCenterRefresh.postValue(false)
                        }

                    }
                }
            }
        }

        // Picking a date only updates the stored value and the label; no request is sent until the
        // query button is tapped.
        binding.tvStartTime?.setOnClickListener(NoMultiClickListener {
            val singleTimeDialogHelper = BaseBottomSheetSingleTimeDialogHelper(context,"选择时间",mStartTime,"1")
            singleTimeDialogHelper.setCallBack( object : BaseBottomSheetSingleTimeDialogHelper.OnSingleSelectCallBack{
                override fun onSelect(value: String) {
                    mStartTime = value.orEmpty()
                    binding.tvStartTime.setText(mStartTime)
                }

            })
            singleTimeDialogHelper.show(requireActivity().supportFragmentManager, "mStartTime")
        })
        binding.tvEndTime?.setOnClickListener(NoMultiClickListener {
            val singleTimeDialogHelper = BaseBottomSheetSingleTimeDialogHelper(context,"选择时间",mEndTime,"1")
            singleTimeDialogHelper.setCallBack( object : BaseBottomSheetSingleTimeDialogHelper.OnSingleSelectCallBack{
                override fun onSelect(value: String) {
                    mEndTime = value.orEmpty()
                    binding.tvEndTime.setText(mEndTime)
                }

            })
            singleTimeDialogHelper.show(requireActivity().supportFragmentManager, "mEndTime")
        })
        binding.tvQuery?.setOnClickListener(NoMultiClickListener {
            // Stops the query when compareDate returns 1 for the start date against the end date.
            if (TimeUtil.compareDate(mStartTime, mEndTime, "yyyy-MM-dd") == 1) {
                Toaster.show("开始时间不能大于结束时间")
                return@NoMultiClickListener
            }
            // Also stops the query when isIntervalExceedHalfYear returns true for this range with
            // argument 1.
            if (TimeUtil.isIntervalExceedHalfYear(
                    mStartTime,
                    mEndTime,
                    1
                )
            ) {
                Toaster.show("筛选时间不能超过一个月")
                return@NoMultiClickListener
            }
            // Starts again from page 1 and re-enables load-more, as a pull-to-refresh does, but
            // without the refresh animation.
            pageNo = 1
            binding.refreshLayout?.setNoMoreData(false)
            mViewModel.getGuildDataCenter(pageNo.toString(), pageSize, mStartTime, mEndTime)
        })
    }
}
