/*
 * Runs a paged keyword search over users, rooms or guilds, with the kind chosen once from the
 * "fromPage" intent extra. onCreate registers one result observer per kind and shows only the
 * matching SmartRefreshLayout and adapter. It also hooks the search button and the pull-to-refresh
 * and load-more gestures to the request helpers. Each helper sends the current pageNo, pageSize
 * and trimmed search text to OtherViewModel. The matching observer appends the returned page to
 * its list, advances pageNo and decides whether more pages can load; the three kinds share pageNo
 * and clickPos.
 */
package com.lanrenia.xiyuApp.activity

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.GuildListAdapter
import com.lanrenia.xiyuApp.adapter.HomeAdapter
import com.lanrenia.xiyuApp.adapter.PartyCateAdapter
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.bean.GHListBean
import com.lanrenia.xiyuApp.bean.HomeBean
import com.lanrenia.xiyuApp.holder.LivePsHolder
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.viewmodel.OtherViewModel
import com.lanrenia.xiyuApp.widget.WrapContentLinearLayoutManager

class SearchActivity : BaseSimpleActivity() {

    /**
     * Only the adapter for the active kind is created; the other two stay null, so the ?. calls
     * made on them do nothing.
     */
    private var mAdapter1: HomeAdapter? = null
    private var mAdapter2: PartyCateAdapter? = null
    private var mAdapter3: GuildListAdapter? = null
    var viewModel: OtherViewModel? = null
    // 1-用户搜索 2-房间搜索 3-公会搜索
    private var fromPage = "1"

    /**
     * Accumulated results across pages, one list per kind; cleared on a new search or refresh and
     * appended to by the observers.
     */
    private val mDataList1 = ArrayList<HomeBean.HomeUserBean>()
    private val mDataList2 = ArrayList<CommonDataListBean.CommonBean>()
    private val mDataList3 = ArrayList<GHListBean.GHResult>()

    /**
     * 1-based number of the next page to request. It is reset to 1 on search or refresh and
     * advanced only when a response brings a non-empty page.
     */
    private var pageNo = 1
    /**
     * Kept as a string because it is passed as-is next to pageNo.toString() in every request.
     */
    private var pageSize = "10"

    override fun getLayoutId(): Int {
        return R.layout.activity_search
    }

    override fun showOrHideTitleLayout(): Boolean {
        return false
    }

