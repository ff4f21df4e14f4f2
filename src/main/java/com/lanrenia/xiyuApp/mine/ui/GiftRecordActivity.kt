/*
 * Shows a paged list of gift records grouped by month, with pull-to-refresh, load-more and a month
 * picker that filters the list. Every request goes through the view model's getMyGiftList using
 * the shared pageNo, pageSize, startTime and endTime fields. The myGiftLiveData observer replaces
 * or extends mDataList, and convertData turns each server row into a detail row, putting a month
 * header row before it when the month changes. mPreMonth carries the last converted month from one
 * page to the next, so each path that sets pageNo back to 1 also clears it. A scroll listener
 * fills a sticky bar with the month and monthly total of the first visible detail row.
 */
package com.lanrenia.xiyuApp.mine.ui

import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.bean.GiftListByUserBean
import com.lanrenia.baselib.bean.MultiEntityGiftListByUserBean1
import com.lanrenia.baselib.bean.MultiEntityGiftListByUserBean2
import com.lanrenia.baselib.holder.BaseBottomSheetSingleTimeDialogHelper
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.baselib.utils.TimeUtil
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityGiftRecordBinding
import com.lanrenia.xiyuApp.mine.adapter.GiftRecordAdapter
import com.lanrenia.xiyuApp.mine.model.GiftRecordViewModel

class GiftRecordActivity : BaseActivity<GiftRecordViewModel, ActivityGiftRecordBinding>(R.layout.activity_gift_record, 44) {

    var pageNo = 1
    /**
     * Last page number whose data actually arrived, set only in the myGiftLiveData observer.
     * onLoadMore uses it so that a failed request is asked for again instead of skipped.
     */
    var loadedPage = 1
    /**
     * Kept as a String because it goes straight into the request; the observer calls toInt on it
     * to spot the last page.
     */
    private var pageSize = "10"

    /**
     * Bounds of the month the user picked, taken from TimeUtil.getMonthStartAndEnd. They stay
     * empty until a month is chosen and are sent with every request, including refresh and
     * load-more.
     */
    var startTime = ""
    var endTime = ""

    /**
     * Month of the last row convertData handled. It survives between pages, so a month that
     * continues onto the next page gets no second header.
     */
    var mPreMonth = ""
    private var mDataList: ArrayList<MultiItemEntity> = arrayListOf()

    private var mAdapter: GiftRecordAdapter? = null

