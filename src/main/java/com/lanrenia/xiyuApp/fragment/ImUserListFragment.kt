/*
 * Shows a paged, pull-to-refresh list of users fetched through OtherViewModel, sending along the
 * fromPage value it was created with. loadData first registers observers on the error and
 * user-list LiveData, then wires the refresh/load-more listener and the adapter, and finally
 * issues the first request. pageNo and mDataList are shared between the listener and the list
 * observer. Refresh resets them before requesting, each non-empty reply advances pageNo and is
 * appended, and load-more stays enabled only while fewer items than totalCount are held. Tapping a
 * row opens the user info screen for that item's id.
 */
package com.lanrenia.xiyuApp.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.ImUserListAdapter
import com.lanrenia.xiyuApp.base.BaseLazyFragment
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.viewmodel.OtherViewModel
import com.lanrenia.xiyuApp.widget.WrapContentLinearLayoutManager

class ImUserListFragment : BaseLazyFragment() {
    private var viewModel: OtherViewModel? = null

    private var fromPage = ""

    companion object {
        /**
         * Stores fromPage in the arguments Bundle so onCreate can read it back, including after
         * the fragment is recreated.
         */
        fun getInstances(fromPage: String): Fragment {
            val fragment = ImUserListFragment()
            val bundle = Bundle()
            bundle.putString("fromPage",fromPage)
            fragment.arguments = bundle
            return fragment
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            // A missing key becomes an empty string, which is then sent unchanged with every
            // request.
            fromPage = getString("fromPage") ?: ""
        }
    }
    private var mAdapter: ImUserListAdapter? = null

    /**
     * Holds every item received across pages; the adapter is given this same list after each
     * reply.
     */
    private var mDataList = arrayListOf<CommonDataListBean.CommonBean>()
    private var pageNo = 1
    private var pageSize = "40"

    override fun getLayoutId(): Int {
        return R.layout.comman_reflush_list
    }

    override fun loadData() {
        viewModel = ViewModelProvider(this)[OtherViewModel::class.java]
        // On any error, both the refresh and load-more indicators are stopped so neither keeps
        // spinning, then the message is shown.
        viewModel?.getErrorLiveData()?.observe(this) {
            dismissLoading()
            requireView().findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishRefresh()
            requireView().findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishLoadMore()
            ToastUtils.show(it.result)
        }

        viewModel?.imUserListLiveData?.observe(this) {
            dismissLoading()
            requireView().findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishRefresh()
            requireView().findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishLoadMore()

            //刷新界面数据
            if (null != it.dataList) {
                if (it.dataList!!.isNotEmpty()) {
                    // pageNo only advances on a non-empty page, so an empty reply makes the next
                    // load-more ask for the same page; after two full pages of 40 it is 3.
                    pageNo += 1
                }
                mDataList.addAll(it.dataList!!)

                mAdapter?.setList(mDataList)

                // The empty view is only set when no items are held at all; its tip text is made
                // white.
                if (mDataList.isEmpty()) {
                    val view: View = View.inflate(context, R.layout.list_empty_layout, null)
                    val textView = view.findViewById<TextView>(R.id.tvEmptyTips)
                    textView.setTextColor(Color.parseColor("#ffffff"))
                    mAdapter?.setEmptyView(view)
                }

                // Example: totalCount "85" with 80 held keeps load-more on, and 85 held turns it
                // off; a null totalCount counts as 0 and turns it off, while a non-numeric string
                // makes toInt throw.
                requireView().findViewById<SmartRefreshLayout>(R.id.smartLayout)
                    ?.setEnableLoadMore(mDataList.size < (it.totalCount ?: "0").toInt())
            }
        }


        // Load-more stays off until the first reply decides whether more pages exist.
        requireView().findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setEnableLoadMore(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.smartLayout)
            ?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Resets paging and clears the list before requesting, so the reply replaces
                    // the old rows rather than being appended to them.
                    pageNo = 1
                    mDataList.clear()
                    request()
                    refreshLayout.setNoMoreData(false)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Uses the current pageNo, which the list observer has already advanced past
                    // the last page received.
                    request()
                }
            })

        mAdapter = ImUserListAdapter(R.layout.item_im_user_layout)
        requireView().findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager =
            WrapContentLinearLayoutManager(
                requireView().findViewById<RecyclerView>(R.id.recyclerView).context
            )
        requireView().findViewById<RecyclerView>(R.id.recyclerView)?.adapter = mAdapter

        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if (mDataList.isEmpty()) {
                return@setOnItemClickListener
            }

            // A missing id is passed as an empty string.
            JumpUtils.startUserInfoActivity(context, mDataList[position].id ?: "")
        }
        showLoading()
        request()
    }

    /**
     * 请求IM用户列表
     */
    private fun request() {
        viewModel?.getImUserList(
            pageNo.toString(),
            pageSize,
            fromPage
        )
    }
}
