/*
 * Shows a bottom dialog with the paged apply-mai user list for a room, and reports the user's
 * apply or cancel choice through callBack. The dialog, its views, the adapter and the row click
 * are built on the first show call and then reused. Each later show call rebinds the button and
 * refresh listeners to the new room and maiNum, resets paging and reloads. request appends each
 * page to mDataList, which backs the adapter, and derives the button label and the load-more state
 * from the whole accumulated list.
 */
package com.lanrenia.xiyuApp.holder

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.baselibrary.http.BaseUrl
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.ApplyMaiUserAdapter
import com.lanrenia.xiyuApp.bean.CommonDataListBean.CommonBean
import com.lanrenia.xiyuApp.bean.RoomDetailsResponse
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.JsonUtils
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.utils.MMKVUtils
import com.lanrenia.xiyuApp.utils.UploadParamsUtils
import com.lanrenia.xiyuApp.widget.LiXinBottomDialog
import com.lanrenia.xiyuApp.widget.WrapContentLinearLayoutManager

/**
 * activity may be null; show then does nothing.
 */
class LiveApplyMaiHolder2(private val activity: Activity?) {
    /**
     * Holds every page loaded since the last reset; the adapter is given this list, and click
     * positions index into it.
     */
    private val mDataList = ArrayList<CommonBean>()
    private var dialog: Dialog? = null
    private var mAdapter: ApplyMaiUserAdapter? = null
    private var recyclerView: RecyclerView? = null
    private var smartLayout: SmartRefreshLayout? = null
    private var tvApplyMai: TextView? = null
    private var tvApplyMaiNum: TextView? = null
    /**
     * Layout text of the button, read once when the dialog is built, so each response can restore
     * it before checking for the current user.
     */
    private var applyMaiLabel: CharSequence? = null
    /**
     * Next page to request: starts at 1, is reset by show and by pull-to-refresh, and advances
     * only when a response carries rows.
     */
    private var pageNo = 1
    /**
     * Sent as a string in the request body along with pageNo.
     */
    private var pageSize = "100"
    var callBack: BottomDialogClickCallBack? = null

    fun show(liveInfoResult: RoomDetailsResponse?, maiNum: String) {
        // Nothing is built or requested for a missing, finishing or destroyed activity, since the
        // dialog needs a live window.
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            return
        }
        // Views, adapter and row click are set up only once; later calls reuse them.
        if (dialog == null) {
            val view = View.inflate(activity, R.layout.live_mai_apply_dialog_layout2, null)
            dialog = LiXinBottomDialog(activity, view)
            smartLayout = view.findViewById(R.id.smartLayout)
            tvApplyMai = view.findViewById(R.id.tvApplyMai)
            applyMaiLabel = tvApplyMai?.text
            tvApplyMaiNum = view.findViewById(R.id.tvApplyMaiNum)
            recyclerView = view.findViewById(R.id.recyclerView)
            mAdapter = ApplyMaiUserAdapter(R.layout.item_apply_mai_user_layout, "2")
            recyclerView?.layoutManager = WrapContentLinearLayoutManager(activity)
            recyclerView?.adapter = mAdapter
            mAdapter?.setList(mDataList)
            mAdapter?.setOnItemClickListener { adapter, view, position ->
                if (mDataList.isEmpty()) return@setOnItemClickListener
                val uid = mDataList[position].uid
                // A null uid is passed on as an empty string.
                JumpUtils.startUserInfoActivity(activity,uid ?:"")
            }
        }
        dialog?.show()

        // Replaced on every show call. It reports 0 when the button shows the cancel text, meaning
        // the current user is listed, and 1 otherwise, then closes the dialog.
        tvApplyMai?.setOnClickListener {
            val sequence = tvApplyMai?.text?.trim()
            callBack?.clickItem(if(sequence.toString() == "取消排麦") 0 else 1)
            dialog?.dismiss()
        }

        // Also replaced on every show call, so refresh and load-more use the latest room and
        // maiNum. Refresh restarts from page 1 with an empty list; load-more appends the page at
        // pageNo.
        smartLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                mDataList.clear()
                request(liveInfoResult,maiNum)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                request(liveInfoResult,maiNum)
            }

        })
        // The page is reset and the list cleared here, so on a reused dialog the response
        // replaces the rows already listed.
        pageNo = 1
        mDataList.clear()
        request(liveInfoResult,maiNum)
    }

    private fun request(liveInfoResult: RoomDetailsResponse?, maiNum: String){
        val param =
            UploadParamsUtils.applyMaiList(pageNo.toString(), pageSize, liveInfoResult?.id?:"", maiNum)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/v2/maiweiApplyPage").tag(this)
            .upJson(param)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    // Both finish calls run before parsing, so the spinners stop whatever the
                    // response holds.
                    smartLayout?.finishRefresh()
                    smartLayout?.finishLoadMore()
                    val body = response?.body()
                    val jsonBean = JsonUtils.getSuccessJsonBean(body)
                    val code = jsonBean?.code
                    if (jsonBean != null && code != null) {
                        if (code == "200") {
                            val commonDataBean = JsonUtils.getCommonDataListBean(body)
                            val dataList = commonDataBean?.dataList
                            if (commonDataBean != null && dataList != null) {
                                if (dataList.isNotEmpty()) {
                                    // An empty page leaves pageNo unchanged, so the next load-more
                                    // asks for the same page again.
                                    pageNo++
                                }
                                // Rows are appended, not replaced; starting from page 1 relies on
                                // the caller clearing mDataList first.
                                mDataList.addAll(dataList)
                                mAdapter?.setList(mDataList)
                                // The label is restored to its layout text, then switched to the
                                // cancel text if the current user is listed.
                                tvApplyMai?.text = applyMaiLabel
                                mDataList.forEach {
                                    if(it.uid == MMKVUtils.getRealUserId()){
                                        tvApplyMai?.text = "取消排麦"
                                    }
                                }

                                if (mDataList.isEmpty()){
                                    mAdapter?.setEmptyView(R.layout.list_empty_layout1)
                                }

                                // Load-more stays on while fewer rows are held than totalCount.
                                // With totalCount 150 and pages of 100, it is on after page 1 (100
                                // < 150) and off after page 2 (150). A null totalCount counts as 0
                                // and turns it off.
                                smartLayout?.setEnableLoadMore(
                                    mDataList.size < (commonDataBean.totalCount ?: "0").toInt()
                                )
                            }
                        } else {
                            // Any other code shows the server message and leaves the list and
                            // label as they were.
                            ToastUtils.show(jsonBean.msg)
                        }
                    }
                }

                override fun onError(response: Response<String>?) {
                    // On failure only the spinners stop; pageNo and the list are untouched, so
                    // load-more retries the same page.
                    super.onError(response)
                    smartLayout?.finishRefresh()
                    smartLayout?.finishLoadMore()
                }
            })
    }

    /**
     * clickItem receives 0 for cancel and 1 for apply, as decided by the button text.
     */
    interface BottomDialogClickCallBack {
        fun clickItem(position : Int)
    }

}
