/*
 * Shows a list of cashout entries for one house number, under a header that displays a ratio. The
 * house number comes from the launching intent. The list observer fills the adapter, the ratio
 * observer fills the header text, and a finished approval triggers a new list request. Refresh and
 * load-more both request the list again for the same house number, and any error ends all loading
 * states and shows a toast.
 */
package com.lanrenia.xiyuApp.activity

import android.content.Context
import android.content.Intent
import com.lanrenia.xiyuApp.utils.JumpUtils
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.WithdrawSettingAdapter
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.bean.HouseCashoutResponse
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.viewmodel.SignContractViewModel
import com.lanrenia.xiyuApp.widget.WrapContentLinearLayoutManager

class WithdrawSettingActivity : BaseSimpleActivity() {

    private var viewModel: SignContractViewModel? = null
    private var pageNo = 1
    private var pageSize = "10"
    var mAdapter: WithdrawSettingAdapter? = null
    var tvRatio: TextView? = null
    /**
     * Empty when the "houseNo" extra is missing, and every request below sends it as is.
     */
    var mHouseNo = ""
    var mDataList= ArrayList<HouseCashoutResponse.HouseCashoutBean>()

    override fun showOrHideTitleLayout() = true

    override fun transparentStatus() = true

    override fun getLayoutId() = R.layout.activity_withdraw_setting

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        getllTitleLayout()?.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_color))
        getToolbarTitle()?.text = "提现设置"

        mHouseNo = intent.getStringExtra("houseNo") ?: ""

        viewModel = ViewModelProvider(this).get(SignContractViewModel::class.java)
        // Errors can arrive for any request, so this ends the loading dialog and both
        // SmartRefreshLayout animations to keep none of them spinning.
        viewModel?.getErrorLiveData()?.observe(this, Observer {
            dismissLoading()
            findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishLoadMore()
            ToastUtils.show(it.result)
        })
        viewModel?.houseCashoutLiveData?.observe(this, Observer {
            dismissLoading()
            findViewById<SmartRefreshLayout>(R.id.smartLayout).finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.smartLayout).finishLoadMore()
            // Hands the response data to the adapter as its whole content.
            mAdapter?.setList(it.data)
        })
        // After an approval, the list is fetched again and the no-more-data flag is cleared so
        // load-more works again.
        viewModel?.approvalRatioLiveData?.observe(this, Observer {
            dismissLoading()
            pageNo = 1
            viewModel?.getHouseCashoutList(mHouseNo)
            findViewById<SmartRefreshLayout>(R.id.smartLayout).setNoMoreData(false)
        })

        findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel?.getHouseCashoutList(mHouseNo)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                viewModel?.getHouseCashoutList(mHouseNo)
                refreshLayout.setNoMoreData(false)
            }
        })

        mAdapter = WithdrawSettingAdapter(R.layout.item_withdraw_setting).apply {
            // Keeps the header, and with it the ratio, visible while the empty view is shown.
            headerWithEmptyEnable = true
        }
        // The adapter reports child clicks only for ids registered here.
        mAdapter?.addChildClickViewIds(R.id.tvTurn, R.id.tvAgree)
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.data[position] as HouseCashoutResponse.HouseCashoutBean
            // tvTurn sends the entry's id with "3" and tvAgree sends it with "2". A null id is
            // sent as an empty string. The loading dialog shown here is closed by the approval or
            // error observer.
            when (view.id) {
                R.id.tvTurn -> {
                    showLoading()
                    viewModel?.approvalRatio(bean.id ?: "", "3")
                }
                R.id.tvAgree -> {
                    showLoading()
                    viewModel?.approvalRatio(bean.id ?: "", "2")
                }
            }
        }
        findViewById<RecyclerView>(R.id.recyclerView)?.let {
            it.layoutManager =
                WrapContentLinearLayoutManager(it.context)
            it.adapter = mAdapter
        }

        // Inflated without a parent. tvRatio is kept in a field so the ratio observer can update
        // it later.
        val headerView = LayoutInflater.from(this).inflate(R.layout.header_withdraw_setting, null)
        tvRatio = headerView?.findViewById<TextView>(R.id.tvRatio)
        mAdapter?.addHeaderView(headerView)

        mAdapter?.setEmptyView(R.layout.list_empty_layout)

        viewModel?.ratioByHouseNoLiveData?.observe(this, Observer {
            // For example, data 5 shows "5%", while null data shows only "%".
            tvRatio?.text = "${it.data ?: ""}%"
        })
        // The first loads show no loading dialog, and their results reach the observers registered
        // above.
        viewModel?.getRatioByHouseNo(mHouseNo)
        viewModel?.getHouseCashoutList(mHouseNo)

    }


}

/** Launcher used by DataCentreDetailsActivity of this generation. */
fun JumpUtils.startWithdrawSettingActivity(context: Context?, houseNo: String) {
    // Does nothing when context is null. The house number goes under the "houseNo" key that
    // onCreate reads.
    context?.startActivity(Intent(context, WithdrawSettingActivity::class.java).putExtra("houseNo", houseNo))
}
