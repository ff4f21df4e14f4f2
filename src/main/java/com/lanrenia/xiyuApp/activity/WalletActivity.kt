/*
 * Shows the user's wallet: two balance figures from OtherViewModel.walletLiveData, buttons that
 * open the recharge, detail, exchange and withdrawal screens through JumpUtils, and a list of
 * CommonBean entries that roomBgLiveData feeds into WalletNoticeAdapter. onCreate wires the
 * observers and click handlers. onResume, which Android runs after onCreate, then asks the view
 * model for the wallet and exchange config and resets the paging state.
 */
package com.lanrenia.xiyuApp.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.WalletNoticeAdapter
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.ldj.bean.L_ResultBean
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.viewmodel.OtherViewModel
import com.lanrenia.xiyuApp.widget.WrapContentLinearLayoutManager
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeConstraintLayout
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeTextView

class WalletActivity : BaseSimpleActivity() {

    private var mAdapter: WalletNoticeAdapter? = null

    private var viewModel: OtherViewModel? = null
    /**
     * Holds every page received so far; the adapter is always handed this whole list, not only the
     * latest page.
     */
    private val mDataList = ArrayList<CommonDataListBean.CommonBean>()

    /**
     * Next page to ask for, starting at 1; it advances only when a non-empty page arrives and is
     * reset to 1 in onResume.
     */
    private var pageNo = 1
    private var pageSize = "40"
    private var type = "1"

    override fun onResume() {
        super.onResume()
        // Runs each time the screen comes back to the foreground, so the balances are fetched
        // again; viewModel is already set because onCreate runs first.
        viewModel?.myWallet()
        viewModel?.exchangeConfig()
        // Paging restarts at page 1 and the stored entries are dropped, so the next page received
        // starts a fresh list.
        pageNo = 1
        mDataList.clear()
    }

    private var mUserResult: L_ResultBean.Result? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_wallet
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Null when the extra is absent; both exchange buttons pass this value on as it is, and
        // the withdrawal check reads isGh from it.
        mUserResult = intent?.getSerializableExtra("mUserResult") as L_ResultBean.Result?

        getToolbarTitle()?.text = "我的钱包"
        getRightView()?.text = "明细"
        getRightView()?.setOnClickListener {
            JumpUtils.startMingXiActivity(this)
        }

        findViewById<ShapeTextView>(R.id.btnRechagre)?.setOnClickListener {
            JumpUtils.startRechargeActivity(this)
        }
        findViewById<ShapeTextView>(R.id.btnExchange)?.setOnClickListener {
            JumpUtils.startKeHUExchangeActivity(this, mUserResult)
        }

        viewModel = ViewModelProvider(this).get(OtherViewModel::class.java)

        viewModel?.getErrorLiveData()?.observe(this) {
            dismissLoading()
            ToastUtils.show(it.result)
        }

        viewModel?.walletLiveData?.observe(this) {
            if (it.result != null) {

                val mTvNoticeTitle = findViewById<TextView>(R.id.tvNoticeTitle)
                if (null != mTvNoticeTitle) {
                    // Falls back to "0" when the field is null, so the balance text is never
                    // blank.
                    mTvNoticeTitle.text = it.result!!.yuchi ?: "0"
                }

                val mTvTodayCount = findViewById<TextView>(R.id.tvTodayCount)
                if (null != mTvTodayCount) {

                    mTvTodayCount.text = it.result!!.miBalance ?: "0"
                }
            }
        }
        viewModel?.walletLiveData2?.observe(this) {
            if (it.result != null) {

            }
        }

        viewModel?.roomBgLiveData?.observe(this) {
            dismissLoading()
            findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishLoadMore()

            // A null dataList leaves the list, the empty tip and the load-more state unchanged.
            if (null != it.dataList) {
                if (it.dataList!!.isNotEmpty()) {
                    // Only a non-empty page advances the counter, so an empty reply keeps the same
                    // page number for the next request.
                    pageNo++
                }
                mDataList.addAll(it.dataList!!)
                mAdapter?.setList(mDataList)

                findViewById<TextView>(R.id.tvEmptyTips2)?.visibility =
                    if (mDataList.isEmpty()) View.VISIBLE else View.GONE

                // totalCount arrives as a string, and a missing value counts as 0, which makes
                // this check true. Example: with 40 per page and totalCount "85", sizes 40 and 80
                // keep load-more on, and 85 after the third page turns it off.
                if (mDataList.size >= (it.totalCount ?: "0").toInt()) {
                    findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setEnableLoadMore(false)
                }
            }
        }

        findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setEnableLoadMore(false)
        findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setEnableRefresh(false)
        // Refresh and load-more are disabled on this screen, so the callbacks do nothing
        findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }
        })

        findViewById<ShapeConstraintLayout>(R.id.drawWithLayout)?.setOnClickListener {

            // Withdrawal opens only when the passed-in record has isGh equal to "1"; a null record
            // also leads to the toast.
            if (mUserResult?.isGh == "1") {
                JumpUtils.startWithdrawalActivity(this)
            } else {
                ToastUtils.show("请先加入一个公会，然后进行提现")
            }
        }
        findViewById<ShapeConstraintLayout>(R.id.exchangeLayout)?.setOnClickListener {
            JumpUtils.startExchangeActivity(this, mUserResult)
        }

        mAdapter = WalletNoticeAdapter(R.layout.item_wallet_notice_layout)
        findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            layoutManager = WrapContentLinearLayoutManager(this@WalletActivity)
            adapter = mAdapter
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
        }
    }

    private fun request() {
        viewModel?.miBiHistory(pageNo.toString(), pageSize, type, "1")
    }
}
