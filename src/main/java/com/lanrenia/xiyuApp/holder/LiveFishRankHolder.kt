/*
 * Shows a paged ranking list in a bottom-sheet dialog. The `type` value "1" selects one endpoint
 * and one background image, and any other value selects the other pair. `pageNo` starts at 1 and
 * moves up after each non-empty page. Pull-to-refresh resets the page and the list, and load-more
 * asks for the next page. Replies are appended to `mDataList`, and load-more is switched off once
 * the list size reaches `totalCount`. The dialog and the adapter are built once. The adapter
 * therefore keeps the `type` from the first call, while the background and the refresh listeners
 * follow each later call's `type`.
 */
package com.lanrenia.xiyuApp.holder

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.baselibrary.http.BaseUrl
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.FishRankAdapter
import com.lanrenia.xiyuApp.bean.BaseResponse
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.JsonUtils
import com.lanrenia.xiyuApp.utils.UploadParamsUtils
import com.lanrenia.xiyuApp.widget.LiXinBottomDialog
import com.lanrenia.xiyuApp.widget.WrapContentLinearLayoutManager

class LiveFishRankHolder(private val activity: Activity?) {
    private var dialog: Dialog? = null
    var callBack: OnConfimCallBack? = null
    private var contentLayout: View? = null
    private var recyclerView: RecyclerView? = null
    private var ivBg: AppCompatImageView? = null
    private var smartLayout: SmartRefreshLayout? = null
    private var mAdapter: FishRankAdapter? = null
    private var mDataList = arrayListOf<CommonDataListBean.CommonBean>()
    /**
     * The 1-based page number sent with the next request. It goes up only after a page arrives
     * with rows in it.
     */
    private var pageNo: Int = 1
    /**
     * The page size is kept as a string because it is passed straight into the request parameters.
     */
    private var pageSize: String = "8"

    fun show(type: String) {
        // Only the dialog setup depends on the activity. The reset and request at the end of
        // `show` run even when `activity` is null.
        if (activity != null) {
            if (activity.isFinishing || activity.isDestroyed) return

            if (dialog == null) {
                val view = View.inflate(activity, R.layout.live_fish_rank_dialog_layout, null)
                ivBg = view.findViewById(R.id.ivBg)
                recyclerView = view.findViewById(R.id.recyclerView)
                mAdapter = FishRankAdapter(R.layout.item_fish_rank_layout, type)
                recyclerView?.let {
                    it.layoutManager = WrapContentLinearLayoutManager(activity)
                    it.adapter = mAdapter
                }
                view.findViewById<View>(R.id.ivClose)?.setOnClickListener {
                    dialog?.dismiss()
                }
                smartLayout = view.findViewById(R.id.smartLayout)

                contentLayout = view.findViewById(R.id.mLayoutContent)
                dialog = LiXinBottomDialog(activity, view)
            }
            dialog?.show()
            // The background is chosen on every call, so it matches the current `type` even when
            // the dialog is reused.
            ivBg?.setBackgroundResource(if (type == "1") R.mipmap.ic_fish_rank_bg2 else R.mipmap.ic_fish_rank_bg3)
            // The listener is registered again on every `show`, so refresh and load-more use the
            // latest `type`.
            smartLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    request(type)
                }

                // Refresh starts again from page 1 with an empty list, so the rows are replaced
                // instead of appended.
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    pageNo = 1
                    mDataList.clear()
                    request(type)
                }
            })
        }
        // Each `show` restarts from the first page and drops rows from any earlier display.
        pageNo = 1
        mDataList.clear()
        request(type)
    }

    private fun request(type: String) {
        // The request is tagged with this holder instead of the activity. The first parameter is
        // always "1", and `pageNo` and `pageSize` set the page.
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + (if (type == "1") "/v2/xindongxinyuanMhRecord_quanfu" else "/v2/xindongxinyuanMhRecord"))
            ?.tag(this)
            ?.upJson(UploadParamsUtils.getTYpeList("1", pageNo.toString(), pageSize))
            ?.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    // If parsing fails or the code is missing, handling stops here without a
                    // toast, and the refresh indicators are not finished.
                    val resultBean: BaseResponse = JsonUtils.getSuccessJsonBean(body) ?: return
                    val code = resultBean.code ?: return
                    when (code) {
                        "200" -> {
                            JsonUtils.getCommonResultBean(body) ?: return
                            val mBean: CommonDataListBean? =
                                JsonUtils.getCommonDataListBean(body)
                            val dataList = mBean?.dataList
                            if (mBean != null && dataList != null) {
                                smartLayout?.let {
                                    // Both indicators are stopped whichever gesture started the
                                    // request. A call on one that is not running has no visible
                                    // effect.
                                    it.finishRefresh()
                                    it.finishLoadMore()
                                }
                                // For example, if page 1 returns 8 rows, `pageNo` becomes 2. An
                                // empty page leaves it unchanged, so the next load-more asks for
                                // the same page again.
                                if (dataList.isNotEmpty()) {
                                    pageNo ++
                                }
                                mDataList.addAll(dataList)
                                mAdapter?.setList(mDataList)
                                if (mDataList.isEmpty()) {
                                    mAdapter?.setEmptyView(R.layout.list_empty_layout)
                                }
                                // all records loaded
                                if (mDataList.size >= (mBean.totalCount?:"0").toInt()) {
                                    // A null `totalCount` counts as "0", so load-more is switched
                                    // off after any successful reply. With 16 rows loaded and a
                                    // `totalCount` of "16", it is also switched off.
                                    smartLayout?.setEnableLoadMore(false)
                                }
                            }
                        }
                        else -> {
                            ToastUtils.show(resultBean.msg)
                        }
                    }
                }
            })
    }

    interface OnConfimCallBack {
        fun onClickConfim(isConfim: Boolean)
    }
}
