/*
 * Shows a paged ranking list for one live room, fetched through LiveViewModel. getInstances packs
 * the category id and room info into the arguments, and onCreate restores them. loadData wires the
 * error and rank LiveData observers, the adapter, item clicks and pull-to-refresh, then issues the
 * first request. Every request uses the shared pageNo. Each rank response appends to mDataList,
 * advances pageNo and decides whether more pages remain.
 */
package com.lanrenia.xiyuApp.fragment

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.RanMeiAdapter
import com.lanrenia.xiyuApp.base.BaseLazyFragment
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.bean.LiveRoomInfoBean
import com.lanrenia.xiyuApp.bean.SeeUserInfoEvent
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.viewmodel.LiveViewModel
import com.lanrenia.xiyuApp.widget.WrapContentLinearLayoutManager

import kotlinx.android.synthetic.main.comman_reflush_list.*

import org.greenrobot.eventbus.EventBus

class LiveCURankFragment : BaseLazyFragment() {

    /**
     * Page numbers start at 1; onRefresh resets this to 1, and the rank observer advances it only
     * after a non-empty page.
     */
    private var pageNo: Int = 1
    private var pageSize: String = "100"
    private var viewModel: LiveViewModel? = null
    private var cateId: String = ""
    private var mAdapter: RanMeiAdapter? = null
    private var mDataList: ArrayList<CommonDataListBean.CommonBean> = arrayListOf()
    override fun getLayoutId(): Int {
        return R.layout.comman_reflush_list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cateId = this.arguments?.getString("cateId") ?: ""
        liveInfoResult = this.arguments?.getParcelable("liveInfoResult")
    }

    companion object {
        fun getInstances(cateId: String, liveInfoResult: LiveRoomInfoBean.LiveRoomInfoResult?): Fragment {
            val liveCURankFragment = LiveCURankFragment()
            val bundle = Bundle()
            bundle.putString("cateId", cateId)
            bundle.putParcelable("liveInfoResult", liveInfoResult)
            liveCURankFragment.arguments = bundle
            return liveCURankFragment
        }
    }

    override fun loadData() {
        viewModel = ViewModelProvider(this)[LiveViewModel::class.java]
        viewModel?.errorLiveData?.observe(this, Observer {
            dismissLoading()
            ToastUtils.show(it.result)
        })

        // Results are appended rather than replaced, so a refresh must clear mDataList first,
        // which onRefresh does before its request.
        viewModel?.rankListLiveData?.observe(this, Observer {
            dismissLoading()
            smartLayout?.finishRefresh()
            smartLayout?.finishLoadMore()
            it.dataList?.let { list ->
                if (list.isNotEmpty()) {
                    pageNo++
                }
                mDataList.addAll(list)
                if (mDataList.isEmpty()) {
                    mAdapter?.setEmptyView(R.layout.list_empty_layout)
                }
                // A null totalCount counts as "0", so paging stops after the first response.
                // Example with pageSize 100 and totalCount "250": the list grows to 100, 200, then
                // 250, and only the third response turns off load-more.
                if (mDataList.size >= (it.totalCount ?: "0").toInt()) {
                    smartLayout?.setNoMoreData(true)
                }
            }
        })
        mAdapter = RanMeiAdapter(R.layout.item_meili_rank_layout)
        recyclerView?.run {
            layoutManager = WrapContentLinearLayoutManager(activity)
            adapter = mAdapter
        }

        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if (mDataList.isEmpty())return@setOnItemClickListener
            // Rows whose shenmiren_state is "1" show a toast instead of posting SeeUserInfoEvent.
            if (mDataList[position].shenmiren_state == "1"){
                ToastUtils.show("不能查看神秘人信息")
                return@setOnItemClickListener
            }
            EventBus.getDefault().post(SeeUserInfoEvent(mDataList[position]))
        }
        smartLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                mDataList.clear()
                request()
                // Clearing the no-more flag lets load-more work again after an earlier response
                // marked the list complete.
                refreshLayout.setNoMoreData(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                request()
            }
        })

        request()
    }


    private fun request() {
        // Nothing is requested while liveInfoResult is null; the fourth argument is "99" when
        // cateId is "1" and "4" otherwise.
        liveInfoResult?.let {
            viewModel?.getMeiLiList(
                pageNo.toString(), pageSize, it.id ?: "",if (cateId == "1") "99" else "4", "1"
            )
        }
    }


    private var liveInfoResult: LiveRoomInfoBean.LiveRoomInfoResult? = null

}
