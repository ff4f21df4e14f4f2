/*
 * Shows a bottom dialog with a three-column grid of wishes, built from placeholder beans plus
 * gifts loaded page by page from the room gift page endpoint. Each show() call appends a
 * placeholder bean, builds the dialog on first use, then requests the current page and appends the
 * results, so repeated calls grow mDataList. Tapping any item opens a new LiveWishGiftHolder for
 * the room and dismisses this dialog.
 */
package com.lanrenia.xiyuApp.holder

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.lanrenia.baselibrary.http.BaseUrl
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.LiveWishAdapter
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.bean.LiveRoomInfoBean
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.JsonUtils
import com.lanrenia.xiyuApp.utils.UploadParamsUtils
import com.lanrenia.xiyuApp.widget.LiXinBottomDialog

class LiveWishHolder(private val activity: Activity?) {

    private var mAdapter: LiveWishAdapter? = null
    private var recyclerView: RecyclerView? = null
    private var tvTotalGift: TextView? = null
    private var dialog: Dialog? = null
    /**
     * Shared with mAdapter through setList. show() and the request callback both append to it, and
     * no shown code removes entries.
     */
    private var mDataList: ArrayList<CommonDataListBean.CommonBean> = ArrayList()

    //第几页
    private var pageNo: Int = 1

    /**
     * Sent as a string alongside pageNo to liveGifthHis.
     */
    private var pageSize: String = "100"
    private var callBack: BottomDialogClickCallBack? = null
    fun getCallBack(): BottomDialogClickCallBack? {
        return callBack
    }

    fun setCallBack(callBack: BottomDialogClickCallBack?) {
        this.callBack = callBack
    }

    fun show(liveInfoResult: LiveRoomInfoBean.LiveRoomInfoResult?) {
        val bean = CommonDataListBean.CommonBean()
        // A default bean is appended on every call, before the activity check.
        mDataList.add(bean)
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            return
        }
        // The dialog, adapter and click listener are built once, so the listener keeps the
        // liveInfoResult from the first call.
        if (dialog == null) {
            val view = View.inflate(activity, R.layout.live_wish_layout, null)
            dialog = LiXinBottomDialog(activity, view)
            tvTotalGift = view.findViewById(R.id.tvTotalGift)
            recyclerView = view.findViewById(R.id.recyclerView)
            mAdapter = LiveWishAdapter(R.layout.item_wish_layout)
            recyclerView?.layoutManager = GridLayoutManager(activity, 3)
            recyclerView?.adapter = mAdapter
            mAdapter?.setList(mDataList)
            // Any item opens the gift picker; the tapped position is not passed on.
            mAdapter?.setOnItemClickListener { _, _, _ ->
                if (mDataList.isNullOrEmpty()) {
                    return@setOnItemClickListener
                }
                // A fresh LiveWishGiftHolder is created per tap, so its dialog and its gift
                // request are rebuilt each time.
                LiveWishGiftHolder(activity).show(liveInfoResult)
                dialog?.dismiss()
            }
        }
        // Runs on every show(), each time asking for the current pageNo. For example, the first
        // show requests page 1; if that returns items, the next show requests page 2 and appends
        // its results.
        request(liveInfoResult)
        dialog?.show()
    }

    private fun request(liveInfoResult: LiveRoomInfoBean.LiveRoomInfoResult?) {
        // The body holds the page number, the page size and the room id, or an empty string when
        // there is no room info.
        val jsonObject = UploadParamsUtils.liveGifthHis(
            pageNo.toString() + "",
            pageSize,
            liveInfoResult?.id ?: ""
        )
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/v2/roomGiftPage")
            ?.tag(this)?.upJson(
                jsonObject
            )
            ?.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    val successJsonBean = JsonUtils.getSuccessJsonBean(body)
                    // Only code "200" loads data; any other code shows msg as a toast.
                    if (successJsonBean != null && successJsonBean.code != null) {
                        when (successJsonBean.code) {
                            "200" -> {
                                val giftBean = JsonUtils.getCommonDataListBean(body)
                                if (giftBean != null) {
                                    val dataList = giftBean.dataList
                                    if (dataList != null) {
                                        if (dataList.isNotEmpty()) {
                                            // The page advances only after a non-empty reply, so
                                            // an empty page is asked for again on the next show.
                                            pageNo++
                                        }
                                        mDataList.addAll(dataList)
                                        mAdapter?.setList(mDataList)
                                        // Shows the empty layout only when nothing at all has been
                                        // accumulated.
                                        if (mDataList.isNullOrEmpty()) {
                                            mAdapter?.setEmptyView(R.layout.list_empty_layout)
                                            return
                                        }
                                    }
                                }

                            }
                            else -> {
                                ToastUtils.show(successJsonBean.msg)
                            }
                        }
                    }
                }
            })
    }

    /**
     * Implementers receive an item position through clickItem.
     */
    interface BottomDialogClickCallBack {
        fun clickItem(position: Int)
    }
}
