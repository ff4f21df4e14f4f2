/*
 * Lists the listeners of one live room and lets the host pick one of them to invite. The list is
 * requested once at creation through LiveViewModel.getAllUser, and results come back through
 * rankListLiveData into mDataList, which backs the adapter. A tap marks exactly one row as
 * selected and remembers that user. The confirm button posts an InviteUpMaiEvent carrying that
 * user on EventBus, then closes the screen. Pull-to-refresh and load-more are switched off, so no
 * second request is made.
 */
package com.lanrenia.xiyuApp.activity

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.AudienceListAdapter
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.bean.InviteUpMaiEvent
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.viewmodel.LiveViewModel
import com.lanrenia.xiyuApp.widget.WrapContentLinearLayoutManager
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeTextView

import org.greenrobot.eventbus.EventBus

class LiveAudienceListActivity : BaseSimpleActivity() {
    private var mAdapter: AudienceListAdapter? = null
    private var viewModel: LiveViewModel? = null
    /**
     * Backing list for the adapter; each result batch is appended to it, and selection flags are
     * stored on its items.
     */
    private var mDataList = ArrayList<CommonDataListBean.CommonBean>()
    /**
     * Left empty when the extra is missing, and still sent to getAllUser.
     */
    private var roomId: String = ""
    /**
     * Stays null until a row is tapped; the confirm button refuses to continue while it is null.
     */
    private var inviteUser: CommonDataListBean.CommonBean? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_live_audience_list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        roomId = intent?.getStringExtra("roomId") ?: ""

        getToolbarTitle()?.text = "房间听众"
        getOnlineLyaout()?.visibility = View.VISIBLE

        viewModel = ViewModelProvider(this).get(LiveViewModel::class.java)

        // Errors also close the loading dialog, so the screen never stays blocked after a failed
        // request.
        viewModel?.errorLiveData?.observe(this, Observer {
            dismissLoading()
            ToastUtils.show(it.result)
        })

        viewModel?.rankListLiveData?.observe(this, Observer {
            dismissLoading()

            findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishLoadMore()

            // A null list still ends the loading and refresh states above, but leaves the rows and
            // the count unchanged.
            val dataList = it.dataList ?: return@Observer
            mDataList.addAll(dataList)

            mAdapter?.setList(mDataList)

            if (mDataList.isEmpty()) {
                mAdapter?.setEmptyView(R.layout.list_empty_layout)
            }

            // The online count shows the total number of rows held, not just the size of the last
            // batch.
            getOnlineCount()?.text = mDataList.size.toString()
        })

        // Both gestures are off, so the empty listener callbacks below are never reached and
        // request() at creation is the only load.
        findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setEnableLoadMore(false)
        findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setEnableRefresh(false)
        findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {

            }
        })

        mAdapter = AudienceListAdapter(R.layout.item_audience_layout)

        findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            layoutManager = WrapContentLinearLayoutManager(this@LiveAudienceListActivity)
            adapter = mAdapter
        }

        mAdapter?.setList(mDataList)

        // Single selection: tapping position 2 of four rows sets the flags to false, false, true,
        // false, and setList then redraws the highlight.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if (mDataList.isNullOrEmpty()) return@setOnItemClickListener
            inviteUser = mDataList[position]
            mDataList.forEachIndexed { index, commonBean ->
                commonBean.isSelect = index == position
            }
            mAdapter?.setList(mDataList)
        }

        findViewById<ShapeTextView>(R.id.createBtn)?.setOnClickListener {
            if (inviteUser == null) {
                ToastUtils.show("请选择听众")
                return@setOnClickListener
            }

            // The screen closes right after posting, so the chosen user reaches the room only
            // through the event's subscriber.
            EventBus.getDefault()?.post(InviteUpMaiEvent(inviteUser))
            finish()
        }

        // The loading dialog is closed by whichever observer fires first, data or error.
        showLoading()
        request()

    }

    private fun request() {
        viewModel?.getAllUser(roomId)
    }

}
