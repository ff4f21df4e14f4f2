/*
 * Lists withdrawal records page by page, with pull-to-refresh and load-more. onCreate registers
 * observers on OtherViewModel and wires the refresh layout: a refresh clears the state and asks
 * again for page 1, and load-more asks for the next page. It then sets up the list and sends the
 * first request. Each reply is appended to mDataList, and its size decides the empty view and
 * whether more pages remain.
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
import com.lanrenia.xiyuApp.adapter.WalletNoticeAdapter
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.viewmodel.OtherViewModel
import com.lanrenia.xiyuApp.widget.WrapContentLinearLayoutManager

class WithdrawRecordListActivity : BaseSimpleActivity() {

    private var mAdapter: WalletNoticeAdapter? = null

    private var viewModel: OtherViewModel? = null
    /**
     * Next page to request; it only goes up when a reply holds at least one entry.
     */
    private var pageNo = 1
    private var pageSize = "40"
    private val mDataList = ArrayList<CommonDataListBean.CommonBean>()

    override fun getLayoutId(): Int {
        return R.layout.activity_attention_list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        getToolbarTitle()?.text = "提现记录"

        viewModel = ViewModelProvider(this).get(OtherViewModel::class.java)

        // Both spinners are stopped on failure as well, so a failed request does not leave the
        // layout stuck loading.
        viewModel?.getErrorLiveData()?.observe(this) {
            dismissLoading()
            findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishLoadMore()
            ToastUtils.show(it.result)
        }

        viewModel?.roomBgLiveData?.observe(this) {
            dismissLoading()
            findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishLoadMore()

            if (null != it.dataList) {
                if (it.dataList!!.isNotEmpty()) {
                    pageNo++
                }
                mDataList.addAll(it.dataList!!)
                mAdapter?.setList(mDataList)

                findViewById<LinearLayout>(R.id.llNoData)?.visibility =
                    if (mDataList.isEmpty()) View.VISIBLE else View.GONE

                // A missing totalCount parses as 0 and turns load-more off at once; after that,
                // only onRefresh turns it back on.
                if (mDataList.size >= (it.totalCount ?: "0").toInt()) {
                    findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setEnableLoadMore(false)
                }
            }
        }

        findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // The reset comes before request(), so the call asks for page 1 and its reply
                // fills an empty list.
                pageNo = 1
                mDataList.clear()
                refreshLayout.setEnableLoadMore(true)
                request()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                request()
            }
        })

        findViewById<RelativeLayout>(R.id.rlAll).setBackgroundColor(Color.parseColor("#F9F9F9"))

        mAdapter = WalletNoticeAdapter(R.layout.item_wallet_notice_layout)
        findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            layoutManager = WrapContentLinearLayoutManager(this@WithdrawRecordListActivity)
            adapter = mAdapter
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
        }

        // The first load is sent only after the observers and the adapter exist, so the reply has
        // somewhere to go.
        request()
    }

    private fun request() {
        // Only pageNo changes from call to call; the page size and the other two arguments stay
        // fixed.
        viewModel?.miBiHistory(pageNo.toString(), pageSize, "2", "1")
    }
}