    override fun transparentStatus(): Boolean {
        return true
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[OtherViewModel::class.java]
        // Errors and other messages arrive on one stream, and each one closes the loading dialog
        // and shows its text. The type "roomPsCheckSuc" marks a correct room password, after which
        // the room at clickPos, stored when the password was submitted, is opened.
        viewModel?.getErrorLiveData()?.observe(this) {
            dismissLoading()
            ToastUtils.show(it.result)
            if (it.type == "roomPsCheckSuc") {
                JumpUtils.startLiveRoomActivity(this, mDataList2[clickPos].id ?: "", "")
            }
        }
        viewModel?.homeUserLiveData?.observe(this) { bean ->
            dismissLoading()
            findViewById<SmartRefreshLayout>(R.id.smartLayout1)?.finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.smartLayout1)?.finishLoadMore()
            // A null dataList leaves the list and the load-more state untouched; only the refresh
            // and load-more animations are stopped.
            bean.dataList?.let {
                if (it.isNotEmpty()) {
                    // An empty page leaves pageNo unchanged, so the next load-more asks for the
                    // same page again.
                    pageNo++
                }
                mDataList1.addAll(it)
                mAdapter1?.setList(mDataList1)
                if (mDataList1.isEmpty()) {
                    // The empty view is set only when nothing at all has been loaded after a
                    // response.
                    mAdapter1?.setEmptyView(R.layout.list_empty_layout)
                }
                // Load more stays enabled while fewer items are held than the server total. With
                // totalCount "25" and pages of 10, sizes 10 and 20 keep it on and 25 turns it off.
                // A null total counts as "0", so it is turned off.
                findViewById<SmartRefreshLayout>(R.id.smartLayout1)?.setEnableLoadMore(mDataList1.size < (bean.totalCount ?: "0").toInt())
            }
        }
        // Same flow as the user observer, for guild results in smartLayout3.
        viewModel?.ghLiveData?.observe(this) { bean ->
            dismissLoading()
            findViewById<SmartRefreshLayout>(R.id.smartLayout3)?.finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.smartLayout3)?.finishLoadMore()
            bean.dataList?.let {
                if (it.isNotEmpty()) {
                    pageNo++
                }
                mDataList3.addAll(it)
                mAdapter3?.setList(mDataList3)
                if (mDataList3.isEmpty()) {
                    mAdapter3?.setEmptyView(R.layout.list_empty_layout)
                }
                findViewById<SmartRefreshLayout>(R.id.smartLayout3)?.setEnableLoadMore(mDataList3.size < (bean.totalCount ?: "0").toInt())
            }
        }
        // Same flow as the user observer, for room results in smartLayout2.
        viewModel?.liveRoomLiveData?.observe(this) { bean ->
            dismissLoading()
            findViewById<SmartRefreshLayout>(R.id.smartLayout2)?.finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.smartLayout2)?.finishLoadMore()
            bean.dataList?.let {
                if (it.isNotEmpty()) {
                    pageNo++
                }
                mDataList2.addAll(it)
                mAdapter2?.setList(mDataList2)
                if (mDataList2.isEmpty()) {
                    mAdapter2?.setEmptyView(R.layout.list_empty_layout)
                }
                findViewById<SmartRefreshLayout>(R.id.smartLayout2)?.setEnableLoadMore(mDataList2.size < (bean.totalCount ?: "0").toInt())
            }
        }
        // A missing extra becomes an empty string, which falls into the user-search branches
        // below, just like "1".
        fromPage = intent?.getStringExtra("fromPage") ?: ""
        findViewById<AppCompatImageView>(R.id.ivBack)?.setOnClickListener {
            onBackPressed()
        }
        findViewById<TextView>(R.id.tvSearch)?.setOnClickListener {
            // The text is trimmed before the check, so whitespace-only input counts as empty and
            // sends no request.
            if (findViewById<EditText>(R.id.edtSearch)?.text?.trim()
                    .isNullOrEmpty()
            ) {
                ToastUtils.show("请输入搜索内容")
                return@setOnClickListener
            }
            // A new search restarts at page 1 with a cleared list, so results of an earlier query
            // are not mixed with the new ones.
            if (fromPage == "2") {
                showLoading()
                pageNo = 1
                mDataList2.clear()
                request2()
            } else if (fromPage == "3") {
                showLoading()
                pageNo = 1
                mDataList3.clear()
                request3()
            } else {
                showLoading()
                pageNo = 1
                mDataList1.clear()
                request1()
            }
        }
        if (fromPage == "2") {
            findViewById<EditText>(R.id.edtSearch)?.hint = "请输入房间名称或房间ID"
            findViewById<SmartRefreshLayout>(R.id.smartLayout2)?.visibility = View.VISIBLE
            mAdapter2 = PartyCateAdapter(R.layout.item_party_cate_layout)
            findViewById<RecyclerView>(R.id.recyclerView2)?.apply {
                layoutManager = WrapContentLinearLayoutManager(
                    this@SearchActivity
                )
                adapter = mAdapter2
            }
            // Taps are ignored while the backing list is empty, since the position indexes
            // mDataList2 directly.
            mAdapter2?.setOnItemClickListener { adapter, view, position ->
                if (mDataList2.isEmpty()) {
                    return@setOnItemClickListener
                }
                // A room with isSuo "1" needs a password. The dialog callback stores the tapped
                // position in clickPos and asks the view model to check it, and the error observer
                // opens the room on success; other rooms open directly.
                if (mDataList2[position].isSuo == "1") {
                    val holder = LivePsHolder(this)
                    holder.setCallBack(object : LivePsHolder.OnConfimCallBack {
                        override fun onClickConfim(roomId: String, ps: String) {
                            showLoading()
                            this@SearchActivity.clickPos = position
                            viewModel?.roomPSCheck(roomId, ps)
                        }
                    })
                    holder.show(mDataList2[position].id ?: "")
                } else {
                    JumpUtils.startLiveRoomActivity(this, mDataList2[position].id ?: "", "")
                }
            }
        } else if (fromPage == "3") {
            findViewById<EditText>(R.id.edtSearch)?.hint = "请输入公会名称或公会ID"
            findViewById<SmartRefreshLayout>(R.id.smartLayout3)?.visibility = View.VISIBLE
            mAdapter3 = GuildListAdapter(R.layout.item_guild_layout)
            findViewById<RecyclerView>(R.id.recyclerView3)?.apply {
                layoutManager = WrapContentLinearLayoutManager(
                    this@SearchActivity
                )
                adapter = mAdapter3
            }
            mAdapter3?.setOnItemClickListener { adapter, view, position ->
                if (mDataList3.isEmpty()) {
                    return@setOnItemClickListener
                }
                JumpUtils.startGuildCardInfoActivity(this, mDataList3[position].id ?: "")
            }
        } else {
            findViewById<EditText>(R.id.edtSearch)?.hint = "请输入用户名或用户ID"
            findViewById<SmartRefreshLayout>(R.id.smartLayout1)?.visibility = View.VISIBLE
            mAdapter1 = HomeAdapter(R.layout.item_home_layout)
            findViewById<RecyclerView>(R.id.recyclerView1)?.apply {
                // Users are shown in a two-column staggered grid, while rooms and guilds use a
                // linear list.
                layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                adapter = mAdapter1
            }
            mAdapter1?.setOnItemClickListener { adapter, view, position ->
                if (mDataList1.isEmpty()) {
                    return@setOnItemClickListener
                }
                JumpUtils.startUserInfoActivity(this, mDataList1[position].id ?: "")
            }
        }
        // Listeners are set on all three layouts, but only the one made visible above is shown.
        // Refresh restarts from page 1. Load more requests the current pageNo, which the observer
        // has already moved past the last non-empty page.
        findViewById<SmartRefreshLayout>(R.id.smartLayout1)?.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                mDataList1.clear()
                request1()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                request1()
            }
        })
        findViewById<SmartRefreshLayout>(R.id.smartLayout2)?.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                mDataList2.clear()
                request2()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                request2()
            }
        })
        findViewById<SmartRefreshLayout>(R.id.smartLayout3)?.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                mDataList3.clear()
                request3()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                request3()
            }
        })
    }

    /**
     * Position in mDataList2 of the locked room whose password is being checked. It must be set
     * before roomPSCheck runs, because the "roomPsCheckSuc" branch reads it.
     */
    var clickPos = 0

    /**
     * Each request helper reads the search box at call time. A load-more therefore uses whatever
     * text is there now, even if it was edited since the last search.
     */
    private fun request1() {
        viewModel?.getUserList(
            pageNo.toString(),
            pageSize,
            findViewById<EditText>(R.id.edtSearch)?.text?.trim()
                ?.toString() ?: ""
        )
    }

    /**
     * Same as request1, but getRoomList takes an extra argument, sent as an empty string, between
     * pageSize and the search text.
     */
    private fun request2() {
        viewModel?.getRoomList(
            pageNo.toString(),
            pageSize, "",
            findViewById<EditText>(R.id.edtSearch)?.text?.trim()
                ?.toString() ?: ""
        )
    }

    private fun request3() {
        viewModel?.ghList(
            pageNo.toString(),
            pageSize,
            findViewById<EditText>(R.id.edtSearch)?.text?.trim()
                ?.toString() ?: ""
        )
    }
}
