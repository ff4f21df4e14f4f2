/*
 * Shows the signed-in user's gift records as a paged list with month headers, and lets the user
 * filter them by a date range. `getDataList` sends the page number, page size and any chosen range
 * to `Url.findGiftListByUser`. The reply goes to `loadDataSuccess` or `loadDataFailed`, which
 * settle the refresh layout and the page counter. `convertData` turns each page into header and
 * record items, using `mPreMonth` to carry the last header across pages. A scroll listener copies
 * the header data of the top visible record into a bar pinned above the list.
 */
package com.lanrenia.xiyuApp.activity

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.baselibrary.http.Url
import com.lanrenia.baselib.utils.TimeUtil
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.GiftRecordAdapter
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.bean.GiftListByUserResponse
import com.lanrenia.xiyuApp.bean.MultiEntityGiftListByUserBean1
import com.lanrenia.xiyuApp.bean.MultiEntityGiftListByUserBean2
import com.lanrenia.xiyuApp.holder.BaseBottomSheetDialogHelper
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.AppUtil
import com.lanrenia.xiyuApp.utils.JsonUtils
import com.lanrenia.xiyuApp.widget.MyDrawableTextView

/**
 * Refresh, load-more, the three range pickers and the first load all share the fields below, so
 * any path that starts over must reset `pageNo` and `mPreMonth` together.
 */
class GiftRecordActivity : BaseSimpleActivity(){

