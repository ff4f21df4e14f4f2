/*
 * Shows a two-tab data screen in a pager, with one pull-to-refresh layout shared by both tabs.
 * Refresh and load-more gestures become event-bus posts, and the selected tab decides which event
 * type is sent. A RefreshResultEvent from the bus ends both spinners. After loading, the screen
 * requests house settings and fills the ratio and count labels. Tapping the withdraw area opens a
 * picker, and the chosen value goes to houseCashoutApply.
 */
package com.lanrenia.xiyuApp.mine.ui.sign

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.baselib.adapter.FragmentTabAdapter
import com.lanrenia.baselib.base.BaseFragment
import com.lanrenia.baselib.event.RefreshResultEvent
import com.lanrenia.baselib.event.TingDataCentreHourItemEvent
import com.lanrenia.baselib.event.TingDataCentreItemEvent
import com.lanrenia.baselib.holder.IndicatorHolder2
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.utils.GreenEventBus
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.FragmentDataCentreTingBinding
import com.lanrenia.xiyuApp.mine.holder.SinglePickerHoler
import com.lanrenia.xiyuApp.mine.model.TingDataCentreViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 厅数据中心：厅数据与小时数据明细
 */
class TingDataCentreFragment: BaseFragment<TingDataCentreViewModel,FragmentDataCentreTingBinding>(R.layout.fragment_data_centre_ting, 151) {
    /**
     * Tab labels in pager order: index 0 is the first child page and index 1 is the second.
     */
    private val mTitleDataList = arrayListOf(
        "厅数据",
        "小时数据明细")
    /**
     * Null until initView fills it, so the later `!!` uses depend on initView running first.
     */
    private var fragmentList: ArrayList<Fragment>? = null




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initData() {
        super.initData()
    }

    /**
     * Runs on the main thread because it touches views. It stops both refresh and load-more,
     * whichever one started, then sets the no-more-data flag from event.status.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshResultEvent(event: RefreshResultEvent) {
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        binding.refreshLayout?.setNoMoreData(event.status)
    }


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        GreenEventBus.register(this)
        // Both pages are the same fragment type and differ only in the argument string passed to
        // getInstances.
        fragmentList = arrayListOf(
            TingDataCentreItemFragment.getInstances("1"),
            TingDataCentreItemFragment.getInstances("2")
        )
        binding.viewPager?.let { viewPager ->
            viewPager.adapter = FragmentTabAdapter(fragmentList!!, childFragmentManager)
            // Set to the list size (2 here), so neither page is released when it is off-screen.
            viewPager.offscreenPageLimit = fragmentList!!.size
        }
        binding.refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Tab 0 posts TingDataCentreItemEvent and any other tab posts the hour event. The
                // flag is true for a refresh and false for load-more (see onLoadMore).
                if (binding.indicator.selectedTabPosition==0){
                    GreenEventBus.post(TingDataCentreItemEvent(true))
                }else{
                    GreenEventBus.post(TingDataCentreHourItemEvent(true))
                }
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                if (binding.indicator.selectedTabPosition==0){
                    GreenEventBus.post(TingDataCentreItemEvent(false))
                }else{
                    GreenEventBus.post(TingDataCentreHourItemEvent(false))
                }
            }
        })
        binding.viewPager?.setScroll(false)
        IndicatorHolder2(mTitleDataList, binding.indicator, binding.viewPager, "#7D59D0","#999999", null).bindIndicator7()
    }

    override fun loadData() {
        super.loadData()
        mViewModel.getHouseSetting()
    }
    /**
     * Holds the last ratio without the percent sign and is passed to the picker. It stays empty
     * until settings arrive.
     */
    private var mRatio = ""
    override fun initEvent() {
        super.initEvent()
        mViewModel.houseSettingLiveData.observe(this){
            val data = it.data
            data?.let {
                // An empty effect time hides the label, but its text is still set to the bare
                // suffix.
                binding.tvRatioTime.visibility = if (it.houseRatioEffectTime.isEmpty()) View.GONE else View.VISIBLE
                binding.tvRatioTime.text = it.houseRatioEffectTime + "生效"
                mRatio = "${it.ratio}"
                binding.tvRatio?.text = "${it.ratio}%"
                binding.tvAttentionNum?.text = "${it.weekLimit}"
                binding.tvFansNum?.text = "${it.usedCount}"
                binding.tvVisitorNum?.text = "${it.remainder}"
            }
        }
        // Wrapped in NoMultiClickListener so rapid repeated taps do not open several pickers.
        binding.layoutWithdrawInfo?.setOnClickListener(NoMultiClickListener {

            SinglePickerHoler(context, "", "", mRatio, this, mViewModel).apply {
                setCallBack(object : SinglePickerHoler.OnSingleSelectCallBack {
                    override fun onSelect(value: String, showValue: String) {
                        mViewModel.houseCashoutApply(value?:"")
                    }
                })
                show(this@TingDataCentreFragment.childFragmentManager, "SinglePickerHoler")
            }
        })
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering also runs in onDestroy; registration happens with each new view, in
        // initView.
        GreenEventBus.unregister(this)
    }
    override fun onDestroy() {
        super.onDestroy()
        GreenEventBus.unregister(this)
    }
}
