/*
 * Shows a paged, pull-to-refresh list of guild join applications for one guidId and lets the user
 * agree to or refuse each one. Lists arrive through blackLiveData, using the same page and
 * accumulated-list state as the refresh and load-more callbacks. Agree/refuse actions call
 * applyGHUser with a code chosen by fromPage. Their outcome comes back through the error LiveData:
 * every message is toasted, and a type of "agreesuc" reloads the list from page 1. The fromPage
 * value also goes into each list request.
 */
package com.lanrenia.xiyuApp.fragment

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.activity.JoinGuildListActivity
import com.lanrenia.xiyuApp.adapter.JoinGuildListAdapter
import com.lanrenia.xiyuApp.base.BaseLazyFragment
import com.lanrenia.xiyuApp.bean.AttentionFansListBean
import com.lanrenia.xiyuApp.holder.DynamicMoreDialogHolder
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.viewmodel.OtherViewModel
import com.lanrenia.xiyuApp.widget.WrapContentLinearLayoutManager

class JoinGuildFragment : BaseLazyFragment() {
    var viewModel: OtherViewModel? = null

    /**
     * Sent with every list request to select which guild's applications are listed.
     */
    private var guidId = ""
    /**
     * Besides filtering the list, this decides the action codes: "2" maps agree/refuse to "1"/"2",
     * and any other value maps them to "3"/"4".
     */
    var fromPage = ""

    companion object {
        fun getInstances(guidId: String, fromPage: String): Fragment {
            val fragment = JoinGuildFragment()

            val bundle = Bundle()
            bundle.putString("guidId", guidId)
            bundle.putString("fromPage", fromPage)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            guidId = getString("guidId") ?: ""
            fromPage = getString("fromPage") ?: ""
        }
    }

    private var mAdapter: JoinGuildListAdapter? = null

    var mDataList = arrayListOf<AttentionFansListBean.AttentionFansBean>()
    private var pageNo = 1
    private var pageSize = "40"

    override fun getLayoutId(): Int {
        return R.layout.comman_reflush_list
    }

    override fun loadData() {
        viewModel = ViewModelProvider(this)[OtherViewModel::class.java]
        // This observer also reports action results; on "agreesuc" it clears the list and requests
        // page 1 again, so the handled application disappears from the view.
        viewModel?.getErrorLiveData()?.observe(this) {
            dismissLoading()
            ToastUtils.show(it.result)
            if (it.type == "agreesuc") {
                pageNo = 1
                mDataList.clear()
                request()
            }
        }

        viewModel?.blackLiveData?.observe(this) {
            dismissLoading()
            requireView().findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishRefresh()
            requireView().findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishLoadMore()

            //刷新界面数据
            if (null != it.dataList) {
                if (it.dataList!!.isNotEmpty()) {
                    // pageNo only advances on a non-empty reply, so an empty page is requested
                    // again on the next load-more.
                    pageNo += 1
                }
                mDataList.addAll(it.dataList!!)

                mAdapter?.setList(mDataList)

                if (mDataList.isEmpty()) {
                    mAdapter?.setEmptyView(R.layout.list_empty_layout)
                }

                // Example: totalCount "40" with a first page of 40 marks no more data. A null
                // totalCount counts as 0, so any reply marks no more data, and a non-numeric
                // string makes toInt throw.
                if (mDataList.size >= (it.totalCount ?: "0").toInt()) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.smartLayout)
                        ?.setNoMoreData(true)
                }
            }
        }
        requireView().findViewById<SmartRefreshLayout>(R.id.smartLayout)
            ?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Clearing the no-more-data flag here lets load-more work again after an
                    // earlier reply had marked the list complete.
                    pageNo = 1
                    mDataList.clear()
                    request()
                    refreshLayout.setNoMoreData(false)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    request()
                }
            })

        mAdapter = JoinGuildListAdapter(R.layout.item_guild_member_layout3)
        requireView().findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager =
            WrapContentLinearLayoutManager(
                requireView().findViewById<RecyclerView>(R.id.recyclerView).context
            )
        requireView().findViewById<RecyclerView>(R.id.recyclerView)?.adapter = mAdapter


        // Only these child view ids trigger the child click listener below.
        mAdapter?.addChildClickViewIds(R.id.more,R.id.tvManager2)
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (mDataList.isEmpty()) {
                return@setOnItemChildClickListener
            }

            when (view.id) {
                R.id.more -> {
                    // The host context must be a JoinGuildListActivity; any other host makes this
                    // cast throw.
                    val dialogHolder = DynamicMoreDialogHolder(context as JoinGuildListActivity)
                    dialogHolder.setCallBack(object : DynamicMoreDialogHolder.BottomDialogClickCallBack {
                        // ps is the index of the chosen option in the order passed to show: 0 is
                        // agree and 1 is refuse.
                        override fun clickItem(ps: Int) {
                            if (ps == 0) {
                                showLoading()
                                if (fromPage == "2") {
                                    viewModel?.applyGHUser(mDataList[position].id ?: "",
                                        "1")
                                } else {
                                    viewModel?.applyGHUser(mDataList[position].id ?: "",
                                        "3")
                                }

                            } else if (ps == 1) {
                                showLoading()
                                if (fromPage == "2") {
                                    viewModel?.applyGHUser(mDataList[position].id ?: "",
                                       "2")
                                } else {
                                    viewModel?.applyGHUser(mDataList[position].id ?: "",
                                        "4")
                                }
                            }
                        }
                    })

                    // The order of these two labels ("agree", "refuse") decides which ps value
                    // each option reports.
                    dialogHolder.show("同意", "拒绝")
                }
                R.id.tvManager2 -> {
                    showLoading()
                    // This button always sends code "2", whatever fromPage is.
                    viewModel?.applyGHUser(mDataList[position].id ?: "", "2")
                }
            }
        }

        showLoading()
        request()
    }

    private fun request() {

        // Sends the current pageNo, so load-more fetches the page after the last one received and
        // refresh fetches page 1.
        viewModel?.ghUserApplyList(
            pageNo.toString(),
            pageSize,
            guidId,
            fromPage
        )
    }
}
