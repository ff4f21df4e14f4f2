/*
 * Shows a paged, grouped income list for one of five query kinds, chosen by the "type" extra and
 * fetched through SignContractViewModel. getApi picks the request from mType, the current pageNo
 * and the date range. Each LiveData observer stops the refresh spinners, clears mDataList on page
 * 1, fills the total bar from the first summary entry, and flattens the page into header rows
 * (MultiEntityIncomeDataBean1) and item rows (MultiEntityIncomeDataBean2) through one of four
 * convert functions before handing the list to the adapter. pageNo, mDataList and mPreMonth carry
 * state between pages, and both refresh and a new date filter reset them before calling getApi. A
 * scroll listener keeps a pinned time and total bar in step with the first visible item row.
 */
package com.lanrenia.xiyuApp.activity

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.Gson
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.baselib.utils.TimeUtil
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.DataCentreDetailsAdapter
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.bean.IncomeDataResponse
import com.lanrenia.xiyuApp.bean.MultiEntityIncomeDataBean1
import com.lanrenia.xiyuApp.bean.MultiEntityIncomeDataBean2
import com.lanrenia.xiyuApp.holder.BaseBottomSheetDialogHelper
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.AppUtil
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.viewmodel.SignContractViewModel
import com.lanrenia.xiyuApp.widget.MyDrawableTextView
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeConstraintLayout

