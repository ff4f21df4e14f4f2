/*
 * Shows a paged list of house data-centre records, with totals above it, for either a date range
 * (type "1") or one day plus an hour range (any other type). initData derives the default query
 * bounds, initView shows them in two labels and sets up the RecyclerView, and loadData sends the
 * first request through the view model. The pickers on the labels only change stored fields, while
 * the query button validates them, restarts at page 1 and requests again. Refresh and load-more
 * arrive as EventBus events, and each response is appended to mDataList, or replaces it on page 1.
 */
package com.lanrenia.xiyuApp.mine.ui.sign

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.toast.Toaster
import com.lanrenia.baselib.base.BaseFragment
import com.lanrenia.baselib.bean.HouseDataCenterBean
import com.lanrenia.baselib.event.RefreshResultEvent
import com.lanrenia.baselib.event.TingDataCentreHourItemEvent
import com.lanrenia.baselib.event.TingDataCentreItemEvent
import com.lanrenia.baselib.holder.BaseBottomSheetSingleTimeDialogHelper
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.utils.GreenEventBus
import com.lanrenia.baselib.utils.TimeUtil
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.FragmentDataCentreItemTingBinding
import com.lanrenia.xiyuApp.mine.adapter.TingDataCentreAdapter
import com.lanrenia.xiyuApp.mine.holder.HouseTimeHolder
import com.lanrenia.xiyuApp.mine.model.TingDataCentreViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TingDataCentreItemFragment : BaseFragment<TingDataCentreViewModel, FragmentDataCentreItemTingBinding>(
    R.layout.fragment_data_centre_item_ting,
    150
) {

    companion object {
        /**
         * Stores type under the "type" argument key, which initData reads back to pick the query
         * mode.
         */
        fun getInstances(type: String): Fragment {
            val fragment = TingDataCentreItemFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }


    private var mAdapter: TingDataCentreAdapter? = null
    /**
     * Hour mode only: the chosen day as yyyy-MM-dd, shown in the start label and combined with
     * mHouseTime into the real bounds.
     */
    var mStartTimeStr = ""
    /**
     * mStartTime and mEndTime are the bounds sent to getHouseDataCenter in both modes.
     */
    var mStartTime = ""
    var mEndTime = ""
    /**
     * Hour mode only: the hour-range text shown in the end label.
     */
    var  mHouseTime = ""
    /**
     * pageNo is the page last requested, while loadedPage is set from pageNo when a response with
     * a list arrives.
     */
    private var pageNo = 1
    private var loadedPage = 1
    /**
     * Kept as a String for the request and parsed to Int when checking whether a page came back
     * short.
     */
    private var pageSize = "15"
    /**
     * Holds every page loaded so far and is handed whole to the adapter on each response.
     */
    private val mDataList = ArrayList<HouseDataCenterBean.Page.HouseDataCenterListBean>()
    var mType = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here so that events are received before the view exists.
        GreenEventBus.register(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun tingDataCentreItemEvent(event: TingDataCentreItemEvent){
        // A refresh event restarts at page 1. Any other event loads the next page with the current
        // start and end times. Only the date-range page ("1") takes this event.
        if (mType != "1") return
        // minOf stops the page from running ahead while a request is still pending: with
        // loadedPage 2 and pageNo already 3, another load-more gives minOf(3, 2) + 1 = 3 and asks
        // for page 3 again.
        if (event.isRefresh) pageNo = 1 else pageNo = minOf(pageNo, loadedPage) + 1
        mViewModel.getHouseDataCenter(pageNo.toString(), pageSize,mStartTime, mEndTime)
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun tingDataCentreHourItemEvent(event: TingDataCentreHourItemEvent){
        // Every page whose type is not "1" answers hour events, so each event reaches only one
        // mode.
        if (mType == "1") return
        if (event.isRefresh) pageNo = 1 else pageNo = minOf(pageNo, loadedPage) + 1
        mViewModel.getHouseDataCenter(pageNo.toString(), pageSize,mStartTime, mEndTime)
    }

    override fun initData() {
        super.initData()

        mType = arguments?.getString("type") ?: "" //1按日期区间查询，2按小时时段查询
        if (mType == "1") {
           //结束时间为今天，开始时间为六天前
            mEndTime =  TimeUtil.getCurrentTime("yyyy-MM-dd") ?: ""
            // The start is derived from the end string, so both share the yyyy-MM-dd format.
            mStartTime = TimeUtil.calculateSixDaysAgo(mEndTime)
        }else{
            mHouseTime =   TimeUtil.getCurrentHourTimeRangeCompat().toString()
            mStartTimeStr = TimeUtil.getCurrentTime("yyyy-MM-dd") ?: ""
            // Combines the day and hour range into full start and end bounds; when it returns
            // null, both stay empty.
            val res: Pair<String, String>? = TimeUtil.convertToFullTimeCompat(mStartTimeStr, mHouseTime) //获取赋值
            if (res!=null){
                mStartTime = res.first
                mEndTime = res.second
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Date mode shows the two bounds, while hour mode shows the day and the hour range.
        if (mType == "1") {
            binding.tvStartTime?.text = mStartTime
            binding.tvEndTime?.text = mEndTime
        }else{
            binding.tvStartTime?.text =  mStartTimeStr
            binding.tvEndTime?.text = mHouseTime
        }
        mAdapter = TingDataCentreAdapter()
        binding.recyclerView?.apply {
            // With the animator removed, items are not animated when setList replaces the data.
            itemAnimator = null
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }

    }

    override fun loadData() {
        super.loadData()
        // pageNo is still 1 here, so the first request loads the first page of the default range.
        mViewModel.getHouseDataCenter(pageNo.toString(), pageSize,mStartTime, mEndTime)
    }

    override fun initEvent() {
        super.initEvent()

        //结束刷新
        mViewModel.getHouseDataCenterRefresh.observe(this) { setRefresh ->
            if (!setRefresh) {
                GreenEventBus.post(RefreshResultEvent(true))
            } else {
                GreenEventBus.post(RefreshResultEvent(false))
            }
        }

        //收益统计
        mViewModel.getHouseDataCenterLiveData.observe(this) { result ->
            result.data?.let {
                // A missing total shows 0 and a missing anchor count shows "0", so the labels
                // never stay stale.
                binding.tvAllNum?.text = (it.total ?: 0L).toString()
                binding.tvAnchorNum?.text = it.incomeAnchorNum ?: "0"
                it.page?.let { page ->
                    page.list?.let { list ->
                        loadedPage = pageNo
                        // Page 1 replaces the list, so a refresh or a new query does not append to
                        // old rows.
                        if (pageNo == 1) mDataList.clear()
                        mDataList.addAll(list)
                        mAdapter?.setList(mDataList) //赋值值
                        mAdapter?.setEmptyView(R.layout.list_empty_layout)
                        // With pageSize 15, a page of 9 rows means there is no further page, so
                        // false is posted and the observer above emits RefreshResultEvent(true).
                        if (list.size < pageSize.toInt()){
                            mViewModel.getHouseDataCenterRefresh.postValue(false)
                        }
                    }
                }

            }
        }

        // In date mode the picker opens on mStartTime, and in hour mode it opens on the chosen
        // day; the choice only updates the field and label until the query button is pressed.
        binding.tvStartTime?.setOnClickListener(NoMultiClickListener {
                //时分秒需要注意转换,mType==1没有小时,mType==2有小时
                BaseBottomSheetSingleTimeDialogHelper(
                    context,
                    "选择时间",
                    if (mType == "1") mStartTime else mStartTimeStr
                    , "1",
                ).apply {
                    setCallBack(object : BaseBottomSheetSingleTimeDialogHelper.OnSingleSelectCallBack {
                        override fun onSelect(value: String) {
                            if (mType == "1") {
                                mStartTime = value ?: ""
                                this@TingDataCentreItemFragment.binding.tvStartTime.text = mStartTime
                            } else {
                                mStartTimeStr =  value ?: ""
                                this@TingDataCentreItemFragment.binding.tvStartTime.text =  mStartTimeStr
                            }
                        }
                    })
                    show(
                        this@TingDataCentreItemFragment.requireActivity().supportFragmentManager,
                        "mStartTime"
                    )
                }
        })
        // Date mode picks an end date, while hour mode opens HouseTimeHolder to pick an hour
        // range.
        binding.tvEndTime?.setOnClickListener(NoMultiClickListener {
                if (mType == "1") {
                    BaseBottomSheetSingleTimeDialogHelper(
                        context,
                        "选择时间",
                        mEndTime,
                        "1"
                    ).apply {
                        setCallBack(object : BaseBottomSheetSingleTimeDialogHelper.OnSingleSelectCallBack {
                            override fun onSelect(value: String) {
                                mEndTime = value ?: ""
                                this@TingDataCentreItemFragment.binding.tvEndTime.text = mEndTime
                            }
                        })
                        show(
                            this@TingDataCentreItemFragment.requireActivity().supportFragmentManager,
                            "mEndTime"
                        )
                    }
                } else {
                    HouseTimeHolder(requireActivity(), mHouseTime).apply {
                        setCallBack(object : HouseTimeHolder.OnSingleSelectCallBack {
                            override fun onSelect(value: String, showValue: String) {
                                // Only value is stored, and showValue is not used.
                                mHouseTime = value ?: ""
                                this@TingDataCentreItemFragment.binding.tvEndTime.text = mHouseTime
                            }
                        })
                        show()
                    }
                }
        })

        binding.tvQuery?.setOnClickListener(NoMultiClickListener {

                // In hour mode both arguments are the chosen day, and only a result of 1 stops the
                // query.
                val res: Int = TimeUtil.compareDate(
                    if (mType == "1") mStartTime else  mStartTimeStr,
                    if (mType == "1") mEndTime else mStartTimeStr,"yyyy-MM-dd"
                )
                if (res==1){
                    Toaster.show("开始时间不能大于结束时间")
                    return@NoMultiClickListener
                }

                // Takes the same pair of dates as the comparison above, with 1 as the third
                // argument, and any true result stops the query.
                val flag: Boolean = TimeUtil.isIntervalExceedHalfYear(
                    if (mType == "1") mStartTime else  mStartTimeStr,
                    if (mType == "1") mEndTime else mStartTimeStr,1
                )
                if (flag){
                    Toaster.show("筛选时间不能超过一个月")
                    return@NoMultiClickListener
                }
                // A new query always restarts at the first page, so the response clears mDataList.
                pageNo = 1
                if (mType == "2") {
                    // Hour mode rebuilds the bounds from the current day and hour range, because
                    // the pickers changed only mStartTimeStr and mHouseTime.
                    val res: Pair<String, String>? = TimeUtil.convertToFullTimeCompat(mStartTimeStr, mHouseTime) //获取赋值
                    if (res!=null){
                        mStartTime = res.first
                        mEndTime = res.second
                    }
                }
                mViewModel.getHouseDataCenter(pageNo.toString(), pageSize,mStartTime, mEndTime)
        })

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering when the view is destroyed stops events from reaching a fragment whose
        // binding is gone.
        GreenEventBus.unregister(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        GreenEventBus.unregister(this)
    }

}
