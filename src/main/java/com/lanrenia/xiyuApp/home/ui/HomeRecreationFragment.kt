/*
 * Shows a paged, pull-to-refresh list of rooms for the category id passed in the arguments, and
 * opens the room the user taps. Page 1 is requested on first load, on a pull-to-refresh and on
 * either of two event-bus events. Load-more asks the view model for the next page. The
 * houseRecreationStatus observer closes both spinners after each request. Tapping a style-1 item
 * asks for that room's status. A locked room goes through a password dialog before the jump. An
 * unlocked one opens at once, with the other recommended rooms passed along as JSON.
 */
package com.lanrenia.xiyuApp.home.ui

import android.os.Bundle
import com.hjq.toast.Toaster
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.baselib.base.BaseFragment
import com.lanrenia.baselib.bean.VoiceRecommendPartyItemBean
import com.lanrenia.baselib.event.HomeRecreationRefreshEvent
import com.lanrenia.baselib.event.ReflushLiveList
import com.lanrenia.baselib.event.RefreshFinishEvent
import com.lanrenia.baselib.holder.LiveMixHelper
import com.lanrenia.baselib.holder.LivePsHolder
import com.lanrenia.baselib.utils.GreenEventBus
import com.lanrenia.baselib.utils.GsonUtil
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.FragmentHomeRecreationBinding
import com.lanrenia.xiyuApp.home.adapter.HomeRecommendDataAdapter
import com.lanrenia.xiyuApp.home.model.HomeRecreationViewModel
import com.lanrenia.xiyuApp.utils.JumpUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeRecreationFragment :
    BaseFragment<HomeRecreationViewModel, FragmentHomeRecreationBinding>(
        R.layout.fragment_home_recreation,
        56
    ) {

    /**
     * Page last requested. Every full reload sets it back to 1 before calling getList.
     */
    private var page = 1
    /**
     * Index of the last tapped style-1 item, stored when its status is requested.
     */
    private var mCurPosition = 0
    /**
     * Category id from the "id" argument; when it is null, every getList call sends an empty
     * string instead.
     */
    private var mId: String? =null
    companion object {
        /**
         * The default empty Bundle keeps arguments non-null, so without an "id" key mId stays
         * null.
         */
        fun creatHomeRecreationFragment(bundle: Bundle = Bundle()): HomeRecreationFragment {
            val mHomeRecreationFragment = HomeRecreationFragment()
            mHomeRecreationFragment.arguments = bundle
            return mHomeRecreationFragment
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered only between onStart and onStop, so events posted while the fragment is
        // stopped are not received here.
        GreenEventBus.register(this)
    }

    override fun onStop() {
        super.onStop()
        GreenEventBus.unregister(this)
    }

    /**
     * Runs on the main thread because it touches the refresh layout through binding.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getMusicRefresh(event: HomeRecreationRefreshEvent) {
        page=1
        mViewModel.getList(page, typeId = mId?:"")
        // Clears the no-more-data flag so load-more works again after an earlier failure set it.
        binding.refreshLayout.setNoMoreData(false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun reflushLiveList(event: ReflushLiveList) {
        page =1
        mViewModel.getList(page, typeId = mId?:"")
        binding.refreshLayout.setNoMoreData(false)
    }

    override fun initData() {
        super.initData()
        mId = arguments?.getString("id")
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.refreshLayout.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page =1
                mViewModel.getList(page, typeId = mId?:"")
                refreshLayout.setNoMoreData(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Never skips past the last page the view model reports as loaded. For example,
                // page 3 with loadedPage 2 requests page 3 again, while page 2 with loadedPage 2
                // requests page 3.
                page = minOf(page, mViewModel.loadedPage) + 1
                mViewModel.getList(page, typeId = mId?:"")
            }

        })
    }

    override fun loadData() {
        super.loadData()
        page = 1
        mViewModel.getList(page, typeId = mId?:"")
    }
    override fun initEvent() {
        super.initEvent()
        // Success or failure, both refresh and load-more are finished. A failure marks no more
        // data, which blocks load-more until a reload clears it.
        mViewModel.houseRecreationStatus.observe(this@HomeRecreationFragment){ isSuccess ->
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            if (!isSuccess){
                binding.refreshLayout.setNoMoreData(true)
            }
            GreenEventBus.post(RefreshFinishEvent())
        }
        // A status other than "1" shows a toast and reloads page 1. For status "1", isLock "1"
        // asks for a password before entering.
        mViewModel.homeRecStatusLiveData.observe(this){
            it.data?.run {
                if (status == "1") {
                    if (isLock == "1") {
                        val mLivePsHolder=LivePsHolder(activity)
                        mLivePsHolder.setCallBack(object :LivePsHolder.OnConfimCallBack{
                            override fun onClickConfim(psId: String, psString: String, typeId: String) {
                                // The result of the password check arrives through
                                // homeRecPassStatus, observed below.
                                mViewModel.checkHousePass(psId,psString, typeId)
                            }
                        })
                        mLivePsHolder.show(houseId ?:"",typeId?:"")

                    } else {
                        // Rooms passed on to the live room: style 2 items and the room being entered are left out
                        val liveRecommend= LiveMixHelper.getInstance().mItemData.filter {
                            it.style != 2
                        }
                        // houseId is compared as a string, so a null houseId removes no entries.
                        val jsonString = GsonUtil.toJson(liveRecommend.filter {
                            it.item.houseId.toString() != houseId
                        })
                        JumpUtils.startLiveRoomActivity(requireActivity(), houseId ?:"",typeId?:"", beans = jsonString)
                    }
                } else {
                    Toaster.show("直播间已经关闭了")
                    page = 1
                    mViewModel.getList(page, typeId = mId?:"")
                    binding.refreshLayout.setNoMoreData(false)
                }
            }
        }
        // The jump happens only when status is true; false or null leaves the user in the list.
        mViewModel.homeRecPassStatus.observe(this@HomeRecreationFragment){
            it?.run {
                if (it.status == true){
                    val liveReccomment = LiveMixHelper.getInstance().mItemData.filter {
                        it.style != 2
                    }
                    val jsonString = GsonUtil.toJson(liveReccomment.filter {
                        it.item.houseId.toString() != houseId
                    })
                    JumpUtils.startLiveRoomActivity(requireActivity(), houseId ?:"",typeId?:"", beans = jsonString)
                }

            }
        }
        (mViewModel.mHomeRecreationDataAdapter.get() as HomeRecommendDataAdapter?)?.setOnItemClickListener{
                _, _, position ->
            if(mViewModel.mDataList.isEmpty()){
                return@setOnItemClickListener
            }
            val data = mViewModel.mDataList[position]
            if(data is VoiceRecommendPartyItemBean){
                // Clicks on items of any other style are ignored.
                when(data.style){
                    1 -> {
                        mCurPosition = position
                        mViewModel.getHouseStatus(houseId = data.item.houseId.toString(), typeId = data.item.houseTypeId.toString())
                    }
                }
            }
        }
    }




    override fun onDestroyView() {
        super.onDestroyView()
        // Removing the listener stops its callbacks, which use the fragment's view model and
        // fields, from outliving the view.
        binding.refreshLayout?.setOnRefreshLoadMoreListener(null)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears all state when the fragment is destroyed.
        page = 0
        mCurPosition=0
        mId =null
    }
}
