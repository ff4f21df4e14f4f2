/*
 * Shows a paged list of the user's fans, with pull-to-refresh and load-more, backed by
 * AttentionListViewModel. onCreate wires two LiveData observers: liveData appends each returned
 * page to mDataList and advances pageNo, while errorLiveData handles follow results and room-lock
 * checks by their type string. Row buttons record clickPos and clickBean before calling the view
 * model, and later callbacks read those fields to know which row they act on. Each reload path
 * resets pageNo to 1 and clears mDataList before request(), and a ReflushAttentionEvent from
 * EventBus triggers the same reload.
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
import com.lanrenia.xiyuApp.adapter.FansListAdapter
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

class FansListActivity : BaseSimpleActivity(){
    var viewModel: AttentionListViewModel?=null
    var mDataList = ArrayList<AttentionFansListBean.AttentionFansBean>()
    private  var  mAdapter:FansListAdapter?=null
    /**
     * Next page to fetch. It starts at 1 and only grows when a page comes back non-empty.
     */
    private  var  pageNo = 1
    private var pageSize = "10"
    /**
     * clickPos and clickBean hold the row of the last button tap, because the confirm dialog and
     * the room callbacks answer later and must know which row they belong to.
     */
    private var clickPos = 0
    private var clickBean: AttentionFansListBean.AttentionFansBean? = null
    /**
     * Built once and reused. Its callback reads clickPos, so it always acts on the most recently
     * tapped row, not the row that first created it.
     */
    private var confimHolder: CommanConfimHolder? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_attention_list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getToolbarTitle()?.text = "我的粉丝"
        findViewById<RelativeLayout>(R.id.rlAll).setBackgroundColor(Color.parseColor("#F9F9F9"))

        viewModel = ViewModelProvider(this).get(AttentionListViewModel::class.java)
        viewModel?.errorLiveData?.observe(this) {
            dismissLoading()
            // An empty type marks a plain message that is only shown as a toast.
            if(it.type.isEmpty()){
                ToastUtils.show(it.result)
            }
            // "suc" follows a follow or unfollow call, so the list reloads from page 1 to show the
            // new status.
            if(it.type == "suc"){
                pageNo = 1
                mDataList.clear()
               request()
            }else if(it.type == "roomPsCheckSuc"){
                // clickBean was set by the last row-button click, so this opens that row's room.
                JumpUtils.startLiveRoomActivity(this@FansListActivity, clickBean?.houseId?:"", "", clickBean?.nickname?:"", clickBean?.id?:"")
            }else if(it.type == "HouseIsSuo"){
                // A result of "1" opens a password dialog, and roomPSCheck later answers with
                // "roomPsCheckSuc". Any other result enters the room directly.
                if(it.result == "1"){
                    var psHolder = LivePsHolder(this@FansListActivity)
                    psHolder.setCallBack(object : LivePsHolder.OnConfimCallBack {
                        override fun onClickConfim(roomId: String, ps: String) {
                            showLoading()
                            viewModel?.roomPSCheck(roomId,ps)
                        }
                    })
                    psHolder.show(clickBean?.houseId?:"")
                }else{
                    JumpUtils.startLiveRoomActivity(this@FansListActivity, clickBean?.houseId?:"", "", clickBean?.nickname?:"", clickBean?.id?:"")
                }
            }
        }
        viewModel?.liveData?.observe(this){
            dismissLoading()
            findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishLoadMore()
            // A null dataList skips this whole block, so the empty view and the load-more flag
            // keep their old state. A null totalCount counts as 0, which turns load-more off.
            it.dataList?.apply {
                if(this.isNotEmpty()){
                    // For example, page 1 with 10 items moves pageNo to 2. An empty page leaves
                    // pageNo unchanged, so the next load-more asks for the same page again.
                    pageNo++
                }
                // Pages are always appended, which is why every reload path clears mDataList
                // first.
                mDataList.addAll(this)
                val flag = if (mDataList.isEmpty()) View.VISIBLE else View.GONE
                findViewById<LinearLayout>(R.id.llNoData).visibility = flag
                mAdapter?.setList(mDataList)
                //是否还有更多数据
                findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setEnableLoadMore(mDataList.size < (it.totalCount?:"0").toInt())
            }
        }
        // Refresh restarts from page 1, while load-more only requests the current pageNo.
        findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                mDataList.clear()
                request()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                request()
            }

        })

        mAdapter = FansListAdapter(R.layout.item_fans_layout)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView?.layoutManager = WrapContentLinearLayoutManager(this)
        recyclerView?.adapter = mAdapter
        mAdapter?.setList(mDataList)
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if(mDataList.isEmpty()){

            }else{
                // position indexes mDataList directly, since the adapter was given this same list.
                JumpUtils.startUserInfoActivity(this, mDataList?.get(position)?.id?:"")
            }
        }
        mAdapter?.addChildClickViewIds(R.id.btnAttention,R.id.btnToRoom)
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            clickPos = position
            clickBean = mDataList[position]
            when(view.id){
                R.id.btnAttention ->{
                    // Status "1" needs a confirmation before the unfollow call. Any other status
                    // follows at once without a dialog.
                    if(mDataList[position].status == "1"){
                        if(confimHolder == null){
                            confimHolder = CommanConfimHolder(this@FansListActivity,"提示","确定要取消关注吗？")
                            confimHolder?.setCallBack(object : CommanConfimHolder.OnConfimCallBack {
                                override fun onClickConfim(isConfim: Boolean) {
                                    if(isConfim){
                                        viewModel?.attentionOrCancle(mDataList[clickPos].id?:"")
                                    }
                                }
                            })
                        }
                        confimHolder?.show()
                    }else{
                        viewModel?.attentionOrCancle(mDataList[position].id?:"")
                    }
                }
                R.id.btnToRoom ->{
                    showLoading()
                    // The lock state comes back through errorLiveData as type "HouseIsSuo", which
                    // then clears the loading view.
                    viewModel?.getHouseIsSuo(mDataList[position].houseId?:"")
                }
            }
        }
        request()
        // Registered after the first request and unregistered in onDestroy.
        EventBus.getDefault()?.register(this)
    }

    private fun request(){
        viewModel?.getFansList(pageNo.toString(),pageSize)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMsgReceive(msg: ReflushAttentionEvent) {
       // This is the same reset-then-request sequence as a pull-to-refresh.
       pageNo = 1
        mDataList.clear()
        request()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault()?.unregister(this)
    }
}
