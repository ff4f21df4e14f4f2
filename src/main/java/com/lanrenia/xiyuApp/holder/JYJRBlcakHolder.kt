/*
 * Shows a bottom-sheet list of room users for one of four lists chosen by type, loads it from the
 * server, and lets the viewer remove an entry after a confirmation prompt. show builds the dialog
 * and adapter once; on every call it sets the title for type, resets paging and the shared
 * mDataList, and calls request. request posts the page query to the list endpoint for type and
 * appends the results. The remove button posts to a type-specific endpoint; on success it posts a
 * LiveManagerEvent through EventBus and closes the dialog. type is fixed in the constructor and
 * drives the title, both endpoints and the event code together.
 */
package com.lanrenia.xiyuApp.holder

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.JYJRBlcakAdapter
import com.lanrenia.xiyuApp.bean.BaseResponse
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.bean.LiveManagerEvent
import com.lanrenia.xiyuApp.bean.LiveRoomInfoBean
import com.lanrenia.xiyuApp.bean.NoResultBean
import com.lanrenia.xiyuApp.bean.UserInfoBean
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.OKGoHelper
import com.lanrenia.xiyuApp.widget.LiXinBottomDialog
import com.lanrenia.xiyuApp.widget.WrapContentLinearLayoutManager

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * type is compared with "1" to "4"; any other value leaves both request URLs empty and the title
 * unset.
 */
