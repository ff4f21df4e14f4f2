/*
 * Paged list of interaction messages. The first page loads on open, and SmartRefreshLayout's
 * pull-to-refresh and load-more trigger further requests. Each response is appended to mDataList,
 * which the adapter redisplays. pageNo moves forward only after a non-empty page, and load-more is
 * turned off once the list reaches the server's totalCount. Tapping an avatar opens that user's
 * profile. Tapping a row opens the dynamic detail when the row has a did, and the profile
 * otherwise.
 */
package com.lanrenia.xiyuApp.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.lifecycle.ViewModelProvider

import androidx.recyclerview.widget.RecyclerView

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.DyanimicMsgAdapter
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.bean.DynamicMsgListBean
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.viewmodel.OtherViewModel
import com.lanrenia.xiyuApp.widget.WrapContentLinearLayoutManager

//互动消息
class DyanimicMsgActivity : BaseSimpleActivity(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<RelativeLayout>(R.id.rlAll).setBackgroundColor(Color.parseColor("#F9F9F9"))
        getToolbarTitle()?.text = "互动消息"
        viewModel = ViewModelProvider(this)[OtherViewModel::class.java]
        viewModel?.getErrorLiveData()?.observe(this) {
            dismissLoading()
            // Errors also end the refresh and load-more animations, so a failed page does not
            // leave the spinner running.
            findViewById<SmartRefreshLayout>(R.id.smartLayout)?.let { layout ->
                layout.finishRefresh()
                layout.finishLoadMore()
            }
            ToastUtils.show(it.result)
        }
        viewModel?.dynamicMsgData?.observe(this) { bean ->
            dismissLoading()
            findViewById<SmartRefreshLayout>(R.id.smartLayout)?.let { layout ->
                layout.finishRefresh()
                layout.finishLoadMore()
            }
            // If dataList is null, nothing else is updated: the no-data view and the load-more
            // state keep their previous values.
            bean.dataList?.let {
                if(it.isNotEmpty()){
                    // An empty page leaves pageNo unchanged, so the next load-more asks for the
                    // same page again.
                    pageNo ++
                }
                mDataList.addAll(it)
                mAdapter?.setList(mDataList)
                findViewById<LinearLayout>(R.id.llNoData).visibility =
                    if (mDataList.isEmpty()) View.VISIBLE else View.GONE
                // A missing totalCount becomes "0", and any list size is at least 0, so load-more
                // is disabled. With totalCount "25" and pages of 10, the third page brings the
                // size to 25 and disables it.
                if(mDataList.size >= (bean.totalCount?:"0").toInt()){
                    findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setEnableLoadMore(false)
                }
            }
        }
        findViewById<SmartRefreshLayout>(R.id.smartLayout)?.apply {
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Refresh clears the list and turns load-more back on before it requests page
                    // 1. The adapter keeps showing the old rows until the response calls setList.
                    pageNo = 1
                    mDataList.clear()
                    refreshLayout.setEnableLoadMore(true)
                    request()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    request()
                }
            })
        }

        mAdapter = DyanimicMsgAdapter(R.layout.item_dynamic_msg_layout)
        findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            layoutManager = WrapContentLinearLayoutManager(this@DyanimicMsgActivity)
            adapter = mAdapter
        }

        mAdapter?.addChildClickViewIds(R.id.circleImageView)
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if(mDataList.isEmpty()){
                return@setOnItemChildClickListener
            }
            when(view.id){
                R.id.circleImageView -> {
                    JumpUtils.startUserInfoActivity(this, mDataList.get(position).uid?:"")
                }
            }
        }
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if(mDataList.isEmpty()){
                return@setOnItemClickListener
            }
            if(!mDataList.get(position).did.isNullOrEmpty()){
                JumpUtils.startDyanimicDetailtActivity(this, mDataList.get(position).did?:"")
            }else{
                JumpUtils.startUserInfoActivity(this, mDataList.get(position).uid?:"")
            }
        }

        // The loading dialog is hidden by whichever observer receives the first reply.
        showLoading()
        request()

    }

    /**
     * These fields are declared below onCreate but are set up when the object is constructed, so
     * they are ready before onCreate runs.
     */
    private var viewModel: OtherViewModel? = null
    private var mDataList = ArrayList<DynamicMsgListBean.DynamicMsgBean>()
    private var pageNo = 1
    /**
     * Kept as a string because dynamicMsgList takes both paging values as strings; pageNo is
     * converted at the call.
     */
    private var pageSize = "10"
    private var mAdapter:DyanimicMsgAdapter? = null


    private fun request() {
        viewModel?.dynamicMsgList(pageNo.toString(), pageSize)
    }
    /**
     * The layout must provide rlAll, smartLayout, recyclerView and llNoData, because onCreate
     * looks up each of them.
     */
    override fun getLayoutId() = R.layout.activity_attention_list
}
