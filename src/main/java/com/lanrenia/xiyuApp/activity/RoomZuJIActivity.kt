/*
 * Shows a paged list of rooms fetched from Url.liulan_house_page and lets the user enter one.
 * onCreate sets the title, requests page 1 and wires pull-to-refresh and load-more to getList.
 * getList, its callbacks and both listeners share page, totalPage and listBeans. Tapping an item
 * asks the server for that room's status. A live room opens directly, or after a password check
 * through LivePsHolder; a closed room or a non-200 reply reloads the list from page 1.
 */
package com.lanrenia.xiyuApp.activity

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.baselibrary.http.BaseCallback
import com.lanrenia.baselibrary.http.OkHttpHelper
import com.lanrenia.baselibrary.http.SpotsCallBack
import com.lanrenia.baselibrary.http.Url
import com.lanrenia.baselib.utils.StringUtils
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.HomePartyAdapter
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.bean.DataListBean
import com.lanrenia.xiyuApp.bean.ResultBean
import com.lanrenia.xiyuApp.holder.LivePsHolder
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.widget.WrapContentLinearLayoutManager
import okhttp3.Request
import okhttp3.Response

class RoomZuJIActivity : BaseSimpleActivity() {
    /**
     * The 1-based page being requested. Load-more increments it before calling getList, and
     * getList's failure paths step it back.
     */
    var page = 1
    /**
     * Starts at 1 and is replaced by the server's totalPage on success. For example, with
     * totalPage 3, load-more fetches pages 2 and 3, then reports no more data.
     */
    private var totalPage = 1

    private var listBeans = ArrayList<DataListBean>()

    private var madapter: HomePartyAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getToolbarTitle()?.text = "房间足迹"
        // The first page is requested before madapter is assigned below; onSuccess reaches the
        // adapter only through madapter?.
        getList()
        findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshlayout: RefreshLayout) {
                // With page 1 and totalPage 1 there is no further page, so the footer switches to
                // no more data instead of fetching.
                if (page >= totalPage) {
                    findViewById<SmartRefreshLayout>(R.id.smartLayout).setNoMoreData(true)
                } else {
                    page++

                    getList()
                }
            }

            override fun onRefresh(refreshlayout: RefreshLayout) {
                // Resetting to page 1 makes getList's success clear listBeans before adding
                // results. The no-more-data flag is cleared so load-more works again.
                page = 1
                getList()
                findViewById<SmartRefreshLayout>(R.id.smartLayout).setNoMoreData(false)
            }

        })


        madapter = HomePartyAdapter(listBeans, true)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView?.layoutManager = WrapContentLinearLayoutManager(recyclerView.context)
        recyclerView?.adapter = madapter

        madapter?.setOnItemClickListener(OnItemClickListener { adapter, view, position ->
            if (listBeans.isEmpty()) {
                return@OnItemClickListener
            }
            val id = listBeans[position].id

            getHouseStatus(id)
        })
    }

    /**
     * Status "1" together with isSuo "1" shows a password prompt whose confirm goes to
     * checkHousePass. Status "1" alone opens the room with an empty second argument. Any other
     * status or HTTP code reloads the list from page 1.
     */
    private fun getHouseStatus(houseId: String) {
        var parmas: MutableMap<String, Any> = HashMap()
        parmas.put("houseId", houseId)
        OkHttpHelper.getInstance().post_json(this, Url.getHouseStatus, parmas, object : SpotsCallBack<ResultBean>(this) {
            override fun onSuccess(response: Response?, result: ResultBean?) {
                if (response?.code == 200) {
                    if (result?.status == "1") {//1是开播
                        if (result?.isSuo == "1") {//1是加密
                            var livePs = LivePsHolder(this@RoomZuJIActivity);
                            livePs.setCallBack(object : LivePsHolder.OnConfimCallBack {
                                override fun onClickConfim(roomId: String, ps: String) {
                                    checkHousePass(roomId, ps)

                                }

                            })
                            livePs.show(houseId)

                        } else {
                            JumpUtils.startLiveRoomActivity(this@RoomZuJIActivity, houseId, "")
                        }
                    } else {
                        ToastUtils.show("直播已关闭")
                        //房间已关闭
                        page = 1
                        getList()
                    }
                } else {
                    page = 1
                    getList()
                }
            }


            override fun onError(response: Response, code: Int, e: Exception) {

            }
        })

    }

    /**
     * Opens the room on onSuccess without inspecting the result body, using the houseId that
     * LivePsHolder's callback passed in.
     */
    internal fun checkHousePass(houseId: String, passwd: String) {

        var parmas: MutableMap<String, Any> = HashMap()
        parmas.put("houseId", houseId)
        parmas.put("passwd", passwd)
        OkHttpHelper.getInstance().post_json(this, Url.checkHousePass, parmas, object : SpotsCallBack<ResultBean>(this) {
            override fun onSuccess(response: Response?, t: ResultBean?) {

                JumpUtils.startLiveRoomActivity(this@RoomZuJIActivity, houseId, "")
            }

            override fun onError(response: Response, code: Int, e: Exception) {

            }
        })

    }

    /**
     * 获取房间信息列表
     */
    internal fun getList() {
        var parmas: MutableMap<String, Any> = HashMap()

        // Page size is fixed at 20, and both values are sent as strings.
        parmas.put("pageSize", "20")
        parmas.put("pageNo", "" + page)
        OkHttpHelper.getInstance().post_json(this, Url.liulan_house_page, parmas, object : BaseCallback<ResultBean>() {
            override fun onBeforeRequest(request: Request) {

            }

            override fun onFailure(request: Request, e: Exception) {
                // Undoes the load-more increment so the same page is requested next time; page
                // never drops below 1.
                if (page > 1) page--
                findViewById<SmartRefreshLayout>(R.id.smartLayout).finishLoadMore()
                // Both finish calls are made because the request may have come from either a
                // refresh or a load-more.
                findViewById<SmartRefreshLayout>(R.id.smartLayout).finishRefresh()
            }

            override fun onError(response: Response, code: Int, e: Exception) {
                if (page > 1) page--
                findViewById<SmartRefreshLayout>(R.id.smartLayout).finishLoadMore()
                findViewById<SmartRefreshLayout>(R.id.smartLayout).finishRefresh()
            }

            override fun onResponse(response: Response) {


            }

            override fun onSuccess(response: Response?, result: ResultBean?) {

                // totalPage changes only when the reply carries a non-empty value; toInt throws on
                // a non-numeric string.
                if (StringUtils.isNotEmpty(result?.totalPage)) {
                    totalPage = (result?.totalPage ?: "1").toInt()
                }
                findViewById<SmartRefreshLayout>(R.id.smartLayout).finishLoadMore()
                findViewById<SmartRefreshLayout>(R.id.smartLayout).finishRefresh()
                // Page 1 replaces the list and later pages append to it. For example, pages 1 and
                // 2 of 20 items each give 40 rows.
                if (page == 1) {
                    listBeans.clear()
                }

                if (result?.dataList != null) {
                    listBeans.addAll(result.dataList)
                }
                madapter?.setList(listBeans)

                // The empty layout is set only when nothing was loaded, including after a refresh
                // that returned no data.
                if (listBeans.size == 0) {
                    madapter?.setEmptyView(R.layout.list_empty_layout)
                }

            }


        })

    }


    /**
     * Supplies the layout that BaseSimpleActivity inflates; it must contain smartLayout and
     * recyclerView, which are looked up by id above.
     */
    override fun getLayoutId(): Int {
        return R.layout.comman_reflush_list2
    }

}
