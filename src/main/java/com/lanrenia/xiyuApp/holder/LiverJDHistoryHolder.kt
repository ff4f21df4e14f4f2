/*
 * Shows a paged history list inside a centered dialog and loads its rows from the server. show
 * builds the dialog, adapter and refresh listeners once, only re-shows it on later calls, and then
 * always calls request. request posts the type with pageNo and pageSize, appends any returned rows
 * to mDataList, advances pageNo and turns load-more on or off by comparing the loaded count with
 * totalCount. Pull-to-refresh resets pageNo to 1 and clears mDataList before requesting, while
 * load-more requests the next page.
 */
package com.lanrenia.xiyuApp.holder

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView

import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.baselibrary.http.BaseUrl
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.JDHistoryAdapter
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.JsonUtils
import com.lanrenia.xiyuApp.utils.PixelUtils
import com.lanrenia.xiyuApp.utils.UploadParamsUtils
import com.lanrenia.xiyuApp.widget.LiXInCenterDialog
import com.lanrenia.xiyuApp.widget.WrapContentLinearLayoutManager

class LiverJDHistoryHolder(private val activity: Activity?) {
    private var dialog: AlertDialog? = null
    /**
     * Holds the rows of every page loaded so far; the adapter is always given this same list.
     */
    private var mDataList = arrayListOf<CommonDataListBean.CommonBean>()
    private var smartLayout: SmartRefreshLayout? = null
    private var recyclerView: RecyclerView? = null
    private var mAdapter: JDHistoryAdapter? = null
    /**
     * The 1-based page that the next request asks for; it moves forward only after a page comes
     * back with rows.
     */
    private var pageNo: Int = 1
    private var pageSize = "30"

    fun show(type: String) {
        if (activity != null) {
            // This returns before request, so nothing is fetched for a finishing activity.
            if (activity.isFinishing || activity.isDestroyed) return
            // The views and listeners are built only on the first show; reopening keeps pageNo and
            // mDataList, so the request below fetches the following page and appends it to the
            // rows already shown.
            if (dialog == null) {
                val view = View.inflate(activity, R.layout.live_jd_history_dialog_layout, null)
                //宽度
                val rootView: View? = view.findViewById(R.id.rootView)
                if (rootView?.layoutParams is ViewGroup.MarginLayoutParams) {
                    val params = rootView.layoutParams as ViewGroup.MarginLayoutParams?
                    params?.marginStart = PixelUtils.dip2px(activity, 39F)
                    params?.marginEnd = PixelUtils.dip2px(activity, 39F)
                    // Keeps 39dp on each side: on a 1080px screen at density 3, 1080 - 117*2 =
                    // 846px.
                    params?.width = PixelUtils.getScreenWidth(activity) - PixelUtils.dip2px(activity, 39F) * 2
                    rootView.layoutParams = params
                }

                view?.findViewById<View>(R.id.ivrootclose)?.setOnClickListener {
                    dialog?.dismiss()
                }
                smartLayout = view?.findViewById(R.id.smartRefreshLayout)
                smartLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                    // Load-more asks for pageNo as it stands, which the last non-empty page
                    // already advanced.
                    override fun onLoadMore(refreshLayout: RefreshLayout) {
                        request(type)
                    }

                    override fun onRefresh(refreshLayout: RefreshLayout) {
                        pageNo = 1
                        // Clearing before the request makes the reply replace the rows instead of
                        // adding to them.
                        mDataList.clear()
                        request(type)
                    }
                })
                mAdapter=JDHistoryAdapter(R.layout.item_jd_history_layout)
                recyclerView = view?.findViewById(R.id.rv)
                recyclerView?.layoutManager = WrapContentLinearLayoutManager(activity)
                recyclerView?.adapter =mAdapter
                mAdapter?.setList(mDataList)
                dialog = LiXInCenterDialog(activity, view, false, true, false).createAndShowDialog()
            } else {
                dialog?.show()
            }
        }
        // Runs on every call, including the first one that builds the dialog.
        request(type)
    }

    private fun request(type: String) {
        val params = UploadParamsUtils.getTYpeList(type, "$pageNo", pageSize)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/v2/xindongxinyuanMhRecord")
            .tag(this)
            .upJson(params)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    // Both indicators are stopped before parsing, so they stop even when a return
                    // below skips the rest.
                    smartLayout?.finishRefresh()
                    smartLayout?.finishLoadMore()
                    val body = response?.body()
                    val successJsonBean = JsonUtils.getSuccessJsonBean(body)
                    val status = successJsonBean?.code ?: return
                    when (status) {
                        "200" -> {
                            val bean = JsonUtils.getCommonDataListBean(body) ?: return
                            val beanList = bean.dataList ?: return
                            // An empty page leaves pageNo unchanged, so the next load-more asks
                            // for the same page again.
                            if (beanList.isNotEmpty()) ++pageNo
                            mDataList.addAll(beanList)
                            mAdapter?.setList(mDataList)
                            if (mDataList.isEmpty()) {
                                mAdapter?.setEmptyView(R.layout.list_empty_layout)
                            }
                            // A null totalCount counts as 0, which turns load-more off. With
                            // totalCount 75 and 30 rows a page, sizes of 30 and 60 keep it on and
                            // 75 turns it off.
                            if (mDataList.size >= (bean.totalCount ?: "0").toInt()) {
                                smartLayout?.setEnableLoadMore(false)
                            } else {
                                smartLayout?.setEnableLoadMore(true)
                            }
                        }
                        else -> {
                            // Any code other than "200" shows the server's message and leaves the
                            // list as it is.
                            ToastUtils.show(successJsonBean.msg);
                        }
                    }
                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    // Passing false ends the refresh and load-more indicators as failed.
                    smartLayout?.finishRefresh(false)
                    smartLayout?.finishLoadMore(false)
                }
            })
    }

}
