/*
 * Shows one room's user list, either from a paged list query or from the online-user query, and
 * lets the current user act on an entry through the row button. loadData wires three LiveViewModel
 * observers, builds the adapter and click listeners, then starts the first request. Each action
 * records the row index in clickPos and calls the view model. The matching result on errorLiveData
 * re-reads that row and posts a LiveManagerEvent, so that observer must stay registered before any
 * click. Paging state (pageNo, mDataList) is reset only by reRequest and grown only by the
 * blackLiveData observer.
 */
package com.lanrenia.xiyuApp.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.ManagerUserAdapter
import com.lanrenia.xiyuApp.base.BaseLazyFragment
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.bean.LiveManagerEvent
import com.lanrenia.xiyuApp.bean.RoomDetailsResponse
import com.lanrenia.xiyuApp.bean.SeeUserInfoEvent
import com.lanrenia.xiyuApp.holder.BottomDialogHolder
import com.lanrenia.xiyuApp.holder.CommanConfimHolder
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.viewmodel.LiveViewModel
import com.lanrenia.xiyuApp.widget.WrapContentLinearLayoutManager
import org.greenrobot.eventbus.EventBus

/**
 * 房间内的管理员
 * cateId 1管理员  2拉黑
 */
class LiveManagerUserFragment : BaseLazyFragment() {
    /**
     * Row index of the last button press, read later by the result observer and the bottom menu,
     * which fire after the click handler has returned.
     */
    var clickPos = 0
    private var cateId=""
    /**
     * Next page to ask for, starting at 1; the list observer advances it only when a page comes
     * back non-empty.
     */
    private var pageNo=1
    private var pageSize="100"
    private var mAdapter: ManagerUserAdapter? = null
    var mDataList= ArrayList<CommonDataListBean.CommonBean>()
    /**
     * Kick duration shown in the confirm dialog's button; it stays 5 until priceConfig answers,
     * and tichutime falls back to 5 when absent.
     */
    var mTtime="5"
    var viewModel:LiveViewModel?=null
    /**
     * Set by the kick confirm dialog and read when the tAndBlack result arrives, choosing between
     * event codes 18 and 14.
     */
    var isTAndBlack=false
    var liveInfoResult:RoomDetailsResponse?=null
    companion object{
        /**
         * Puts cateId and the room details into the arguments Bundle, which onCreate reads back,
         * so both are set before loadData runs.
         */
        fun getInstances(cateId:String,liveInfoResult: RoomDetailsResponse?): Fragment {
            val fragment=LiveManagerUserFragment()
            val bundle= Bundle()
            bundle.putString("cateId",cateId)
            bundle.putParcelable("liveInfoResult",liveInfoResult)
            fragment.arguments=bundle
            return fragment
        }
    }

