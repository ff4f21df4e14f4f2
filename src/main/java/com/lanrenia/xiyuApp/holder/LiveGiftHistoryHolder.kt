/*
 * Shows a bottom-sheet dialog with a room's gift history, loaded from "/v2/roomGiftPage" in pages
 * of 100 and grown by pull-to-refresh and load-more. mDataList and pageNo are shared by show, the
 * refresh listener and request. Refresh and each show reset them to page 1 and an empty list,
 * while each non-empty page from a "200" reply is appended and advances pageNo. After each such
 * reply, load-more stays enabled only while fewer rows are held than the server's totalCount. The
 * dialog and its views are built once and re-shown on later calls.
 */
package com.lanrenia.xiyuApp.holder

import android.app.Activity
import android.app.Dialog
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.baselibrary.http.BaseUrl
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.LiveGiftHisAdapter
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.bean.LiveRoomInfoBean
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.JsonUtils
import com.lanrenia.xiyuApp.utils.UploadParamsUtils
import com.lanrenia.xiyuApp.widget.LiXinBottomDialog
import com.lanrenia.xiyuApp.widget.WrapContentLinearLayoutManager

class LiveGiftHistoryHolder(private val activity: Activity?) {

    private var dialog: Dialog? = null
    private var smartLayout: SmartRefreshLayout? = null
    private var recyclerView: RecyclerView? = null
    private val mDataList = ArrayList<CommonDataListBean.CommonBean>()
    /**
     * Page number of the next request, starting at 1; it moves on only after a page returns rows.
     */
    private var pageNo: Int = 1
    /**
     * Sent as a string with each request, so each page asks for up to 100 rows.
     */
    private var pageSize = "100"
    private var mAdapter: LiveGiftHisAdapter? = null

    var callBack: BottomDialogClickCallBack? = null


    fun show(liveInfoResult: LiveRoomInfoBean.LiveRoomInfoResult?) {

        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            return
        }

        if (dialog == null) {
            val mRootView =
                View.inflate(activity, R.layout.live_gift_history_dialog_layout, null)
            dialog = LiXinBottomDialog(activity, mRootView)

            smartLayout = mRootView.findViewById(R.id.smartLayout)
            recyclerView = mRootView.findViewById(R.id.recyclerView)
            mAdapter = LiveGiftHisAdapter(R.layout.item_live_gift_his_layout)

            recyclerView?.let {
                it.layoutManager = WrapContentLinearLayoutManager(activity)
                it.adapter = mAdapter
            }

            // The adapter is given the shared list at once, before any reply arrives.
            mAdapter?.let {
                it.setList(mDataList)
            }

            mAdapter?.setOnItemClickListener { _, _, position ->
                if (mDataList.isEmpty()) {
                    return@setOnItemClickListener
                }

            }
        }

        dialog?.let {
            it.show()
        }

        smartLayout?.let {
            // The listener is set again on every show, so refresh and load-more send the room
            // passed to the latest call.
            it.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    pageNo = 1
                    mDataList.clear()
                    // Load-more may have been turned off at the end of the previous list; a
                    // refresh turns it back on before fetching page 1.
                    refreshLayout.setEnableLoadMore(true)
                    request(liveInfoResult)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    request(liveInfoResult)
                }
            })
        }

        // Each show restarts from page 1 with an empty list, so a repeated show replaces the rows.
        pageNo = 1
        mDataList.clear()
        request(liveInfoResult)

    }

    private fun request(liveInfoResult: LiveRoomInfoBean.LiveRoomInfoResult?) {

        val jsonBody = UploadParamsUtils.liveGifthHis(
            pageNo.toString(), pageSize,
            liveInfoResult?.id ?: ""
        )
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/v2/roomGiftPage")
            ?.tag(this)
            ?.upJson(jsonBody)
            ?.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {

                    // Both spinners are stopped on every successful reply, whatever its code, so
                    // neither gesture stays stuck.
                    smartLayout?.let {
                        it.finishRefresh()
                    }
                    smartLayout?.let {
                        it.finishLoadMore()
                    }

                    val responseStr = response?.body()
                    val baseResponse = JsonUtils.getSuccessJsonBean(responseStr)

                    if (baseResponse != null && baseResponse.code != null) {

                        when (baseResponse.code) {
                            "200" -> {
                                val commonDataListBean =
                                    JsonUtils.getCommonDataListBean(responseStr)
                                commonDataListBean?.let {

                                    val mergeList = it.dataList

                                    mergeList?.let {
                                        // An empty page leaves pageNo unchanged, so the next
                                        // load-more asks for the same page again.
                                        if (it.isNotEmpty()) {
                                            pageNo++
                                        }

                                        mDataList.addAll(it)
                                        mAdapter?.setList(mDataList)
                                        // Shows the empty layout only once no rows have been
                                        // collected at all.
                                        if (mDataList.isEmpty()) {
                                            mAdapter?.setEmptyView(R.layout.list_empty_layout)
                                        }

                                        // For example, with totalCount 250, pages of 100 give 100
                                        // then 200 rows and load-more stays on; a third page of 50
                                        // reaches 250 and turns it off. A null totalCount counts
                                        // as 0, which also turns it off.
                                        smartLayout?.setEnableLoadMore(mDataList.size < (commonDataListBean?.totalCount?.toInt() ?: 0))
                                    }

                                }
                            }
                            else -> {
                                ToastUtils.show(baseResponse.msg)
                            }
                        }
                    }

                }

                // On failure the spinners stop but pageNo and the list stay as they were, so a
                // later load-more retries the same page.
                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    smartLayout?.let {
                        it.finishRefresh()
                    }
                    smartLayout?.let {
                        it.finishLoadMore()
                    }
                }
            })
    }

    interface BottomDialogClickCallBack {
        fun clickItem(position: Int)
    }

}
