/*
 * Shows two lists of rooms and opens a room when either is tapped. One is a paged vertical list
 * filled by getList from Url.shoucang_house_page. The other is a horizontal strip of at most three
 * entries filled by getzuji from Url.liulan_house_page. loadData wires the adapters and the
 * refresh and load-more listeners, and onResume and pull-to-refresh restart both lists from page
 * 1. A tap goes to getHouseStatus, which opens the room, asks for a password and checks it through
 * checkHousePass, or reloads the list. page, totalPage and both backing lists are shared by these
 * callbacks.
 */
package com.lanrenia.xiyuApp.fragment

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.baselibrary.http.BaseCallback
import com.lanrenia.baselibrary.http.OkHttpHelper
import com.lanrenia.baselibrary.http.SpotsCallBack
import com.lanrenia.baselibrary.http.Url
import com.lanrenia.baselib.utils.StringUtils
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.HomePartyAdapter
import com.lanrenia.xiyuApp.adapter.HomeZuJiPartyAdapter
import com.lanrenia.xiyuApp.base.BaseLazyFragment
import com.lanrenia.xiyuApp.bean.DataListBean
import com.lanrenia.xiyuApp.bean.ResultBean
import com.lanrenia.xiyuApp.holder.LivePsHolder
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.widget.WrapContentLinearLayoutManager
import kotlinx.android.synthetic.main.fragment_mine_party_layout.*
import okhttp3.Request
import okhttp3.Response

class HomePartyMineListFra : BaseLazyFragment() {
    private var madapter: HomePartyAdapter? = null
    private var madapter2: HomeZuJiPartyAdapter? = null
    /**
     * 1-based page requested by getList; load-more raises it, and it is lowered again when that
     * request fails.
     */
    private var page = 1
    /**
     * Taken from the last successful getList response; onLoadMore stops asking once page reaches
     * it.
     */
    private var totalPage = 1
    /**
     * Backs madapter and gathers every loaded page, cleared only when page 1 arrives.
     */
    private var listBeans: ArrayList<DataListBean> = ArrayList()
    /**
     * Backs madapter2 and holds no more than three entries from the latest getzuji response.
     */
    private var listBeans2: ArrayList<DataListBean> = ArrayList()

