/*
 * Shows the user's followed accounts as a paged list with pull-to-refresh and load-more, and lets
 * them follow or unfollow and enter a followed user's live room. mDataList is the one list the
 * adapter shows. pageNo drives each request() call. The refresh listener, the EventBus handler and
 * the "suc" result all reset pageNo and mDataList before reloading. clickPos and clickBean
 * remember the tapped row so later callbacks (the confirm dialog, the room-password steps) act on
 * it. The ViewModel sends both errors and results back through errorLiveData, using the type
 * string to tell them apart.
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

/**
 * 我的关注
 */
class AttentionListActivity : BaseSimpleActivity() {
    private var mAdapter: AttentionListAdapter? = null
    var viewModel: AttentionListViewModel? = null
    var mDataList = ArrayList<AttentionFansListBean.AttentionFansBean>()
    /**
     * Starts at 1 and goes up only when a non-empty page arrives, so after an empty page the next
     * load-more asks for the same page again.
     */
    private var pageNo = 1
    private var pageSize = "10"
    /**
     * Made on the first unfollow tap and reused after that, so its callback must read the row
     * through clickPos.
     */
    private var confimHolder: CommanConfimHolder? = null

    override fun getLayoutId(): Int = R.layout.activity_attention_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getToolbarTitle()?.text = "我的关注"
        findViewById<RelativeLayout>(R.id.rlAll)
            .setBackgroundColor(Color.parseColor("#F9F9F9"))

        viewModel = ViewModelProvider(this).get(AttentionListViewModel::class.java)
        // A message with an empty type is shown as a toast. "suc" follows a follow/unfollow and
        // reloads from page 1. "HouseIsSuo" answers whether a room needs a password, with result
        // "1" meaning yes. "roomPsCheckSuc" means the password was accepted.
        viewModel?.errorLiveData?.observe(this) { msg ->
            dismissLoading()
            //错误信息
            if (msg.type.isEmpty()) {
                ToastUtils.show(msg.result)
            }
            if (msg.type == "suc") {
                //刷新列表
                pageNo = 1
                mDataList.clear()
                request()
            } else if (msg.type == "roomPsCheckSuc") {
                //获取门禁验证成功
                JumpUtils.startLiveRoomActivity(this, clickBean?.houseId ?: "", "", clickBean?.nickname ?: "", clickBean?.id ?: "")
            } else if (msg.type == "HouseIsSuo") {
                //获取是否需要门禁成功
                if (msg.result == "1") {
                    //需要门禁
                    var holder = LivePsHolder(this)
                    // The entered password goes to roomPSCheck. If it passes, the answer comes
                    // back on errorLiveData as "roomPsCheckSuc", which opens clickBean's room.
                    holder.setCallBack(object : LivePsHolder.OnConfimCallBack {
                        override fun onClickConfim(roomId: String, ps: String) {
                            showLoading()
                            viewModel?.roomPSCheck(roomId, ps)
                        }
                    })
                    holder.show(clickBean?.houseId ?: "")
                } else {
                    //不需要门禁
                    JumpUtils.startLiveRoomActivity(this, clickBean?.houseId ?: "", "", clickBean?.nickname ?: "", clickBean?.id ?: "")
                }
            }
        }

        // Each response is added to the end of mDataList. A null dataList only stops the refresh
        // and load-more spinners.
        viewModel?.liveData?.observe(this) { res ->
            dismissLoading()
            findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishLoadMore()
            res.dataList?.let { list ->
                if (list.isNotEmpty()) {
                    pageNo++
                }
                mDataList.addAll(list)
                findViewById<LinearLayout>(R.id.llNoData).visibility =
                    if (mDataList.isEmpty()) View.VISIBLE else View.GONE
                mAdapter?.setList(mDataList)

                // A null totalCount counts as "0", which turns off load-more. Example: totalCount
                // "25" with pages of 10 gives sizes 10, 20 and 25, and at 25 >= 25 load-more is
                // turned off.
                if (mDataList.size >= (res.totalCount ?: "0").toInt()) {
                    findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setEnableLoadMore(false)
                }
            }
        }

        findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                request()
            }

            // Load-more is turned back on here because an earlier full load may have turned it
            // off.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                mDataList.clear()
                refreshLayout.setEnableLoadMore(true)
                request()
            }
        })

        mAdapter = AttentionListAdapter(R.layout.item_attention_layout)
        findViewById<RecyclerView>(R.id.recyclerView)?.let {
            it.layoutManager = WrapContentLinearLayoutManager(this)
            it.adapter = mAdapter
        }
        // The adapter gets the same ArrayList that the observers change, so every setList call
        // passes this one list.
        mAdapter?.setList(mDataList)

        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if (mDataList.isEmpty()) return@setOnItemClickListener
            //跳转用户个人信息
            JumpUtils.startUserInfoActivity(this, mDataList[position].id ?: "")
        }

        mAdapter?.addChildClickViewIds(R.id.tvAttentionOrCancel, R.id.tvEnterRoom)
        // clickPos is set before the empty check, and clickBean after it. The room-entry results
        // read clickBean later, after the network call returns.
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            clickPos = position
            if (mDataList.isEmpty()) return@setOnItemChildClickListener
            clickBean = mDataList[position]
            when (view.id) {
                R.id.tvAttentionOrCancel -> {
                    // Status "1" or "2" means the user is already followed, so a confirm dialog
                    // appears before unfollowing. Any other status follows at once, with no
                    // dialog.
                    if (mDataList[position].status == "1" || mDataList[position].status == "2") {
                        if (confimHolder == null) {
                            confimHolder = CommanConfimHolder(this, "提示", "确定要取消关注吗？")
                            confimHolder?.setCallBack(object : CommanConfimHolder.OnConfimCallBack {
                                override fun onClickConfim(isConfim: Boolean) {
                                    if (isConfim) {
                                        // the holder is reused, so take the currently clicked item
                                        viewModel?.attentionOrCancle(mDataList[clickPos].id ?: "")
                                    }
                                }
                            })
                        }
                        confimHolder?.show()
                    } else {
                        viewModel?.attentionOrCancle(mDataList[position].id ?: "")
                    }
                }
                R.id.tvEnterRoom -> {
                    // Entering a room first asks whether it needs a password. The answer comes
                    // back as "HouseIsSuo".
                    showLoading()
                    viewModel?.getHouseIsSuo(mDataList[clickPos].houseId ?: "")
                }
            }
        }
        request()

        // Registering lets onMsgReceive get ReflushAttentionEvent. onDestroy unregisters it again.
        EventBus.getDefault()?.register(this)
    }

    private var clickPos = 0
    private var clickBean: AttentionFansListBean.AttentionFansBean? = null

    /**
     * Always asks for the current pageNo, so the caller must set pageNo (and clear mDataList for a
     * reload) before calling.
     */
    private fun request() {
        viewModel?.getList(pageNo.toString(), pageSize)
    }

    /**
     * Does the same reset as pull-to-refresh, for refresh requests that come from other screens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMsgReceive(event: ReflushAttentionEvent) {
        //刷新关注列表
        pageNo = 1
        mDataList.clear()
        findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setEnableLoadMore(true)
        request()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault()?.unregister(this)
    }
}
