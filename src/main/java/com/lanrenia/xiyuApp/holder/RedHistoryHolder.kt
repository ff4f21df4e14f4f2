/*
 * Shows a bottom dialog listing a paged history loaded from /v2/hongbaoRecordPage, with
 * pull-to-refresh and load-more. mDataList is the single list the adapter displays. show() and
 * onRefresh clear it and reset pageNo to 1. Each successful page is appended to it and advances
 * pageNo, and load-more stays enabled only while fewer rows are held than the server's totalCount.
 * Tapping a row flips its selection flag.
 */
package com.lanrenia.xiyuApp.holder

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.RedHisAdapter
import com.lanrenia.xiyuApp.bean.BaseResponse
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.bean.CommonDataListBean.CommonBean
import com.lanrenia.xiyuApp.utils.OKGoHelper
import com.lanrenia.xiyuApp.widget.LiXinBottomDialog
import com.lanrenia.xiyuApp.widget.WrapContentLinearLayoutManager
import org.json.JSONObject

class RedHistoryHolder(private val activity: Activity?) {
    private var dialog: Dialog? = null
    private var smartLayout: SmartRefreshLayout? = null
    private var recyclerView: RecyclerView? = null
    private var mAdapter: RedHisAdapter? = null
    /**
     * This list is shared by the adapter and the paging code: it is cleared on show and refresh,
     * and appended to on each successful reply.
     */
    private val mDataList = arrayListOf<CommonBean>()
    /**
     * Next page to request. It starts at 1 and advances only when a page comes back non-empty, so
     * after an empty page the next load-more asks for the same number again.
     */
    private var pageNo = 1
    private var pageSize = "10"

    var callBack:BottomDialogClickCallBack?=null
    fun show() {
        if (activity == null ||
            activity.isFinishing || activity.isDestroyed) {
            return
        }

        if (dialog == null) {
            val rootView = View.inflate(activity, R.layout.red_his_dialog_layout, null)
            dialog = LiXinBottomDialog(activity, rootView)

            smartLayout = rootView.findViewById(R.id.smartLayout)
            recyclerView = rootView.findViewById(R.id.recyclerView)
            mAdapter = RedHisAdapter(R.layout.item_red_his_layout)
            recyclerView?.layoutManager = WrapContentLinearLayoutManager(activity)
            recyclerView?.adapter = mAdapter
        }


        // Listeners are set on every show, and each new one replaces the previous listener.
        smartLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                mDataList.clear()
                request()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                request()
            }

        })
        mAdapter?.setList(mDataList)

        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if(mDataList.isEmpty()) return@setOnItemClickListener

            // The empty guard ignores taps while no rows are held. Otherwise the tapped row's flag
            // is flipped, and passing the list again makes the adapter redraw.
            mDataList[position].setSelect(!mDataList[position].isSelect)

            mAdapter?.setList(mDataList)
        }

        dialog?.show()
        // Each show restarts from page 1 with an empty list, so a repeated show replaces the rows.
        pageNo = 1
        mDataList.clear()
        request()
    }

    private fun request() {
        val okgoHelper = OKGoHelper()

        // Both values are sent as strings, e.g. {"pageNo":"2","pageSize":"10"} for the second
        // page.
        val params = JSONObject( mapOf("pageNo" to pageNo.toString(),"pageSize" to pageSize)).toString()
        // This method is only reached through show() or the listeners it sets, and show() has
        // already returned early when activity is null.
        okgoHelper.post(activity!!, "/v2/hongbaoRecordPage", params, CommonDataListBean(), false, false, false, null, object : OKGoHelper.RequestCallBack{
            override fun onSuccess(bean: BaseResponse) {
                if(bean is CommonDataListBean) {
                    // Both finish calls are made so that whichever indicator, refresh or
                    // load-more, is running gets stopped.
                    smartLayout?.finishLoadMore()
                    smartLayout?.finishRefresh()
                    val dataList = bean.dataList
                    if(dataList != null) {
                        if(dataList.isNotEmpty()) {
                            pageNo++
                        }
                        mDataList.addAll(dataList)
                        mAdapter?.setList(mDataList)


                        // With totalCount "25" and pages of 10, load-more stays on at 10 and 20
                        // rows and turns off at 25. A null totalCount counts as 0, which turns
                        // load-more off.
                        smartLayout?.setEnableLoadMore(mDataList.size < (bean.totalCount?: "0").toInt())

                        // The empty layout appears only when the first reply leaves no rows at
                        // all.
                        if(mDataList.isEmpty()) {
                            mAdapter?.setEmptyView(R.layout.list_empty_layout)
                        }
                    }
                }
            }

            override fun onFail(bean: BaseResponse) {
                // Passing false marks the refresh or load as failed. The list and pageNo stay
                // unchanged, so the next load-more asks for the same page.
                smartLayout?.finishLoadMore(false)
                smartLayout?.finishRefresh(false)
            }
        })
    }

    interface BottomDialogClickCallBack{
        fun clickItem(position:Int,data: CommonBean)
    }
}
