/*
 * Shows a guild's card: its details up top and its rooms in a two-column grid with pull-to-refresh
 * and paged load-more. Every request goes through OtherViewModel, and results come back on
 * LiveData observers that hide the loading state, end any running refresh or load-more, and fill
 * the views. Room pages are appended to mDataList, which is cleared on refresh, and pageNo moves
 * on only after a non-empty page arrives. The join button calls joinGh, and its success also
 * arrives on the error LiveData. Scrolling fades in the top bar's background.
 */
package com.lanrenia.xiyuApp.activity

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.GuildRoomAdapter
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.bean.GHRoomListBean
import com.lanrenia.xiyuApp.bean.JoinGhEvent
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.PixelUtils
import com.lanrenia.xiyuApp.viewmodel.OtherViewModel
import kotlinx.android.synthetic.main.activity_guild_card.*
import org.greenrobot.eventbus.EventBus

// 公会名片页
class GuildCardActivity : BaseSimpleActivity() {
    /**
     * Rooms gathered across all loaded pages; the adapter always receives this whole list.
     */
    private val mDataList = arrayListOf<GHRoomListBean.GHRoomResult>()
    private var mAdapter: GuildRoomAdapter? = null
    private var viewModel: OtherViewModel? = null
    private var guidId = ""
    /**
     * Next page to request, starting at 1.
     */
    private var pageNo = 1
    private var pageSize = "10"

    override fun getLayoutId(): Int = R.layout.activity_guild_card
    override fun showOrHideTitleLayout(): Boolean = false
    override fun transparentStatus(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(OtherViewModel::class.java)
        viewModel?.getErrorLiveData()?.observe(this, Observer {
            dismissLoading()
            smartLayout?.finishRefresh()
            smartLayout?.finishLoadMore()
            ToastUtils.show(it.result)
            // The error LiveData also carries the join result; type "joinGHSuc" tells other pages
            // the guild was joined and closes this one.
            if (it.type == "joinGHSuc") {
                EventBus.getDefault()?.post(JoinGhEvent())
                finish()
            }
        })
        guidId = intent?.getStringExtra("guidId") ?: ""
        viewModel?.ghDetail(guidId)
        viewModel?.ghDetailLiveData?.observe(this, Observer { ghDetailBean ->
            dismissLoading()
            ghDetailBean.result?.let { info ->
                userBigIcon?.setImageURI(Uri.parse(info.icon ?: ""))
                tvUserName?.text = info.name ?: ""
                tvDesc?.text = info.content ?: ""
                tvIdNum?.text = "ID：${info.ghNo ?: ""}"
                tvPersonCount?.text = "${info.peopNum ?: ""}人"
                // Status "2" shows the joined label and "5" shows the join button; any other
                // status hides both.
                tvJoined?.visibility = if (info.status == "2") View.VISIBLE else View.GONE
                tvJoin?.visibility = if (info.status == "5") View.VISIBLE else View.GONE
            }
        })
        viewModel?.ghRoomLiveData?.observe(this, Observer { result ->
            dismissLoading()
            smartLayout?.finishRefresh()
            smartLayout?.finishLoadMore()
            result.dataList?.let {
                // An empty page leaves pageNo unchanged, so the next load-more asks for the same
                // page again.
                if (!it.isEmpty()) {
                    pageNo += 1
                }
                mDataList.addAll(it)
                mAdapter?.setList(mDataList)
                // With totalCount "23", pages of 10, 10 and 3 bring the size to 23, and load-more
                // turns off; a null totalCount counts as 0 and turns it off after the first
                // response.
                if (mDataList.size >= (result.totalCount ?: "0").toInt()) {
                    smartLayout?.setEnableLoadMore(false)
                }
            }
        })
        tvJoin?.setOnClickListener {
            showLoading()
            viewModel?.joinGh(guidId)
        }

        smartLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh starts over: page 1, an empty list, and load-more re-enabled in case the
                // last page had turned it off.
                pageNo = 1
                mDataList.clear()
                smartLayout?.setEnableLoadMore(true)
                request()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                request()
            }

        })
        ivBack?.setOnClickListener { onBackPressed() }
        mAdapter = GuildRoomAdapter(R.layout.item_guild_room_layout)
        recyclerView?.setHasFixedSize(true)
        recyclerView?.setNestedScrollingEnabled(false)
        recyclerView?.layoutManager = GridLayoutManager(this, 2)
        recyclerView?.adapter = mAdapter
        showLoading()
        request()
        scrollView?.setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldX, oldY ->
            var alpha = (255 * scrollY / PixelUtils.dip2px(this, 60F))
            if (alpha < 0) { alpha = 0 }
            if (alpha > 255) { alpha = 255 }
            topNagitorLayout?.setBackgroundColor(Color.argb(alpha, 33, 20, 46))
        })
    }

    /**
     * Requests the page held in pageNo; the observer advances it.
     */
    private fun request() {
        viewModel?.ghRoomList(pageNo.toString(), pageSize, guidId)
    }
}
