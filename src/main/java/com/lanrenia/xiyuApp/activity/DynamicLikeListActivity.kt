/*
 * Shows a paged list of the users who liked one dynamic, identified by the "dynamicId" intent
 * extra. Pull-to-refresh resets the page counter and empties the list, and load-more asks for the
 * current page. Both go through request() to the view model. The liveData observer appends each
 * returned page to mDataList, moves pageNo forward only for non-empty pages and turns off
 * load-more once the list reaches totalCount. The errorLiveData observer stops the refresh and
 * load-more indicators and shows the error text as a toast. Tapping an item opens that user's
 * profile.
 */
package com.lanrenia.xiyuApp.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.DynamicLikeAdapter
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.bean.DynamicLikeListBean
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.viewmodel.DynamicLikeVeiwModel
import com.lanrenia.xiyuApp.widget.WrapContentLinearLayoutManager

class DynamicLikeListActivity : BaseSimpleActivity() {

    /**
     * Holds every page received since the last refresh, and the adapter is given this same list,
     * so a click position indexes straight into it.
     */
    private val mDataList = ArrayList<DynamicLikeListBean.DynamicLikeBean>()
    private var mAdapter: DynamicLikeAdapter? = null
    private var dynamicId = ""
    /**
     * Number of the next page to request: it starts at 1 and refresh sets it back to 1.
     */
    private var pageNo = 1
    private var pageSize = "10"

    private var viewModel: DynamicLikeVeiwModel? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<RelativeLayout>(R.id.rlAll).setBackgroundColor(Color.parseColor("#F9F9F9"))
        dynamicId = intent?.getStringExtra("dynamicId") ?: ""
        viewModel = ViewModelProvider(this).get(DynamicLikeVeiwModel::class.java)
        viewModel?.errorLiveData?.observe(this, Observer {
            dismissLoading()
            findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishLoadMore()
            ToastUtils.show(it.result)
        })
        viewModel?.liveData?.observe(this, Observer { liveData ->
            dismissLoading()
            findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishLoadMore()
            liveData.dataList?.let {
                if (it.isNotEmpty()) {
                    // An empty page leaves pageNo unchanged, so the next load-more asks for the
                    // same page again.
                    pageNo++
                }
                mDataList.addAll(it)
                mAdapter?.setList(mDataList)
                findViewById<LinearLayout>(R.id.llNoData).visibility = if (mDataList.isNullOrEmpty()) View.VISIBLE else View.GONE
                // Example: with totalCount "25" and pageSize 10, the third page brings the list to
                // 25 items, and 25 >= 25 turns off load-more. A null totalCount counts as 0, so
                // load-more is turned off after the first response.
                if (mDataList.size >= (liveData.totalCount ?: "0").toInt()) {
                    findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setEnableLoadMore(false)
                }
            }
        })
        getToolbarTitle()?.text = "点赞用户"

        findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // The list is cleared before the new first page arrives. Load-more is turned back
                // on because reaching totalCount earlier may have turned it off.
                pageNo = 1
                mDataList.clear()
                refreshLayout.setEnableLoadMore(true)
                request()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                request()
            }
        })
        mAdapter = DynamicLikeAdapter(R.layout.item_dynamic_like_layout)
        findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            layoutManager = WrapContentLinearLayoutManager(this@DynamicLikeListActivity)
            adapter = mAdapter
        }
        mAdapter?.setOnItemClickListener { _, _, position ->
            if (mDataList.isNullOrEmpty()) return@setOnItemClickListener
            // A null id is passed on as an empty string.
            val id = mDataList[position].id
            JumpUtils.startUserInfoActivity(this, id ?: "")
        }
        // Starts the first load; either observer dismisses this loading indicator when the
        // response or error arrives.
        showLoading()
        request()
    }

    private fun request() {
        viewModel?.dynamicList("$pageNo", pageSize, dynamicId)
    }
    override fun getLayoutId(): Int = R.layout.activity_attention_list
}
