/*
 * Shows a bottom sheet listing the room's nobility-seat audience, loaded from LiveRoomViewModel
 * fifteen entries per page. show() builds the dialog and list, wires clicks and pull-to-refresh,
 * and registers two observers before loading page one through reRequest(). Each list reply goes to
 * the data observer, which merges it into mDataList and posts false to the status LiveData when
 * the page is short. The status observer then stops the refresh and load-more spinners and sets
 * the no-more-data footer.
 */
package com.lanrenia.xiyuApp.live.holder

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.baselib.base.BaseBottomDialog
import com.lanrenia.baselib.bean.LineAudienceBean
import com.lanrenia.baselib.utils.UserInfoHelper
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.LiveOnlineNobilityDialogBinding
import com.lanrenia.xiyuApp.live.model.LiveRoomViewModel
import com.lanrenia.xiyuApp.utils.JumpUtils

class OnlineNobilityHolder(
    private val activity: Activity?,
    private val mHouseId: String,
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: LiveRoomViewModel,
) {

    private var dialog: Dialog? = null
    private var binding: LiveOnlineNobilityDialogBinding? = null

    private var pageNo=1
    /**
     * Stays behind pageNo when a load-more reply has not arrived, so onLoadMore can ask for the
     * same page again instead of skipping one.
     */
    private var loadedPage = 1
    private var mAdapter:LiveNobilityAdapter?=null
    /**
     * Sent as a string with the request, and parsed with toInt() for the short-page check.
     */
    private val pageSize="15"
    private var mDataList= arrayListOf<LineAudienceBean>()

    init {
        binding = LiveOnlineNobilityDialogBinding.inflate(LayoutInflater.from(activity))
    }


    fun show() {
        activity?.let {
            dialog = binding?.root?.let { root -> BaseBottomDialog(it, root) }
            binding?.apply {
                recyclerView.layoutManager=LinearLayoutManager(activity)
                mAdapter=LiveNobilityAdapter()
                recyclerView.adapter=mAdapter

                vInvite.setOnClickListener {
                    JumpUtils.startNobilityActivity(
                        activity,
                        UserInfoHelper.INSTANCE.getNobilityLevel(),
                        mHouseId
                    )
                }

                mAdapter?.setOnItemClickListener{ adapter,_,position->

                    val itemBean=adapter.data[position] as LineAudienceBean
                    JumpUtils.startUserInfoActivity(activity,itemBean.uid?:"")
                }

                refreshLayout?.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
                    override fun onRefresh(refreshLayout: RefreshLayout) {
                        reRequest()
                    }

                    override fun onLoadMore(refreshLayout: RefreshLayout) {
                        // Example: pageNo is 3 but only page 2 has arrived, so loadedPage is 2,
                        // and min(3,2)+1 requests page 3 again rather than page 4.
                        pageNo = minOf(pageNo, loadedPage) + 1
                        request()
                    }
                })


                viewModel.nobilityListStatus.observe(lifecycleOwner){
                    refreshLayout?.finishRefresh()
                    refreshLayout?.finishLoadMore()

                    if(!it){
                        refreshLayout?.setNoMoreData(true)
                    }else{
                        refreshLayout?.setNoMoreData(false)
                    }

                }


                viewModel.mNobilityListLiveData.observe(lifecycleOwner){
                    // Marks the page this reply belongs to: page 1 replaces the list and later
                    // pages append to it.
                    loadedPage = pageNo
                    if(pageNo==1){
                        mDataList.clear()
                    }
                    it.data?.list?.let { it1 -> mDataList.addAll(it1) }
                    mAdapter?.setEmptyView(R.layout.list_empty_layout)
                    mAdapter?.setList(mDataList)

                    tvName.text = "贵族座席：${mDataList.size} 人"
                    // a short page means there is nothing more to load
                    if((it.data?.list?.size ?: 0)<pageSize.toInt()){
                        // With pageSize 15, a reply of 9 items posts false here, and the status
                        // observer turns that into setNoMoreData(true).
                        viewModel.nobilityListStatus.postValue(false)
                    }

                }

                dialog?.show()
                reRequest()
            }
        }

    }

    private fun reRequest(){
        pageNo=1
        mDataList.clear()
        request()
        // Runs after request(), so a list that reached its end earlier can load more again after a
        // refresh.
        binding?.refreshLayout?.setNoMoreData(false)
    }

    private fun request(){
        // Takes the house id from the room LiveData, not from mHouseId, and sends an empty id when
        // no room is loaded.
        val houseId=viewModel.roomLiveModel.value?.id?:""
        viewModel.getHouseNobilityList(houseId,pageNo,pageSize)
    }

}
