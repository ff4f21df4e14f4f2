/*
 * Shows a bottom dialog for picking a gift and a quantity. It holds a four-column grid of gifts
 * fetched from the room gift page endpoint and a four-column grid of fixed quantity options.
 * show() fills the quantity list, then builds the dialog, both adapters and their listeners on its
 * first call only, and starts a single request. That request's success callback appends the
 * returned gifts to mDataList and refreshes mAdapter. Each adapter is handed the same list the
 * holder mutates, so every change is followed by setList to redraw, and the quantity selection
 * lives in each bean's isSelect flag.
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
import com.lanrenia.xiyuApp.adapter.LiveWishCountAdapter
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.bean.LiveRoomInfoBean
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.JsonUtils
import com.lanrenia.xiyuApp.utils.UploadParamsUtils
import com.lanrenia.xiyuApp.widget.LiXinBottomDialog

/**
 * The nullable activity is checked in show(), which returns before touching any view when it is
 * null, finishing or destroyed.
 */
class LiveWishGiftHolder(private val activity: Activity?) {

    private var mAdapter: LiveWishAdapter? = null
    private var mAdapter2: LiveWishCountAdapter? = null
    private var recyclerView: RecyclerView? = null
    private var recyclerView2: RecyclerView? = null
    private var tvTotalGift: TextView? = null
    private var dialog: Dialog? = null
    /**
     * Backs mAdapter; only the request callback appends gifts to it.
     */
    private var mDataList: ArrayList<CommonDataListBean.CommonBean> = ArrayList()
    /**
     * Backs mAdapter2 with the quantity options that show() appends.
     */
    private var mDataList2: ArrayList<CommonDataListBean.CommonBean> = ArrayList()
    //第几页
    private var pageNo: Int = 1

    /**
     * Kept as a string because liveGifthHis takes its paging values as strings, as pageNo is also
     * converted.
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
        // The quantity beans are appended before the activity check, so they are added even when
        // show() returns early.
        val bean = CommonDataListBean.CommonBean()
        bean.name = "1个"
        mDataList2.add(bean)
        val bean1 = CommonDataListBean.CommonBean()
        bean1.name = "10个"
        mDataList2.add(bean1)
        val bean2 = CommonDataListBean.CommonBean()
        bean2.name = "100个"
        mDataList2.add(bean2)
        val bean3 = CommonDataListBean.CommonBean()
        bean3.name = "其他数量"
        mDataList2.add(bean3)
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            return
        }
        // Views, adapters, listeners and the gift request are set up only when no dialog exists
        // yet; later calls just show the existing dialog.
        if (dialog == null) {
            val view = View.inflate(activity, R.layout.live_wish_gift_layout, null)
            dialog = LiXinBottomDialog(activity, view)
            tvTotalGift = view.findViewById(R.id.tvTotalGift)
            recyclerView = view.findViewById(R.id.recyclerView)
            mAdapter = LiveWishAdapter(R.layout.item_wish_layout)
            recyclerView?.layoutManager = GridLayoutManager(activity, 4)
            recyclerView?.adapter = mAdapter

            mAdapter2 = LiveWishCountAdapter(R.layout.item_wish_count_layout)
            recyclerView2 = view.findViewById(R.id.recyclerView2)
            recyclerView2?.layoutManager = GridLayoutManager(activity, 4)
            recyclerView2?.adapter = mAdapter2
            mAdapter2?.setList(mDataList2)
            //点击选中
            mAdapter2?.setOnItemClickListener { _, _, position ->
                if (mDataList2.isNullOrEmpty()) {
                    return@setOnItemClickListener
                }
                // Single selection: every bean is reset and only the tapped one is set. For
                // example, tapping position 2 leaves only the third option, 100个, selected.
                for (i in mDataList2.indices) {
                    val bean = mDataList2[i]
                    bean.isSelect = i == position
                }
                // Passing the same list back to setList re-binds the grid so the new isSelect
                // flags are drawn.
                mAdapter2?.setList(mDataList2)

            }

            mAdapter?.setList(mDataList)
            mAdapter?.setOnItemClickListener { _, _, _ ->
                if (mDataList.isNullOrEmpty()) {
                    return@setOnItemClickListener
                }
            }
            // Called only inside the first-time setup, so gifts are fetched once per holder
            // instance.
            request(liveInfoResult)
        }
        dialog?.show()
    }

    private fun request(liveInfoResult: LiveRoomInfoBean.LiveRoomInfoResult?) {
        // The JSON body carries the page number, the page size and the room id, which is an empty
        // string when there is no room info.
        val jsonObject = UploadParamsUtils.liveGifthHis(
            pageNo.toString() + "",
            pageSize,
            liveInfoResult?.id ?: ""
        )
        // Tagging the call with this holder lets OkGo cancel it by that tag.
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/v2/roomGiftPage")
            ?.tag(this)?.upJson(
                jsonObject
            )
            ?.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    // The body is parsed once here for code and msg, and again below for the data
                    // list.
                    val successJsonBean = JsonUtils.getSuccessJsonBean(body)
                    if (successJsonBean != null && successJsonBean.code != null) {
                        // code is compared as a string; any value other than "200" shows msg as a
                        // toast.
                        when (successJsonBean.code) {
                            "200" -> {
                                val giftBean = JsonUtils.getCommonDataListBean(body)
                                if (giftBean != null) {
                                    val dataList = giftBean.dataList
                                    if (dataList != null) {
                                        if (dataList.isNotEmpty()) {
                                            // With pageNo 1 and 12 gifts returned, pageNo becomes
                                            // 2 and the 12 gifts are appended; an empty page
                                            // leaves pageNo at 1.
                                            pageNo++
                                        }
                                        mDataList.addAll(dataList)
                                        mAdapter?.setList(mDataList)
                                        // The empty view is set only when the accumulated list is
                                        // still empty after appending.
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
