/*
 * Shows the user's paged follow list, fetched through AttentionListViewModel, with pull-to-refresh
 * and load-more. request() asks the view model for page pageNo. Each liveData result is appended
 * to mDataList, advances pageNo, toggles the empty view and decides whether load-more stays on.
 * errorLiveData carries non-list outcomes: "suc" reloads the list, and "roomPsCheckSuc" enters the
 * room of the row saved in clickPos. A reset always sets pageNo to 1 and clears mDataList before
 * requesting again, whether it comes from a refresh, a "suc" result or a ReflushAttentionEvent
 * posted on EventBus.
 */
package com.lanrenia.xiyuApp.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.AttentionListAdapter
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.bean.AttentionFansListBean
import com.lanrenia.xiyuApp.bean.ReflushAttentionEvent
import com.lanrenia.xiyuApp.holder.CommanConfimHolder
import com.lanrenia.xiyuApp.holder.LivePsHolder
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.viewmodel.AttentionListViewModel
import com.lanrenia.xiyuApp.widget.WrapContentLinearLayoutManager

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyFriendsActivity : BaseSimpleActivity() {

    var viewModel: AttentionListViewModel? = null
    private var mAdapter: AttentionListAdapter? = null
    /**
     * Single backing list for every loaded page, and the adapter is handed this same instance.
     * Resets clear it in place rather than replacing it.
     */
    var mDataList: ArrayList<AttentionFansListBean.AttentionFansBean> = ArrayList()
    /**
     * Next page to request, starting at 1. It moves forward only when a page comes back with rows.
     */
    private var pageNo = 1
    private var pageSize = "10"

    /**
     * Row that started a password check. The success arrives later through errorLiveData without a
     * position, so it is saved here.
     */
    var clickPos = 0
    private var confimHolder: CommanConfimHolder? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_attention_list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getToolbarTitle()?.text = "我的关注"
        findViewById<RelativeLayout>(R.id.rlAll)?.setBackgroundColor(Color.parseColor("#F9F9F9"))

        viewModel = ViewModelProvider(this)[AttentionListViewModel::class.java]
        // This stream reports outcomes as well as failures. Each result is shown as a toast, and
        // type decides any follow-up action.
        viewModel?.errorLiveData?.observe(this) {
            dismissLoading()
            ToastUtils.show(it.result)
            // A "suc" result discards every accumulated page and reloads from page 1.
            if (it.type == "suc") {
                pageNo = 1
                mDataList.clear()
                request()
            } else if (it.type == "roomPsCheckSuc") {
                JumpUtils.startLiveRoomActivity(this, mDataList[clickPos].houseId ?: "", "", mDataList[clickPos].nickname ?: "", mDataList[clickPos].id ?: "")
            }
        }
        viewModel?.liveData?.observe(this) {
            dismissLoading()
            findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishLoadMore()
            val newData = it.dataList
            if (newData != null) {
                if (newData.isNotEmpty()) {
                    // Example: page 1 returns 10 rows, so pageNo becomes 2. An empty page leaves
                    // pageNo unchanged, so the next load-more asks for the same page again.
                    pageNo += 1
                }
                mDataList.addAll(newData)
                findViewById<LinearLayout>(R.id.llNoData).visibility =
                    if (mDataList.isEmpty()) View.VISIBLE else View.GONE
                mAdapter?.setList(mDataList)
                // Load-more stays on while fewer rows are held than totalCount. For example, 20
                // rows held of "25" keeps it enabled, while 25 of 25 turns it off. A missing
                // totalCount counts as 0, which turns it off.
                findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setEnableLoadMore(mDataList.size < (it.totalCount ?: "0").toInt())
            }
        }

        findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Clearing before the request makes the next result replace the list instead of
                // being appended to it.
                pageNo = 1
                mDataList.clear()
                request()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                request()
            }

        })

        mAdapter = AttentionListAdapter(R.layout.item_attention_layout)
        findViewById<RecyclerView>(R.id.recyclerView)?.let {
            it.layoutManager = WrapContentLinearLayoutManager(this)
            it.adapter = mAdapter
        }
        mAdapter?.setList(mDataList)
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if (mDataList.isEmpty()) {
                return@setOnItemClickListener
            }

            JumpUtils.startUserInfoActivity(this, mDataList[position].id ?: "")
        }
        mAdapter?.addChildClickViewIds(
            R.id.tvConcern,
            R.id.rlUserLayout
        )
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (mDataList.isEmpty()) {
                return@setOnItemChildClickListener
            }
            when (view.id) {
                R.id.rlUserLayout -> {
                    // Rows with isSuo "1" need a password first. onClickConfim sends it to
                    // roomPSCheck, and the room opens only when errorLiveData reports
                    // "roomPsCheckSuc".
                    if (mDataList[position].isSuo == "1") {
                        val livePsHolder = LivePsHolder(this)
                        livePsHolder.setCallBack(object : LivePsHolder.OnConfimCallBack {

                            override fun onClickConfim(roomId: String, ps: String) {
                                clickPos = position
                                showLoading()
                                viewModel?.roomPSCheck(roomId, ps)
                            }

                        })
                        livePsHolder.show(mDataList[position].houseId ?: "")
                    } else {
                        //进入房间
                        JumpUtils.startLiveRoomActivity(this, mDataList[position].houseId ?: "", "", mDataList[position].nickname ?: "", mDataList[position].id ?: "")
                    }
                }
                R.id.tvConcern -> {
                    // Status "1" or "2" asks for confirmation before calling attentionOrCancle.
                    // Any other status calls it at once.
                    if (mDataList[position].status == "1" || mDataList[position].status == "2") {
                        // The dialog is created once and reused. Its callback is replaced on every
                        // tap, so confirming acts on the row tapped last.
                        if (confimHolder == null) {
                            confimHolder = CommanConfimHolder(this, "提示", "确定要取消关注吗？")
                        }
                        confimHolder?.setCallBack(object : CommanConfimHolder.OnConfimCallBack {
                            override fun onClickConfim(isConfim: Boolean) {
                                if (isConfim) {
                                    viewModel?.attentionOrCancle(mDataList[position].id ?: "")
                                }
                            }

                        })
                        confimHolder?.show()
                    } else {
                        viewModel?.attentionOrCancle(mDataList[position].id ?: "")
                    }
                }
            }
        }

        // Initial load of page 1.
        request()

        // Registration lets onMsgReceive get ReflushAttentionEvent. onDestroy unregisters it.
        EventBus.getDefault()?.register(this)
    }

    private fun request() {
        viewModel?.getFriendList(pageNo.toString(), pageSize)
    }

    /**
     * Runs on the main thread because it changes mDataList, which the adapter also holds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMsgReceive(event: ReflushAttentionEvent) {
        pageNo = 1
        mDataList.clear()
        request()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault()?.unregister(this)
    }

}
