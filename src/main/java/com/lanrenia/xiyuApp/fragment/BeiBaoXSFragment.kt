/*
 * Shows a three-column grid of gift items fetched page by page with a POST to
 * "/v4/beibaiGiftList", plus a total price label. loadData sets up the RecyclerView, the adapter
 * and the SmartRefreshLayout. onResume resets pageNo to 1 and clears mDataList before requesting,
 * so each return to the screen reloads from the first page. The request callback appends each page
 * to the shared mDataList, advances pageNo and turns on load-more only while fewer items are held
 * than the reported total.
 */
package com.lanrenia.xiyuApp.fragment

import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.BeibaoXSAdapter
import com.lanrenia.xiyuApp.base.BaseLazyFragment
import com.lanrenia.xiyuApp.bean.BaseResponse
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.utils.OKGoHelper

import org.json.JSONObject

class BeiBaoXSFragment : BaseLazyFragment() {


    companion object {
        fun getInstances(): Fragment {
            return BeiBaoXSFragment()
        }
    }



    private var mAdapter: BeibaoXSAdapter? = null
    /**
     * The one list given to the adapter; every page is appended here, and the whole list is set on
     * the adapter again.
     */
    private val mDataList = arrayListOf<CommonDataListBean.CommonBean>()

    /**
     * The next page to ask for; it only advances after a non-empty page arrives, so an empty reply
     * leaves it on the same page.
     */
    private var pageNo = 1
    private var pageSize = "10"


    override fun getLayoutId(): Int {
        return R.layout.fragment_beibaoxs_layout
    }

    override fun loadData() {

        requireView()?.findViewById<RecyclerView>(R.id.recyclerView)?.run {
            mAdapter = BeibaoXSAdapter(R.layout.item_beibaoxs_layout)
            this.layoutManager = GridLayoutManager(this.context, 3)
            this.adapter = mAdapter

        }

        // Binds the still-empty list so the adapter has data before the first response.
        mAdapter?.setList(mDataList)



        requireView()?.findViewById<SmartRefreshLayout>(R.id.smartLayout)?.run {
            // Load-more stays off until a response shows that more items remain; refresh is
            // switched off too.
            setEnableLoadMore(false)
        }
        requireView()?.findViewById<SmartRefreshLayout>(R.id.smartLayout)?.run {
            setEnableRefresh(false)
        }

        requireView()?.findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                 // Refresh restarts from page 1 with a cleared list, while load-more keeps both,
                 // so its page is appended.
                 pageNo = 1
                mDataList.clear()
                request()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {

                request()
            }

        })


    }

    override fun onResume() {
        super.onResume()

        pageNo = 1
        mDataList.clear()
        request()

    }


    private fun request(){
        var okGoHelper= OKGoHelper()
        // The body is this map as JSON, for example {"pageNo":"2","pageSize":"10"}, with both
        // values as strings.
        mapOf(

                "pageNo" to pageNo.toString(),
                "pageSize" to pageSize)
            .apply {
                // Skip the request when the fragment is not attached
                val ctx = this@BeiBaoXSFragment.context ?: return@apply
                okGoHelper.post(ctx,"/v4/beibaiGiftList", JSONObject(this).toString(), CommonDataListBean(), false, false, false,
                    null, object : OKGoHelper.RequestCallBack {
                        override fun onSuccess(response: BaseResponse) {
                            // The view may be gone when the reply arrives; returning here keeps
                            // requireView from throwing.
                            if (view == null) return
                            if (response is CommonDataListBean){

                                // Both calls are made so that whichever indicator is showing
                                // stops.
                                requireView()?.findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishLoadMore()
                                requireView()?.findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishRefresh()

                                response.dataList?.run {

                                    if (isNotEmpty()){
                                        pageNo++
                                    }
                                    mDataList.addAll(this)

                                    mAdapter?.setList(mDataList)
                                    // Example: with totalCount "25", 20 held items give true and
                                    // 25 give false; a missing totalCount counts as "0", which
                                    // turns load-more off.
                                    val hasMore = mDataList.size < (response.totalCount?:"0").toInt()
                                    requireView()?.findViewById<SmartRefreshLayout>(R.id.smartLayout)?.run {
                                        setEnableLoadMore(hasMore)
                                    }

                                    // The empty view is set only when nothing at all has been
                                    // loaded.
                                    if (mDataList.isEmpty()){
                                        mAdapter?.setEmptyView(R.layout.list_empty_layout)
                                    }
                                }




                                requireView()?.findViewById<TextView>(R.id.tvPrice)?.run {

                                    // Shows allPrice, or "0" when it is null, followed by the 钻石
                                    // suffix.
                                    text = "${response.allPrice ?: "0"}钻石"

                                }

                            }
                        }

                        override fun onFail(response: BaseResponse) {


                        }
                    })
            }
    }


}