    /**
     * Initial value given to the date picker. Header clicks and scrolling both update it.
     */
    private var mTime = ""
    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        mImmersive = true
    }

    override fun initData() {
        super.initData()
        setStatusBarBlack()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Refresh sets pageNo and mPreMonth back together. If only pageNo were reset, the first
        // header would be left out whenever the first month matched the last month already loaded.
        // setNoMoreData(false) turns load-more back on after a short page had turned it off.
        binding.refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                mPreMonth = ""
                mViewModel.getMyGiftList(pageNo.toString(), pageSize, startTime, endTime)
                refreshLayout.setNoMoreData(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Example: page 3 was requested but never arrived, so loadedPage is still 2. The
                // next load-more asks for minOf(3, 2) + 1 = 3, not 4.
                pageNo = minOf(pageNo, loadedPage) + 1
                mViewModel.getMyGiftList(pageNo.toString(), pageSize, startTime, endTime)
            }
        })
        mAdapter = GiftRecordAdapter()
        binding.recyclerView?.apply {
            itemAnimator = null
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        mAdapter?.addChildClickViewIds(R.id.layoutTime)
        // The cast assumes the clicked row is a month header (MultiEntityGiftListByUserBean1).
        // Picking a month sets the range, resets paging and the header state, then reloads page 1.
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val obj = adapter.data[position]
            mTime = (obj as MultiEntityGiftListByUserBean1).createDate ?: ""
            val dialog = BaseBottomSheetSingleTimeDialogHelper(this, "请选择日期",
                mTime, "2")
            dialog.setCallBack(object : BaseBottomSheetSingleTimeDialogHelper.OnSingleSelectCallBack {
                override fun onSelect(value: String) {
                    LogUtil.e("------->$value")
                    val range = TimeUtil.getMonthStartAndEnd(value)
                    startTime = range?.first ?: ""
                    endTime = range?.second ?: ""
                    pageNo = 1
                    mPreMonth = ""
                    loadData()
                    binding.refreshLayout.setNoMoreData(false)
                }
            })
            dialog.show(supportFragmentManager, "BaseBottomSheetSingleTimeDialogHelper")
        }
        binding.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val manager = recyclerView.layoutManager as LinearLayoutManager
                val position = manager.findFirstVisibleItemPosition()
                LogUtil.e("firstVisibleItemPosition ", position.toString())
                // The bar appears only once the top row has scrolled past position 0. At position
                // 0 the first row is on screen, so the bar is hidden.
                binding.layoutTimePrice.visibility = if (position > 0) View.VISIBLE else View.GONE
                if ((mAdapter?.data?.size ?: 0) > position) {
                    val bean = mAdapter?.data?.get(position)
                    // Only detail rows update the bar. While a header row is at the top, the bar
                    // keeps the values from the last detail row.
                    if (bean?.itemType == 2) {
                        bean as MultiEntityGiftListByUserBean2
                        binding.tvTime?.let {
                            // curMonth is expected in yyyy-MM form. Year and month are split out
                            // and shown in bold, each followed by a smaller unit character.
                            it.text = Html.fromHtml(String.format(
                                "<font><strong>%s</strong><small><small>年</small></small><strong>%s</strong><small><small>月</small></small>",
                                TimeUtil.convertDate(bean.curMonth
                                    , "yyyy-MM", "yyyy"),
                                TimeUtil.convertDate(bean.curMonth, "yyyy-MM", "MM")))
                        }
                        mTime = bean.createDate ?: ""
                        binding.tvAllPrice?.text = "${bean.curMonthTotal}"
                    }
                }
            }
        })
    }

    override fun loadData() {
        super.loadData()
        mViewModel.getMyGiftList(pageNo.toString(), pageSize, startTime, endTime)
    }

    override fun initEvent() {
        super.initEvent()
        // Ends both the refresh and the load-more animations. A false value also marks the list as
        // fully loaded.
        mViewModel.myGiftRefresh.observe(this) {
            binding?.refreshLayout?.finishRefresh()
            binding?.refreshLayout?.finishLoadMore()
            if (!it) {
                binding?.refreshLayout?.setNoMoreData(true)
            }
        }
        mViewModel.myGiftLiveData.observe(this) {
            it.data?.list?.let { list ->
                loadedPage = pageNo
                // Page 1 replaces the list and later pages append to it. The adapter always
                // receives the whole accumulated list.
                if (pageNo == 1) {
                    mDataList.clear()
                }
                mDataList.addAll(convertData(list))
                mAdapter?.setList(mDataList)
                mAdapter?.setEmptyView(R.layout.list_empty_layout)
                // A page shorter than pageSize is treated as the last one. For example, 7 rows
                // with pageSize 10 posts false, and the observer above then turns load-more off.
                if (list.size < pageSize.toInt()) {
                    mViewModel.myGiftRefresh.postValue(false)
                }
            }
        }
        binding.actionBar.backIcon?.setOnClickListener(NoMultiClickListener {
            finish()
        })
        // Opens the same month picker as a header click, starting from mTime, which scrolling
        // keeps current.
        binding.layoutTime?.setOnClickListener(NoMultiClickListener {
            val dialog = BaseBottomSheetSingleTimeDialogHelper(this@GiftRecordActivity,
                "请选择日期", mTime, "2")
            dialog.setCallBack(object : BaseBottomSheetSingleTimeDialogHelper.OnSingleSelectCallBack {
                override fun onSelect(value: String) {
                    LogUtil.e("------->$value")
                    val range = TimeUtil.getMonthStartAndEnd(value)
                    startTime = range?.first ?: ""
                    endTime = range?.second ?: ""
                    pageNo = 1
                    mPreMonth = ""
                    loadData()
                    binding.refreshLayout.setNoMoreData(false)
                }
            })
            dialog.show(supportFragmentManager, "layoutTime")
        })

    }

    /**
     * Builds adapter items from one page of rows. Example: months A, A, B give header A, A, A,
     * header B, B. The second check is normally true because the first one has just set mPreMonth.
     * A row whose curMonth is null sets mPreMonth to an empty string, so that row adds only a
     * header and no detail row.
     */
    private fun convertData(list: List<GiftListByUserBean.GiftListByUserListBean>):MutableCollection<MultiItemEntity> {
        val t: MutableCollection<MultiItemEntity> = arrayListOf()
        if (list.isNotEmpty()) {
            list.forEachIndexed { index, bean ->
                val bean1 = MultiEntityGiftListByUserBean1()
                bean1.month = bean.curMonth
                bean1.createDate = bean.createDate
                bean1.allMoney = bean.curMonthTotal
                // A month header is inserted whenever the month changes
                if (mPreMonth != bean.curMonth){
                    t.add(bean1)
                    mPreMonth = bean.curMonth ?: ""
                }
                if (mPreMonth == bean.curMonth){
                    val bean2 = MultiEntityGiftListByUserBean2()
                    bean2.avatar = bean.avatar
                    bean2.createDate = bean.createDate
                    bean2.curMonth = bean.curMonth
                    bean2.curMonthTotal = bean.curMonthTotal
                    bean2.custNo = bean.custNo
                    bean2.giftImg = bean.giftImg
                    bean2.giftNum = bean.giftNum
                    bean2.nickname = bean.nickname
                    bean2.price = bean.price
                    bean2.uid = bean.uid
                    t.add(bean2)
                }
            }
        }
        return t
    }


}
