/*
 * Shows a bottom-sheet dialog with a four-column grid of items loaded by a POST request every time
 * `show` runs. The dialog, its view, the grid and the adapter are built on the first call and
 * reused after that. Each call clears `mDataList` and sends the request. On a "200" reply the
 * parsed rows are appended and handed to the adapter. Any other code shows the server message as a
 * toast.
 */
package com.lanrenia.xiyuApp.holder

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.lanrenia.baselibrary.http.BaseUrl
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.FishJackpotAdapter
import com.lanrenia.xiyuApp.bean.BaseResponse
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.JsonUtils
import com.lanrenia.xiyuApp.utils.UploadParamsUtils
import com.lanrenia.xiyuApp.widget.LiXinBottomDialog

/**
 * The activity may be null, and `show` then does nothing. `callBack` is only stored here.
 */
class LiveFishJackpotHolder(private val activity: Activity?) {
    private var dialog: Dialog? = null
    var callBack: OnConfimCallBack? = null
    private var contentLayout: View? = null
    private var recyclerView: RecyclerView? = null
    private var mAdapter: FishJackpotAdapter? = null
    private var mDataList = arrayListOf<CommonDataListBean.CommonBean>()

    fun show() {
        // Showing a dialog on an activity that is finishing or destroyed can fail, so this returns
        // early in those cases.
        if (activity == null || activity.isFinishing || activity.isDestroyed) return

        // The view is inflated only once. Later calls skip this block and reuse the same dialog,
        // grid and adapter.
        if (dialog == null) {
            val view = View.inflate(activity, R.layout.live_fish_jackpot_dialog_layout, null)
            // Close only dismisses the dialog. The cached dialog can be shown again by the next
            // `show`.
            view?.findViewById<View>(R.id.ivClose)?.setOnClickListener {
                dialog?.dismiss()
            }
            recyclerView = view.findViewById(R.id.recyclerView)
            mAdapter = FishJackpotAdapter(R.layout.item_fish_jackpot_layout)
            recyclerView?.let {
                // With four columns, 10 items fill three rows laid out 4, 4 and 2.
                it.layoutManager = GridLayoutManager(activity, 4)
                it.adapter = mAdapter
            }

            contentLayout = view?.findViewById(R.id.mLayoutContent)
            dialog = LiXinBottomDialog(activity, view)
        }
        dialog?.show()
        // The list is cleared before each request so that a repeated `show` does not append a
        // second copy of the rows.
        mDataList.clear()
        // The request is tagged with the activity, so OkGo can cancel it by that tag.
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/v2/xindongxinyuanMh")?.tag(activity)
            ?.upJson(UploadParamsUtils.zaJDConfig("1"))
            ?.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    // If the body cannot be parsed or has no code, handling stops without any
                    // toast or list change.
                    val resultBean: BaseResponse = JsonUtils.getSuccessJsonBean(body) ?: return
                    val code = resultBean.code ?: return
                    when (code) {
                        "200" -> {
                            // This result is used only as a check. A null value stops handling
                            // before the list is parsed.
                            JsonUtils.getCommonResultBean(body) ?: return
                            val mBean: CommonDataListBean? =
                                JsonUtils.getCommonDataListBean(body)
                            val dataList = mBean?.dataList
                            // A missing `dataList` leaves the list and adapter as they were.
                            if (mBean != null && dataList != null) {
                                mDataList.addAll(dataList)
                                mAdapter?.setList(mDataList)
                                if (mDataList.isEmpty()) {
                                    mAdapter?.setEmptyView(R.layout.list_empty_layout)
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
