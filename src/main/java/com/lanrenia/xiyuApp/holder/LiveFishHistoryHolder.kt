/*
 * Shows a centered dialog with a paged history list fetched from the /findGamebangdList endpoint,
 * with pull-to-refresh and load-more. show builds the dialog once; after that, each call resets
 * pageNo to 1, clears mDataList and requests the first page. request posts JSON built from the
 * page, the page size, the id of mFishER and type. On a "200" reply it appends the returned items
 * and redraws the list. pageNo advances only when a page brings items, and load-more is switched
 * off once the list size reaches the server's totalCount.
 */
package com.lanrenia.xiyuApp.holder

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.baselibrary.http.BaseUrl
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.FishHistoryAdapter
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.bean.CommonResultBean
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.JsonUtils
import com.lanrenia.xiyuApp.utils.UploadParamsUtils
import com.lanrenia.xiyuApp.widget.LiXInCenterDialog
import com.lanrenia.xiyuApp.widget.WrapContentLinearLayoutManager

class LiveFishHistoryHolder(private val activity: Activity?) {

    private var dialog: AlertDialog? = null
    private var recyclerView: RecyclerView? = null
    private var smartLayout: SmartRefreshLayout? = null
    private var mAdapter: FishHistoryAdapter? = null
    private var mDataList = ArrayList<CommonDataListBean.CommonBean>()
    private var pageNo = 1
    /**
     * Sent as a string in the request body alongside pageNo.
     */
    private var pageSize="10000"
    var callBack: OnConfimCallBack? = null

    fun show(mFishER: CommonResultBean.CommonResult?, type: String) {

        if (activity != null) {
            if (activity.isFinishing || activity.isDestroyed) return

            // The first show inflates the layout and creates the dialog, which the helper also
            // displays; later shows only reshow it. The adapter keeps the type from the first
            // show.
            if (dialog == null) {
                val contentView = View.inflate(activity, R.layout.live_fish_rank_dialog_layout, null)
                contentView.findViewById<View >(R.id.ivClose)?.setOnClickListener {
                    dialog?.dismiss()}
                contentView.findViewById<AppCompatImageView>(R.id.ivTopBg)?.setImageResource(R.mipmap.ic_fish_rank_top1)
                recyclerView = contentView.findViewById(R.id.recyclerView)
                mAdapter = FishHistoryAdapter(R.layout.item_fish_history_layout, type)
                recyclerView?.apply {
                    layoutManager = WrapContentLinearLayoutManager(activity)
                    adapter = mAdapter
                }
                smartLayout = contentView.findViewById(R.id.smartLayout)

                dialog = LiXInCenterDialog(activity, contentView, false, true).createAndShowDialog()
            } else {
                dialog?.show()
            }


            // The listener is replaced on each show, so refresh and load-more use the latest
            // mFishER and type.
            smartLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    pageNo = 1
                    mDataList?.clear()
                    request(mFishER,type)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    request(mFishER,type)
                }

            })
        }

        // This reset and request run even when activity is null; in that case only the dialog is
        // skipped.
        pageNo = 1
        mDataList?.clear()
        request(mFishER,type)
    }


    private fun request(mFishER: CommonResultBean.CommonResult?, type: String) {
        // A missing mFishER or id is sent as an empty string.
        val s = UploadParamsUtils.fishRankList(pageNo.toString(),pageSize,mFishER?.id?:"",type,"1")
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/findGamebangdList")
            .tag(this)
            .upJson(s)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val json = response?.body()
                    val baseBean = JsonUtils.getSuccessJsonBean(json)
                    // A reply that cannot be parsed, or that has no code, is dropped without
                    // finishing the refresh indicators.
                    val code = baseBean?.code ?: return
                    when (code) {
                        "200" -> {
                            JsonUtils.getCommonResultBean(json)?.apply {

                                val commonDataListBean = JsonUtils.getCommonDataListBean(json)
                                commonDataListBean?.dataList?.let {
                                    // Both indicators are finished, whichever action triggered the
                                    // call.
                                    smartLayout?.finishRefresh()
                                    smartLayout?.finishLoadMore()
                                    if(it.isNotEmpty()){
                                        // An empty page leaves pageNo unchanged, so the next
                                        // load-more asks for the same page again.
                                        pageNo++
                                    }
                                    mDataList?.addAll(it)
                                    mAdapter?.setList(mDataList)
                                    // The empty view is set only when nothing has been collected
                                    // at all.
                                    if (mDataList?.isEmpty() ?: true) {
                                        mAdapter?.setEmptyView(R.layout.list_empty_layout)
                                    }
                                    val totalCount = commonDataListBean?.totalCount ?: "0"
                                    // Example: a totalCount of "25" and a first page of 25 items
                                    // leave pageNo at 2 and disable load-more, since 25 >= 25. A
                                    // missing totalCount counts as 0, which disables load-more at
                                    // once.
                                    if (mDataList?.size ?: 0 >= totalCount.toInt()) {
                                        smartLayout?.setEnableLoadMore(false)
                                    }
                                }
                            }
                        }
                        else -> ToastUtils.show(baseBean?.msg)
                    }
                }
            })
    }



    interface OnConfimCallBack {
        fun onClickConfim(isConfim: Boolean)
    }
}
