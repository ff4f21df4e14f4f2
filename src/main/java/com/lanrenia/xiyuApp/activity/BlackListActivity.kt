/*
 * Shows the user's blacklist as a paged list with pull-to-refresh and load-more. It fetches pages
 * through OtherViewModel.blackList and renders them from blackLiveData. Pages accumulate in
 * mDataList, and the adapter gets that list after each response. A refresh, or an addBlackSuc
 * event on the error LiveData, resets pageNo to 1 and clears mDataList before requesting again, so
 * results restart from the first page. Tapping an item's right-hand view sends that member's id to
 * addBlack.
 */
package com.lanrenia.xiyuApp.activity

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.BlackMemberAdapter
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.bean.AttentionFansListBean
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.viewmodel.OtherViewModel
import com.lanrenia.xiyuApp.widget.WrapContentLinearLayoutManager

/**
 * describe：黑名单
 */
class BlackListActivity:BaseSimpleActivity() {
    private var viewModel:OtherViewModel?=null
    private var mAdapter: BlackMemberAdapter?=null
    private var mDataList: ArrayList<AttentionFansListBean.AttentionFansBean> = arrayListOf()
    /**
     * Next page to request. It starts at 1 and advances only after a non-empty page arrives.
     */
    private var pageNo = 1
    /**
     * Kept as a string because blackList takes both paging values as strings, as the
     * pageNo.toString() call shows.
     */
    private var pageSize:String="10"

    override fun getLayoutId(): Int {
        return R.layout.activity_attention_list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getToolbarTitle()?.text="黑名单"
        viewModel=ViewModelProvider(this).get(OtherViewModel::class.java)
        viewModel?.getErrorLiveData()?.observe(this) {
            dismissLoading()
            ToastUtils.show(it.result)
            // The error channel also carries the addBlackSuc result type. On it, after the toast
            // shows the result text, the whole list is reloaded from page 1 rather than changed in
            // place.
            if(it.type=="addBlackSuc"){
                pageNo=1
                mDataList.clear()
                request()
            }
        }
        viewModel?.blackLiveData?.observe(this){
            dismissLoading()
            findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishLoadMore()

            it.dataList?.let{ list ->
                if(list.isNotEmpty()){
                    // An empty page leaves pageNo unchanged, so a later load-more asks for the
                    // same page again.
                    pageNo+=1
                }
                // Example with totalCount 25 and pageSize 10: pages one and two bring the size to
                // 20, so load-more stays on; page three brings it to 25, and load-more is switched
                // off.
                mDataList.addAll(list)
                if(mDataList.size==0){
                    findViewById<LinearLayout>(R.id.llNoData).visibility=View.VISIBLE
                }else{
                    findViewById<LinearLayout>(R.id.llNoData).visibility=View.GONE
                }
                mAdapter?.setList(mDataList)
                // Load-more stays on only while the loaded count is below totalCount. A missing
                // totalCount counts as 0, which turns it off at once.
                findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setEnableLoadMore(mDataList.size<(it.totalCount?:"0").toInt())
            }
        }
        findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setOnRefreshLoadMoreListener(object:OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                mDataList.clear()
                request()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                request()
            }

        })
        mAdapter= BlackMemberAdapter(R.layout.item_black_member_layout)
        findViewById<RecyclerView>(R.id.recyclerView)?.let {
            it.layoutManager= WrapContentLinearLayoutManager(this)
            it.adapter=mAdapter
        }
        mAdapter?.addChildClickViewIds(R.id.tvItemRight)
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if(mDataList.isEmpty())return@setOnItemChildClickListener
            when(view?.id){
                R.id.tvItemRight->{
                    showLoading()
                    viewModel?.addBlack(mDataList[position].id?:"")
                }
            }
        }

        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if(mDataList.isEmpty())return@setOnItemClickListener
            JumpUtils.startUserInfoActivity(this,mDataList[position].id?:"")
        }

        // First load of page 1. Whichever observer fires dismisses the spinner.
        showLoading()
        request()
    }
    private fun request(){
        viewModel?.blackList(pageNo.toString(),pageSize)
    }
}
