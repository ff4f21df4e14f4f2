/*
 * Shows a bottom-sheet dialog with the online audience of a live room, loaded from the server, and
 * lets the user either kick a listed user or pick one for a caller-supplied action. show builds
 * the dialog, adapter and listeners once, then on every call shows the dialog and reloads the list
 * from /getHousePeopList into mDataList, which both click listeners read by position. A kick goes
 * through a second menu (BottomDialogHolder) and a /v2/roomTichulahei request, then posts a
 * LiveManagerEvent on EventBus and closes the dialog. Row taps are passed to callBack, so if it is
 * unset a tap only closes the dialog.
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
import com.lanrenia.baselibrary.http.BaseUrl
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.AudienceRankAdapter
import com.lanrenia.xiyuApp.bean.BaseResponse
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.bean.LiveManagerEvent
import com.lanrenia.xiyuApp.bean.NoResultBean
import com.lanrenia.xiyuApp.bean.RoomDetailsResponse
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.JsonUtils
import com.lanrenia.xiyuApp.utils.OKGoHelper
import com.lanrenia.xiyuApp.utils.UploadParamsUtils
import com.lanrenia.xiyuApp.widget.LiXinBottomDialog
import com.lanrenia.xiyuApp.widget.WrapContentLinearLayoutManager

import org.json.JSONObject
import org.greenrobot.eventbus.EventBus

class OnLineAudienceHolder(private val activity:Activity, private var liveInfoResult: RoomDetailsResponse? = null) {

    /**
     * Null until the first show. Once set, it marks that the views, adapter and listeners already
     * exist.
     */
    private var dialog: Dialog? = null
    private var smartLayout: SmartRefreshLayout? = null
    private var recyclerView: RecyclerView? = null
    private var mAdapter: AudienceRankAdapter? = null
    /**
     * Backing list for the adapter, and the list both listeners index by position. It is empty
     * until the first successful load and replaced in full on each later one.
     */
    private var mDataList = arrayListOf<CommonDataListBean.CommonBean>()
    var callBack: BottomDialogClickCallBack? = null

    /**
     * Returns early if the activity is finishing or destroyed, so no dialog is built or shown for
     * it. isVistor selects the row-tap rules: checks plus a callback with isVitor true, or no
     * checks and a callback with false.
     */
    fun show(liveInfoResult: RoomDetailsResponse?,isVistor:Boolean = false) {
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            return
        }
        // Setup runs only on the first call, so the adapter and both listeners keep the
        // liveInfoResult and isVistor from that call. Later calls with other values only change
        // which room's list is loaded.
        if (dialog == null) {
            val view = View.inflate(activity, R.layout.live_online_audience_dialog_layout, null)
            dialog = LiXinBottomDialog(activity, view)
            smartLayout = view.findViewById(R.id.smartLayout)
            recyclerView = view.findViewById(R.id.recyclerView)

            mAdapter = AudienceRankAdapter(R.layout.item_audience_rank_layout,liveInfoResult,isVistor)

            recyclerView?.run {
                layoutManager = WrapContentLinearLayoutManager(activity)
                adapter = mAdapter
            }
            // The empty layout shows until a load fills the list.
            mAdapter?.setEmptyView(R.layout.list_empty_layout)
            // Registering tiChuBtn sends taps on that button to the child-click listener below
            // instead of the row-click listener.
            mAdapter?.addChildClickViewIds(R.id.tiChuBtn)
            mAdapter?.setOnItemChildClickListener { adapter, view, position ->
                if (mDataList.isNullOrEmpty()){
                    return@setOnItemChildClickListener
                }
                when(view.id){
                    R.id.tiChuBtn ->{
                        // The room owner and the current user cannot be kicked out
                        if (mDataList[position].isFz != "1"&&mDataList[position].id != liveInfoResult?.intoRoomUser?.id) {
                            val target = mDataList[position]
                            // The index picked in this menu selects the request: index 0 sends
                            // type "1" and index 1 sends type "2". Both requests otherwise carry
                            // the same room id and target id.
                            val holder = BottomDialogHolder(activity, arrayListOf("踢出5分钟", "永久踢出"))
                            holder.setCallBack(object : BottomDialogHolder.BottomDialogClickCallBack {
                                override fun clickItem(pos: Int) {
                                    when (pos) {
                                        0 -> {
                                            // houseId and uid fall back to empty strings when the
                                            // room id or target id is null, so the request is
                                            // still sent.
                                            OKGoHelper().post(activity,"/v2/roomTichulahei",
                                                JSONObject(
                                                    mapOf(
                                                        "houseId" to (liveInfoResult?.id
                                                            ?: ""), "uid" to (target.id?:""), "type" to "1"
                                                    )
                                                ).toString(),
                                                NoResultBean(), callBack = object : OKGoHelper.RequestCallBack {
                                                    // The user is taken when the kick button is
                                                    // tapped, so later list reloads do not change
                                                    // who the event carries.
                                                    override fun onSuccess(bean: BaseResponse) {
                                                        val eventBus = EventBus.getDefault()
                                                        eventBus?.post(LiveManagerEvent("18",target))
                                                        dialog?.dismiss()
                                                    }

                                                    override fun onFail(bean: BaseResponse) {

                                                    }
                                                })
                                        }
                                        1 -> {
                                            // Same request as the one above except for the type
                                            // value.
                                            OKGoHelper().post(activity,"/v2/roomTichulahei",
                                                JSONObject(
                                                    mapOf(
                                                        "houseId" to (liveInfoResult?.id
                                                            ?: ""), "uid" to (target.id?:""), "type" to "2"
                                                    )
                                                ).toString(),
                                                NoResultBean(), callBack = object : OKGoHelper.RequestCallBack {
                                                    override fun onSuccess(bean: BaseResponse) {
                                                        val eventBus = EventBus.getDefault()
                                                        eventBus?.post(LiveManagerEvent("18",target))
                                                        dialog?.dismiss()
                                                    }

                                                    override fun onFail(bean: BaseResponse) {

                                                    }
                                                })
                                        }
                                    }
                                }
                            })
                            holder.show()
                        } else {
                            // Reached for the room owner's row (isFz "1") or the current user's
                            // own row.
                            ToastUtils.show("无法踢出该用户")
                        }
                    }
                }
            }
            // A row tap reports the row to callBack; only the visitor path filters which rows may
            // be picked.
            mAdapter?.setOnItemClickListener { adapter, view, position ->
                if (mDataList.isNullOrEmpty()){
                    return@setOnItemClickListener
                }
                if (isVistor){
                    if (mDataList[position].isFz =="1"){
                        ToastUtils.show("不能邀请房主上麦")
                        return@setOnItemClickListener
                    }
                    // A user with any non-empty maiNo counts as already on a mic; a null or empty
                    // maiNo passes.
                    if (mDataList[position].maiNo?.isNotEmpty() == true){
                        ToastUtils.show("当前用户在麦上")
                        return@setOnItemClickListener
                    }
                    // In both branches the dialog closes before the callback runs.
                    dialog?.dismiss()
                    callBack?.clickItem(position,mDataList[position])
                }else{
                    dialog?.dismiss()
                    // No checks on this path: owners and users on a mic are passed on too, flagged
                    // with false.
                    callBack?.clickItem(position,mDataList[position],false)
                }
            }
        }

        // The dialog is shown before the request completes. It first displays the previous list,
        // or the empty view, and updates when the response arrives.
        dialog?.show()
        // With a null room nothing is requested, and the list from the last load stays.
        liveInfoResult?.apply {
            val paramsUtils = UploadParamsUtils.getRoomBasicInfo(id ?: "")
            // Inside apply, this refers to the RoomDetailsResponse, so the request is tagged with
            // that object.
            OkGo.post<String>("${BaseUrl.BASE_ADDRESS}/getHousePeopList")
                .tag(this)
                .upJson(paramsUtils)
                .execute(object : StringCallback() {
                    override fun onSuccess(response: Response<String>?) {
                        val body = response?.body()
                        val bean = JsonUtils.getSuccessJsonBean(body)
                        // A null bean or null code is dropped without a message. Only code "200"
                        // refreshes the list; any other code shows the server's msg.
                        if (bean != null && bean.code != null) {
                            if (bean.code == "200") {
                                val commonDataListBean = JsonUtils.getCommonDataListBean(body)
                                if (commonDataListBean != null) {
                                    val dataList = commonDataListBean.dataList
                                    if (dataList != null) {
                                        // Clearing and refilling keeps the same list instance the
                                        // listeners read. A null dataList skips this, so the old
                                        // entries remain.
                                        mDataList.clear()
                                        mDataList.addAll(dataList)
                                        mAdapter?.setList(mDataList)
                                        // Sets the empty layout again when the server returns an
                                        // empty list.
                                        if (mDataList.isNullOrEmpty()) {
                                            mAdapter?.setEmptyView(R.layout.list_empty_layout)
                                        }
                                    }
                                }
                            } else {
                                ToastUtils.show(bean.msg)
                            }
                        }
                    }
                })
        }
    }


    /**
     * Receives the tapped row's position and data. isVitor defaults to true, which the visitor
     * path relies on; the other path passes false.
     */
    interface BottomDialogClickCallBack {
        fun clickItem(pos: Int,data: CommonDataListBean.CommonBean,isVitor:Boolean = true)
    }
}
