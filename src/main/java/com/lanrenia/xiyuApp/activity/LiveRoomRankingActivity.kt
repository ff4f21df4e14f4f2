/*
 * Shows a live-room ranking in three tabs (hour, day and week) with pull-to-refresh and load-more.
 * Tab changes and refreshes reset the paging state and the accumulated list, then call request(),
 * which asks LiveViewModel.global for data. The globalLiveData observer appends each response to
 * mDataList, hands the whole list to the adapter, fills the three top slots and sets up the bottom
 * bar with the viewer's own rank. The errorLiveData observer only stops the loading indicators and
 * shows a toast. Both observers are registered before the first request() at the end of onCreate,
 * so the first response has a receiver.
 */
package com.lanrenia.xiyuApp.activity

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.RanMeiAdapter
import com.lanrenia.xiyuApp.app.LiXinApp
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.bean.GlobalResponse
import com.lanrenia.xiyuApp.holder.IndicatorHolder
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper
import com.lanrenia.xiyuApp.utils.LiveHotUtils
import com.lanrenia.xiyuApp.utils.PixelUtils
import com.lanrenia.xiyuApp.viewmodel.LiveViewModel
import com.lanrenia.xiyuApp.widget.WrapContentLinearLayoutManager
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeConstraintLayout
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeTextView

class LiveRoomRankingActivity : BaseSimpleActivity() {
    private var mAdapter: RanMeiAdapter? =null

    /**
     * The order of the titles matches the positions that onTabSelected maps: 0 to "hour", 1 to
     * "day" and 2 to "week".
     */
    private val mTitleDataList = arrayListOf("小时榜", "日榜", "周榜")
    /**
     * onLoadMore compares pageNo with this value. With both starting at 1, the first load-more
     * only marks that there is no more data.
     */
    private var totalPage = 1
    private var pageNo = 1
    /**
     * Holds every loaded page for the current mType. It is cleared before each fresh load because
     * the observer only appends to it.
     */
    private val mDataList = ArrayList<GlobalResponse.GlobalBean>()
    /**
     * Starts as "hour" to match tab 0, which is shown first. It is sent with every request.
     */
    private var mType = "hour"

    private var mId: String? = null
    private var viewModel: LiveViewModel? = null

    override fun getLayoutId() = R.layout.activity_live_room_ranking

    override fun showOrHideTitleLayout(): Boolean {
        return false
    }

