/*
 * Shows a paged list of rows fetched 20 at a time, with pull-to-refresh and load-more driven by a
 * SmartRefreshLayout. Both gestures and the first load go through getList, which posts the current
 * page to the server and parses the JSON reply into CommonDataListBean. The shared fields page,
 * totalPage and mDataList carry paging state between the listener and the callbacks. A tap on a
 * row's tvWg view opens the live room for that row's houseId.
 */
package com.lanrenia.xiyuApp.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.baselibrary.http.BaseCallback
import com.lanrenia.baselibrary.http.OkHttpHelper
import com.lanrenia.baselibrary.http.Url
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.RonorItemAdapter
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.widget.WrapContentLinearLayoutManager
import okhttp3.Request
import okhttp3.Response

//荣耀时刻
class RonorTimeActivity : BaseSimpleActivity() {
    /**
     * Created in onCreate and handed mDataList after every successful response.
     */
    private var mAdapter: RonorItemAdapter? = null

    /**
     * One-based page number sent as pageNo; onLoadMore raises it before requesting and the failure
     * callbacks lower it again.
     */
    private var page = 1
    /**
     * Taken from the latest successful reply; with totalPage 3, once page 3 has loaded the next
     * load-more sets no-more-data and sends nothing.
     */
    private var totalPage = 1

    /**
     * Accumulates rows across pages and is cleared only when a page-1 reply arrives, so a refresh
     * replaces the list rather than appending to it.
     */
    private var mDataList: ArrayList<CommonDataListBean.CommonBean> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //获取status_bar_height资源的ID
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        // Stays 0 when the system has no such dimen, which leaves the spacer view at zero height.
        var statusHeight = 0
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            statusHeight = resources.getDimensionPixelSize(resourceId)
        }

        // The status bar is transparent and the title layout is hidden, so this spacer takes the
        // status bar's height to push the custom header below it.
        val vistatusLp: ViewGroup.LayoutParams? = findViewById<View>(R.id.vitool2)?.layoutParams
        vistatusLp?.height = statusHeight
        findViewById<View>(R.id.vitool2)?.setLayoutParams(vistatusLp)

        findViewById<AppCompatImageView>(R.id.backIcon2)?.setOnClickListener {
            finish()
        }

        findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) { //刷新
                // A refresh restarts at page 1, and clearing no-more-data lets load-more run again
                // after the end was reached.
                page = 1
                getList()
                findViewById<SmartRefreshLayout>(R.id.smartLayout)!!.setNoMoreData(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) { //加载更多
                // Sends no request once the last known page has already loaded.
                if (page >= totalPage) {
                    findViewById<SmartRefreshLayout>(R.id.smartLayout)!!.setNoMoreData(true)
                    return
                }
                page++
                getList()
            }
        })

        mAdapter = RonorItemAdapter(R.layout.item_honor_time_layout)
        findViewById<RecyclerView>(R.id.recyclerView)?.let {
            it.layoutManager = WrapContentLinearLayoutManager(this)
            it.adapter = mAdapter
        }
        mAdapter?.addChildClickViewIds(R.id.tvWg)
        // position indexes mDataList, the same list given to the adapter.
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (mDataList.isEmpty()) {
                return@setOnItemChildClickListener
            }
            when (view.id) {
                R.id.tvWg -> { //进入房间
                    val houseId = mDataList[position].houseId
                    // A null houseId is passed as an empty string.
                    JumpUtils.startLiveRoomActivity(this, houseId ?: "", "")
                }
            }
        }

        getList()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_ronor_time
    }

    override fun transparentStatus(): Boolean {
        return true
    }

    override fun showOrHideTitleLayout(): Boolean {
        return false
    }

    private fun getList() {
        // Fixed page size of 20, and pageNo is sent as a string.
        val map = HashMap<String, Any>()
        map["pageSize"] = "20"
        map["pageNo"] = page.toString() + ""
        OkHttpHelper.getInstance().post_json(
            this,
            Url.rongyaoshikePage,
            map, object : BaseCallback<String>() {

                override fun onBeforeRequest(request: Request) {
                }

                override fun onFailure(request: Request, e: Exception) {
                    // Reverses the increment made by onLoadMore so the next load-more asks for the
                    // same page; page never drops below 1.
                    if (page > 1) page--
                    findViewById<SmartRefreshLayout>(R.id.smartLayout)!!.finishLoadMore()
                    findViewById<SmartRefreshLayout>(R.id.smartLayout)!!.finishRefresh()
                }

                override fun onError(response: Response, code: Int, e: Exception) {
                    if (page > 1) page--
                    findViewById<SmartRefreshLayout>(R.id.smartLayout)!!.finishLoadMore()
                    findViewById<SmartRefreshLayout>(R.id.smartLayout)!!.finishRefresh()
                }

                override fun onSuccess(response: Response, resultBean: String?) {
                    // The callback delivers the raw JSON string, which is parsed here.
                    var bean: CommonDataListBean? = Gson().fromJson(resultBean, CommonDataListBean::class.java)
                    totalPage = bean?.totalPage!!
                    findViewById<SmartRefreshLayout>(R.id.smartLayout)!!.finishLoadMore()
                    findViewById<SmartRefreshLayout>(R.id.smartLayout)!!.finishRefresh()
                    // A page-1 reply from the first load or a refresh replaces the rows; later
                    // pages append.
                    if (page == 1) {
                        mDataList.clear()
                    }
                    if (bean?.dataList != null) {
                        mDataList.addAll(bean?.dataList!!)
                    }
                    mAdapter?.setList(mDataList)
                    // The empty view appears only when no rows have arrived at all.
                    if (mAdapter!!.data.size == 0) {
                        mAdapter?.setEmptyView(R.layout.list_empty_layout)
                    }
                }

                override fun onResponse(response: Response) {
                }
            })
    }
}
