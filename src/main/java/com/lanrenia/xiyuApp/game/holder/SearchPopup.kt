/*
 * A bottom popup that searches users by keyword, shows the results 15 at a time in a list, and
 * lets the user follow or unfollow a user or open their profile. The search button, the keyboard's
 * search action and pull-to-refresh all set page to 1 and call indexSearch, while load-more asks
 * for the next page. indexSearch either replaces or appends to mDataList and hands the whole list
 * to the adapter. The click handlers store the tapped row in mCurPosition, which follow reads to
 * know which row to toggle.
 */
package com.lanrenia.xiyuApp.game.holder

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.toast.Toaster
import com.lxj.xpopup.core.BottomPopupView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.baselib.bean.SearchUserListBean
import com.lanrenia.baselib.https.ApiService
import com.lanrenia.baselib.https.RetrofitManager
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.utils.KeyboardUtils
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.search.adapter.SearchDataAdapter
import com.lanrenia.xiyuApp.utils.JumpUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class SearchPopup(context: Context) : BottomPopupView(context) {
    private val etKeyWord: EditText by lazy {findViewById(R.id.etKeyWord)}
    private val ivDelete: ImageView by lazy {findViewById(R.id.ivDelete)}
    private val tvDo: TextView by lazy {findViewById(R.id.tvDo)}
    private val rv: RecyclerView by lazy {findViewById(R.id.rv)}
    private val refreshLayout: SmartRefreshLayout by lazy {findViewById(R.id.refreshLayout)}
    private var mAdapter: SearchDataAdapter? = null
    /**
     * Holds every row fetched so far, so adapter positions index straight into it. It is cleared
     * only when page 1 arrives.
     */
    var mDataList: ArrayList<SearchUserListBean> = ArrayList()
    var page = 1
    /**
     * The page of the last successful response. A failed load-more leaves it behind page, so the
     * next load-more asks for the failed page again instead of skipping it.
     */
    var loadedPage = 1
    private var service = RetrofitManager.getService(ApiService::class.java)
    override fun getImplLayoutId(): Int {
        return R.layout.layout_popup_search
    }

    override fun onCreate() {
        super.onCreate()
        mAdapter = SearchDataAdapter()
        rv.layoutManager = LinearLayoutManager(rv.context)
        rv.adapter = mAdapter

        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                indexSearch()
                refreshLayout.setNoMoreData(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // For example, if page 3 was requested and failed, loadedPage is still 2, and
                // min(3, 2) + 1 asks for page 3 again.
                page = minOf(page, loadedPage) + 1
                indexSearch()
            }
        })

        ivDelete.setOnClickListener(NoMultiClickListener {
            etKeyWord.setText("")
        })
        tvDo.setOnClickListener(NoMultiClickListener {
            // An empty keyword only shows a toast, and no request is sent.
            if (TextUtils.isEmpty(etKeyWord.text)) {
                Toaster.show("请输入搜索内容")
                return@NoMultiClickListener
            }
            etKeyWord.clearFocus()
            KeyboardUtils.hideKeyboard(etKeyWord)
            page = 1
            refreshLayout.setNoMoreData(false)
            indexSearch()
        })

        // 搜索
        etKeyWord.setOnEditorActionListener { view, actionId, event ->

            if (TextUtils.isEmpty(etKeyWord.text)) {
                // When the box is empty, any editor action shows the field's hint as a toast and
                // is consumed, whatever its actionId.
                Toaster.show(etKeyWord.hint.toString())
                return@setOnEditorActionListener true
            }

            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                etKeyWord.clearFocus()
                KeyboardUtils.hideKeyboard(etKeyWord)
                page = 1
                refreshLayout.setNoMoreData(false)
                indexSearch()
                return@setOnEditorActionListener true
            }

            // Actions other than search are left to the default handling.
            return@setOnEditorActionListener false
        }

        etKeyWord.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // The clear icon shows only while the box has text.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!TextUtils.isEmpty(etKeyWord.text)) {
                    ivDelete.visibility = View.VISIBLE
                } else {
                    ivDelete.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        // Registering tvFollow is what routes taps on that child view to the child-click listener
        // below.
        mAdapter?.addChildClickViewIds(R.id.tvFollow)
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (mDataList.isEmpty()) {
                return@setOnItemChildClickListener
            }
            mCurPosition = position
            // A null id is sent as an empty string.
            follow(mDataList[position].id ?: "")
        }

        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if (mDataList.isEmpty()) {
                return@setOnItemClickListener
            }
            mCurPosition = position
            JumpUtils.startUserInfoActivity(context, mDataList[position].id ?: "")
        }
    }

    /**
     * Written by both click listeners just before they act on the row.
     */
    var mCurPosition = 0
    private fun follow (s: String) {
        val map = mapOf(
            "uid" to s
        )
        // Copied into a local so a tap on another row before the response arrives does not change
        // which row gets toggled.
        val position = mCurPosition

        // The request runs on the IO scheduler, and the result is handled on the main thread,
        // where views can be updated.
        service.followUser2(map).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.code == 200) {
                    // Flips the row that was clicked when the request was sent. "1" becomes "0";
                    // any other value becomes "1".
                    mDataList[position].isFollow =
                        if (mDataList[position].isFollow == "1") "0" else "1"
                    // Only the clicked row is rebound, not the whole list.
                    mAdapter?.notifyItemChanged(position)
                } else {
                    Toaster.show(response.message)
                }
            }, { error: Throwable? ->
                error?.printStackTrace()
            })
    }

    private fun indexSearch() {
        // The page size here must match the 15 in the short-page check below. The keyword is
        // trimmed before it is sent.
        var map = mapOf(
            "pageNo" to page.toString(),
            "pageSize" to "15",
            "keyWord" to etKeyWord.text.trim().toString()
        )

        service.indexHomeSearch(map).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.code == 200) {
                    // Both indicators are finished because this same method serves refresh and
                    // load-more.
                    refreshLayout.finishRefresh()
                    refreshLayout.finishLoadMore()
                    loadedPage = page
                    // Page 1 replaces the old results, and later pages are appended.
                    if (page == 1) {
                        mDataList.clear()
                    }
                    // The empty view is set only once a response arrives, so it does not flash
                    // before the first search.
                    mAdapter?.setEmptyView(R.layout.list_empty_layout)
                    val data = response.data
                    val list = data?.list
                    if (list != null) {
                        mDataList.addAll(list)
                        // A short page, for example 9 rows, marks the end and turns off load-more.
                        // If the last page holds exactly 15 rows, the next request returns an
                        // empty list, and 0 < 15 stops it then.
                        if (list.size < 15) {
                            refreshLayout.setNoMoreData(true)
                        }
                    }
                    // The full accumulated list is passed each time, not just the new page.
                    mAdapter?.setList(mDataList)
                } else {
                    // After a failure, load-more stays enabled so the user can try again.
                    refreshLayout.setNoMoreData(false)
                    refreshLayout.finishRefresh()
                    refreshLayout.finishLoadMore()
                    Toaster.show(response.message)
                }
            }, { error: Throwable? ->
                refreshLayout.setNoMoreData(false)
                // A network error gets the same cleanup as a non-200 response.
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()
                error?.printStackTrace()
            })
    }

    override fun getMaxHeight(): Int {
        // The popup is capped at 70% of the screen height, so a 2000 px screen gives 1400 px.
        return (resources.displayMetrics.heightPixels * .7f).toInt()
    }


}
