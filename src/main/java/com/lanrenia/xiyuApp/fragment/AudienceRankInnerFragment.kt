/*
 * Shows one page-by-page ranking list for a room, with pull-to-refresh and load-more. getInstances
 * packs the five strings into arguments, and onCreate reads them back. loadData runs the lazy-load
 * step: it gets LiveViewModel, observes its error and rank-list LiveData, wires the refresh layout
 * and adapter, then requests the first page. Each response is appended to mDataList and pushed to
 * the adapter. Refresh resets pageNo and the list, and load-more is switched off once the
 * accumulated size reaches totalCount.
 */
package com.lanrenia.xiyuApp.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.AudienceInnerRankAdapter
import com.lanrenia.xiyuApp.base.BaseLazyFragment
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.holder.LiiveRankUserInfoHolder
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.viewmodel.LiveViewModel
import com.lanrenia.xiyuApp.widget.WrapContentLinearLayoutManager

class AudienceRankInnerFragment : BaseLazyFragment() {
    /**
     * Accumulates rows across pages and is cleared only on refresh; the adapter is given this same
     * list and item clicks index into it.
     */
    private var mDataList: ArrayList<CommonDataListBean.CommonBean> = ArrayList()

    private var mCateId: String = ""
    private var mType: String = ""
    private var mRoomId: String = ""

    //当前页
    private var pageNo: Int = 1

    //列表条数
    private var pageSize: String = "10"

    private var viewModel: LiveViewModel? = null

    private var mAdapter: AudienceInnerRankAdapter? = null

    private var liveRankHolder: LiiveRankUserInfoHolder? = null

    companion object {

        /**
         * The bundle keys here must match the ones onCreate reads, or the fields silently fall
         * back to empty strings.
         */
        fun getInstances(cateId: String, type: String, roomId: String, mIsAdimin: String, isAuthor: String): Fragment {
            val fragment = AudienceRankInnerFragment()
            val bundle = Bundle()
            bundle.putString("cateId", cateId)
            bundle.putString("type", type)
            bundle.putString("roomId", roomId)
            bundle.putString("mIsAdimin", mIsAdimin)
            bundle.putString("isAuthor", isAuthor)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.comman_reflush_list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument becomes an empty string, so request always sends non-null values.
        mCateId = arguments?.getString("cateId") ?: ""
        mType = arguments?.getString("type") ?: ""
        mRoomId = arguments?.getString("roomId") ?: ""
        mIsAdimin = arguments?.getString("mIsAdimin") ?: ""
        isAuthor = arguments?.getString("isAuthor") ?: ""
    }

    private var mIsAdimin = ""
    private var isAuthor = ""

    override fun loadData() {
        viewModel = ViewModelProvider(this)[LiveViewModel::class.java]
        // Both indicators are stopped whichever action started the request, so the layout never
        // stays spinning after a failure; the toast shows the error's result text.
        viewModel?.getErrorLiveData()?.observe(this, {
            dismissLoading()
            requireView().findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishRefresh()
            requireView().findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishLoadMore()
            ToastUtils.show(it.result)
        })

        viewModel?.rankListLiveData?.observe(this, {
            dismissLoading()
            requireView().findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishRefresh()
            requireView().findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishLoadMore()

            // A null dataList leaves the rows and pageNo unchanged; only the indicators are
            // stopped.
            if (it.dataList != null) {
                val third = it.dataList
                // pageNo advances only for a non-empty page, so an empty page is asked for again
                // on the next load-more.
                if (third!!.isNotEmpty())
                    pageNo++
                mDataList.addAll(third)


                mAdapter?.setList(mDataList)
                if (mDataList.isEmpty()) {
                    mAdapter?.setEmptyView(R.layout.list_empty_layout)
                }
                // Example: totalCount "25" with pageSize 10 gives sizes 10, 20, 25, and at 25
                // load-more is disabled; a null totalCount counts as 0 and disables it after the
                // first response.
                if (mDataList.size >= (it.totalCount ?: "0").toInt()) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setEnableLoadMore(false)
                }
            }
        })


        requireView().findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Drops old rows and restarts at page 1 before requesting; load-more is re-enabled
                // because reaching the end may have turned it off.
                pageNo = 1
                mDataList.clear()
                refreshLayout.setEnableLoadMore(true)
                request()

            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                request()
            }
        })

        mAdapter = AudienceInnerRankAdapter(R.layout.item_audience_inner_rank_layout, mCateId)
        requireView().findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            this.layoutManager = WrapContentLinearLayoutManager(context)
            this.adapter = mAdapter
        }

        // Opens the tapped row's user page, passing an empty id when the row has none.
        mAdapter?.setOnItemClickListener { adapter, view, position ->

            if (mDataList.isEmpty()) return@setOnItemClickListener

            JumpUtils.startUserInfoActivity(context,mDataList[position].id?:"")
        }

        // The observers above are already registered when this first request goes out, so its
        // response is handled.
        showLoading()
        request()
    }

    /**
     * Uses the current pageNo, so load-more fetches the page after the last non-empty one.
     */
    private fun request() {
        viewModel?.getMeiLiList(pageNo.toString(), pageSize, mRoomId, mType, mCateId)

    }
}
