/*
 * Shows a bottom sheet listing the users who applied for a seat in a room, paged from a POST to
 * /v2/maiweiApplyPage, and hands a chosen row to BottomDialogClickCallBack. The first show builds
 * the dialog, views and adapter once. Every call then rebinds the refresh and load-more listener
 * and reloads from page 1. reload resets pageNo and the shared mDataList before calling request.
 * request appends each returned page, advances pageNo, and turns load-more off once the list
 * reaches totalCount. The adapter is given mDataList, and click handlers index into it by
 * position.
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
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.bean.RoomDetailsResponse
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.JsonUtils
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.utils.UploadParamsUtils
import com.lanrenia.xiyuApp.widget.LiXinBottomDialog
import com.lanrenia.xiyuApp.widget.WrapContentLinearLayoutManager

class LiveApplyMaiHolder(private val activity: Activity?) {
    private var dialog: Dialog? = null
    private var smartLayout: SmartRefreshLayout? = null
    private var recyclerView: RecyclerView? = null
    private var tvApplyMaiNum:TextView? = null
    private var mAdapter: ApplyMaiUserAdapter? = null
    /**
     * Backing list shared with the adapter; reload clears it and each successful request appends
     * to it.
     */
    private val mDataList = ArrayList<CommonDataListBean.CommonBean>()
    var callBack: BottomDialogClickCallBack? = null
    /**
     * Next 1-based page to request.
     */
    private var pageNo = 1
    /**
     * Sent as a string; each request asks for up to 100 rows.
     */
    private var pageSize = "100"

    fun show(liveInfoResult: RoomDetailsResponse?) {
        activity ?: return
        if (activity.isFinishing) return
        if (activity.isDestroyed) return
        // The dialog, views, adapter and click listeners are created only on the first show; later
        // calls reuse them.
        if (dialog == null) {
            val rootView = View.inflate(activity, R.layout.live_mai_apply_dialog_layout, null)
            dialog = LiXinBottomDialog(activity, rootView)
            smartLayout = rootView.findViewById(R.id.smartLayout)
            tvApplyMaiNum = rootView.findViewById(R.id.tvApplyMaiNum)
            recyclerView = rootView.findViewById(R.id.recyclerView)
            mAdapter = ApplyMaiUserAdapter(R.layout.item_apply_mai_user_layout)
            recyclerView?.layoutManager = WrapContentLinearLayoutManager(activity)
            recyclerView?.adapter = mAdapter
            mAdapter?.setList(mDataList)
            mAdapter?.setOnItemClickListener { adapter, view, position ->
                if (mDataList.isEmpty())return@setOnItemClickListener
                JumpUtils.startUserInfoActivity(activity,mDataList[position].uid?:"")
            }
            mAdapter?.addChildClickViewIds(R.id.tvManagerBtn,R.id.tvTurn)
            mAdapter?.setOnItemChildClickListener { adapter, view, position ->
                if (mDataList.isEmpty())return@setOnItemChildClickListener
                when(view.id){
                    R.id.tvTurn-> {
                        // A row whose uid equals the current room user's id is refused with a
                        // toast, and the dialog stays open.
                        if (liveInfoResult?.intoRoomUser?.id == mDataList[position].uid){
                            ToastUtils.show("不能对自己进行操作")
                            return@setOnItemChildClickListener
                        }
                        // The callback receives the position and row, then the dialog closes.
                        callBack?.clickTurnItem(position, mDataList[position])
                        dialog?.dismiss()
                    }
                    R.id.tvManagerBtn-> {
                        if (liveInfoResult?.intoRoomUser?.id == mDataList[position].uid){
                            ToastUtils.show("不能对自己进行操作")
                            return@setOnItemChildClickListener
                        }
                        callBack?.clickItem(position, mDataList[position])
                        dialog?.dismiss()
                    }
                }
            }
        }
        dialog?.show()
        // Re-registered on every show so refresh and load-more use this call's liveInfoResult.
        smartLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                reload(liveInfoResult)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                request(liveInfoResult)
            }

        })
        // Every show starts again from page 1 with an empty list.
        reload(liveInfoResult)
    }

    /** Starts again from the first page with an empty list and load-more turned back on. */
    private fun reload(liveInfoResult: RoomDetailsResponse?) {
        pageNo = 1
        mDataList.clear()
        smartLayout?.setEnableLoadMore(true)
        request(liveInfoResult)
    }

    private fun request(liveInfoResult: RoomDetailsResponse?) {
        // The room id falls back to "" when the response or its id is null.
        val params = UploadParamsUtils.applyMaiList(pageNo.toString(), pageSize,liveInfoResult?.id?:"","")
        // The request is tagged with this holder instance.
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/v2/maiweiApplyPage").tag(this).upJson(params)
            .execute(object : StringCallback() {
                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    // Both finish calls are made so whichever spinner is running, refresh or
                    // load-more, stops.
                    smartLayout?.finishRefresh()
                    smartLayout?.finishLoadMore()
                }

                override fun onSuccess(response: Response<String>?) {
                    smartLayout?.finishRefresh()
                    smartLayout?.finishLoadMore()
                    val result = response?.body()
                    val baseBean = JsonUtils.getSuccessJsonBean(result)
                    val code = baseBean?.code
                    // A null code is ignored silently; a code other than "200" shows the server's
                    // msg.
                    if (code != null) {
                        if (code == "200") {
                            val dataBean = JsonUtils.getCommonDataListBean(result)
                            dataBean?.dataList?.let {
                                if (it.isNotEmpty()) {
                                    // pageNo advances only on a non-empty page, so an empty page
                                    // makes the next load-more ask for the same page again.
                                    pageNo++
                                }
                                mDataList.addAll(it)
                                mAdapter?.setList(mDataList)
                                // The empty view is set only when a successful response still
                                // leaves no rows.
                                if (mDataList.isEmpty()){
                                    mAdapter?.setEmptyView(R.layout.list_empty_layout1)
                                }
                                // Example: with totalCount "250", two pages of 100 give 200 < 250,
                                // so load-more stays on. A third page of 50 reaches 250 and turns
                                // it off. A missing totalCount counts as "0" and turns load-more
                                // off, while non-numeric text throws NumberFormatException.
                                smartLayout?.setEnableLoadMore(mDataList.size < (dataBean.totalCount?:"0").toInt())
                            }
                        } else {
                            ToastUtils.show(baseBean?.msg)
                        }
                    }
                }
            })
    }

    /**
     * clickTurnItem is called for the tvTurn button and clickItem for tvManagerBtn, each with the
     * row's position and data.
     */
    interface BottomDialogClickCallBack {

        fun clickTurnItem(position: Int, data: CommonDataListBean.CommonBean)
        fun clickItem(position: Int, data: CommonDataListBean.CommonBean)
    }
}
