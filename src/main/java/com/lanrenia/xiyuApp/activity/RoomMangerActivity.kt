/*
 * Lists rooms one page at a time and lets the user open a room's settings or its create-room
 * screen. onCreate reads guidId from the intent, hooks observers onto OtherViewModel, and then
 * sends the first request. Each ghRoomLiveData result is appended to mDataList, which backs the
 * adapter. pageNo and mDataList are shared by the observers, the refresh and load-more listener
 * and the click handlers, so a refresh must reset both before it requests again.
 */
package com.lanrenia.xiyuApp.activity

import android.graphics.Color
import android.os.Bundle
import android.widget.RelativeLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.RoomMangerAdapter
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.bean.GHRoomListBean
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.utils.UserInfoUtils
import com.lanrenia.xiyuApp.viewmodel.OtherViewModel
import com.lanrenia.xiyuApp.widget.WrapContentLinearLayoutManager

/**
 * 房间管理
 *
 * */
class RoomMangerActivity : BaseSimpleActivity() {

    private var viewModel: OtherViewModel? = null
    private var mAdapter: RoomMangerAdapter? = null
    private var guidId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra becomes an empty string, and request passes that on unchanged.
        guidId = intent?.getStringExtra("guidId") ?: ""

        findViewById<RelativeLayout>(R.id.rlAll)?.setBackgroundColor(Color.parseColor("#F9F9F9"))
        getToolbarTitle()?.text = "房间管理"

        viewModel = ViewModelProvider(this)[OtherViewModel::class.java]

        // Any failure ends the loading dialog and both pull indicators, whichever one was running.
        // pageNo is left as it is, so the next load-more asks for the same page again.
        viewModel?.getErrorLiveData()?.observe(this) {
            dismissLoading()
            findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishLoadMore()
            ToastUtils.show(it.result)
        }

        viewModel?.ghRoomLiveData?.observe(this) {
            dismissLoading()
            findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishLoadMore()

            // pageNo only advances when the page has items, so an empty page is requested again on
            // the next load-more.
            it.dataList?.also { dataList ->
                if (dataList.isNotEmpty()) {
                    pageNo++
                }
                mDataList.addAll(dataList)
                mAdapter?.setList(mDataList)
                if (mDataList.isEmpty()) {
                    mAdapter?.setEmptyView(R.layout.list_empty_layout)
                }

                // Load-more turns off once the accumulated rows reach totalCount. With totalCount
                // 85 and pageSize 40, the size goes 40, then 80, then 85 on the third page, which
                // disables it. A null totalCount counts as 0, so load-more turns off after the
                // first response.
                if (mDataList.size >= (it.totalCount?.toInt() ?: 0)) {
                    findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setEnableLoadMore(false)
                }
            }
        }

        //刷新和加载更多
        findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resets paging and re-enables load-more so the list is rebuilt from page 1.
                // Clearing before the response arrives stops the observer from appending page 1
                // onto the old rows.
                pageNo = 1
                mDataList.clear()
                refreshLayout.setEnableLoadMore(true)
                request()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                request()
            }
        })

        mAdapter = RoomMangerAdapter(R.layout.item_party_cate_layout)
        findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            layoutManager = WrapContentLinearLayoutManager(this@RoomMangerActivity)
            adapter = mAdapter
        }
        mAdapter?.addChildClickViewIds(R.id.tvSet)
        // Returns early while mDataList is empty, such as after onRefresh has cleared it and
        // before the new page arrives, so mDataList[position] is never read from an empty list.
        mAdapter?.setOnItemChildClickListener { _, view, position ->

            if (mDataList.isEmpty()) return@setOnItemChildClickListener

            if (view.id == R.id.tvSet) {
                JumpUtils.startRoomSetActivity(this@RoomMangerActivity, mDataList[position])
            }
        }

        mAdapter?.setOnItemClickListener { _, _, position ->

            if (mDataList.isEmpty()) return@setOnItemClickListener

            // With no current user, the tap does nothing. Only isReal equal to "1" opens the
            // create-room screen, passing an empty first argument and the room id, or "" when the
            // id is null. Any other value shows the real-name verification prompt.
            val currentUserInfo = UserInfoUtils.getCurrentUserInfo()
            if (currentUserInfo != null) {
                if (currentUserInfo.isReal == "1") {

                    JumpUtils.startCreateRoomActivity(
                        this@RoomMangerActivity,
                        "",
                        mDataList[position].id ?: ""
                    )
                } else {
                    ToastUtils.show("请前往设置-实名认证完成认证")
                }
            }
        }

        // Only this first load shows the loading dialog; later pages rely on the pull indicators,
        // and both observers dismiss the dialog.
        showLoading()
        request()
    }

    /**
     * These initializers run when the activity is constructed, before onCreate, so they are set
     * before the first request.
     */
    private var pageNo = 1
    private var pageSize: String = "40"
    private val mDataList: ArrayList<GHRoomListBean.GHRoomResult> =
        arrayListOf()

    override fun getLayoutId(): Int {
        return R.layout.activity_attention_list
    }

    private fun request() {
        viewModel?.ghRoomList(pageNo.toString(), pageSize, guidId)
    }
}
