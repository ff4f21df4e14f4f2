/*
 * Lists a guild's bill entries page by page, with pull-to-refresh and load-more, and shows the
 * overall total. Every page request goes through request(), which asks the view model for guidId's
 * bills at the current pageNo. The ghBillLiveData observer appends each page to mDataList,
 * advances pageNo and decides whether more pages remain. Tapping a row opens that room's bill by
 * houseId, and tapping the total opens the same bill screen for the whole guild.
 */
package com.lanrenia.xiyuApp.activity

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.BillAdapter
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.bean.GHBillListBean
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.viewmodel.OtherViewModel
import com.lanrenia.xiyuApp.widget.WrapContentLinearLayoutManager

class GuildBillListActivity : BaseSimpleActivity() {

    private var viewModel: OtherViewModel? = null
    private var mAdapter: BillAdapter? = null
    private var guidId = ""
    private val mDataList = ArrayList<GHBillListBean.GHBillsResult>()
    /**
     * The 1-based page to request next. It advances only when a response brings a non-empty page,
     * so after an empty reply the next load-more asks for the same page again.
     */
    private var pageNo = 1

    override fun getLayoutId(): Int {
        return R.layout.activity_gh_bill_list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        guidId = intent?.getStringExtra("guidId") ?: ""
        getToolbarTitle()?.text = "公会流水"
        val smartLayout = findViewById<SmartRefreshLayout>(R.id.smartLayout)
        smartLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh clears the list and restarts at page 1, so the response replaces rather
                // than appends; load-more keeps existing rows and asks for the next page.
                pageNo = 1
                mDataList.clear()
                refreshLayout.setEnableLoadMore(true)
                request()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                request()
            }
        })

        viewModel = ViewModelProvider(this)[OtherViewModel::class.java]
        // On error, both the refresh and load-more indicators are stopped so the layout does not
        // keep spinning; the list and pageNo stay unchanged.
        viewModel?.getErrorLiveData()?.observe(this) {
            dismissLoading()
            smartLayout?.finishRefresh()
            smartLayout?.finishLoadMore()
            ToastUtils.show(it.result)
        }
        viewModel?.ghBillLiveData?.observe(this) {
            dismissLoading()
            val smartLayout = findViewById<SmartRefreshLayout>(R.id.smartLayout)
            smartLayout?.finishRefresh()
            smartLayout?.finishLoadMore()
            val l = it.dataList
            if (l != null) {
                if (l.isNotEmpty()) pageNo++
                mDataList.addAll(l)
                mAdapter?.setList(mDataList)
                // The empty view is set only when no rows are held after this response, for
                // example when the first page comes back empty.
                if (mDataList.isEmpty()) {
                    mAdapter?.setEmptyView(R.layout.list_empty_layout)
                }
                // Load-more is switched off once the rows held reach totalCount. For example, with
                // totalCount "25" and pages of 10, 10 and 5, it turns off after the third page. A
                // null totalCount counts as 0 and turns it off at once; only a refresh turns it
                // back on.
                if (mDataList.size >= (it.totalCount?.toInt() ?: 0)) {
                    smartLayout?.setEnableLoadMore(false)
                }
            }
            // The total is updated from any response, even one without a dataList.
            val allBalance = it.allBalance
            if (allBalance != null) {
                val tvTotal = findViewById<TextView>(R.id.tvTotalBill)
                tvTotal?.text = "总流水：$allBalance"
            }
        }
        mAdapter = BillAdapter(R.layout.item_bill_layout)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView?.layoutManager = WrapContentLinearLayoutManager(this)
        recyclerView?.adapter = mAdapter
        mAdapter?.setList(mDataList)
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if (mDataList.isEmpty()) {
                return@setOnItemClickListener
            }
            val houseId = mDataList[position].houseId
            JumpUtils.startLiveRoomBillActivity(this, houseId ?: "")
        }
        val tvTotal = findViewById<TextView>(R.id.tvTotalBill)
        // The total row passes an empty houseId plus guidId, while each list row passes only its
        // own houseId.
        tvTotal?.setOnClickListener {
            JumpUtils.startLiveRoomBillActivity(this, "", guidId)
        }
        // Only the first request shows the loading dialog; refresh and load-more rely on the
        // refresh layout's own indicators.
        showLoading()
        request()
    }

    private fun request() {
        viewModel?.ghBillsList(guidId, pageNo.toString())
    }
}
