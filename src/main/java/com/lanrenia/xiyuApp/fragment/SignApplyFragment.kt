/*
 * Shows a server list ten rows per page, with pull-to-refresh, load more, a search by the typed
 * ucode and two buttons per row that post a status for that row's id. loadData wires the refresh
 * layout, the adapter and the search box, then calls getList for page 1. getList and the listeners
 * share page and ucode, and each response either replaces (page 1) or extends mDataList before it
 * is handed to the adapter. A successful status post removes the row from both mDataList and the
 * adapter, so positions stay aligned.
 */
package com.lanrenia.xiyuApp.fragment

import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.baselibrary.bean.BaseBean
import com.lanrenia.baselibrary.http.OkHttpHelper
import com.lanrenia.baselibrary.http.SpotsCallBack
import com.lanrenia.baselibrary.http.Url
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.SignApplyAdapter
import com.lanrenia.xiyuApp.base.BaseLazyFragment
import com.lanrenia.xiyuApp.bean.GonghuiHouseCancelBean
import okhttp3.Response

class SignApplyFragment : BaseLazyFragment() {

    private var mAdapter: SignApplyAdapter? = null

    /**
     * Backing copy of the adapter rows; its indexes match adapter positions, which
     * gonghuiApproveHouseById relies on.
     */
    private var mDataList = arrayListOf<GonghuiHouseCancelBean.GonghuiHouseCancelDataBean.GonghuiHouseCancelLisBean>()

    /**
     * Page number starting at 1, sent as pageNo; onLoadMore raises it before fetching and a failed
     * fetch lowers it back, never below 1.
     */
    private var page = 1

    /**
     * Search text from editInput; it is sent only when non-empty, so submitting an empty box drops
     * the filter.
     */
    private var ucode = ""

    override fun loadData() {
        // Refresh restarts from page 1 and re-enables load more, which getList turns off after a
        // short page; load more asks for the next page.
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                getList()
                refreshLayout.setNoMoreData(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page++
                getList()
            }
        })
        // The adapter gets its rows only through setList in getList.
        mAdapter = SignApplyAdapter(R.layout.item_sign_apply)
        requireView().findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            itemAnimator = null
            layoutManager = LinearLayoutManager(this.context)
            adapter = mAdapter
        }
        // Only views registered here reach the child click listener below; tvAgree posts status
        // "1" and tvTurn posts status "2".
        mAdapter?.addChildClickViewIds(R.id.tvAgree, R.id.tvTurn)
        mAdapter?.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tvAgree -> {
                    gonghuiApproveHouseById("1", position)
                }
                R.id.tvTurn -> {
                    gonghuiApproveHouseById("2", position)
                }
                else -> {
                }
            }
        }
        // Enter on key-down starts a new search from page 1 with the current text; returning true
        // consumes it, while key-up and other keys return false and pass through.
        requireView().findViewById<EditText>(R.id.editInput)?.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                ucode = requireView().findViewById<EditText>(R.id.editInput)?.text.toString()
                page = 1
                getList()
                requireView().findViewById<EditText>(R.id.editInput).clearFocus()
                val editInput = requireView().findViewById<EditText>(R.id.editInput)
                hideSoftKeyBoard(editInput)
                true
            } else {
                false
            }
        }
        getList()
    }

    /**
     * Posts the row's id with the chosen status as JSON. position is the adapter index at tap time
     * and is read from mDataList, so both lists must hold the same rows in the same order.
     */
    private fun gonghuiApproveHouseById(status: String, position: Int) {
        val map = HashMap<String, Any>()
        map["id"] = mDataList[position].id
        map["status"] = status
        OkHttpHelper.getInstance().post_json(context, Url.gonghuiApproveHouseById, map, object : SpotsCallBack<BaseBean>(context) {
            override fun onSuccess(response: Response?, resultBean: BaseBean?) {
                // Only the tapped row is dropped. The list is not fetched again. An error leaves
                // the row in place. mDataList drops it too, so later taps index the same rows.
                mDataList.removeAt(position)
                mAdapter?.removeAt(position)
            }

            override fun onError(response: Response?, code: Int, e: Exception?) {

            }
        })
    }

    /**
     * Fetches the current page with pageSize 10 and the optional ucode filter; for example, with
     * page 3 and an empty ucode the query carries only pageSize=10 and pageNo=3.
     */
    fun getList() {
        val map = HashMap<String, String>()
        map["pageSize"] = "10"
        map["pageNo"] = page.toString()
        if (ucode.isNotEmpty()) {
            map["ucode"] = ucode
        }
        OkHttpHelper.getInstance().get_token(Url.gonghuiHouseCancelList, map, object : SpotsCallBack<GonghuiHouseCancelBean>(context) {
            override fun onSuccess(response: Response?, resultBean: GonghuiHouseCancelBean?) {
                // Both indicators are stopped because this one callback serves refresh and load
                // more; if the fragment's view is gone, view is null and these calls are skipped.
                view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishLoadMore()
                view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
                // Page 1 replaces the rows; later pages are appended.
                if (page == 1) {
                    mDataList.clear()
                }
                resultBean?.data?.list?.let { mDataList.addAll(it) }
                mAdapter?.setList(mDataList)
                // A page shorter than 10 rows, or a missing list counted as 0, ends paging: for
                // example, 7 rows on page 2 disable load more until the next refresh turns it back
                // on.
                if (resultBean?.data?.list?.size ?: 0 < 10) {
                    view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.setNoMoreData(true)
                }
                // The empty layout is set only when no rows remain after the merge.
                if (mDataList.isEmpty()) {
                    mAdapter?.setEmptyView(R.layout.list_empty_layout)
                }
            }

            override fun onFailure(request: okhttp3.Request, e: Exception) {
                super.onFailure(request, e)
                // Undoing the increment from onLoadMore makes the next load more request the same
                // page again; page 1 is left as is.
                if (page > 1) page--
            }

            override fun onError(response: Response?, code: Int, e: Exception?) {
                if (page > 1) page--
                view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishLoadMore()
                view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
            }

        })
    }

    /**
     * 隐藏软键盘
     */
    fun hideSoftKeyBoard(view: View) {
        // Hiding waits 200 ms on the view's queue, then uses the view's window token; if the
        // fragment has no context by then, nothing is hidden.
        view.postDelayed({
            val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(view.windowToken, 0)
        }, 200)
    }

    companion object {
        /**
         * Returns a new instance on each call, with no arguments set.
         */
        fun getInstance(): Fragment {
            return SignApplyFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_sign_apply
    }
}
