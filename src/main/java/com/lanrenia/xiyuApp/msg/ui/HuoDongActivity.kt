/*
 * Shows a paged, pull-to-refresh list of activity groups and sends taps on their entries to web
 * pages or to a chain of gift-week popups. Pages are requested through
 * HuoDongViewModel.huodongPage with a page number and size. Rows arrive on huodongLiveData, which
 * replaces or extends mDataList. huodongRefresh stops the spinners and, when false, marks the end
 * of data. pageNo is the page last requested and loadedPage the page last delivered, so a
 * load-more can ask again for a page that never arrived.
 */
package com.lanrenia.xiyuApp.msg.ui

import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.bean.ActivityVo
import com.lanrenia.baselib.bean.CardX
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityHuoDongBinding
import com.lanrenia.xiyuApp.main.holder.GiftWeekMorePopup
import com.lanrenia.xiyuApp.main.holder.GiftWeekPopup
import com.lanrenia.xiyuApp.main.holder.GiftWeekRecordPopup
import com.lanrenia.xiyuApp.main.holder.GiftWeekResult
import com.lanrenia.xiyuApp.main.holder.GiftWeekRulePopup
import com.lanrenia.xiyuApp.main.holder.H5CallJavaScriptPopup
import com.lanrenia.xiyuApp.msg.adapter.ActivityAdapter
import com.lanrenia.xiyuApp.msg.model.HuoDongViewModel
import com.lanrenia.xiyuApp.utils.JumpUtils

/**
 * 活动列表
 */
class HuoDongActivity : BaseActivity<HuoDongViewModel, ActivityHuoDongBinding>(R.layout.activity_huo_dong, 61) {

    private var mAdapter: ActivityAdapter? = null
    private var pageNo = 1
    private var loadedPage = 1
    /**
     * Kept as a string because huodongPage takes strings; it is parsed with toInt to spot a short
     * last page.
     */
    private var pageSize = "15"
    private var mDataList = ArrayList<ActivityVo>()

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
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                mViewModel.huodongPage(pageNo.toString(), pageSize)
                // Clears the end-of-data flag left by an earlier short page, so load-more works
                // again after a refresh.
                refreshLayout.setNoMoreData(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // If the last load-more never delivered, pageNo is ahead of loadedPage and the
                // same page is requested again. Example: loadedPage 2 and pageNo 3 gives min(3, 2)
                // + 1 = 3 rather than 4. Once page 3 arrives, both are 3 and the next request is
                // 4.
                pageNo = minOf(pageNo, loadedPage) + 1
                mViewModel.huodongPage(pageNo.toString(), pageSize)
            }
        })

        mAdapter = ActivityAdapter()
        binding.rv?.apply {
            // With no item animator, replacing the whole list through setList redraws rows without
            // change animations.
            itemAnimator = null
            layoutManager = LinearLayoutManager(this@HuoDongActivity)
            adapter = mAdapter
        }

        // The listener passes the index of a group in mDataList and the index of an entry inside
        // that group's list.
        mAdapter?.setOnItemClickListener { item, p ->
            if (mDataList.isEmpty()) return@setOnItemClickListener
            val itemXX = mDataList[item].list?.get(p)
            itemXX?.run {
                // jumpType "1" with pageType "2" opens the gift-week popup, and any other pageType
                // opens url. Every other jumpType renders content as rich text, using an empty
                // string when content is null.
                if (jumpType == "1") {
                    if (pageType == "2") {
                        showGiftWeekCardPopup()
                    } else {
                        JumpUtils.startH5CallJavaScriptActivity(this@HuoDongActivity, itemXX.url)
                    }
                } else {
                    JumpUtils.startH5RichActivity(this@HuoDongActivity, content ?: "", "活动")
                }
            }
        }
    }

    /**
     * Each GiftWeekResult from this popup opens its own popup on top; readMore hands its beans
     * card to the detail popup.
     */
    private fun showGiftWeekCardPopup() {
        XPopup.Builder(this@HuoDongActivity)
            .enableDrag(false)
            .isViewMode(true)
            .asCustom(GiftWeekPopup(this@HuoDongActivity) {
                when (it) {
                    is GiftWeekResult.readMore -> {
                        showGiftMorePopup(it.beans)
                    }

                    is GiftWeekResult.rule -> {
                        showGiftWeekRulePopup()
                    }

                    is GiftWeekResult.recordBtn -> {
                        showGiftWeekRecordPopup()
                    }
                }
            }).show()
    }

    private fun showGiftWeekRulePopup() {
        XPopup.Builder(this@HuoDongActivity)
            .shadowBgColor(Color.parseColor("#BF000000"))
            .enableDrag(false)
            .hasShadowBg(true)
            .isViewMode(true)
            .asCustom(GiftWeekRulePopup(this@HuoDongActivity)).show()
    }

    private fun showGiftMorePopup(bean: CardX) {
        XPopup.Builder(this@HuoDongActivity)
            .shadowBgColor(Color.parseColor("#BF000000"))
            .enableDrag(false)
            .hasShadowBg(true)
            .isViewMode(true)
            .asCustom(GiftWeekMorePopup(this@HuoDongActivity, bean)).show()
    }

    private fun showGiftWeekRecordPopup() {
        XPopup.Builder(this@HuoDongActivity)
            .shadowBgColor(Color.parseColor("#BF000000"))
            .enableDrag(false)
            .hasShadowBg(true)
            .isViewMode(true)
            .asCustom(GiftWeekRecordPopup(this@HuoDongActivity)).show()
    }

    private fun showH5CallJavaScriptPopup(url: String) {
        XPopup.Builder(this@HuoDongActivity)
            .enableDrag(false)
            .isViewMode(true)
            .asCustom(H5CallJavaScriptPopup(this@HuoDongActivity, url)).show()
    }

    override fun loadData() {
        super.loadData()
        mViewModel.huodongPage(pageNo.toString(), pageSize)
    }

    override fun initEvent() {
        super.initEvent()
        mViewModel.huodongRefresh.observe(this) {
            // Both spinners are stopped because this observer cannot tell whether a refresh or a
            // load-more is pending.
            binding.refreshLayout?.finishRefresh()
            binding.refreshLayout?.finishLoadMore()
            if (!it) binding.refreshLayout.setNoMoreData(true)
        }
        mViewModel.huodongLiveData.observe(this) {
            it?.apply {
                // Only a delivered page moves loadedPage, which is what lets onLoadMore go past
                // it.
                loadedPage = pageNo
                // Page 1 comes from the first load or a refresh, so old rows are dropped instead
                // of appended to.
                if (pageNo == 1) {
                    mDataList.clear()
                }
                mDataList.addAll(this)
                mAdapter?.setList(mDataList)
                mAdapter?.setEmptyView(R.layout.list_empty_layout)
                // Fewer rows than pageSize means this was the last page. For example, 9 rows
                // against 15 posts false, and the huodongRefresh observer then switches on the
                // end-of-data state.
                if (this.size < pageSize.toInt()) mViewModel.huodongRefresh.postValue(false)
            }
        }
        binding.actionBar.backIcon?.setOnClickListener(NoMultiClickListener {
            finish()
        })
    }
}
