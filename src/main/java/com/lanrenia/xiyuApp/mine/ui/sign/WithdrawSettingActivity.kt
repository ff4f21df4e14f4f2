/*
 * Shows a paged list of cash-out applications with approve and reject buttons on each row.
 * Pull-to-refresh and load-more ask the view model for a page, and the list LiveData then replaces
 * or extends mDataList and hands it to the adapter. The refresh LiveData ends both spinners and
 * flags the end of data when a page comes back short. An approval tap sends the row's applyId, and
 * the approval result finds that row again by id to update its status in place.
 */
package com.lanrenia.xiyuApp.mine.ui.sign

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.bean.HouseCashoutBean
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityWithdrawSettingBinding
import com.lanrenia.xiyuApp.mine.adapter.WithdrawSettingAdapter
import com.lanrenia.xiyuApp.mine.model.WithdrawSettingViewModel

/**
 * 提现审批
 */
class WithdrawSettingActivity : BaseActivity<WithdrawSettingViewModel, ActivityWithdrawSettingBinding>(
    R.layout.activity_withdraw_setting
) {

    private var mAdapter: WithdrawSettingAdapter? = null
    private var pageNo = 1
    /**
     * Last page number whose list actually arrived, kept apart from pageNo, which is the page last
     * requested.
     */
    private var loadedPage = 1
    private var pageSize = "10"
    private var mCurPosition = 0
    var mDataList = arrayListOf<HouseCashoutBean>()

    override fun initBefore(saveInstanceState: Bundle?) {
        super.initBefore(saveInstanceState)
        mImmersive = true
    }

    override fun initData() {
        super.initData()
        setStatusBarBlack()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // If page 3 was requested but its list never arrived, loadedPage stays 2, so the
                // next load-more asks for page 3 again rather than skipping to 4.
                pageNo = minOf(pageNo, loadedPage) + 1
                mViewModel?.guildCashoutApplyList(pageNo.toString(), pageSize)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                mViewModel?.guildCashoutApplyList(pageNo.toString(), pageSize)
                // Clears the end-of-data flag set by a short page, so load-more works again after
                // a refresh.
                refreshLayout.setNoMoreData(false)
            }
        })

        mAdapter = WithdrawSettingAdapter()
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }

        mAdapter?.run {
            addChildClickViewIds(R.id.tvTurn, R.id.tvAgree)
            setOnItemChildClickListener { adapter, view, position ->
                this@WithdrawSettingActivity.mCurPosition = position
                val item = adapter.data[position] as HouseCashoutBean
                when (view.id) {
                    R.id.tvAgree -> {  //同意
                        mViewModel?.run {
                            // "1" is sent for agree and "2" for reject, and the approval observer
                            // reads the result back through isAgree.
                            guildCashoutApplyApproval(item.applyId ?: "", "1")
                        }
                    }
                    R.id.tvTurn -> {  //驳回
                        mViewModel?.run {
                            guildCashoutApplyApproval(item.applyId ?: "", "2")
                        }
                    }
                }
            }
        }
    }

    override fun loadData() {
        super.loadData()
        // The first load asks for page 1, because pageNo starts there.
        mViewModel!!.guildCashoutApplyList(pageNo.toString(), pageSize)
    }

    override fun initEvent() {
        super.initEvent()

        // Ends whichever spinner is running. A false value also stops further load-more until the
        // next refresh.
        mViewModel!!.guildCashoutApplyRefresh.observe(this) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            if (!it) {
                binding.refreshLayout.setNoMoreData(true)
            }
        }

        mViewModel!!.guildCashoutApplyLiveData.observe(this) {
            it.data?.run {
                list?.run {
                    // Page 1 replaces the whole list, while later pages are appended to it.
                    loadedPage = pageNo
                    if (pageNo == 1) {
                        mDataList.clear()
                    }
                    mDataList.addAll(this)
                    mAdapter?.run {
                        setList(mDataList)
                    }
                    mAdapter?.setEmptyView(R.layout.list_empty_layout)
                    // With pageSize "10", a page of 7 rows posts false, and the refresh observer
                    // turns that into no-more-data.
                    if (this.size < pageSize.toInt()) {
                        mViewModel!!.guildCashoutApplyRefresh.postValue(false)
                    }
                }
            }
        }

        mViewModel!!.guildCashoutApplyApprovalLiveData.observe(this) {
            // The answered item is found by the applyId the event echoes as inviteId; an item no
            // longer in mDataList is skipped.
            mCurPosition = mDataList.indexOfFirst { row -> (row.applyId ?: "") == it.inviteId }
            if (mCurPosition < 0) return@observe
            val item = mDataList[mCurPosition]
            // Agreement sets status "2" and any other isAgree value sets "3".
            item.applyStatus = if (it.isAgree == "1") {
                "2"
            } else {
                "3"
            }
            mAdapter?.run {
                // Only the changed row is replaced in the adapter, so the list keeps its scroll
                // position.
                setData(mCurPosition, item)
            }
        }

        binding.actionBar.backIcon?.setOnClickListener {
            finish()
        }
    }

}
