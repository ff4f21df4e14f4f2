/*
 * Shows a paged list for one house, loaded by posting pageNo, pageSize and houseId as JSON to
 * "/v4/zhenaibang". loadData sends the first request, sets a 15 dp top margin and wires the
 * refresh layout. A refresh resets the page and list, while load-more asks for the next page. Each
 * reply appends to mDataList, advances pageNo only when the page held items, and marks no more
 * data once the list reaches totalCount.
 */
package com.lanrenia.xiyuApp.fragment

import android.os.Bundle
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.LiveLoveAdapter
import com.lanrenia.xiyuApp.base.BaseLazyFragment
import com.lanrenia.xiyuApp.bean.BaseResponse
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.utils.OKGoHelper
import com.lanrenia.xiyuApp.utils.PixelUtils
import com.lanrenia.xiyuApp.widget.WrapContentLinearLayoutManager

import org.json.JSONObject

class LiveLoveFragment : BaseLazyFragment() {
    companion object {
        fun getInstances(hid: String): LiveLoveFragment {
            val fragment = LiveLoveFragment()
            val bundle = Bundle()
            bundle.putString("hid", hid)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var hid = ""
    /**
     * Page to request next, starting at 1 and raised only after a page that held items.
     */
    private var pageNo = 1
    private var pageSize = "10"
    private var mAdapter: LiveLoveAdapter? = null
    private val mDataList = ArrayList<CommonDataListBean.CommonBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hid = arguments?.getString("hid") ?: ""
    }

    override fun getLayoutId(): Int = R.layout.comman_reflush_list



    override fun loadData() {
        request()
        val smartLayout = requireView().findViewById<SmartRefreshLayout>(R.id.smartLayout)
        val layoutParams = smartLayout?.layoutParams
        // Changes the existing layout params in place and assigns them back so the new top margin
        // takes effect.
        val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
        marginLayoutParams.topMargin = PixelUtils.dip2px(context, 15F)
        smartLayout?.layoutParams = marginLayoutParams
        smartLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                // The list is emptied before the reply arrives, so that reply starts the list
                // again from page 1.
                mDataList.clear()
                request()
                refreshLayout.setNoMoreData(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                request()
            }
        })

        mAdapter = LiveLoveAdapter(R.layout.im_live_love_layout)
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView?.layoutManager = WrapContentLinearLayoutManager(recyclerView?.context)
        recyclerView?.adapter = mAdapter
        mAdapter?.setList(mDataList)
    }

    private fun request() {
        val helper = OKGoHelper()
        val map = mapOf(
            "pageNo" to pageNo.toString(),
            "pageSize" to pageSize,
            "houseId" to hid
        )
        // No request is sent when the fragment has no context.
        context?.run {
            helper.post(this, "/v4/zhenaibang", JSONObject(map).toString(), CommonDataListBean(), true, false, false, null,
                object : OKGoHelper.RequestCallBack {
                    override fun onSuccess(baseBean: BaseResponse) {
                        if (baseBean is CommonDataListBean) {
                            // Both the load-more and refresh indicators are finished, because the
                            // same callback serves both actions.
                            view?.findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishLoadMore()
                            view?.findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishRefresh()
                            val newDataList = baseBean.dataList
                            if (newDataList != null) {
                                if (newDataList.isNotEmpty()) {
                                    // An empty page leaves pageNo unchanged, so the next load-more
                                    // asks for the same page again.
                                    pageNo++
                                }
                                mDataList.addAll(newDataList)
                                mAdapter?.setList(mDataList)
                                // With a totalCount of "25" and pages of 10, the third reply
                                // brings the list to 25 and stops further loading. A null
                                // totalCount counts as 0, so loading stops after the first reply.
                                if(mDataList.size >= (baseBean.totalCount ?: "0").toInt()){
                                    view?.findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setNoMoreData(true)
                                }
                                // The empty layout is set only when the list is still empty after
                                // appending the reply.
                                if(mDataList.isEmpty()) {
                                    mAdapter?.setEmptyView(R.layout.list_empty_layout)
                                }
                            }
                        }
                    }

                    override fun onFail(baseBean: BaseResponse) {
                        // A failed request finishes both indicators as unsuccessful and leaves
                        // pageNo and the list unchanged, so a retry asks for the same page.
                        view?.findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishLoadMore(false)
                        view?.findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishRefresh(false)
                    }
                })
        }
    }
}
