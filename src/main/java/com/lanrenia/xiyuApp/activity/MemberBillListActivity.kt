/*
 * Shows one member's paged transaction entries for a house and date, under a header built from the
 * member row passed in. The intent supplies houseId, houseNo, date and a serialized
 * L_DataListBean, whose oid selects the member. gonghuiRoomCustomerLiushuiPage posts the current
 * page, appends the returned rows to mDataList and advances pageNo when the page is non-empty. It
 * turns load-more off once the list reaches totalCount. Refresh resets pageNo to 1 and clears the
 * list before fetching, while load-more fetches the next page.
 */
package com.lanrenia.xiyuApp.activity

import android.net.Uri
import android.os.Bundle
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.baselibrary.http.BaseCallback
import com.lanrenia.baselibrary.http.L_Url
import com.lanrenia.baselibrary.http.OkHttpHelper
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.MemberBillAdapter
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.ldj.bean.L_DataListBean
import com.lanrenia.xiyuApp.ldj.bean.L_ResultBean
import com.lanrenia.xiyuApp.widget.WrapContentLinearLayoutManager
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeTextView

import java.util.HashMap

import okhttp3.Request
import okhttp3.Response

class MemberBillListActivity : BaseSimpleActivity() {

    /**
     * Member row from the previous screen; if it is missing, the header templates render the text
     * "null".
     */
    private var data: L_DataListBean? = null
    private var mAdapter: MemberBillAdapter? = null
    private var houseId = ""
    private var houseNo = ""
    private var date = ""
    private var mDataList: ArrayList<L_DataListBean> = ArrayList()

    /**
     * One-based number of the next page to request; it advances only after a successful, non-empty
     * page.
     */
    private var pageNo = 1
    private var pageSize = "10"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        houseId = intent?.getStringExtra("houseId") ?: ""
        houseNo = intent?.getStringExtra("houseNo") ?: ""

        data = intent?.getSerializableExtra("data") as L_DataListBean?
        date = intent?.getStringExtra("date") ?: ""

        getToolbarTitle()?.text = "${houseNo}房"
        findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            //设置 刷新/加载更多 监听
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Clearing before the fetch makes the first page replace the list; load-more is
                // re-enabled because reaching the end earlier may have switched it off.
                pageNo = 1
                mDataList.clear()
                refreshLayout.setEnableLoadMore(true)
                gonghuiRoomCustomerLiushuiPage()
            }

            // No reset here; the request reuses the current pageNo.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                gonghuiRoomCustomerLiushuiPage()
            }
        })

        findViewById<SimpleDraweeView>(R.id.userBigIcon)?.setImageURI(data?.headimg?.let { Uri.parse(it) })
        findViewById<TextView>(R.id.tvUserName)?.text = data?.nickname
        findViewById<ShapeTextView>(R.id.tvManager)?.text = "${data?.ghname}成员"
        findViewById<TextView>(R.id.tyvContrtValue)?.text = "总礼物值流水：${data?.jiazhi}"

        mAdapter = MemberBillAdapter(R.layout.item_member_bill_layout)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView?.layoutManager = WrapContentLinearLayoutManager(this)
        recyclerView?.setHasFixedSize(true)
        recyclerView?.isNestedScrollingEnabled = false
        recyclerView?.adapter = mAdapter

        mAdapter?.setList(mDataList)
        gonghuiRoomCustomerLiushuiPage()


    }

    /**
     * 我的成员流水详情
     */
    private fun gonghuiRoomCustomerLiushuiPage() {

        val map = HashMap<String, Any>()
        map["houseId"] = houseId
        map["date"] = date
        // If no member row was passed, the member id is sent as an empty string.
        map["oid"] = data?.oid ?: ""
        map["pageNo"] = pageNo.toString()
        map["pageSize"] = pageSize

        OkHttpHelper.getInstance().post_json(
            this@MemberBillListActivity,
            L_Url.gonghuiRoomCustomerLiushuiPage,
            map,
            object : BaseCallback<L_ResultBean>() {
                override fun onBeforeRequest(request: Request?) {}
                // Marks both indicators as failed; pageNo and the list stay as they were, so the
                // next pull requests the same page again.
                override fun onFailure(request: Request?, e: Exception?) {
                    val smartLayout = findViewById<SmartRefreshLayout>(R.id.smartLayout)
                    smartLayout?.finishRefresh(false)
                    smartLayout?.finishLoadMore(false)
                }
                override fun onResponse(response: Response?) {}
                override fun onSuccess(response: Response, resultBean: L_ResultBean?) {
                    val smartLayout = findViewById<SmartRefreshLayout>(R.id.smartLayout)
                    smartLayout?.finishRefresh()
                    smartLayout?.finishLoadMore()

                    // A null dataList closes the indicators and changes nothing else.
                    resultBean?.dataList?.let {
                        if (it.isNotEmpty()) {
                            pageNo += 1
                        }
                        mDataList.addAll(it)
                        mAdapter?.setList(mDataList)
                        // With totalCount "25" and pageSize 10, pages 1 to 3 bring the list to 25
                        // rows and load-more switches off, leaving pageNo at 4. A missing
                        // totalCount counts as 0, which switches load-more off after the first
                        // response.
                        if (mDataList.size>= (resultBean.totalCount ?: "0").toInt()){
                            smartLayout?.setEnableLoadMore(false)
                        }
                    }
                }

                // Treated the same as onFailure.
                override fun onError(response: Response, code: Int, e: java.lang.Exception) {
                    val smartLayout = findViewById<SmartRefreshLayout>(R.id.smartLayout)
                    smartLayout?.finishRefresh(false)
                    smartLayout?.finishLoadMore(false)
                }
            })

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_member_bill
    }
}