class DataCentreDetailsActivity : BaseSimpleActivity() {
    /** 1 月收益统计；2 房东-私有房源详情 */
    private var mType = ""
    /**
     * Shown in the toolbar title only when mType is "5".
     */
    private var mName = ""
    /**
     * Sent with the type "2" request and the ratio request, and passed to the withdraw setting
     * screen from the header.
     */
    private var mHouseNo = ""//房屋编号
    /**
     * Read from the "userId" extra and used only by the type "5" request.
     */
    private var mCustNo = ""//用户ID
    /**
     * Both header views stay null unless initHeader ran, which happens only when mIsShow is true.
     */
    private var tvRatio: MyDrawableTextView? = null
    private var layoutWithdrawInfo: ShapeConstraintLayout? = null
    private var mAdapter: DataCentreDetailsAdapter? = null
    /**
     * Controls whether the header with the ratio and the withdraw entry is added to the list.
     */
    private var mIsShow = false;
    private var viewModel: SignContractViewModel? = null
    private var pageNo = 1
    /**
     * Kept as a string because the view model takes it that way. It is converted with toInt only
     * to detect a short last page.
     */
    private var pageSize = "10"
    /**
     * Label of the last group header emitted by the convert functions. It is kept across pages so
     * a group that continues onto the next page does not get a second header. It is cleared on
     * refresh and on a new filter so page 1 always starts with a header.
     */
    private  var mPreMonth=""
    /**
     * Accumulates every converted page. It is cleared only when a page-1 response arrives, and the
     * full list is passed to setList each time.
     */
    private var mDataList = ArrayList<MultiItemEntity>()
    /**
     * Set to true by any date selection and never set back to false in this class. From then on
     * every response is labelled as a date range instead of per month.
     */
    private var isFiltrate=false
    /**
     * Empty until the user picks dates. Empty values are passed unchanged to the view model
     * requests.
     */
    var startTime = ""
    var endTime = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_data_center_details
    }

    override fun showOrHideTitleLayout(): Boolean {
        return true
    }

    override fun transparentStatus(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing string extras fall back to "" so later comparisons and isNotEmpty checks never
        // see null.
        mType = intent.getStringExtra("type") ?: ""
        mName = intent.getStringExtra("name") ?: ""
        mHouseNo = intent.getStringExtra("houseNo") ?: ""
        mCustNo = intent.getStringExtra("userId") ?: ""
        mIsShow = intent?.getBooleanExtra("isShow", false) ?: false
        viewModel = ViewModelProvider(this)[SignContractViewModel::class.java]

        getllTitleLayout()?.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_color))
        // For type "5" the title is prefixed with the passed name; every other type gets the plain
        // title.
        getToolbarTitle()?.text = if (mType == "5") "$mName" + "的收益明细" else "收益明细"

        // Pull-to-refresh restarts at page 1 with no remembered group label and re-enables
        // load-more. Load-more just advances pageNo and reuses the same range and type.
        findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                mPreMonth=""
                getApi()
                refreshLayout.setNoMoreData(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageNo++
                getApi()
            }

        })

        // Shared failure path for every request: it hides loading, shows the server message and
        // stops both spinners.
        viewModel?.getErrorLiveData()?.observe(this) {
            dismissLoading()
            ToastUtils.show(it.result)
            // Steps back the page counter that onLoadMore already advanced, so the next load-more
            // asks for the same page again. On page 1 it is left at 1.
            if (pageNo > 1) pageNo--
            findViewById<SmartRefreshLayout>(R.id.smartLayout).finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.smartLayout).finishLoadMore()
        }
        //监听:获取项目的预设分成比例
        viewModel?.ratioByHouseNoLiveData?.observe(this) {
            dismissLoading()
            // Appends "%" even when data is null, so the ratio then shows as just "%". It writes
            // nothing if the header was never created.
            tvRatio?.text = "${it.data ?: ""}%"
        }
        //网格长按查看房屋月份收益详情列表
        viewModel?.ghCenterHouseDetailLiveData?.observe(this) {
            dismissLoading()
            findViewById<SmartRefreshLayout>(R.id.smartLayout).finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.smartLayout).finishLoadMore()
            // Only page 1 replaces the list and refreshes the total bar. Later pages only append.
            if (pageNo == 1) {
                mDataList.clear()
                if (it.extData?.isNotEmpty() == true) {
                    if (isFiltrate){
                        // With a filter the bar shows the picked range as yyyy-MM, while
                        // tvAllPrice shows the range total. Otherwise it shows the first summary
                        // month reduced to MM and that month's total.
                        findViewById<MyDrawableTextView>(R.id.tvTime)?.setText(TimeUtil.convertDate(startTime,"yyyy-MM-dd","yyyy-MM")+"至"+ TimeUtil.convertDate(endTime,"yyyy-MM-dd","yyyy-MM"))
                        findViewById<TextView>(R.id.tvAllPrice)?.text = it.extData[0].betweenTotalIncome
                    }else{
                        findViewById<MyDrawableTextView>(R.id.tvTime)?.setText(TimeUtil.convertDate(it.extData[0].month,"yyyy-MM","MM").toString())
                        findViewById<TextView>(R.id.tvAllPrice)?.text = it.extData[0].totalMonthIncome
                    }
                }
            }
            // Here the empty view is decided by the summary list (extData), not by the row list.
            if (it.extData?.isEmpty() == true) mAdapter?.setEmptyView(R.layout.list_empty_layout)
            val data=it.data
            mDataList.addAll(convertTingData(data?.list,it.extData,isFiltrate))
            mAdapter?.setList(mDataList)
            // A page shorter than the page size is taken as the last one, e.g. 7 rows against a
            // size of 10 turns off load-more. An absent list counts as 0 rows and also stops
            // paging.
            if ((it.data?.list?.size ?: 0) < pageSize.toInt()) {
                findViewById<SmartRefreshLayout>(R.id.smartLayout).setNoMoreData(true)
            }
        }

        // Type "1" results, converted with convertData.
        viewModel?.houseByMonthLiveData?.observe(this) {
            dismissLoading()
            findViewById<SmartRefreshLayout>(R.id.smartLayout).finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.smartLayout).finishLoadMore()
            if (pageNo == 1) {
                mDataList.clear()
                if (it.extData?.isNotEmpty() == true) {
                    if (isFiltrate){
                        findViewById<MyDrawableTextView>(R.id.tvTime)?.setText(TimeUtil.convertDate(startTime,"yyyy-MM-dd","yyyy-MM")+"至"+ TimeUtil.convertDate(endTime,"yyyy-MM-dd","yyyy-MM"))
                        findViewById<TextView>(R.id.tvAllPrice)?.text = it.extData[0].betweenTotalIncome
                    }else{
                        findViewById<MyDrawableTextView>(R.id.tvTime)?.setText(TimeUtil.convertDate(it.extData[0].month,"yyyy-MM","MM").toString())
                        findViewById<TextView>(R.id.tvAllPrice)?.text = it.extData[0].totalMonthIncome
                    }
                }
            }
            // Unlike the other observers, this one shows the empty view based on the row list
            // being empty.
            if (it.data?.list?.isEmpty() == true) mAdapter?.setEmptyView(R.layout.list_empty_layout)
            val data=it.data
            mDataList.addAll(convertData(data?.list,it.extData,isFiltrate))
            mAdapter?.setList(mDataList)
            if ((it.data?.list?.size ?: 0) < pageSize.toInt()) {
                findViewById<SmartRefreshLayout>(R.id.smartLayout).setNoMoreData(true)
            }
        }

        ///运营端 查询数据中心某房东月份详细列表
        viewModel?.pageByUidLiveData?.observe(this) {
            dismissLoading()
            findViewById<SmartRefreshLayout>(R.id.smartLayout).finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.smartLayout).finishLoadMore()
            if (pageNo == 1) {
                mDataList.clear()
                if (it.extData?.isNotEmpty() == true) {
                    if (isFiltrate){
                        findViewById<MyDrawableTextView>(R.id.tvTime)?.setText(TimeUtil.convertDate(startTime,"yyyy-MM-dd","yyyy-MM")+"至"+ TimeUtil.convertDate(endTime,"yyyy-MM-dd","yyyy-MM"))
                        findViewById<TextView>(R.id.tvAllPrice)?.text = it.extData[0].betweenTotalIncome
                    }else{
                        findViewById<MyDrawableTextView>(R.id.tvTime)?.setText(TimeUtil.convertDate(it.extData[0].month,"yyyy-MM","MM").toString())
                        findViewById<TextView>(R.id.tvAllPrice)?.text = it.extData[0].totalMonthIncome
                    }
                }
            }
            if (it.extData?.isEmpty() == true) mAdapter?.setEmptyView(R.layout.list_empty_layout)
            val data=it.data
            mDataList.addAll(convertData(data?.list,it.extData,isFiltrate))
            mAdapter?.setList(mDataList)
            if ((it.data?.list?.size ?: 0) < pageSize.toInt()) {
                findViewById<SmartRefreshLayout>(R.id.smartLayout).setNoMoreData(true)
            }
        }


        // 用户-我的月度收益列表 运营端
        viewModel?.userByMonthLiveData?.observe(this) {
            dismissLoading()
            findViewById<SmartRefreshLayout>(R.id.smartLayout).finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.smartLayout).finishLoadMore()
            if (pageNo == 1) {
                mDataList.clear()
                if (it.extData?.isNotEmpty() == true) {
                    if (isFiltrate){
                        findViewById<MyDrawableTextView>(R.id.tvTime)?.setText(TimeUtil.convertDate(startTime,"yyyy-MM-dd","yyyy-MM")+"至"+ TimeUtil.convertDate(endTime,"yyyy-MM-dd","yyyy-MM"))
                        findViewById<TextView>(R.id.tvAllPrice)?.text = it.extData[0].betweenTotalIncome
                    }else{
                        findViewById<MyDrawableTextView>(R.id.tvTime)?.setText(TimeUtil.convertDate(it.extData[0].month,"yyyy-MM","MM").toString())
                        findViewById<TextView>(R.id.tvAllPrice)?.text = it.extData[0].totalMonthIncome
                    }
                }
            }
            if (it.extData?.isEmpty() == true) mAdapter?.setEmptyView(R.layout.list_empty_layout)
            val data=it.data
            mDataList.addAll(convertUserByMonthData(data?.list,it.extData,isFiltrate))
            mAdapter?.setList(mDataList)
            if ((it.data?.list?.size ?: 0) < pageSize.toInt()) {
                findViewById<SmartRefreshLayout>(R.id.smartLayout).setNoMoreData(true)
            }
        }

        //用户-我的月度收益列表 房东端
        viewModel?.pageBySelfLiveData?.observe(this) {
            dismissLoading()
            findViewById<SmartRefreshLayout>(R.id.smartLayout).finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.smartLayout).finishLoadMore()
            if (pageNo == 1) {
                mDataList.clear()
                if (it.extData?.isNotEmpty() == true) {
                    if (isFiltrate){
                        findViewById<MyDrawableTextView>(R.id.tvTime)?.setText(TimeUtil.convertDate(startTime,"yyyy-MM-dd","yyyy-MM")+"至"+ TimeUtil.convertDate(endTime,"yyyy-MM-dd","yyyy-MM"))
                        findViewById<TextView>(R.id.tvAllPrice)?.text = it.extData[0].betweenTotalIncome
                    }else{
                        findViewById<MyDrawableTextView>(R.id.tvTime)?.setText(TimeUtil.convertDate(it.extData[0].month,"yyyy-MM","MM").toString())
                        findViewById<TextView>(R.id.tvAllPrice)?.text = it.extData[0].totalMonthIncome
                    }
                }
            }
            if (it.extData?.isEmpty() == true) mAdapter?.setEmptyView(R.layout.list_empty_layout)
            val data=it.data
            mDataList.addAll(convertPageBySelfData(data?.list,it.extData,isFiltrate))
            mAdapter?.setList(mDataList)
            if ((it.data?.list?.size ?: 0) < pageSize.toInt()) {
                findViewById<SmartRefreshLayout>(R.id.smartLayout).setNoMoreData(true)
            }
        }

        // The adapter receives the same type string so it can render rows per type. It must exist
        // before initHeader, which adds the header to it.
        mAdapter = DataCentreDetailsAdapter().apply { this.mType = this@DataCentreDetailsActivity.mType }
        // Lets the header stay visible while the empty view is shown.
        mAdapter?.headerWithEmptyEnable = true
        mAdapter?.setEmptyView(R.layout.list_empty_layout)
        // Taps on the time views inside list rows open the same date-range picker as the pinned
        // bar.
        mAdapter?.addChildClickViewIds(R.id.tvTime, R.id.tvTime2)
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val startTimeTemp = if (startTime.isEmpty()) TimeUtil.getCurrentTime("yyyy-MM-dd") else startTime
            val endTimeTemp = if (endTime.isEmpty()) TimeUtil.getCurrentTime("yyyy-MM-dd") else endTime
            BaseBottomSheetDialogHelper(
                this, startTimeTemp, endTimeTemp)
                .apply {
                    setCallBack(object : BaseBottomSheetDialogHelper.OnSingleSelectCallBack {
                        override fun onSelect(value: String, showValue: String) {
                            // The callback's first value becomes the start date and its second the
                            // end date. Together they switch the screen into filter mode and
                            // reload from page 1.
                            startTime = value ?: ""
                            endTime = showValue ?: ""
                            isFiltrate=true
                            pageNo=1
                            mPreMonth=""
                            getApi()
                            // Re-enables load-more, because the previous range may have ended in a
                            // no-more-data state.
                            findViewById<SmartRefreshLayout>(R.id.smartLayout).setNoMoreData(false)
                        }
                    })
            }
                .show(supportFragmentManager, "BaseBottomSheetDialogHelper")
        }
        // Same picker behaviour as the row click handler, bound to the pinned bar's month view.
        findViewById<LinearLayout>(R.id.layoutTime)?.setOnClickListener {
            val startTimeTemp = if (startTime.isEmpty()) TimeUtil.getCurrentTime("yyyy-MM-dd") else startTime
            val endTimeTemp = if (endTime.isEmpty()) TimeUtil.getCurrentTime("yyyy-MM-dd") else endTime
            BaseBottomSheetDialogHelper(
                this, startTimeTemp, endTimeTemp)
                .apply {
                    setCallBack(object : BaseBottomSheetDialogHelper.OnSingleSelectCallBack {
                        override fun onSelect(value: String, showValue: String) {
                            startTime = value ?: ""
                            endTime = showValue ?: ""
                            isFiltrate=true
                            pageNo=1
                            mPreMonth=""
                            getApi()
                            findViewById<SmartRefreshLayout>(R.id.smartLayout).setNoMoreData(false)
                        }
                    })
                }
                .show(supportFragmentManager, "BaseBottomSheetDialogHelper")
        }
        // Same picker behaviour, bound to the pinned bar's range view, which is visible only in
        // filter mode.
        findViewById<MyDrawableTextView>(R.id.tvTime2).setOnClickListener {
            val startTimeTemp = if (startTime.isEmpty()) TimeUtil.getCurrentTime("yyyy-MM-dd") else startTime
            val endTimeTemp = if (endTime.isEmpty()) TimeUtil.getCurrentTime("yyyy-MM-dd") else endTime
            BaseBottomSheetDialogHelper(
                this,  startTimeTemp, endTimeTemp)
                .apply {
                    setCallBack(object : BaseBottomSheetDialogHelper.OnSingleSelectCallBack {
                        override fun onSelect(value: String, showValue: String) {
                            startTime = value ?: ""
                            endTime = showValue ?: ""
                            isFiltrate=true
                            pageNo=1
                            mPreMonth=""
                            getApi()
                            findViewById<SmartRefreshLayout>(R.id.smartLayout).setNoMoreData(false)
                        }
                    })
                }
                .show(supportFragmentManager, "BaseBottomSheetDialogHelper")
        }
        findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            // No item animations run when setList replaces the whole list on each page.
            itemAnimator = null
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }

        findViewById<RecyclerView>(R.id.recyclerView)?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val mLayoutManager = recyclerView.getLayoutManager() as LinearLayoutManager
                val firstVisibleItemPosition: Int = mLayoutManager.findFirstVisibleItemPosition()
                AppUtil.debug("firstVisibleItemPosition ", firstVisibleItemPosition.toString())
                // The pinned bar appears only once the first visible position is past 1, i.e.
                // after the header and first rows have scrolled away.
                findViewById<ConstraintLayout>(R.id.layoutTimePrice).visibility =
                    if (firstVisibleItemPosition > 1) View.VISIBLE else View.GONE
                // Adapter positions include header views, so the header count is subtracted to
                // index into data. For example, with one header and first visible position 3, the
                // data index is 2.
                val dataIndex = firstVisibleItemPosition - (mAdapter?.headerLayoutCount ?: 0)
                if (dataIndex >= 0 && (mAdapter?.data?.size ?: 0) > dataIndex) {
                    val bean2 = mAdapter?.data?.get(dataIndex)
                    // Only item rows (type 2) update the bar. They carry the group's total in
                    // totalMonthIncome, copied from their summary entry during conversion.
                    if (bean2!!.itemType == 2) {
                        val bean = (bean2 as MultiEntityIncomeDataBean2)
                        if (isFiltrate){
                            findViewById<LinearLayout>(R.id.layoutTime)?.setVisibility(View.GONE)
                            findViewById<MyDrawableTextView>(R.id.tvTime2)?.setVisibility(View.VISIBLE)
                            findViewById<MyDrawableTextView>(R.id.tvTime2).setText(TimeUtil.convertDate(startTime,"yyyy-MM-dd","yyyy-MM")+"至"+ TimeUtil.convertDate(endTime,"yyyy-MM-dd","yyyy-MM"))
                        }else{
                            findViewById<LinearLayout>(R.id.layoutTime)?.setVisibility(View.VISIBLE)
                            findViewById<MyDrawableTextView>(R.id.tvTime2)?.setVisibility(View.GONE)
                            // Outside filter mode the bar follows the month of the row at the top
                            // of the screen, shown as MM.
                            findViewById<MyDrawableTextView>(R.id.tvTime)?.setText(TimeUtil.convertDate(bean.month,"yyyy-MM","MM"))
                        }
                        findViewById<TextView>(R.id.tvAllPrice)?.text = bean.totalMonthIncome
                    }
                }
            }
        })

        // The header is created only on request. Its click target opens withdraw settings, and
        // double taps are ignored.
        if (mIsShow) {
            initHeader()
            layoutWithdrawInfo?.setOnClickListener {
                if (AppUtil.isFastDoubleClick()) return@setOnClickListener
                JumpUtils.startWithdrawSettingActivity(this, mHouseNo)
            }
        }
        // The ratio is fetched once per screen and only when a house number was passed. The list
        // request follows immediately.
        if (mHouseNo.isNotEmpty()) viewModel?.getRatioByHouseNo(mHouseNo)
        getApi()
    }

    /**
     * Builds rows for type "3". For each summary entry it emits a header if its label differs from
     * mPreMonth, then adds every row of list whose month matches that label. For example, with
     * summaries for months A then B and rows only in A, the output is header A, A's rows, header
     * B. In filter mode the label is the picked range, so only the first summary emits a header
     * and each summary entry adds all rows again under it.
     */
    private fun convertPageBySelfData(list: List<IncomeDataResponse.IncomeDataBean.IncomeDataListBean>?, mListSum: List<IncomeDataResponse.ExtDataListBean>?,isFiltrate:Boolean):List<MultiItemEntity> {
        val mTempMonthList = ArrayList<MultiItemEntity>()
        if (mListSum?.isNotEmpty() == true) {//数据不为空
            for (sumBean in mListSum) {
                val bean1 = MultiEntityIncomeDataBean1()
                bean1.month = if (isFiltrate) TimeUtil.convertDate(startTime,"yyyy-MM-dd","yyyy-MM") +"至"+ TimeUtil.convertDate(endTime,"yyyy-MM-dd","yyyy-MM") else sumBean.month
                // Headers show the range total when filtering and the month total otherwise.
                bean1.totalMonthIncome =if (isFiltrate) sumBean.betweenTotalIncome else sumBean.totalMonthIncome
                bean1.isFiltrate=isFiltrate
                if (isFiltrate){
                    // The range label is rebuilt from startTime and endTime each time. The same
                    // expression is used for the header check, for mPreMonth and for row matching,
                    // so they always agree.
                    if (mPreMonth != TimeUtil.convertDate(startTime,"yyyy-MM-dd","yyyy-MM")+"至"+ TimeUtil.convertDate(endTime,"yyyy-MM-dd","yyyy-MM")) {
                        mTempMonthList.add(bean1)
                        mPreMonth = TimeUtil.convertDate(startTime,"yyyy-MM-dd","yyyy-MM")+"至"+ TimeUtil.convertDate(endTime,"yyyy-MM-dd","yyyy-MM")
                    }
                }else{
                    if (mPreMonth != sumBean.month) {
                        mTempMonthList.add(bean1)
                        // A null summary month is stored as "", which makes the next non-null
                        // month start a new header.
                        mPreMonth = sumBean.month ?: ""
                    }
                }
                if (list?.isNotEmpty() == true) {
                    for (bean in list) {
                        // In filter mode the row test compares mPreMonth with the range label,
                        // which was just stored, so every row passes regardless of its own month.
                        if (isFiltrate){
                            if (mPreMonth ==  TimeUtil.convertDate(startTime,"yyyy-MM-dd","yyyy-MM")+"至"+ TimeUtil.convertDate(endTime,"yyyy-MM-dd","yyyy-MM")) {
                                mTempMonthList.add(MultiEntityIncomeDataBean2().apply {
                                    houseNo = bean.ucode
                                    houseName = bean.nickname
                                    // Filtered rows take the range income and omit date and
                                    // dayIncome. Unfiltered rows below copy the daily fields as
                                    // well.
                                    monthIncome =bean.betweenTotalIncome
                                    month = bean.month
                                    avatar=bean.avatar
                                    totalMonthIncome = sumBean.betweenTotalIncome
                                })
                            }
                        }else{
                            if (mPreMonth == bean.month) {
                                mTempMonthList.add(MultiEntityIncomeDataBean2().apply {
                                    houseNo = bean.ucode
                                    houseName = bean.nickname
                                    monthIncome = bean.monthIncome
                                    month = bean.month
                                    date = bean.date
                                    dayIncome = bean.dayIncome
                                    avatar=bean.avatar
                                    totalMonthIncome = sumBean.totalMonthIncome
                                })
                            }
                        }
                    }
                }
            }
        }
        return mTempMonthList
    }

    /**
     * Builds rows for type "4" with the same grouping as convertPageBySelfData, taking the house
     * number from ucode and the name from nickname. Unfiltered rows carry no date or dayIncome.
     */
    private fun convertUserByMonthData(list: List<IncomeDataResponse.IncomeDataBean.IncomeDataListBean>?, mListSum: List<IncomeDataResponse.ExtDataListBean>?,isFiltrate:Boolean):List<MultiItemEntity> {
        val mTempMonthList = ArrayList<MultiItemEntity>()
        if (mListSum?.isNotEmpty() == true) {//数据不为空
            for (sumBean in mListSum) {
                val bean1 = MultiEntityIncomeDataBean1()
                bean1.month =  if (isFiltrate) TimeUtil.convertDate(startTime,"yyyy-MM-dd","yyyy-MM") +"至"+ TimeUtil.convertDate(endTime,"yyyy-MM-dd","yyyy-MM") else sumBean.month
                bean1.totalMonthIncome =if (isFiltrate) sumBean.betweenTotalIncome else sumBean.totalMonthIncome
                bean1.isFiltrate=isFiltrate
                if (isFiltrate){
                    if (mPreMonth != TimeUtil.convertDate(startTime,"yyyy-MM-dd","yyyy-MM")+"至"+ TimeUtil.convertDate(endTime,"yyyy-MM-dd","yyyy-MM")) {
                        mTempMonthList.add(bean1)
                        mPreMonth = TimeUtil.convertDate(startTime,"yyyy-MM-dd","yyyy-MM")+"至"+ TimeUtil.convertDate(endTime,"yyyy-MM-dd","yyyy-MM")
                    }
                }else{
                    if (mPreMonth != sumBean.month) {
                        mTempMonthList.add(bean1)
                        mPreMonth = sumBean.month ?: ""
                    }
                }
                if (list?.isNotEmpty() == true) {
                    for (bean in list) {
                        if (isFiltrate){
                            if (mPreMonth ==  TimeUtil.convertDate(startTime,"yyyy-MM-dd","yyyy-MM")+"至"+ TimeUtil.convertDate(endTime,"yyyy-MM-dd","yyyy-MM")) {
                                mTempMonthList.add(MultiEntityIncomeDataBean2().apply {
                                    houseNo = bean.ucode
                                    houseName = bean.nickname
                                    monthIncome =bean.betweenTotalIncome
                                    month = bean.month
                                    avatar=bean.avatar
                                    totalMonthIncome = sumBean.betweenTotalIncome
                                })
                            }
                        }else{
                            if (mPreMonth == bean?.month) {
                                mTempMonthList.add(MultiEntityIncomeDataBean2().apply {
                                    houseNo = bean.ucode
                                    houseName = bean.nickname
                                    monthIncome = bean.monthIncome
                                    month = bean.month
                                    avatar=bean.avatar
                                    totalMonthIncome = sumBean.totalMonthIncome
                                })
                            }
                        }
                    }
                }
            }
        }
        // The whole converted page is serialised to JSON only to write it to the debug log.
        val json= Gson().toJson(mTempMonthList)
        AppUtil.debug("111111",json)
        return mTempMonthList
    }

    /**
     * Builds rows for types "1" and "5" with the same grouping. Filtered rows take their house
     * number from id, while unfiltered rows take it from houseNo; the name comes from houseName in
     * both.
     */
    private fun convertData(list: List<IncomeDataResponse.IncomeDataBean.IncomeDataListBean>?, mListSum: List<IncomeDataResponse.ExtDataListBean>?,isFiltrate:Boolean):List<MultiItemEntity> {
        val mTempMonthList = ArrayList<MultiItemEntity>()
        if (mListSum?.isNotEmpty() == true) {//数据不为空
            for (sumBean in mListSum) {
                val bean1 = MultiEntityIncomeDataBean1()
                bean1.month =  if (isFiltrate) TimeUtil.convertDate(startTime,"yyyy-MM-dd","yyyy-MM") +"至"+ TimeUtil.convertDate(endTime,"yyyy-MM-dd","yyyy-MM") else sumBean.month
                bean1.totalMonthIncome =if (isFiltrate) sumBean.betweenTotalIncome else sumBean.totalMonthIncome
                bean1.isFiltrate=isFiltrate

                if (isFiltrate){
                    if (mPreMonth != TimeUtil.convertDate(startTime,"yyyy-MM-dd","yyyy-MM")+"至"+ TimeUtil.convertDate(endTime,"yyyy-MM-dd","yyyy-MM")) {
                        mTempMonthList.add(bean1)
                        mPreMonth = TimeUtil.convertDate(startTime,"yyyy-MM-dd","yyyy-MM")+"至"+ TimeUtil.convertDate(endTime,"yyyy-MM-dd","yyyy-MM")
                    }
                }else{
                    if (mPreMonth != sumBean.month) {
                        mTempMonthList.add(bean1)
                        mPreMonth = sumBean.month ?: ""
                    }
                }
                if (list?.isNotEmpty() == true) {
                    for (bean in list) {
                        if (isFiltrate){
                            if (mPreMonth ==  TimeUtil.convertDate(startTime,"yyyy-MM-dd","yyyy-MM")+"至"+ TimeUtil.convertDate(endTime,"yyyy-MM-dd","yyyy-MM")) {
                                mTempMonthList.add(MultiEntityIncomeDataBean2().apply {
                                    houseNo = bean.id
                                    houseName = bean.houseName
                                    monthIncome =bean.betweenTotalIncome
                                    month = bean.month
                                    avatar=bean.avatar
                                    totalMonthIncome = sumBean.betweenTotalIncome
                                })
                            }
                        }else{
                            if (mPreMonth == bean.month) {
                                mTempMonthList.add(MultiEntityIncomeDataBean2().apply {
                                    houseNo = bean.houseNo
                                    houseName = bean.houseName
                                    monthIncome = bean.monthIncome
                                    month = bean.month
                                    avatar=bean.avatar
                                    totalMonthIncome = sumBean.totalMonthIncome
                                })
                            }
                        }

                    }
                }
            }
        }
        val json= Gson().toJson(mTempMonthList)
        AppUtil.debug("111111",json)
        return mTempMonthList
    }

    /**
     * Builds rows for type "2" with the same grouping and the ucode/nickname fields.
     */
    private fun convertTingData(list: List<IncomeDataResponse.IncomeDataBean.IncomeDataListBean>?, mListSum: List<IncomeDataResponse.ExtDataListBean>?, isFiltrate: Boolean):List<MultiItemEntity> {
        val mTempMonthList = ArrayList<MultiItemEntity>()
        if (mListSum?.isNotEmpty() == true) {//数据不为空
            for (sumBean in mListSum) {
                val bean1 = MultiEntityIncomeDataBean1()
                bean1.month =  if (isFiltrate) TimeUtil.convertDate(startTime,"yyyy-MM-dd","yyyy-MM") +"至"+ TimeUtil.convertDate(endTime,"yyyy-MM-dd","yyyy-MM") else sumBean.month
                // Here the header total is always the range total, even outside filter mode, while
                // the item rows below still use the monthly total when not filtering.
                bean1.totalMonthIncome =sumBean.betweenTotalIncome
                bean1.isFiltrate=isFiltrate

                if (isFiltrate){
                    if (mPreMonth != TimeUtil.convertDate(startTime,"yyyy-MM-dd","yyyy-MM")+"至"+ TimeUtil.convertDate(endTime,"yyyy-MM-dd","yyyy-MM")) {
                        mTempMonthList.add(bean1)
                        mPreMonth = TimeUtil.convertDate(startTime,"yyyy-MM-dd","yyyy-MM")+"至"+ TimeUtil.convertDate(endTime,"yyyy-MM-dd","yyyy-MM")
                    }
                }else{
                    if (mPreMonth != sumBean.month) {
                        mTempMonthList.add(bean1)
                        mPreMonth = sumBean.month ?: ""
                    }
                }

                if (list?.isNotEmpty() == true) {
                    for (bean in list) {
                        if (isFiltrate){
                            if (mPreMonth ==  TimeUtil.convertDate(startTime,"yyyy-MM-dd","yyyy-MM")+"至"+ TimeUtil.convertDate(endTime,"yyyy-MM-dd","yyyy-MM")) {
                                mTempMonthList.add(MultiEntityIncomeDataBean2().apply {
                                    houseNo = bean.ucode
                                    houseName = bean.nickname
                                    monthIncome =bean.betweenTotalIncome
                                    month = bean.month
                                    avatar=bean.avatar
                                    totalMonthIncome = sumBean.betweenTotalIncome
                                })
                            }
                        }else{
                            if (mPreMonth == bean.month) {
                                mTempMonthList.add(MultiEntityIncomeDataBean2().apply {
                                    houseNo = bean.ucode
                                    houseName = bean.nickname
                                    monthIncome = bean.monthIncome
                                    month = bean.month
                                    avatar=bean.avatar
                                    totalMonthIncome = sumBean.totalMonthIncome
                                })
                            }
                        }

                    }
                }
            }
        }
        val json= Gson().toJson(mTempMonthList)
        AppUtil.debug("111111",json)
        return mTempMonthList
    }

    /**
     * Inflates the header without a parent and keeps references to the ratio text and withdraw
     * entry so the ratio observer and click handler can reach them.
     */
    private fun initHeader() {
        val header = View.inflate(this, R.layout.layout_data_center_details_header, null)
        tvRatio = header.findViewById(R.id.tvRatio)
        layoutWithdrawInfo = header.findViewById(R.id.layoutWithdrawInfo)
        mAdapter?.addHeaderView(header)
    }

    /**
     * Shows loading and sends the request matching mType with the current page and date range. The
     * observer for that request's LiveData then takes over. A type outside "1" to "5" sends
     * nothing.
     */
    fun getApi() {
        showLoading()
        when (mType) {
            "1" -> {
                viewModel?.getPageHouseByMonth(pageNo, pageSize, startTime, endTime);
            }
            "2" -> {
                // Type "2" is scoped to the passed house number.
                viewModel?.ghCenterHouseDetailPage(mHouseNo, pageNo, pageSize, startTime, endTime);
            }
            "3" -> {
                viewModel?.getPageBySelf(pageNo, pageSize, startTime, endTime);
            }
            "4" -> {
                viewModel?.getPageUserByMonth(pageNo, pageSize, startTime, endTime)
            }
            "5" -> {
                // Type "5" is scoped to the passed user id.
                viewModel?.getPageByUid(mCustNo, pageNo, pageSize, startTime, endTime);
            }
        }
    }
}