    companion object {
        fun getInstances(): Fragment {
            return HomePartyMineListFra()
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_mine_party_layout
    /**
     * Sets up both RecyclerViews, their click handlers, the more link and the refresh listener;
     * the data itself is fetched in onResume and on refresh.
     */
    override fun loadData() {
        madapter = HomePartyAdapter(listBeans, true)
        recyclerView2?.let {
            it.layoutManager = WrapContentLinearLayoutManager(it.context)
            it.adapter = madapter
        }
        // The empty check stops a click from indexing into listBeans when there is nothing to
        // index.
        madapter?.setOnItemClickListener { adapter, view, position ->
            if (listBeans.isEmpty()) {
                return@setOnItemClickListener
            }
            getHouseStatus(listBeans[position].id)
        }
        madapter2 = HomeZuJiPartyAdapter(R.layout.item_party_zuji_layout)
        recyclerView?.let {
            it.layoutManager = WrapContentLinearLayoutManager(it.context, RecyclerView.HORIZONTAL, false)
            it.adapter = madapter2
        }
        madapter2?.setOnItemClickListener { adapter, view, position ->
            if (listBeans2.isEmpty()) {
                return@setOnItemClickListener
            }
            getHouseStatus(listBeans2[position].id)
        }

        moreLayout?.setOnClickListener {
            JumpUtils.startRoomZuJIActivity(context)
        }

        refreshLayout?.let {
            it.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                // Resetting page to 1 makes getList clear listBeans, and setNoMoreData(false)
                // turns load-more back on after an earlier end of data.
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    page = 1
                    getList()
                    getzuji()
                    refreshLayout.setNoMoreData(false)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // With totalPage 3, page 3 marks the end of data and page 2 moves to 3 and
                    // fetches it; the strip is never paged.
                    if (page >= totalPage) {
                        refreshLayout.setNoMoreData(true)
                    } else {
                        page++
                        getList()
                    }
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume reloads from the first page, so pages gathered by load-more are replaced.
        page = 1
        getList()
        getzuji()
    }

    private fun getzuji() {
        val map = HashMap<String, Any>()
        map["pageSize"] = "20"
        map["pageNo"] = "1"
        OkHttpHelper.getInstance().post_json(context, Url.liulan_house_page, map, object : BaseCallback<ResultBean>() {
            override fun onBeforeRequest(request: Request) {
            }

            override fun onFailure(request: Request, e: Exception) {
                // Returns early when the fragment has no view, because the callback can arrive
                // after the view is gone and refreshLayout is read from it.
                if (view == null) return
                // Both are finished because either a refresh or a load-more may be waiting on this
                // request.
                refreshLayout.finishLoadMore()
                refreshLayout.finishRefresh()
            }

            override fun onError(response: Response, code: Int, e: Exception) {
                if (view == null) return
                refreshLayout.finishLoadMore()
                refreshLayout.finishRefresh()
            }

            override fun onResponse(response: Response) {
            }

            override fun onSuccess(response: Response?, resultBean: ResultBean?) {
                if (view == null) return
                // getzuji always asks for the first page, so each load replaces the old entries.
                listBeans2.clear()
                resultBean?.dataList?.let {
                    // The strip is hidden when the response has no entries; when dataList is null,
                    // listBeans2 is left cleared but the adapter and visibility are not touched.
                    zujiLayout?.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
                    // Show at most three entries
                    var size = if (it.size > 3) 3 else it.size
                    // With five entries, size is 3 and only it[0] to it[2] are copied.
                    for (i in 0 until size) {
                        listBeans2.add(it[i])
                    }
                    madapter2?.setList(listBeans2)
                }
            }
        })
    }

    /**
     * Asks the server for the room's state before entering. A missing or non-200 response and a
     * status other than "1" both reload page 1 of the list. A status of "1" opens the room
     * directly, or first shows LivePsHolder when isSuo is "1".
     */
    private fun getHouseStatus(houseId: String) {
        val map = HashMap<String, Any>()
        map["houseId"] = houseId
        OkHttpHelper.getInstance().post_json(context, Url.getHouseStatus, map, object : SpotsCallBack<ResultBean>(context) {
            override fun onSuccess(response: Response?, resultBean: ResultBean?) {
                if (response == null || response.code != 200) {
                    page = 1
                    getList()
                    return
                }
                if ("1" == resultBean?.status) {
                    if ("1" == resultBean?.isSuo) {
                        val holder = LivePsHolder(activity as Activity)
                        holder.setCallBack(object : LivePsHolder.OnConfimCallBack {
                            override fun onClickConfim(roomId: String, ps: String) {
                                // The room id comes from the holder callback, not from houseId.
                                checkHousePass(roomId, ps)
                            }
                        })
                        holder.show(houseId)
                    } else {
                        JumpUtils.startLiveRoomActivity(context, houseId, "")
                    }
                } else {
                    ToastUtils.show("直播已关闭")
                    page = 1
                    getList()
                }

            }

            override fun onError(response: Response, code: Int, e: Exception) {

            }
        })
    }

    /**
     * Sends the room id and password; only onSuccess opens the room, and onError does nothing.
     */
    fun checkHousePass(houseId: String, passwd: String) {
        val map = HashMap<String, Any>()
        map.put("houseId", houseId)
        map.put("passwd", passwd)
        OkHttpHelper.getInstance().post_json(context, Url.checkHousePass, map, object : SpotsCallBack<ResultBean>(context) {
            override fun onSuccess(response: Response?, t: ResultBean?) {
                JumpUtils.startLiveRoomActivity(context, houseId, "")
            }

            override fun onError(response: Response, code: Int, e: Exception) {
            }
        })
    }

    private fun getList() {
        val map = HashMap<String, Any>()
        map["pageSize"] = "20"
        // pageNo is sent as a string built from the current page.
        map["pageNo"] = "" + page
        OkHttpHelper.getInstance().post_json(context, Url.shoucang_house_page, map, object : BaseCallback<ResultBean>() {
            override fun onBeforeRequest(request: Request) {
            }

            override fun onFailure(request: Request, e: Exception) {
                // Undoes the load-more increment so the next load-more asks for the same page
                // again; for example, a failed page 3 sets page back to 2, while page 1 stays 1.
                if (page > 1) page--
                if (view == null) return
                refreshLayout.finishLoadMore()
                refreshLayout.finishRefresh()
            }

            override fun onError(response: Response, code: Int, e: Exception) {
                if (page > 1) page--
                if (view == null) return
                refreshLayout.finishLoadMore()
                refreshLayout.finishRefresh()
            }

            override fun onResponse(response: Response) {
            }

            override fun onSuccess(response: Response?, resultBean: ResultBean?) {
                if (view == null) return
                // totalPage keeps its old value when the response has no totalPage.
                if (StringUtils.isNotEmpty(resultBean?.totalPage)) {
                    totalPage = Integer.parseInt(resultBean?.totalPage ?: "1")
                }
                shocangRoom?.let {
                    // The header counts totalCount from the server, not the number of loaded
                    // entries, and shows "0" when it is absent.
                    it.text = "收藏的房间  " + (resultBean?.totalCount ?: "0")
                }
                refreshLayout.finishLoadMore()
                refreshLayout.finishRefresh()
                // Page 1 replaces the list and later pages are appended.
                if (page == 1) {
                    listBeans.clear()
                }
                resultBean?.dataList?.let {
                    listBeans.addAll(it)
                }
                madapter?.setList(listBeans)
                // The empty layout is attached only when no entries are loaded.
                if (listBeans.size == 0) {
                    madapter?.setEmptyView(R.layout.list_empty_layout)
                }
            }
        })
    }
}
