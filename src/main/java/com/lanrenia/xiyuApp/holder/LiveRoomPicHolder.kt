/*
 * Shows a bottom dialog holding two horizontal picture lists and forwards taps on the second list
 * to a caller-supplied callback. show() inflates the dialog on its first call, rebuilds both
 * adapters on each call from the lists kept here, starts a request and opens the dialog. The
 * request posts the room id and, on a "200" reply, replaces the second list with the returned
 * items. Set callBack before the user taps, or taps are dropped.
 */
package com.lanrenia.xiyuApp.holder

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.lanrenia.baselibrary.http.BaseUrl
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.LivePicAdapter
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.bean.RoomDetailsResponse
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.JsonUtils
import com.lanrenia.xiyuApp.utils.UploadParamsUtils
import com.lanrenia.xiyuApp.widget.LiXinBottomDialog
import com.lanrenia.xiyuApp.widget.WrapContentLinearLayoutManager

class LiveRoomPicHolder(private val activity: Activity?, private var liveInfoResult: RoomDetailsResponse?) {

    /**
     * Created on the first successful show() and reused after that, along with both RecyclerViews.
     */
    private var dialog: Dialog? = null
    private var recyclerView: RecyclerView? = null
    private var recyclerView2: RecyclerView? = null
    private val mDataList = ArrayList<CommonDataListBean.CommonBean>()
    private val mDataList2 = ArrayList<CommonDataListBean.CommonBean>()
    private var mAdapter: LivePicAdapter? = null
    private var mAdapter2: LivePicAdapter? = null
    var callBack: BottomDialogClickCallBack? = null

    fun show() {

        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {

            // A later show() skips inflation, but the code below still builds fresh adapters,
            // which are then filled from the lists kept here.
            if (dialog == null) {
                val view = View.inflate(activity, R.layout.live_room_pic_dialog_layout, null)
                dialog = LiXinBottomDialog(activity, view)
                recyclerView = view.findViewById(R.id.dialog_recycler_view)
                recyclerView2 = view.findViewById(R.id.dialog_recycler_view2)
            }

            mAdapter = LivePicAdapter(R.layout.im_live_pic_layout)
            recyclerView?.apply {
                layoutManager = WrapContentLinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
                adapter = mAdapter
            }

            mAdapter?.setList(mDataList)


            mAdapter2 = LivePicAdapter(R.layout.im_live_pic_layout)
            recyclerView2?.apply {
                layoutManager = WrapContentLinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
                adapter = mAdapter2
            }
            mAdapter2?.setList(mDataList2)

            // Returns early on an empty list, so a tap that arrives while the list is empty can't
            // index into it.
            mAdapter2?.setOnItemClickListener { adapter, view, position ->
                if (mDataList2.isEmpty()) {
                    return@setOnItemClickListener
                }
                // Items with isyy or isUsed set to "1" ignore taps; for example, an item with
                // isUsed "1" never reaches clickItem.
                if (mDataList2[position].isyy == "1" || mDataList2[position].isUsed == "1") {
                    return@setOnItemClickListener
                }
                callBack?.clickItem(position, mDataList2[position])
            }


            // The response arrives later through the callback and writes into mAdapter2, the
            // adapter created just above.
            request()
            dialog?.show()
        }
    }


    /**
     * 背景图
     */
    private fun request() {
        //liveInfoResult?.id ?: "" 这个是房间id
        val json = UploadParamsUtils.roomBgList(liveInfoResult?.id ?: "")
        // The request is tagged with this holder, so OkGo can cancel it by that tag.
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/v4/house_beijing_list").tag(this).upJson(json).execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                val result = response?.body()
                val successJsonBean = JsonUtils.getSuccessJsonBean(result)
                // When the body can't be parsed or carries no code, nothing is shown and the list
                // stays unchanged.
                if (successJsonBean != null && successJsonBean.code != null) {
                    if (successJsonBean.code == "200") {
                        val commonDataListBean = JsonUtils.getCommonDataListBean(result)
                        if (commonDataListBean != null) {
                            val dataList = commonDataListBean.dataList
                            if (dataList != null) {
                                // Clearing first means repeated show() calls replace the entries
                                // instead of stacking duplicates.
                                mDataList2.clear()
                                mDataList2.addAll(dataList)
                                mAdapter2?.setList(mDataList2)
                                // The empty view is set only when the server sends an empty list;
                                // a null list leaves the old contents.
                                if (mDataList2.isEmpty()) {
                                    mAdapter2?.setEmptyView(R.layout.list_empty_layout)
                                }
                            }
                        }
                    } else {
                        // A code other than "200" shows the server's msg as a toast.
                        ToastUtils.show(successJsonBean.msg)
                    }
                }
            }
        })
    }

    interface BottomDialogClickCallBack {
        fun clickItem(position: Int, data: CommonDataListBean.CommonBean)
    }
}
