/*
 * Shows the official notices as a paged list and opens a tapped notice in a web page.
 * Pull-to-refresh and load-more ask the view model for a page. The page data observer appends that
 * page to the shared list, or replaces the list on page one, and hands it to the adapter. A short
 * page posts false to the refresh flag, so the refresh observer ends loading and turns off further
 * load-more. pageNo is the page last requested, and loadedPage is the last page that came back
 * with a list.
 */
package com.lanrenia.xiyuApp.msg.ui

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.bean.NoticeMsgBean
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityNoticeMsgBinding
import com.lanrenia.xiyuApp.msg.adapter.NoticeMsgAdapter
import com.lanrenia.xiyuApp.msg.model.NoticeMsgViewModel
import com.lanrenia.xiyuApp.utils.JumpUtils

/**
 * @Description: 官方公告界面
 */
class NoticeMsgActivity : BaseActivity<NoticeMsgViewModel, ActivityNoticeMsgBinding>(R.layout.activity_notice_msg, 105) {
  private var mAdapter: NoticeMsgAdapter? = null
  private var pageNo = 1
  /**
   * Stays behind pageNo when a request returns no list, so load-more retries that page instead of
   * skipping it.
   */
  private var loadedPage = 1
  private var pageSize = "15"
  private var mDataList = ArrayList<NoticeMsgBean.NoticeMsgItemBean>()

  override fun initBefore(savedInstanceState: Bundle?) {
    super.initBefore(savedInstanceState)
    setMImmersive(true)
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
        mViewModel.noticeMsg(pageNo.toString(), pageSize)
        // Turns load-more back on, since a short page earlier may have switched it off.
        refreshLayout.setNoMoreData(false)
      }

      override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Example: after page 2 loaded, a request for page 3 that gave no list leaves pageNo at 3
        // and loadedPage at 2, so this asks for page 3 again, not 4.
        pageNo = minOf(pageNo, loadedPage) + 1
        mViewModel.noticeMsg(pageNo.toString(), pageSize)
      }

    })

    mAdapter = NoticeMsgAdapter()

    binding.rv.itemAnimator = null
    binding.rv.layoutManager = LinearLayoutManager(this)
    binding.rv.adapter = mAdapter
    mAdapter?.setOnItemClickListener { adapter, view, i ->
      if (mDataList.isEmpty()) return@setOnItemClickListener
      // Only jumpType "1" opens the notice's url; null, empty, "0" and any other value show its
      // content as rich text.
      if (mDataList[i].jumpType.isNullOrEmpty()) {
        JumpUtils.startH5RichActivity(this, mDataList[i].content ?: "", "官方公告")
      } else {
        when (mDataList[i].jumpType) {
          "1" -> {
            //跳转URL
            JumpUtils.startH5UrlActivity(this, mDataList[i].url ?: "", "官方公告")
          }
          "0" -> {
            JumpUtils.startH5RichActivity(this, mDataList[i].content ?: "", "官方公告")
          }
          else -> {
            JumpUtils.startH5RichActivity(this, mDataList[i].content ?: "", "官方公告")
          }
        }
      }

    }
  }

  override fun loadData() {
    super.loadData()
    mViewModel.noticeMsg(pageNo.toString(), pageSize)
  }

  override fun initEvent() {
    super.initEvent()
    // 刷新状态监听
    mViewModel.noticeMsgRefresh.observe(this, {
      binding.refreshLayout.finishRefresh()
      binding.refreshLayout.finishLoadMore()
      if (!it) {
        binding.refreshLayout.setNoMoreData(true)
      }
    })

    mViewModel.noticeMsgLiveData.observe(this, { data ->
      data.data?.list?.let {
        // Set only once a list arrives, which the load-more retry depends on.
        loadedPage = pageNo
        if (pageNo == 1) {
          mDataList.clear()
        }
        mDataList.addAll(it)
        mAdapter?.setList(mDataList)
        // 空布局
        mAdapter?.setEmptyView(R.layout.list_empty_layout)
        // A page shorter than pageSize, e.g. 9 of 15, counts as the last one; posting false makes
        // the refresh observer turn off load-more.
        if (it.size < pageSize.toInt()) {
          mViewModel.noticeMsgRefresh.postValue(false)
        }
      }
    })

    binding.actionBar.backIcon?.setOnClickListener(NoMultiClickListener {
      finish()
    })

  }
}