    override fun transparentStatus(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra becomes an empty string, and request() also falls back to "" if mId is
        // null.
        mId = intent.getStringExtra("id")?:""
        findViewById<AppCompatImageView>(R.id.ivBack)?.setOnClickListener {
            finish()
        }

        IndicatorHolder(this, mTitleDataList, findViewById(R.id.indicator), null, "#FFFFFF", "#999999", null).bindIndicator1008()

        findViewById<TabLayout>(R.id.indicator).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab or any other position keeps the previous mType, but the list is still
                // cleared and reloaded.
                when (tab?.position) {
                    0 -> {
                        mType = "hour"
                    }

                    1 -> {
                        mType = "day"
                    }

                    2 -> {
                        mType = "week"
                    }
                }
                // The list is reset before the request so that the response fills an empty list
                // instead of mixing with the old tab's data.
                pageNo = 1
                mDataList.clear()
                request()
                // This enables load-more again, in case the previous tab had already reached its
                // last page.
                findViewById<SmartRefreshLayout>(R.id.smartLayout).setNoMoreData(false)
            }
        })
        viewModel = ViewModelProvider(this).get(LiveViewModel::class.java)
        viewModel?.globalLiveData?.observe(this) {
            dismissLoading()
            findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishLoadMore()
            // The response is appended and the full list is passed to setList. Each load-more
            // response therefore shows together with the earlier pages.
            mDataList.addAll(it.data!!)
            mAdapter?.setList(mDataList)

            // Reset the top three slots, then fill them from the first entries
            GlideLoaderHelper.loadUrl(this@LiveRoomRankingActivity, "", findViewById(R.id.imgHead1), 2131755303)
            findViewById<TextView>(R.id.tvName1).text = ""
            GlideLoaderHelper.loadUrl(this@LiveRoomRankingActivity, "", findViewById(R.id.imgHead2), 2131755303)
            findViewById<TextView>(R.id.tvName2).text = ""
            GlideLoaderHelper.loadUrl(this@LiveRoomRankingActivity, "", findViewById(R.id.imgHead3), 2131755303)
            findViewById<TextView>(R.id.tvName3).text = ""
            // Only indexes 0 to 2 write to the header. If there are fewer than three entries, the
            // remaining slots keep the blank values set above.
            mDataList.forEachIndexed { index, datas ->
                when (index) {
                    0 -> {
                        GlideLoaderHelper.loadUrl(this@LiveRoomRankingActivity, datas.headImg ?: "", findViewById(R.id.imgHead1), 2131755303)
                        findViewById<TextView>(R.id.tvName1).text = datas.title ?: ""
                    }

                    1 -> {
                        GlideLoaderHelper.loadUrl(this@LiveRoomRankingActivity, datas.headImg ?: "", findViewById(R.id.imgHead2), 2131755303)
                        findViewById<TextView>(R.id.tvName2).text = datas.title ?: ""
                    }

                    2 -> {
                        GlideLoaderHelper.loadUrl(this@LiveRoomRankingActivity, datas.headImg ?: "", findViewById(R.id.imgHead3), 2131755303)
                        findViewById<TextView>(R.id.tvName3).text = datas.title ?: ""
                    }
                }
            }

            // The bottom bar is hidden when the list is empty, when extData is null or when the
            // rank is "-1". Otherwise it shows the viewer's rank, avatar and name.
            if (mDataList.isEmpty()) {
                findViewById<ShapeConstraintLayout>(R.id.layoutBottom).visibility = View.GONE
            } else {
                findViewById<ShapeConstraintLayout>(R.id.layoutBottom).visibility = View.VISIBLE
                if (it.extData == null) {
                    findViewById<ShapeConstraintLayout>(R.id.layoutBottom).visibility = View.GONE
                } else {
                    if (it.extData?.rank == "-1") {
                        findViewById<ShapeConstraintLayout>(R.id.layoutBottom).visibility = View.GONE
                    } else {
                        findViewById<TextView>(R.id.tvRankNum)?.text = it.extData?.rank

                        GlideLoaderHelper.loadCircleWithBorderUrl(LiXinApp.mContext, it.extData!!.headImg ?: "", findViewById(R.id.userBigIcon), PixelUtils.dip2px(LiXinApp.mContext, 1f), Color.parseColor("#ffffff"))
                        findViewById<TextView>(R.id.tvUserName)?.text = it.extData?.title ?: ""
                        // Rank "1" shows the first-place text. Any other rank shows showVal with
                        // its minus sign removed, so "-1500" is formatted from "1500", and 钻 is
                        // appended.
                        findViewById<TextView>(R.id.tvHotNum)?.text = if (it.extData?.rank == "1") {
                            "当前第一名"
                        } else {
                            "和上一名相差" + LiveHotUtils.formatLiveHot(it.extData?.showVal?.replace("-", "") ?: "0") + '钻'
                        }
                    }
                }
            }
        }
        // Both refresh and load-more are finished here too, so a failed request does not leave a
        // spinner running.
        viewModel?.errorLiveData?.observe(this) {
            dismissLoading()
            findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishLoadMore()
            ToastUtils.show(it.result)
        }

        mAdapter = RanMeiAdapter(R.layout.item_meili_rank_layout)
        findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            layoutManager = WrapContentLinearLayoutManager(this@LiveRoomRankingActivity)
            adapter = mAdapter
        }
        // The adapter shows this layout while its list is empty, for example when the response for
        // a type has no entries.
        mAdapter?.setEmptyView(R.layout.list_empty_layout2)
        val footer = LayoutInflater.from(this).inflate(R.layout.item_footer_white, null)
        mAdapter?.addFooterView(footer)
        findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh follows the same reset steps as a tab change: first page, empty list,
                // load-more enabled again.
                pageNo = 1
                mDataList.clear()
                request()
                refreshLayout.setNoMoreData(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // At or past the last page, load-more is marked as having no more data and no
                // request is sent.
                if (pageNo >= totalPage) {
                    refreshLayout.setNoMoreData(true)
                    return
                }
                // pageNo goes up before the request so that the next guard check counts this page.
                pageNo++
                request()
            }

        })
        findViewById<ShapeTextView>(R.id.tvGo)?.setOnClickListener {
            finish()
        }
        // The initial load happens only after the observers and the adapter are set up, so the
        // first response can be shown.
        request()
    }

    /**
     * showLoading is paired with the dismissLoading calls in both observers. The request sends the
     * current mType and mId, or "" if mId is null.
     */
    private fun request() {
        showLoading()
        viewModel?.global("100",mType,mId?:"")
    }
}
