/*
 * Shows a bottom dialog listing one seat's charm ranking for a room. The list loads page by page
 * from the server and can be cleared. show() builds the views once and caches them. On every call
 * it resets paging, sets the title from the seat index and sends the first request. The pull
 * listener, request() and clear() all share mDataList and pageNo: request() appends each page and
 * advances pageNo, and refresh and clear start again from page 1.
 */
package com.lanrenia.xiyuApp.holder

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.RanMeiAdapter2
import com.lanrenia.xiyuApp.bean.BaseResponse
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.bean.NoResultBean
import com.lanrenia.xiyuApp.bean.UserInfoBean
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.utils.OKGoHelper
import com.lanrenia.xiyuApp.widget.LiXinBottomDialog
import com.lanrenia.xiyuApp.widget.WrapContentLinearLayoutManager
import org.json.JSONObject

//麦位魅力榜弹窗
class LiveMeiNumHolder(private val activity: Activity?) {
    private var dialog: Dialog? = null
    private var tvClear: TextView? = null
    private var tvMeiTitle: TextView? = null
    private var smartLayout: SmartRefreshLayout? = null
    private var recyclerView: RecyclerView? = null
    private var mAdapter: RanMeiAdapter2? = null
    /**
     * Holds every page loaded so far. The adapter receives this same list after each page, so
     * clearing it is how a reload starts over.
     */
    private val mDataList = ArrayList<CommonDataListBean.CommonBean>()
    /**
     * Next page to request. It starts at 1 and moves forward only when a page comes back
     * non-empty, so an empty reply makes the next load-more ask for the same page again.
     */
    private var pageNo = 1
    private var pageSize = "10"
    var callBack: OnConfimCallBack? = null

    /**
     * Views and the item click handler are wired only on the first call. Every call installs the
     * pull listener and clear handler again, so they capture the current houseId and uid.
     */
    fun show(meiNum: Int, houseId: String, uid: String, mUserResult: UserInfoBean.UserResult?) {
        activity?.run {
            if (isFinishing || isDestroyed) {
                return@run
            }
            if (dialog == null) {
                val dialogView = View.inflate(this@LiveMeiNumHolder.activity, R.layout.live_meili_dialog_layout, null)
                tvClear = dialogView?.findViewById(R.id.tvClear)
                smartLayout = dialogView?.findViewById(R.id.smartLayout)
                tvMeiTitle = dialogView?.findViewById(R.id.tvMeiTitle)
                recyclerView = dialogView?.findViewById(R.id.recyclerView)
                mAdapter = RanMeiAdapter2(R.layout.item_meili_rank_layout2)
                recyclerView?.run {
                    layoutManager = WrapContentLinearLayoutManager(this@LiveMeiNumHolder.activity)
                    adapter = mAdapter
                }
                mAdapter?.setOnItemClickListener { _, _, position ->
                    if (mDataList.isNullOrEmpty()) return@setOnItemClickListener
                    JumpUtils.startUserInfoActivity(
                        this@LiveMeiNumHolder.activity,
                        mDataList[position]?.id ?: ""
                    )
                }
                dialog = LiXinBottomDialog(this@LiveMeiNumHolder.activity, dialogView)
            }
            dialog?.show()
            // Reset before the first request so that a reopened dialog does not append to the
            // previous seat's rows.
            mDataList.clear()
            pageNo = 1
            // -1 and 8 get fixed titles. Any other value is shown one-based; for example, meiNum 3
            // gives a title that starts with 4.
            when (meiNum) {
                -1 -> {
                    tvMeiTitle?.text = "房主麦的魅力榜"
                }
                8 -> {
                    tvMeiTitle?.text = "老板麦的魅力榜"
                }
                else -> {
                    tvMeiTitle?.text = "${meiNum + 1}号麦的魅力榜"
                }
            }
            smartLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refresh: RefreshLayout) {
                    pageNo = 1
                    mDataList.clear()
                    request(houseId, uid)
                }

                override fun onLoadMore(refresh: RefreshLayout) {
                    request(houseId, uid)
                }
            })
            request(houseId, uid)
            // The clear button is visible only when uid equals mUserResult's id. A null
            // mUserResult hides it.
            tvClear?.visibility = if (uid == mUserResult?.id) View.VISIBLE else View.GONE
            tvClear?.setOnClickListener {
                val holder =
                    CommanConfimHolder(this@LiveMeiNumHolder.activity, "温馨提示", "确定要清除吗？")
                holder.callBack = object : CommanConfimHolder.OnConfimCallBack {
                    override fun onClickConfim(isConfim: Boolean) {
                        // clear() runs only after the user confirms in the prompt.
                        if (isConfim) {
                            clear(houseId, uid)
                        }
                    }

                }
                holder.show()
            }
        }
    }

    /**
     * On success, paging restarts from page 1 so the list matches the server. On failure, the list
     * stays as it is.
     */
    private fun clear(houseId: String, uid: String) {
        val okGoHelper = OKGoHelper()
        val body = mapOf("uid" to uid, "houseId" to houseId)

        activity?.run {
            okGoHelper.post(this,
                "/v6/maiweimeilibangdan_qingchu",
                JSONObject(body).toString(),
                NoResultBean(),
                callBack = object : OKGoHelper.RequestCallBack {
                    override fun onSuccess(bean: BaseResponse) {
                        pageNo = 1
                        mDataList.clear()
                        request(houseId, uid)
                    }

                    override fun onFail(bean: BaseResponse) {

                    }

                })
        }
    }

    /**
     * Requests page pageNo with page size 10 and no loading indicator, then appends the result.
     * Callers that want a fresh list reset pageNo and mDataList first.
     */
    private fun request(houseId: String, uid: String) {
        val okGoHelper = OKGoHelper()
        val body = mapOf(
            "pageNo" to pageNo.toString(),
            "pageSize" to pageSize,
            "uid" to uid,
            "houseId" to houseId
        )
        activity?.run {
            okGoHelper.post(
                this,
                "/v6/maiweimeilibangdan",
                JSONObject(body).toString(),
                CommonDataListBean(),
                showLoading = false,
                callBack = object : OKGoHelper.RequestCallBack {
                    override fun onSuccess(bean: BaseResponse) {
                        if (bean is CommonDataListBean) {
                            // Both the refresh and the load-more indicator are stopped on any
                            // successful reply, whichever one started the request.
                            smartLayout?.finishLoadMore()
                            smartLayout?.finishRefresh()
                            bean.dataList?.run {
                                if (!this.isNullOrEmpty()) {
                                    pageNo++
                                }
                                mDataList.addAll(this)
                                mAdapter?.setList(mDataList)
                                // Load-more stays enabled while fewer rows are held than
                                // totalCount. For example, 10 of 25 keeps it on and 25 of 25 turns
                                // it off. A missing totalCount counts as 0, which turns it off.
                                smartLayout?.setEnableLoadMore(mDataList.size < (bean.totalCount ?: "0").toInt())
                                if (mDataList.isNullOrEmpty()) {
                                    mAdapter?.setEmptyView(R.layout.list_empty_layout)
                                }
                            }
                        }
                    }

                    override fun onFail(bean: BaseResponse) {
                        // false marks the pull as failed. pageNo and the list are left unchanged,
                        // so the same page is requested again next time.
                        smartLayout?.finishLoadMore(false)
                        smartLayout?.finishRefresh(false)
                    }

                })
        }
    }

    interface OnConfimCallBack {
        fun onClickConfim(isConfim: Boolean)
    }
}