    /**
     * One-based page to request; it is raised before a load-more request and lowered back if that
     * request fails.
     */
    var pageNo = 1
    /**
     * Kept as a string because it is sent as a request parameter; `loadDataSuccess` parses it with
     * `toInt()` to spot the last page.
     */
    private var pageSize = "10"
    private var mAdapter: GiftRecordAdapter? = null
    /**
     * Range bounds in yyyy-MM-dd form; while empty, they are not sent and the picker opens on
     * today's date.
     */
    var startTime = ""
    var endTime = ""
    /**
     * Accumulates items across pages and is handed to the adapter whole on every successful load.
     */
    private var mDataList: ArrayList<MultiItemEntity> = ArrayList()
    /**
     * Label of the last header added, so a page that continues the previous page's month adds no
     * second header.
     */
    var mPreMonth = ""
    /**
     * Once a range is picked, headers show the range instead of a month; refresh does not clear it
     * or the dates.
     */
    var isFiltrate = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        getToolbarTitle()?.text = "礼物记录"
        getllTitleLayout()?.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_color))

        // Refresh restarts from page 1 with the current range kept, while load-more requests the
        // next page.
        findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // `mPreMonth` is cleared with the page so the first item of the reloaded list gets
                // a header again.
                pageNo = 1
                mPreMonth = ""
                getDataList()
                // Reopens load-more in case an earlier short page had set no-more-data.
                refreshLayout.setNoMoreData(false)

            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Raised before the request; `loadDataFailed` lowers it again so a retry asks for
                // the same page.
                pageNo++
                getDataList()
            }
        })

        mAdapter = GiftRecordAdapter()
        mAdapter?.setEmptyView(R.layout.list_empty_layout)

        findViewById<RecyclerView>(R.id.recyclerView)?.let {
            it.itemAnimator = null
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = mAdapter
            // Keeps the pinned bar in step with the list: hidden while the first item is on top,
            // and otherwise filled from the top visible record.
            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                    AppUtil.debug("firstVisibleItemPosition ", firstVisibleItemPosition.toString())
                    findViewById<ConstraintLayout>(R.id.layoutTimePrice).visibility =
                        if (firstVisibleItemPosition > 0) View.VISIBLE else View.GONE

                    val size = mAdapter?.data?.size ?: 0
                    // The position can be past the data, for example -1 when nothing is laid out,
                    // so the lookup is guarded by the size.
                    if (size > firstVisibleItemPosition) {
                        val entity = mAdapter?.data?.get(firstVisibleItemPosition) as MultiItemEntity
                        // Only record items (type 2) carry `createDate` and `allMoney`; when a
                        // header is on top, the bar keeps its previous text.
                        if (entity.itemType == 2) {
                            val bean = entity as MultiEntityGiftListByUserBean2

                            // With a range active, the bar shows "MM-dd至MM-dd" built from
                            // `startTime` and `endTime`; otherwise it shows the record's two-digit
                            // month.
                            if(isFiltrate){
                                findViewById<LinearLayout>(R.id.layoutTime)?.visibility = View.GONE
                                findViewById<MyDrawableTextView>(R.id.tvTime2)?.visibility = View.VISIBLE
                                findViewById<MyDrawableTextView>(R.id.tvTime2).text =
                                    "${TimeUtil.convertDate(startTime, "yyyy-MM-dd", "MM-dd")}至${TimeUtil.convertDate(endTime, "yyyy-MM-dd", "MM-dd")}"

                            }else{
                                findViewById<LinearLayout>(R.id.layoutTime)?.visibility = View.VISIBLE
                                findViewById<MyDrawableTextView>(R.id.tvTime2)?.visibility = View.GONE
                                findViewById<MyDrawableTextView>(R.id.tvTime)?.text =
                                    TimeUtil.stampToDate(bean.createDate, "MM")
                            }

                            // The total comes from the record itself; `convertData` copies it onto
                            // each record and onto its header.
                            findViewById<TextView>(R.id.tvAllPrice)?.text = bean.allMoney

                        }
                    }
                }
            })
        }
        mAdapter?.addChildClickViewIds(2131363115, 2131364704)

        // A click on either registered child view opens the same range picker as the two bar
        // controls below.
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            BaseBottomSheetDialogHelper(this, if(startTime.isEmpty()) TimeUtil.getCurrentTime("yyyy-MM-dd") else startTime,
                if(endTime.isEmpty()) TimeUtil.getCurrentTime("yyyy-MM-dd") else endTime).let {
                it.setCallBack(object : BaseBottomSheetDialogHelper.OnSingleSelectCallBack {
                    override fun onSelect(value: String, showValue: String) {
                        // The picker's first value becomes the start date and its second the end
                        // date; the list then reloads from page 1 under the new range.
                        startTime = value ?: ""
                        endTime = showValue ?: ""
                        isFiltrate = true
                        pageNo = 1
                        mPreMonth = ""
                        getDataList()
                        // A new range may have more pages than the old one, so no-more-data is
                        // cleared.
                        findViewById<SmartRefreshLayout>(R.id.smartLayout).setNoMoreData(false)
                    }
                })
                it.show(
                    supportFragmentManager,
                    BaseBottomSheetDialogHelper::class.java.simpleName
                )
            }
        }

        // Same picker and reset as the item-child handler, opened from the month control shown
        // while no range is active.
        findViewById<LinearLayout>(R.id.layoutTime)?.setOnClickListener {
            BaseBottomSheetDialogHelper(this, if(startTime.isEmpty()) TimeUtil.getCurrentTime("yyyy-MM-dd") else startTime,
                if(endTime.isEmpty()) TimeUtil.getCurrentTime("yyyy-MM-dd") else endTime).let {
                it.setCallBack(object : BaseBottomSheetDialogHelper.OnSingleSelectCallBack {
                    override fun onSelect(value: String, showValue: String) {
                        startTime = value ?: ""
                        endTime = showValue ?: ""
                        isFiltrate = true
                        pageNo = 1
                        mPreMonth = ""
                        getDataList()
                        findViewById<SmartRefreshLayout>(R.id.smartLayout).setNoMoreData(false)
                    }
                })
                it.show(
                    supportFragmentManager,
                    BaseBottomSheetDialogHelper::class.java.simpleName
                )
            }
        }

        // Same picker again, opened from the range label that replaces the month control once a
        // range is active.
        findViewById<MyDrawableTextView>(R.id.tvTime2).setOnClickListener {
            BaseBottomSheetDialogHelper(this, if(startTime.isEmpty()) TimeUtil.getCurrentTime("yyyy-MM-dd") else startTime,
                if(endTime.isEmpty()) TimeUtil.getCurrentTime("yyyy-MM-dd") else endTime).let {
                it.setCallBack(object : BaseBottomSheetDialogHelper.OnSingleSelectCallBack {
                    override fun onSelect(value: String, showValue: String) {
                        startTime = value ?: ""
                        endTime = showValue ?: ""
                        isFiltrate = true
                        pageNo = 1
                        mPreMonth = ""
                        getDataList()
                        findViewById<SmartRefreshLayout>(R.id.smartLayout).setNoMoreData(false)
                    }
                })
                it.show(
                    supportFragmentManager,
                    BaseBottomSheetDialogHelper::class.java.simpleName
                )
            }
        }


        // First load: page 1 with no range, under the loading indicator that either result handler
        // dismisses.
        showLoading()
        getDataList()
    }

    /**
     * Builds the query from the current fields, so callers must set `pageNo`, `startTime` and
     * `endTime` before calling.
     */
    fun getDataList() {
        val map = HashMap<String, String>()
        map["pageNo"] = pageNo.toString()
        map["pageSize"] = pageSize
        // Empty bounds are left out of the query instead of being sent empty.
        if (startTime.isNotEmpty()) {
            map["startTime"] = startTime
        }
        if (endTime.isNotEmpty()) {
            map["endTime"] = endTime
        }
        // Tagged with the activity so OkGo can find its requests by tag.
        OkGo.get<String>(Url.findGiftListByUser)
            ?.tag(this@GiftRecordActivity)
            ?.params(map)
            ?.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    // A reply that `getSuccessJsonBean` cannot read, or one with a null `code`,
                    // ends in `loadDataFailed`; any code other than "200" fails as well and shows
                    // the server's message.
                    JsonUtils.getSuccessJsonBean(body)?.let {
                        it.code?.let { code ->
                            when (code) {
                                "200" -> {
                                    loadDataSuccess(
                                        JsonUtils.getFindGiftListByUser(
                                            body
                                        )
                                    )
                                }

                                else -> {
                                    loadDataFailed()
                                    ToastUtils.show(it.message)
                                }
                            }
                        }
                    } ?: loadDataFailed()

                }

                // Network or HTTP errors take the same path as a rejected reply.
                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    loadDataFailed()
                }
            })
    }

    /**
     * Stops both refresh animations, because either one may have started the request.
     */
    private fun loadDataFailed() {
        dismissLoading()
        findViewById<SmartRefreshLayout>(R.id.smartLayout).finishRefresh()
        findViewById<SmartRefreshLayout>(R.id.smartLayout).finishLoadMore()
        // Undoes the load-more increment; page 1 is never lowered, so a failed refresh still
        // retries page 1.
        if (pageNo > 1) {
            pageNo--
        }
    }

    private fun loadDataSuccess(response: GiftListByUserResponse?) {
        dismissLoading()
        findViewById<SmartRefreshLayout>(R.id.smartLayout).finishRefresh()
        findViewById<SmartRefreshLayout>(R.id.smartLayout).finishLoadMore()

        // Page 1 replaces the list; later pages append to it.
        if (pageNo == 1) {
            mDataList.clear()
        }
        if (response?.data?.list?.isEmpty() == true) {
            mAdapter?.setEmptyView(R.layout.list_empty_layout)
        }

        // Headers depend on `mPreMonth` from the previous page, so pages must be converted in the
        // order they arrive.
        mDataList.addAll(convertData(response?.data?.list, isFiltrate))
        mAdapter?.setList(mDataList)
        // A page shorter than the page size is taken as the last: with size "10", a page of 7 rows
        // stops load-more, while a page of exactly 10 allows one more request.
        if ((response?.data?.list?.size?:0) < pageSize.toInt()) {
            findViewById<SmartRefreshLayout>(R.id.smartLayout).setNoMoreData(true)
        }
    }


    // Groups records under a header item that is added whenever the month (or the filtered date range) changes
    private fun convertData(
        list: List<GiftListByUserResponse.GiftListByUserBean.GiftListByUserListBean>?,
        filtrate: Boolean
    ): List<MultiItemEntity> {
        // A local list that hides the field of the same name; only this page's items are returned.
        val mDataList = arrayListOf<MultiItemEntity>()
        list?.let {
            if (it.isNotEmpty()) {
                for (abean in list) {
                    val bean1 = MultiEntityGiftListByUserBean1()
                    // A header is built for every record but added only when its label differs
                    // from `mPreMonth`.
                    bean1.month = if (filtrate){
                        "${TimeUtil.convertDate(startTime, "yyyy-MM-dd", "MM-dd")}至${TimeUtil.convertDate(endTime,"yyyy-MM-dd", "MM-dd")}"
                    }else{
                        TimeUtil.stampToDate(abean.createDate, "MM")
                    }
                    bean1.isFiltrate = filtrate
                    // The header takes its total from the first record of its group.
                    bean1.allMoney = abean.allMoney

                    // With a range, the label never changes within a load, so only the first
                    // record after a reset gets a header.
                    if(filtrate){
                        if (mPreMonth != "${TimeUtil.convertDate(startTime, "yyyy-MM-dd", "MM-dd")}至${TimeUtil.convertDate(endTime,"yyyy-MM-dd", "MM-dd")}") {
                            mDataList.add(bean1)
                            mPreMonth = "${TimeUtil.convertDate(startTime, "yyyy-MM-dd", "MM-dd")}至${TimeUtil.convertDate(endTime, "yyyy-MM-dd", "MM-dd")}"
                        }
                    }else{
                        // Without a range, records from months 05, 05, 04 give header 05, record,
                        // record, header 04, record, assuming the server returns them grouped by
                        // month.
                        if (mPreMonth != TimeUtil.stampToDate(abean.createDate, "MM")) {
                            mDataList.add(bean1)
                            mPreMonth = TimeUtil.stampToDate(abean.createDate, "MM") ?: ""
                        }
                    }

                    // After the step above, `mPreMonth` normally equals the record's label, so the
                    // record is copied field by field into a list item.
                    if(filtrate){
                        if (mPreMonth == "${TimeUtil.convertDate(startTime, "yyyy-MM-dd", "MM-dd")}至${TimeUtil.convertDate(endTime,"yyyy-MM-dd", "MM-dd")}") {
                            val bean2 = MultiEntityGiftListByUserBean2()
                            bean2.uid = abean.uid
                            bean2.giftImg = abean.giftImg
                            bean2.custNo = abean.custNo
                            bean2.nickname = abean.nickname
                            bean2.headImg = abean.headImg
                            bean2.num = abean.num
                            bean2.dzMoney = abean.dzMoney
                            bean2.createDate = abean.createDate
                            bean2.allMoney = abean.allMoney
                            mDataList.add(bean2)
                        }
                    }else{
                        if (mPreMonth == TimeUtil.stampToDate(abean.createDate, "MM")) {
                            val bean2 = MultiEntityGiftListByUserBean2()
                            bean2.uid = abean.uid
                            bean2.giftImg = abean.giftImg
                            bean2.custNo = abean.custNo
                            bean2.nickname = abean.nickname
                            bean2.headImg = abean.headImg
                            bean2.num = abean.num
                            bean2.dzMoney = abean.dzMoney
                            bean2.createDate = abean.createDate
                            bean2.allMoney = abean.allMoney
                            mDataList.add(bean2)
                        }
                    }


                }
            }
        }

        // Serializes the page's items only to write them to the debug log.
        val stringGson = Gson().toJson(mDataList)
        AppUtil.debug("1111111111", stringGson)

        return mDataList
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_gift_record
    }

    override fun transparentStatus(): Boolean {
        return true
    }
}
