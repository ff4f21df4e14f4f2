/*
 * Shows the user's wish bottle records in a bottom sheet with pull-to-refresh and paged load-more,
 * 15 items per page. mPageNo is the page being requested and loadedPage is the last page that
 * returned a list. Load-more derives the next page from the smaller of the two, so a failed page
 * is retried. Page 1 results replace mDataList and later pages are appended. The whole list is
 * handed to the adapter each time, and a short page switches off load-more. Dismissing disposes
 * the latest request and stops adapter playback.
 */
package com.lanrenia.xiyuApp.game.holder

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.toast.Toaster
import com.lxj.xpopup.core.BottomPopupView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.baselib.bean.WishbottleRecordBean
import com.lanrenia.baselib.bean.WishbottleRecordListBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.baselib.https.ApiService
import com.lanrenia.baselib.https.RetrofitManager
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.utils.LoadingDialog
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.game.adapter.WishingBottleMarkAdapter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

class WishingBottleMarkPopup(context: Context) : BottomPopupView(context) {
    private val refreshLayout by lazy { findViewById<SmartRefreshLayout>(R.id.refreshLayout) }
    private val recyclerView by lazy { findViewById<RecyclerView>(R.id.recyclerView) }
    val imgClear by lazy { findViewById<AppCompatImageView>(R.id.imgClear) }
    private var service = RetrofitManager.getService(ApiService::class.java)
    override fun getImplLayoutId(): Int {
        return R.layout.layout_wishing_bottle_mark_popup
    }

    private var mAdapter: WishingBottleMarkAdapter? = null
    /**
     * Accumulates every loaded page. The same list object is passed to the adapter after each
     * response.
     */
    private var mDataList = ArrayList<WishbottleRecordListBean>()
    private var mPageNo = 1
    /**
     * Updated only when a response carries a list, so it trails mPageNo after a failed or empty
     * reply.
     */
    private var loadedPage = 1
    /**
     * Holds only the most recent request, since each call overwrites it.
     */
    private var mDisposable: Disposable? = null
    override fun onCreate() {
        super.onCreate()
        imgClear.setOnClickListener(
            NoMultiClickListener {
                dismiss()
            }
        )
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPageNo = 1
                mDataList.clear()
                wishBottleListRecord()
                // Turns load-more back on after an earlier short page switched it off.
                refreshLayout.setNoMoreData(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Example: after page 2 loads and page 3 fails, mPageNo is 3 and loadedPage is 2,
                // so min+1 asks for page 3 again. After a success both are 3, giving page 4.
                mPageNo = minOf(mPageNo, loadedPage) + 1
                wishBottleListRecord()
            }

        })
        mAdapter = WishingBottleMarkAdapter()
        recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        wishBottleListRecord()
    }

    private fun wishBottleListRecord() {
        // pageNo is sent as a number while pageSize is sent as the string "15". The 15 must match
        // the short-page check below.
        mDisposable = service.wishBottleListRecord(mapOf("pageNo" to mPageNo, "pageSize" to "15"))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response: ApiResponse<WishbottleRecordBean> ->
                LoadingDialog.dismiss()
                if (response.code == 200) {
                    // Both indicators are finished because this one method serves the first load,
                    // refresh and load-more.
                    refreshLayout.finishRefresh()
                    refreshLayout.finishLoadMore()
                    response.data?.let { apiResponse ->
                        apiResponse.list?.let { list ->
                            loadedPage = mPageNo
                            // A page-1 result always replaces the list, even if it arrives after
                            // rows were appended.
                            if (mPageNo==1){
                                mDataList.clear()
                            }
                            mDataList.addAll(list)
                            mAdapter?.setList(mDataList)
                            mAdapter?.setEmptyView(R.layout.list_empty_layout)
                            // A full last page of exactly 15 leaves load-more on. The next request
                            // then returns fewer than 15 items (possibly none) and switches it
                            // off.
                            if (list.size<15){
                                refreshLayout.setNoMoreData(true)
                            }

                        }
                    }

                } else {
                    refreshLayout.finishRefresh()
                    refreshLayout.finishLoadMore()
                    Toaster.show(response.message)
                }
            }, { error: Throwable ->
                LoadingDialog.dismiss()
                // No message is shown for a network error. The indicators stop, and mPageNo stays
                // advanced until the minOf step retries it.
                error.printStackTrace()
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()

            }
            )
    }

    override fun onDismiss() {
        super.onDismiss()
        // Each opening builds a new popup, so a request still out is dropped with this one.
        mDisposable?.dispose()
        // Stops any playback the adapter started, since the sheet is going away.
        mAdapter?.stopPlay()
    }
}
