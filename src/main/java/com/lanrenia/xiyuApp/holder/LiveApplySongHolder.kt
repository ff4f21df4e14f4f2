/*
 * Shows a bottom dialog with the paged song-apply list for a house. It reports a row's manager or
 * turn button through callApplyBack, and the main button's apply or cancel choice through
 * callBack. The dialog, adapter and all listeners are built only on the first show call. Later
 * calls show the dialog again, reset paging and request page 1 for the given houseId. request
 * appends each page to mDataList and derives the button label and the load-more state from the
 * whole accumulated list.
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
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.JsonUtils
import com.lanrenia.xiyuApp.utils.MMKVUtils
import com.lanrenia.xiyuApp.utils.UploadParamsUtils
import com.lanrenia.xiyuApp.widget.LiXinBottomDialog
import com.lanrenia.xiyuApp.widget.WrapContentLinearLayoutManager

/**
 * activity may be null; show then does nothing.
 */
class LiveApplySongHolder(private val activity: Activity?) {
    private val mDataList = ArrayList<CommonBean>()
    private var dialog: Dialog? = null
    private var mAdapter: ApplyMaiUserAdapter? = null
    private var recyclerView: RecyclerView? = null
    private var smartLayout: SmartRefreshLayout? = null
    private var tvApplySong: TextView? = null
    private var tvApplyMaiNum: TextView? = null
    /**
     * Layout text of tvApplySong, captured once so that each response can restore it.
     */
    private var applySongLabel: CharSequence? = null

    /**
     * Next page to request; it is reset to 1 by show and by refresh, and advances only when a page
     * has rows.
     */
    private var pageNo = 1
    private var pageSize = "100"
    var callBack: BottomDialogClickCallBack? = null
    var callApplyBack: BottomDialogClickApplyCallBack? = null

    /**
     * type is read only when the dialog is first built, where it goes to the adapter; values
     * passed on later calls have no effect.
     */
    fun show(houseId : String,type : String = "1") {
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            return
        }
        // Everything inside is bound once, including the refresh listener. Refresh and load-more
        // therefore keep the houseId passed to the first show call, while show's own request below
        // uses the current one.
        if (dialog == null) {
            val view = View.inflate(activity, R.layout.live_song_apply_dialog_layout, null)
            dialog = LiXinBottomDialog(activity, view)
            smartLayout = view.findViewById(R.id.smartLayout)
            tvApplySong = view.findViewById(R.id.tvApplySong)
            applySongLabel = tvApplySong?.text
            tvApplyMaiNum = view.findViewById(R.id.tvApplyMaiNum)
            recyclerView = view.findViewById(R.id.recyclerView)
            mAdapter = ApplyMaiUserAdapter(R.layout.item_apply_mai_user_layout, type)
            recyclerView?.layoutManager = WrapContentLinearLayoutManager(activity)
            recyclerView?.adapter = mAdapter
            mAdapter?.setList(mDataList)
            // Only these two child views raise child clicks; the row itself has no click handler
            // here.
            mAdapter?.addChildClickViewIds(R.id.tvManagerBtn,R.id.tvTurn)
            mAdapter?.setOnItemChildClickListener { adapter, view, position ->
                if (mDataList.isEmpty()) return@setOnItemChildClickListener
                when(view.id){
                    R.id.tvManagerBtn -> {
                        // Passes the clicked position and its row, then closes the dialog; the
                        // turn branch does the same.
                        callApplyBack?.clickManagerItem(position,mDataList[position])
                        dialog?.dismiss()
                    }
                    R.id.tvTurn -> {
                        callApplyBack?.clickTurnItem(position,mDataList[position])
                        dialog?.dismiss()
                    }
                }
            }
            tvApplySong?.setOnClickListener {
                val sequence = tvApplySong?.text?.trim()
                // Gives 0 when the button shows the cancel text, meaning the current user is in
                // the list, and 1 otherwise; the dialog then closes.
                callBack?.clickItem(if(sequence.toString() == "取消登场") 0 else 1)
                dialog?.dismiss()
            }

            smartLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    pageNo = 1
                    mDataList.clear()
                    // Load-more is re-enabled before the reload, since the last response may have
                    // switched it off; the new response sets it again.
                    smartLayout?.setEnableLoadMore(true)
                    request(houseId)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    request(houseId)
                }

            })
        }
        dialog?.show()
        // Every show call reloads the list from the first page.
        pageNo = 1
        mDataList.clear()
        // Re-enabled for the same reason as in refresh, in case an earlier complete list switched
        // it off.
        smartLayout?.setEnableLoadMore(true)
        request(houseId)
    }

    /**
     * Public, so callers can fetch the page at pageNo directly; it appends to mDataList without
     * clearing it.
     */
    fun request(houseId : String){
        val param =
            UploadParamsUtils.songApplyPage(pageNo.toString(), pageSize,houseId)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/songApplyPage").tag(this)
            .upJson(param)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    // The spinners stop before parsing, whatever the code.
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
                                    // pageNo moves only on a non-empty page, so an empty page is
                                    // asked for again on the next load-more.
                                    pageNo++
                                }
                                mDataList.addAll(dataList)
                                mAdapter?.setList(mDataList)
                                // The label is restored first, then switched to the cancel text if
                                // any listed uid equals the current user's id.
                                tvApplySong?.text = applySongLabel
                                mDataList.forEach {
                                    if(it.uid == MMKVUtils.getRealUserId()){
                                        tvApplySong?.text = "取消登场"
                                    }
                                }

                                if (mDataList.isEmpty()){
                                    mAdapter?.setEmptyView(R.layout.list_empty_layout3)
                                }

                                // With totalCount 230 and pages of 100, 100 and 30, the size goes
                                // 100, 200, 230. Load-more stays on after the first two pages and
                                // turns off after the third. A null totalCount counts as 0 and
                                // disables it.
                                smartLayout?.setEnableLoadMore(
                                    mDataList.size < (commonDataBean.totalCount ?: "0").toInt()
                                )
                            }
                        } else {
                            // Any other code shows the server message and leaves the list, label
                            // and pageNo as they were.
                            ToastUtils.show(jsonBean.msg)
                        }
                    }
                }

                override fun onError(response: Response<String>?) {
                    // Only the spinners stop; a retry requests the same pageNo.
                    super.onError(response)
                    smartLayout?.finishRefresh()
                    smartLayout?.finishLoadMore()
                }
            })
    }

    interface BottomDialogClickCallBack {
        fun clickItem(position : Int)
    }

    /**
     * Receives the clicked position and its row for the manager and turn buttons.
     */
    interface BottomDialogClickApplyCallBack {
        fun clickManagerItem(position : Int,data: CommonBean)

        fun clickTurnItem(position : Int,data: CommonBean)
    }

}
