/*
 * Shows a paged list of recent visitors with pull-to-refresh and load-more, lets the user follow
 * or unfollow each one, and opens their live room after a lock check. Paging and actions all go
 * through one AttentionListViewModel. request() asks for page pageNo, and liveData appends each
 * reply to mDataList. errorLiveData carries typed outcomes that either reload from page one or
 * continue entering a room. Entering a room takes two steps: tapping tvToView records clickBean
 * and asks whether the room is locked, and the "HouseIsSuo" reply then either opens a password
 * dialog or jumps straight in.
 */
package com.lanrenia.xiyuApp.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.VistorListAdapter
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

class VisitorListActivity : BaseSimpleActivity() {

    private var mAdapter: VistorListAdapter? = null
    var viewModel:AttentionListViewModel?=null
    var mDataList = mutableListOf<AttentionFansListBean.AttentionFansBean>()
    /**
     * The next page to request. It is reset to 1 together with mDataList.clear() on every full
     * reload.
     */
    private var pageNo=1
    /**
     * Kept as a string because getVistorList takes string arguments, as pageNo.toString() shows.
     */
    private var pageSize="10"
    private var confimHolder:CommanConfimHolder?=null

    override fun getLayoutId() = R.layout.activity_attention_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getToolbarTitle()?.text="最近访客"

        viewModel = ViewModelProvider(this).get(AttentionListViewModel::class.java)
        viewModel?.errorLiveData?.observe(this){
            dismissLoading()
            // Only messages with an empty type are toasted; typed messages are routed by the
            // branches below.
            if(it.type.isEmpty()){
                ToastUtils.show(it.result)
            }
            // "suc" rebuilds the list from page one instead of patching the row in place.
            if(it.type=="suc"){
                pageNo=1
                mDataList.clear()
                request()
            }else if(it.type=="roomPsCheckSuc"){
                // clickBean holds the row whose "go to room" button was last tapped.
                JumpUtils.startLiveRoomActivity(this, clickBean?.houseId?:"", "", clickBean?.nickname?:"", clickBean?.id?:"")
            }
            else if(it.type=="HouseIsSuo"){
                if(it.result=="1"){//1加锁
                    // Confirming the dialog sends roomId and password to roomPSCheck. A success
                    // arrives as "roomPsCheckSuc" above, which performs the jump.
                    val holder = LivePsHolder(this)
                    holder.setCallBack(object : LivePsHolder.OnConfimCallBack{
                        override fun onClickConfim(roomId: String, ps: String) {
                            showLoading()
                            viewModel?.roomPSCheck(roomId,ps)
                        }

                    })
                    // The dialog receives clickBean's houseId and hands it back as roomId on
                    // confirm.
                    holder.show(clickBean?.houseId?:"")
                }else{
                    //直接进入
                    JumpUtils.startLiveRoomActivity(this, clickBean?.houseId?:"", "", clickBean?.nickname?:"", clickBean?.id?:"")
                }
            }
        }
        viewModel?.liveData?.observe(this){
            dismissLoading()
            findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishLoadMore()
            // A null dataList leaves rows and load-more state unchanged, though both spinners are
            // already stopped.
            it.dataList?.let { list ->
                if(list.isNotEmpty()){
                    // The page only advances on a non-empty reply, so after an empty one the next
                    // load-more asks for the same page again.
                    pageNo++
                }
                mDataList.addAll(list)
                mAdapter?.setList(mDataList)
                if(mDataList.isEmpty()){
                    mAdapter?.setEmptyView(R.layout.list_empty_layout)
                }
                // Load-more stays enabled while fewer rows are held than totalCount. For example,
                // 10 rows of "25" keeps it on and 25 of "25" turns it off. A null totalCount
                // counts as 0, and a non-numeric one makes toInt throw.
                findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setEnableLoadMore(mDataList.size < (it.totalCount?:"0").toInt())

            }
        }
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
        mAdapter = VistorListAdapter(R.layout.item_fans_layout)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView?.layoutManager = WrapContentLinearLayoutManager(this)
        recyclerView?.adapter = mAdapter
        mAdapter?.setList(mDataList)
        mAdapter?.setOnItemClickListener { _, _, position ->
            if(mDataList.isEmpty()) return@setOnItemClickListener
            JumpUtils.startUserInfoActivity(this,mDataList[position].id?:"")
        }
        mAdapter?.addChildClickViewIds(R.id.tvAttention,R.id.tvToView)
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            clickBean=mDataList[position]
            when(view.id){
                R.id.tvAttention -> {
                    // Status "1" or "2" goes through the confirm dialog before attentionOrCancle;
                    // any other status calls it directly.
                    if(mDataList[position].status=="1" || mDataList[position].status=="2"){
                        // The dialog is built once and reused. Its callback is replaced on every
                        // tap so that confirming acts on the current position.
                        if(confimHolder==null) {
                            confimHolder = CommanConfimHolder(this, "提示", "确定要取消关注吗？")
                        }
                        confimHolder?.setCallBack(object : CommanConfimHolder.OnConfimCallBack{
                            override fun onClickConfim(isConfim: Boolean) {
                                viewModel?.attentionOrCancle(mDataList[position].id?:"")
                            }
                        })
                        confimHolder?.show()
                    }else{
                        viewModel?.attentionOrCancle(mDataList[position].id?:"")
                    }
                }
                R.id.tvToView -> {
                    // The loading indicator is dismissed when errorLiveData answers.
                    showLoading()
                    viewModel?.getHouseIsSuo(mDataList[position].houseId?:"")
                }
            }
        }
        request()
        // Registered after the first request; onDestroy unregisters it.
        EventBus.getDefault()?.register(this)
    }

    private var clickBean: AttentionFansListBean.AttentionFansBean?=null
    private fun request() {
        viewModel?.getVistorList(pageNo.toString(),pageSize)
    }

    /**
     * MAIN mode runs the reset on the UI thread, where mDataList and the adapter are used.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMsgReceive(event: ReflushAttentionEvent){
        pageNo=1
        mDataList.clear()
        request()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault()?.unregister(this)
    }
}