    override fun loadData() {
        viewModel= ViewModelProvider(this).get(LiveViewModel::class.java)
        // Action outcomes arrive on this stream, each tagged with a type; the known types map to
        // event codes for the row at clickPos, and the toast shows for every outcome, including
        // unknown types.
        viewModel?.errorLiveData?.observe(this, Observer {
           dismissLoading()
            ToastUtils.show(it.result)
          when(it.type){
              "setAdminSuc"->{
                  EventBus.getDefault()?.post(LiveManagerEvent("12",mDataList[clickPos]))
              }
              "setZhiChiSuc"->{
                  EventBus.getDefault()?.post(LiveManagerEvent("70",mDataList[clickPos]))
              }
              "liveAddBlackSuc"->{
                  EventBus.getDefault()?.post(LiveManagerEvent("18",mDataList[clickPos]))
              }
              "tAndBlack"->{
                  val type=if(isTAndBlack){
                      "18"
                  }else{
                      "14"
                  }
                  EventBus.getDefault()?.post(LiveManagerEvent(type,mDataList[clickPos]))
              }
          }
        })
        viewModel?.priceConfigLiveData?.observe(this, Observer {
            dismissLoading()
            mTtime=it.tichutime?:"5"
        })
        // Without braces, only the priceConfig call depends on cateId 3; the observers below are
        // always registered.
        if(cateId=="3")
        viewModel?.priceConfig()
        viewModel?.blackLiveData?.observe(this, Observer {
            dismissLoading()
            // Both refresh and load-more indicators are stopped because one observer serves both
            // kinds of request.
            requireView().findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishRefresh()
            requireView().findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishLoadMore()
            val dataList = it.dataList
            if (dataList != null) {
                if (dataList.isNotEmpty()) {
                    pageNo++
                }
                // Pages are appended, so reRequest must clear the list first. Otherwise a refresh
                // would repeat the old rows.
                mDataList.addAll(dataList)
                mAdapter?.setList(mDataList)
                if (mDataList.isEmpty()) {
                    mAdapter?.setEmptyView(R.layout.list_empty_layout)
                }
                // For example, with totalCount "7" and seven rows loaded, 7 >= 7 stops load-more.
                // A missing totalCount counts as 0, so any page ends paging.
                if (mDataList.size >= it.totalCount?.toInt()?:0) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setNoMoreData(true)
                }
            }
        })
        mAdapter= ManagerUserAdapter(R.layout.item_manager_user_layout,cateId,liveInfoResult)
        requireView().findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager= WrapContentLinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.recyclerView)?.adapter=mAdapter
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if (mDataList.isNullOrEmpty()) return@setOnItemClickListener
            EventBus.getDefault().post(SeeUserInfoEvent(mDataList[position]))

        }
        // The child click listener below fires only for views registered here.
        mAdapter?.addChildClickViewIds(R.id.tvManagerBtn)
        mAdapter?.setOnItemChildClickListener { _, view, position ->
            if (mDataList.isNullOrEmpty()) return@setOnItemChildClickListener
            if(view.id==R.id.tvManagerBtn){
                clickPos=position
                when(cateId){
                    "1"->{
                        showLoading()
                        viewModel?.setAdmin(mDataList[position].id?:"",liveInfoResult?.id?:"")
                    }
                    "2"->{
                        showLoading()
                        viewModel?.black(mDataList[position].id?:"",liveInfoResult?.id?:"")
                    }
                    "3"->{
                        val list= ArrayList<String>()
                        // Menu entries are built per row. For example, a user with no maino value,
                        // in a room where userStatus.isFz is "1", and who has isAdmin "1" gets
                        // three entries: invite, kick and remove admin.
                        if(mDataList[position].maino.isNullOrEmpty()){
                            list.add("邀请上麦")
                        }
                        list.add("踢出房间")
                        // The else belongs to the inner isAdmin check, so neither admin entry is
                        // added unless isFz is "1".
                        if(liveInfoResult?.userStatus?.isFz=="1")
                            if(mDataList[position].isAdmin!="1") {
                                list.add("添加房管")
                            }else{
                                list.add("取消房管")
                            }
                        val  holder=BottomDialogHolder(activity,list)

                            holder.setCallBack(object : BottomDialogHolder.BottomDialogClickCallBack {
                                override fun clickItem(pos: Int) {
                                    // Choices are matched by label text rather than by index, so
                                    // the conditional entries do not shift the handling.
                                    when (list[pos]) {
                                        "邀请上麦"->{
                                            EventBus.getDefault()?.post(LiveManagerEvent("9",mDataList[clickPos]))
                                        }
                                        "添加房管", "取消房管"->{
                                            showLoading()
                                            viewModel?.setAdmin(mDataList[position].uid?:"",liveInfoResult?.id?:"")
                                        }
                                        "踢出房间"->{
                                            // Users whose vipInfo flag fangjinyanti is "1" are
                                            // refused with a toast before any dialog opens.
                                            if(mDataList[clickPos].vipInfo?.fangjinyanti=="1"){
                                                ToastUtils.show("无法踢出该用户")
                                                return
                                            }
                                            val holder= CommanConfimHolder(activity,"是否将该用户踢出房间","拉黑后，该用户将无法进入当前播间，可到房管设置黑名单移出该用户","踢出并拉黑","踢出"+mTtime+"分钟")
                                            holder.setCallBack(object :CommanConfimHolder.OnConfimCallBack{
                                                override fun onClickConfim(isConfim: Boolean) {
                                                    isTAndBlack=isConfim
                                                    showLoading()
                                                    // A confirmed choice sends "2" and any other choice
                                                    // sends "1". isTAndBlack is stored first so the
                                                    // result observer can pick the event code.
                                                    viewModel?.tAndBlack(liveInfoResult?.id?:"",mDataList[position].id?:"",if(isConfim){"2"}else{"1"})
                                                }

                                            })
                                            holder.show()
                                        }

                                        "取消主持","添加主持"->{
                                            showLoading()
                                            viewModel?.setZhuChi(mDataList[position].id?:"",liveInfoResult?.id?:"")
                                        }
                                    }
                                }
                            })
                        holder.show()
                    }
                }
            }
        }
        // The cateId 3 list comes from the online-user query, so pull-to-refresh and load-more are
        // both disabled for it.
        requireView().findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setEnableLoadMore(cateId!="3")
        requireView().findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setEnableRefresh(cateId!="3")
        requireView().findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                reRequest()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                request()
            }
        })
        reRequest()
    }
    /**
     * Resets paging before requesting. The no-more-data flag is cleared as well, because a new
     * first page can bring more rows after the previous list was exhausted.
     */
    private fun reRequest(){
        pageNo=1
        mDataList.clear()
        request()
        requireView().findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setNoMoreData(false)
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Only cateId 1 and 2 use the paged query, with pageSize 100. Any other cateId asks for all
     * online users of the room.
     */
    private fun request() {
        if(cateId=="1" || cateId=="2")
            viewModel?.ghRoomUserList(pageNo.toString(),pageSize,liveInfoResult?.id?:"",cateId)
        else
            viewModel?.getOnlineAllUser(liveInfoResult?.id?:"")
    }

    override fun getLayoutId(): Int {
        return R.layout.comman_reflush_list
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument leaves cateId empty, which request treats like cateId 3.
        cateId=arguments?.getString("cateId")?:""
        liveInfoResult=arguments?.getParcelable("liveInfoResult")
    }
}
