/*
 * Bottom popup that shows a paged list of battle records for one house, loaded from the API.
 * onCreate binds the views and the adapter, sets up pull-to-refresh and load-more, and then
 * requests page 1. getRecord makes the request on the IO scheduler and handles the result on the
 * main thread. On success it adds rows to mDataList, which refresh, load-more and the response
 * handler all share. mPageNo is the page last requested and loadedPage is the last page that came
 * back with a list; the error handler moves mPageNo back so a failed page can be requested again.
 */
package com.lanrenia.xiyuApp.live.holder

import android.annotation.SuppressLint
import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.baselib.bean.BattleRecordBean
import com.lanrenia.baselib.https.ApiService
import com.lanrenia.baselib.https.RetrofitManager
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.live.adapter.BattleRecordAdapter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * houseId goes into every page request, and onResult receives BackToTime when the back icon closes
 * the popup.
 */
class BattleRecordPopup(context: Context, private val houseId: String, private val onResult: (PopupRecordResult) -> Unit): BottomPopupView(context) {

    private lateinit var backIcon: AppCompatImageView
    private lateinit var refreshLayout: SmartRefreshLayout
    private lateinit var rv: RecyclerView

    private lateinit var mAdapter: BattleRecordAdapter

    /**
     * Each call to getRecord uses this service.
     */
    private var service: ApiService = RetrofitManager.getService(ApiService::class.java)
    private var mPageNo = 1
    private var loadedPage = 1
    private var pageSize = "15"
    /**
     * Holds the rows of every loaded page, and the adapter gets this same list after each
     * successful response.
     */
    private var mDataList = arrayListOf<BattleRecordBean>()
    override fun getImplLayoutId(): Int  = R.layout.popup_select_house_battle_record

    override fun onCreate() {
        super.onCreate()
        backIcon = findViewById(R.id.backIcon)
        refreshLayout = findViewById(R.id.refreshLayout)
        rv = findViewById(R.id.rv)

        mAdapter = BattleRecordAdapter()
        rv.layoutManager = LinearLayoutManager(rv.context)
        rv.adapter = mAdapter

        backIcon.setOnClickListener {
            dismiss()
            onResult.invoke(PopupRecordResult.BackToTime)
        }

        refreshLayout.setOnRefreshLoadMoreListener(object: OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh returns to page 1 and clears the rows. setNoMoreData(false) turns
                // load-more back on after a short page has turned it off.
                mPageNo = 1
                mDataList.clear()
                getRecord(mPageNo)
                refreshLayout.setNoMoreData(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // minOf stops mPageNo from moving past pages that actually arrived. For example,
                // with mPageNo 3 and loadedPage 2, because page 3 came back with a null list, page
                // 3 is asked for again rather than page 4.
                mPageNo = minOf(mPageNo, loadedPage) + 1
                getRecord(mPageNo)
            }
        })

        getRecord(mPageNo)
    }

    @SuppressLint("CheckResult")
    private fun getRecord(pageNo: Int) {
        val params = mapOf(
                "pageNo" to pageNo,
                "pageSize" to pageSize,
                "houseId" to houseId
        )
        // The response is handled on the main thread, so the list and view updates below run
        // there.
        service.getRecord(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->
                            // 处理响应
                            if (response.code == 200) {
                                // Both are called so that whichever indicator the request started,
                                // refresh or load-more, stops.
                                refreshLayout.finishRefresh()
                                refreshLayout.finishLoadMore()
                                val res = response.data?.list
                                if (res != null) {
                                    // loadedPage moves forward only when a list is present, which
                                    // is the value load-more relies on.
                                    loadedPage = pageNo
                                    // Page 1 replaces the rows, so the first load and a refresh
                                    // never show duplicate rows.
                                    if (pageNo == 1) {
                                        mDataList.clear()
                                    }
                                    mDataList.addAll(res)
                                    mAdapter.setList(mDataList)
                                    mAdapter.setEmptyView(R.layout.list_empty_layout)
                                    // A short page means the end. With pageSize 15, a page of 9
                                    // rows turns off load-more, while exactly 15 rows keeps it on.
                                    if (res.size < pageSize.toInt()) {
                                        refreshLayout.setNoMoreData(true)
                                    }
                                }
                            }

                        },
                        { error ->
                            // 处理错误
                            error.printStackTrace()
                            refreshLayout.finishRefresh(false)
                            refreshLayout.finishLoadMore(false)
                            // mPageNo moves back only if no later request has changed it, and page
                            // 1 is never moved back. For example, if load-more for page 4 fails,
                            // mPageNo goes back to 3 and the next load-more asks for page 4 again.
                            if (pageNo > 1 && mPageNo == pageNo) {
                                mPageNo = pageNo - 1
                            }
                        }
                )
    }

    override fun getMaxHeight(): Int {
        // For example, a screen 2000 px high gives a maximum height of 800 px.
        return (XPopupUtils.getScreenHeight(context) * 0.4).toInt()  // 最大高度为屏幕高度的 40%
    }
}
