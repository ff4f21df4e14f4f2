/*
 * Lists a room's income records for one date, using the house id, house number, balance and date
 * passed in the launching intent. gonghuiRoomLiushuiList posts houseId and date and fetches the
 * whole list in one request, with no paging. Each successful reply clears mDataList, refills it
 * and pushes it to the adapter. Both refresh and load-more call the same request, and tapping a
 * row opens that member's bill list for the same room and date.
 */
package com.lanrenia.xiyuApp.activity

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.baselibrary.http.BaseCallback
import com.lanrenia.baselibrary.http.L_Url
import com.lanrenia.baselibrary.http.OkHttpHelper
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.RoomBillAdapter
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.ldj.bean.L_DataListBean
import com.lanrenia.xiyuApp.ldj.bean.L_ResultBean
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.widget.WrapContentLinearLayoutManager
import okhttp3.Request
import okhttp3.Response

//房间当日收入列表
class RoomBillListActivity : BaseSimpleActivity() {
    private var mAdapter: RoomBillAdapter? = null
    /**
     * Each missing extra becomes "". houseId and date go into every request, houseNo builds the
     * title and balance is shown as given.
     */
    private var houseId = ""
    private var houseNo = ""
    private var balance = ""
    private var date = ""
    /**
     * Reused across requests; every success clears and refills it.
     */
    private var mDataList:ArrayList<L_DataListBean> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.let {
            houseId = it.getStringExtra("houseId") ?: ""
            houseNo = it.getStringExtra("houseNo") ?: ""
            balance = it.getStringExtra("balance") ?: ""
            date = it.getStringExtra("date") ?: ""
        }

        // For example, houseNo "8" gives the title "8房".
        getToolbarTitle()?.text = "$houseNo" +"房"
        //今日房间收入
        findViewById<TextView>(R.id.tyTodayIncome)?.text = balance

        // There is no page state, so load-more refetches the full list and replaces it instead of
        // appending.
        findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) { //刷新
                gonghuiRoomLiushuiList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) { //加载更多
                gonghuiRoomLiushuiList()
            }
        })

        mAdapter = RoomBillAdapter(R.layout.item_room_bill_layout)
        findViewById<RecyclerView>(R.id.recyclerView)?.let {
            it.layoutManager = WrapContentLinearLayoutManager(this)
            it.setHasFixedSize(true)
            it.isNestedScrollingEnabled = false
            it.adapter = mAdapter
        }
        // Shows an empty list until the first reply arrives.
        mAdapter?.setList(mDataList)

        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if (mDataList.isEmpty()) {
                return@setOnItemClickListener
            }
            // Passes the tapped row together with this room's houseId, date and houseNo.
            JumpUtils.startMemberBillListActivity(this,houseId, mDataList[position],date,houseNo)

        }

        gonghuiRoomLiushuiList()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_room_bill
    }

    private fun gonghuiRoomLiushuiList() {
        // The body carries only houseId and date, with no paging fields.
        var map: HashMap<String, Any> = HashMap()
        map["houseId"] = houseId
        map["date"] = date
        OkHttpHelper.getInstance().post_json(
            this,
            L_Url.gonghuiRoomLiushuiList,
            map,
            object : BaseCallback<L_ResultBean>() {
                override fun onBeforeRequest(request: Request) {

                }

                override fun onFailure(request: Request, e: Exception) {
                    // Passing false ends the gesture as failed and leaves the current rows
                    // untouched.
                    findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishRefresh(false)
                    findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishLoadMore(false)
                }

                override fun onResponse(response: Response) {
                }

                override fun onSuccess(response: Response, resultBean: L_ResultBean?) {
                    findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishRefresh()
                    findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishLoadMore()
                    // Rows are cleared on every success, so each reply replaces all of them.
                    mDataList.clear()
                    // A null result or a null dataList shows an empty list.
                    if (resultBean == null || resultBean?.dataList == null) {
                        mAdapter?.setList(mDataList)
                    }else{
                        mDataList?.addAll(resultBean.dataList!!)
                        mAdapter?.setList(mDataList)
                    }
                }

                override fun onError(response: Response, code: Int, e: Exception) {
                    findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishRefresh(false)
                    findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishLoadMore(false)
                }
            }
        )
    }
}
