/*
 * Shows a side popup listing other live rooms, loaded page by page from the server, and sends taps
 * either into a room or to a host callback. show builds the PopupWindow, adapter and tap handling
 * once, then on every call rebinds the refresh listeners, resets paging and calls request. request
 * posts the page number and details of the current room, appends the returned rows to mDataList,
 * which the adapter also shows, and keeps load-more enabled while fewer rows are held than the
 * server's total. Before a room opens, each LiveRoomV2Activity in AppUtil.activityList is
 * finished, and locked rooms first need a password check.
 */
package com.lanrenia.xiyuApp.holder

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow

import androidx.recyclerview.widget.RecyclerView

import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.baselibrary.http.BaseUrl
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.activity.LiveRoomV2Activity
import com.lanrenia.xiyuApp.adapter.MoreLiveAdapter
import com.lanrenia.xiyuApp.bean.BaseResponse
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.bean.RoomDetailsResponse
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.AppUtil
import com.lanrenia.xiyuApp.utils.JsonUtils
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.utils.UploadParamsUtils

/**
 * context dims its own window while the popup is open, and view is the anchor passed to
 * showAtLocation.
 */
class MoreLiveHolder(val context: Activity, private val view: View) {
    var callBack: BottomDialogClickCallBack? = null
    var slideBarPop: PopupWindow? = null
    /**
     * Set to the tapped position once a locked room's password is confirmed.
     */
    var clickPos: Int = 0
    private var mAdapter: MoreLiveAdapter? = null
    private var smartLayout: SmartRefreshLayout? = null
    private var recyclerView: RecyclerView? = null
    /**
     * The adapter is given this list through setList, and request appends each page to it.
     */
    var mDataList = ArrayList<CommonDataListBean.CommonBean>()
    /**
     * Next page to request, starting at 1; it advances only when a page returns rows.
     */
    private var pageNo = 1
    /**
     * Sent to the server as a string, so each page asks for up to 100 rooms.
     */
    private var pageSize = "100"
    private var itemLayout1: View? = null
    private var itemLayout2: View? = null
    private var itemLayout3: View? = null
    fun show(liveInfoResult: RoomDetailsResponse?) {
        if (context == null) return
        // The popup, its adapter and the item tap handler are built on the first show only; later
        // calls reuse them.
        if (slideBarPop == null) {
            mAdapter = MoreLiveAdapter(R.layout.item_recommand_live_layout)
            mAdapter?.setList(mDataList)
            val contentView = View.inflate(context, R.layout.live_bar_pop_layout, null)
            // Wrap-content width and full height, and focusable so a touch outside dismisses it.
            slideBarPop = PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.MATCH_PARENT, true)
            slideBarPop?.isTouchable = true
            slideBarPop?.isOutsideTouchable = true
            slideBarPop?.animationStyle = R.style.slide_bar_popup_animation
            itemLayout1 = contentView?.findViewById(R.id.item_layout_1)
            itemLayout2 = contentView?.findViewById(R.id.item_layout_2)
            itemLayout3 = contentView?.findViewById(R.id.item_layout_3)
            recyclerView = contentView?.findViewById(R.id.recycleView)
            recyclerView?.let {
                it.layoutManager = WrapContentLinearLayoutManager(it.context)
                it.adapter = mAdapter
            }
            smartLayout = contentView?.findViewById(R.id.smart_layout)
            mAdapter?.setOnItemClickListener { _, _, position ->
                if (mDataList.isEmpty()) return@setOnItemClickListener
                if (mDataList[position].isSuo == "1") {
                    // Locked room: ask for the password before entering
                    val livePsHolder = LivePsHolder(context)
                    livePsHolder.setCallBack(object : LivePsHolder.OnConfimCallBack {
                        override fun onClickConfim(roomId: String, ps: String) {
                            clickPos = position
                            val content = UploadParamsUtils.roomPSCheck(roomId, ps)
                            // The room id and password from LivePsHolder are posted, and the room
                            // opens only if the server answers code "200".
                            OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/checkHousePass").tag(this)
                                .upJson(content)
                                .execute(object : StringCallback() {
                                    override fun onSuccess(response: Response<String>?) {
                                        val data = response?.body()
                                        val bean: BaseResponse? = JsonUtils.getSuccessJsonBean(data)
                                        // A response with no bean or no code is dropped without a
                                        // message.
                                        if (bean != null && bean.code != null) {
                                            if (bean.code == "200") {
                                                // Close any open live room before entering the new one
                                                for (i in AppUtil.activityList.indices) {
                                                    if (AppUtil.activityList[i] is LiveRoomV2Activity) {
                                                        (AppUtil.activityList[i] as Activity).finish()
                                                    }
                                                }
                                                JumpUtils.startLiveRoomActivity(context, mDataList[position].id ?: "", "")
                                                slideBarPop?.dismiss()
                                            } else {
                                                ToastUtils.show(bean.msg)
                                            }
                                        }
                                    }
                                })
                        }
                    })
                    livePsHolder.show(mDataList[position].id ?: "")
                } else {
                    // Close any open live room before entering the new one
                    for (i in AppUtil.activityList.indices) {
                        if (AppUtil.activityList[i] is LiveRoomV2Activity) {
                            (AppUtil.activityList[i] as Activity).finish()
                        }
                    }
                    JumpUtils.startLiveRoomActivity(context, mDataList[position].id ?: "", "")
                    slideBarPop?.dismiss()
                }
            }
        }
        // Rebound on every show so refresh and load-more use the liveInfoResult of the latest
        // call.
        smartLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                // A pull-to-refresh starts again from page 1 and clears the rows, so the next page
                // replaces the list.
                pageNo = 1
                mDataList.clear()
                request(liveInfoResult)
            }

            // Load-more requests pageNo as request last advanced it.
            override fun onLoadMore(refreshlayout: RefreshLayout) {
                request(liveInfoResult)
            }
        })
        // Each show restarts from page 1 with an empty list, so a repeated show replaces the rows.
        pageNo = 1
        mDataList.clear()
        request(liveInfoResult)
        // The first entry is hidden when the current user's isFz status is "1".
        itemLayout1?.visibility = if (liveInfoResult?.userStatus?.isFz == "1") View.GONE else View.VISIBLE
        // The three entries dismiss the popup and report positions 0, 1 and 2 to callBack.
        itemLayout1?.setOnClickListener {
            slideBarPop?.dismiss()
            callBack?.clickItem(0)
        }
        itemLayout2?.setOnClickListener {
            slideBarPop?.dismiss()
            callBack?.clickItem(1)
        }
        itemLayout3?.setOnClickListener {
            slideBarPop?.dismiss()
            callBack?.clickItem(2)
        }
        slideBarPop?.let {
            it.isClippingEnabled = false
            // Shown against the end edge of the window that holds view, with clipping off so it is
            // not limited to the screen bounds.
            it.showAtLocation(view, Gravity.END, 0, 0)
        }
        // The activity stays dimmed to half alpha until the dismiss listener restores full alpha.
        backgroundAlpha(context, 0.5f)
        slideBarPop?.setOnDismissListener { backgroundAlpha(context, 1f) }
    }

    private fun request(liveInfoResult: RoomDetailsResponse?) {
        // Missing room fields are sent as empty strings, and the arguments are positional, so
        // their order must match getLiveRoomList.
        val content = UploadParamsUtils.getLiveRoomList(
            pageNo.toString(), pageSize,
            liveInfoResult?.typeId ?: "",
            "",
            liveInfoResult?.wujiu ?: "",
            "1", liveInfoResult?.id ?: ""
        )
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/v2/findHourseListByType").tag(this).upJson(content)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    // Both the refresh and load-more indicators are stopped on every successful
                    // response, before the body is checked.
                    smartLayout?.finishRefresh()
                    smartLayout?.finishLoadMore()
                    val data = response?.body()
                    val bean: BaseResponse? = JsonUtils.getSuccessJsonBean(data)
                    if (bean != null && bean.code != null) {
                        if (bean.code == "200") {
                            val commonList = JsonUtils.getCommonDataListBean(data)
                            commonList?.dataList?.let {
                                // For example, with totalCount 150, the first page returns 100
                                // rows and pageNo becomes 2, and 100 < 150 keeps load-more on. The
                                // second page adds 50 rows, and 150 < 150 turns it off.
                                if (it.isNotEmpty()) pageNo++
                                mDataList.addAll(it)
                                mAdapter?.setList(mDataList)
                                // The empty layout appears only when no page has returned any
                                // rows.
                                if (mDataList.isEmpty())
                                    mAdapter?.setEmptyView(R.layout.list_empty_layout)
                                // A missing totalCount counts as "0", so load-more is turned off.
                                smartLayout?.setEnableLoadMore(mDataList.size < (commonList.totalCount ?: "0").toInt())
                            }
                        } else {
                            ToastUtils.show(bean.msg)
                        }
                    }
                }
            })
    }

    /**
     * Implemented by the host to handle the three popup entries, numbered 0 to 2 from top to
     * bottom.
     */
    interface BottomDialogClickCallBack {
        fun clickItem(position: Int)
    }

    /**
     * Changes the alpha of the whole activity window, and does nothing when context is not an
     * Activity.
     */
    private fun backgroundAlpha(context: Context, bgAlpha: Float) {
        if (context is Activity) {
            val lp = context.window.attributes
            lp.alpha = bgAlpha //0.0-1.0
            context.window.attributes = lp
        }
    }
}