class JYJRBlcakHolder(
    private val activity: Activity?, //type=1 主持列表  type=2管理列表 type=3禁言名单 type=4禁入名单
    private val liveInfoResult: LiveRoomInfoBean.LiveRoomInfoResult? = null,
    private val mUserResult: UserInfoBean.UserResult? = null,
    private val type: String
) {

    private var dialog: Dialog? = null

    private var tvName: TextView? = null
    private var smartLayout: SmartRefreshLayout? = null
    /**
     * Sent as pageNo. show resets it to 1, and it advances only when a page comes back non-empty.
     */
    private var pageNo = 1
    /**
     * Sent as a string in the request body, so a list of up to 2000 entries fits in the first
     * page.
     */
    private var pageSize = "2000"
    private var recyclerView: RecyclerView? = null
    private var mAdapter: JYJRBlcakAdapter? = null
    fun show() {
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            return
        }
        // The view, adapter and click handling are built only once; later show calls reuse them
        // and only refresh the title and the data.
        if (dialog == null) {
            val view = View.inflate(activity, R.layout.live_online_audience_dialog_layout, null)
            dialog = LiXinBottomDialog(activity, view)
            tvName = view.findViewById(R.id.tvName)
            smartLayout = view.findViewById(R.id.smartLayout)
            recyclerView = view.findViewById(R.id.recyclerView)

            mAdapter = JYJRBlcakAdapter(R.layout.item_audience_rank_layout)
            recyclerView?.layoutManager = WrapContentLinearLayoutManager(activity)
            recyclerView?.adapter = mAdapter
            // The adapter gets the same mDataList instance that request later appends to, so each
            // setList call shows that shared list.
            mAdapter?.setList(mDataList)



            // Registers tiChuBtn so the adapter passes its clicks to the child-click listener
            // below.
            mAdapter?.addChildClickViewIds(R.id.tiChuBtn)
            mAdapter?.setOnItemChildClickListener { _, view, position ->
                if (mDataList.isNullOrEmpty()) {
                    return@setOnItemChildClickListener
                }
                when (view.id) {
                    R.id.tiChuBtn -> {
                        // Stops viewers from removing their own entry: the row's id is compared
                        // with the current user's id, and a match shows a toast instead of the
                        // prompt.
                        if (mDataList[position].id == mUserResult?.id) {
                            //防止操作自己
                            ToastUtils.show("不能对自己操作")
                            return@setOnItemChildClickListener
                        }
                        val kehuCommanConfimHolder = KeHuCommanConfimHolder(activity, "温馨提示", "确定要移除吗？")
                        kehuCommanConfimHolder.callBack =
                            object : KeHuCommanConfimHolder.OnConfimCallBack {
                                override fun onClickConfim(isConfim: Boolean) {
                                    if (!isConfim) {
                                        return
                                    }
                                    // The removal endpoint follows type, using the same mapping of
                                    // "1" to "4" as the list endpoints.
                                    var url = ""
                                    when (type) {
                                        "1" -> {
                                            url = "/setHouseUserZhuchi"
                                        }
                                        "2" -> {
                                            url = "/setHouseUserAdmin"
                                        }
                                        "3" -> {
                                            url = "/saveHouseJinyan"
                                        }
                                        "4" -> {
                                            url = "/saveHouseBlack"
                                        }
                                    }
                                    val oKGoHelper = OKGoHelper()
                                    // The body sends houseId (an empty string when the room info
                                    // or its id is null) and the row's id as uid, serialized to
                                    // JSON.
                                    val map = mapOf(
                                        "houseId" to (liveInfoResult?.id?:""),
                                        "uid" to mDataList[position].id
                                    )
                                    val requestParam =
                                        JSONObject(map).toString()

                                    oKGoHelper.post(
                                        activity,
                                        url,
                                        requestParam,
                                        NoResultBean(),
                                        callBack = object : OKGoHelper.RequestCallBack {
                                            override fun onSuccess(bean: BaseResponse) {
                                                // On success the event code depends on type: "70"
                                                // for type 1, "12" for type 2 and "13" for type 3;
                                                // type 4 posts no event. Each event carries the row
                                                // at the clicked position.
                                                when (type) {
                                                    "1" -> {
                                                        EventBus.getDefault().post(
                                                            LiveManagerEvent(
                                                                "70",
                                                                mDataList[position]
                                                            )
                                                        )
                                                    }
                                                    "2" -> {
                                                        EventBus.getDefault().post(
                                                            LiveManagerEvent(
                                                                "12",
                                                                mDataList[position]
                                                            )
                                                        )
                                                    }
                                                    "3" -> {
                                                        EventBus.getDefault().post(
                                                            LiveManagerEvent(
                                                                "13",
                                                                mDataList[position]
                                                            )
                                                        )
                                                    }
                                                    else -> {}
                                                }
                                                // A successful removal closes the whole list dialog;
                                                // the next show call reloads from page 1.
                                                dialog?.dismiss()
                                            }

                                            override fun onFail(bean: BaseResponse) {

                                            }
                                        })
                                }
                            }
                        kehuCommanConfimHolder.show()

                    }
                }
            }
        }
        // The title is set on every show, so it matches type even when the dialog is reused.
        when (type) {
            "1" -> {
                tvName?.text = "主持列表"
            }
            "2" -> {
                tvName?.text = "管理列表"
            }
            "3" -> {
                tvName?.text = "禁言名单"
            }
            "4" -> {
                tvName?.text = "禁入名单"
            }
        }
        dialog?.show()
        // Each show() starts again from the first page with an empty list.
        pageNo = 1
        // Clearing the list and pushing it to the adapter first keeps rows from an earlier show
        // off screen until the new response arrives.
        mDataList.clear()
        mAdapter?.setList(mDataList)
        request()


    }

    private var mDataList = ArrayList<CommonDataListBean.CommonBean>()

    /**
     * Posts the current page query to the list endpoint for type, with showLoading = false, and
     * appends the returned rows to mDataList.
     */
    private fun request() {
        var url = ""
        when (type) {
            "1" -> {
                url = "/v4/house_zhuchiren_list"
            }
            "2" -> {
                url = "/findHouseGlList"
            }
            "3" -> {
                url = "/findHouseJinList"
            }
            "4" -> {
                url = "/findHouseBlackList"
            }
        }
        val oKGoHelper = OKGoHelper()

        // Example: the first call after show sends pageNo "1", pageSize "2000" and the room id, or
        // "" if liveInfoResult or its id is null.
        val map = mapOf(
            "pageNo" to pageNo.toString(),
            "pageSize" to pageSize,
            "houseId" to (liveInfoResult?.id?:"")
        )
        // Without an activity, no request is sent.
        activity?.let {
            val requestParam =
                JSONObject(map).toString()
            oKGoHelper.post(
                it,
                    url,
                requestParam,
                CommonDataListBean(),
                showLoading = false,
                callBack = object : OKGoHelper.RequestCallBack {
                    override fun onSuccess(bean: BaseResponse) {
                        if (bean is CommonDataListBean) {
                            // On any CommonDataListBean response, the refresh and load-more states
                            // are finished before the rows are checked, even when dataList is
                            // null.
                            smartLayout?.finishLoadMore()
                            smartLayout?.finishRefresh()
                            bean.dataList?.let {
                                if (it.isNotEmpty()) {
                                    pageNo++
                                }
                                // Rows are appended, not replaced, so mDataList gathers every page
                                // loaded since the last show.
                                mDataList.addAll(it)
                                mAdapter?.setList(mDataList)
                                // totalCount is parsed as an integer and treated as 0 when null;
                                // for example, 15 rows loaded with totalCount "15" turns load-more
                                // off.
                                if (mDataList.size >= (bean.totalCount ?: "0").toInt()) {
                                    smartLayout?.setEnableLoadMore(false)
                                }
                                // The empty view is set only when the list is still empty after
                                // this page, meaning the server returned no entries at all.
                                if (mDataList.isEmpty()) {
                                    mAdapter?.setEmptyView(R.layout.list_empty_layout)
                                }
                            }

                        }
                    }

                    override fun onFail(bean: BaseResponse) {
                    }
                })
        }

    }

    /**
     * Declares an item-click callback that receives the position and row; isVitor defaults to
     * true.
     */
    interface BottomDialogClickCallBack {
        /**
         * 点击item view
         */
        fun clickItem(position: Int, data: CommonDataListBean.CommonBean, isVitor: Boolean = true);
    }

    var callBack: BottomDialogClickCallBack? = null

}
