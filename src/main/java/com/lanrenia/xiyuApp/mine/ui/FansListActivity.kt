/*
 * Shows the signed-in user's fans as a paged list that can be searched by keyword, pull-refreshed
 * and extended by loading more. Every list request goes through the view model with the current
 * page, a page size of 15 and the keyword, and the reply observer adds the rows to mDataList,
 * which the click handlers index into. A row click stores its entry in mCusBean before a follow
 * toggle or a room-status lookup, so the later reply observers know which fan it concerns. A room
 * that is open and locked asks for a password first, then enters through a second reply.
 */
package com.lanrenia.xiyuApp.mine.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.toast.Toaster
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.bean.FollowBean
import com.lanrenia.baselib.holder.LivePsHolder
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.impl.OnConfirmListener
import com.lanrenia.baselib.utils.DialogHelper
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityAttentionListBinding
import com.lanrenia.xiyuApp.mine.adapter.FansListAdapter
import com.lanrenia.xiyuApp.mine.model.AttentionViewModel
import com.lanrenia.xiyuApp.utils.JumpUtils

/**
 * Pages start at 1, and a reset to page 1 is done by every refresh, search and remove-all.
 */
class FansListActivity : BaseActivity<AttentionViewModel, ActivityAttentionListBinding>(
  R.layout.activity_attention_list, 8
) {

  private var pageNo = 1
  /**
   * Last page whose reply carried a list; it lags behind pageNo when a request has not returned
   * rows.
   */
  private var loadedPage = 1
  /**
   * Kept as a string because the request takes strings; it is parsed back to an Int to detect the
   * last page.
   */
  private val pageSize = "15"
  private var mAdapter: FansListAdapter? = null
  private var mInput = ""
  /**
   * Rows in display order; the adapter positions used by the click listeners index into this list.
   */
  private val mDataList = ArrayList<FollowBean.FollowListBean>()
  /**
   * Fan last tapped, read later by the follow reply and by both live-room jumps.
   */
  private var mCusBean: FollowBean.FollowListBean? = null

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
    binding.actionBar.setTitle("我的粉丝")
    // The layout is shared with the follow and visitor lists; only this screen has the right action.
    binding.actionBar.setTvRight("全部移除")
    binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
      override fun onRefresh(refreshLayout: RefreshLayout) {
        // The list is cleared before the reply comes, so the page-1 reply starts from empty.
        pageNo = 1
        mDataList.clear()
        mViewModel.getMyFansList(pageNo.toString(), pageSize, mInput)
        refreshLayout.setNoMoreData(false) //恢复上拉状态
      }

      override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Retries a page that did not arrive instead of skipping it: with loadedPage 2 and a
        // failed request for page 3, the next load-more asks for min(3, 2) + 1 = 3 again.
        pageNo = minOf(pageNo, loadedPage) + 1
        mViewModel.getMyFansList(pageNo.toString(), pageSize, mInput)
      }
    })

    // 移除局部刷新动画
    mAdapter = FansListAdapter().apply {
      binding.recyclerView.itemAnimator = null
      binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
      binding.recyclerView.adapter = this
    }
    mAdapter?.addChildClickViewIds(R.id.tvFollow, R.id.layoutStatus)
    mAdapter?.setOnItemChildClickListener { adapter, view, position ->
      if (mDataList.isEmpty()) return@setOnItemChildClickListener
      mCusBean = mDataList[position]
      when (view.id) {
        R.id.tvFollow -> {
          mViewModel.followUser(mDataList[position]?.uid ?: "")
        }
        // The room-status lookup runs only when the fan's online value is not "1"; its reply goes
        // to homeRStatusLiveData.
        R.id.layoutStatus -> if (mDataList[position].online != "1") mViewModel.getHouseStatus(mDataList[position].houseId ?: "", mDataList[position].houseTypeId ?: "")
      }
    }
    mAdapter?.setOnItemClickListener { adapter, view, position ->
      if (mDataList.isEmpty()) return@setOnItemClickListener
      mCusBean = mDataList[position]
      JumpUtils.startUserInfoActivity(this@FansListActivity, mDataList[position]?.uid ?: "")
    }
  }

  override fun loadData() {
    super.loadData()
    mViewModel.getMyFansList(pageNo.toString(), pageSize, mInput)
  }

  override fun initEvent() {
    super.initEvent()
    //结束刷新与加载
    mViewModel.myFollowStatus.observe(this) {
      binding.refreshLayout.finishRefresh()
      binding.refreshLayout.finishLoadMore()
      if (!it) {
        binding.refreshLayout.setNoMoreData(true)
      }
    }


    mViewModel.myFollowLiveData.observe(this@FansListActivity) {
      it.data?.list?.let { list ->
        loadedPage = pageNo
        // Searches and remove-all do not clear the list themselves, so page 1 replaces the old
        // rows here.
        if (pageNo == 1) {
          mDataList.clear()
        }
        mDataList.addAll(list)
        mAdapter?.setList(mDataList)
        mAdapter?.setEmptyView(R.layout.list_empty_layout)
        // A short page, for example 9 rows when 15 were asked for, marks the end by posting false
        // to myFollowStatus.
        if (it.data?.list!!.size < pageSize.toInt()) {
          mViewModel.myFollowStatus.postValue(false)
        }
      }
    }
    mViewModel.followLiveData.observe(this@FansListActivity) {
      val b = it.data as Boolean?
      val index = mDataList.indexOf(mCusBean)
      mDataList.getOrNull(index)?.let { tData ->
        tData.isMyFollow = if (tData.isMyFollow == "1") "0" else "1"
        mAdapter?.setData(index, tData)
      }
    }
    mViewModel.removeAllFansLiveData.observe(this) {
      //刷新
      pageNo = 1
      mDataList.clear()
      mViewModel.getMyFansList(pageNo.toString(), pageSize, mInput)
      //恢复上拉状态
      binding.refreshLayout.setNoMoreData(false)
    }

    mViewModel.homeRStatusLiveData.observe(this) {
      it.data?.let { bean ->
        if (bean.status == "1") {//跳转
          if (bean.isLock == "1") {//有密码
            val holder = LivePsHolder(this)
            holder.setCallBack(object : LivePsHolder.OnConfimCallBack {
              override fun onClickConfim(roomId: String, ps: String, typeId: String) {
                // The password check replies through homeRPassStatus, which opens the room on
                // success.
                mViewModel.checkHousePass(roomId, ps, typeId)
              }
            })
            holder.show(bean.houseId ?: "", bean.typeId ?: "")
          } else {//没有密码直接跳转
            // The tapped fan's name and id go along with the room ids.
            JumpUtils.startLiveRoomActivity(
              this@FansListActivity,
              bean.houseId ?: "",
              bean.typeId ?: "",
              followUserName = mCusBean?.nickname ?: "",
              followUserId = mCusBean?.uid ?: ""
            )
          }

        } else {
          Toaster.show("直播间已经关闭了")
        }
      }
    }

    mViewModel.homeRPassStatus.observe(this@FansListActivity) {
      // A failed or null password result does nothing here.
      if (it != null && it.status == true) {//成功
        JumpUtils.startLiveRoomActivity(
          this@FansListActivity,
          it.houseId ?: "",
          it.typeId ?: "",
          followUserName = mCusBean?.nickname ?: "",
          followUserId = mCusBean?.uid ?: ""
        )
      }
    }


    //        点击事件
    binding.actionBar.backIcon?.setOnClickListener {
      this@FansListActivity.finish()
    }

    //移除全部粉丝
    binding.actionBar.flActionbarRight?.setOnClickListener(NoMultiClickListener {
      // The removal starts only after the user confirms, and its reply reloads page 1.
      DialogHelper.showConfirmDialog(this,
        "",
        "确定要移除全部粉丝吗？",
        "移除", "取消",
        object : OnConfirmListener {
          override fun onConfirm() {
            mViewModel.removeAllFans()
          }
        })
    })
    //关键词搜索
    binding.tvDo.setOnClickListener {
      // The keyword stays in mInput, so later refreshes and load-more requests keep filtering by
      // it.
      mInput = binding.etKeyWord.text.toString()
      pageNo = 1
      mViewModel.getMyFansList(pageNo.toString(), pageSize, mInput)
      binding.refreshLayout.setNoMoreData(false) //恢复上拉状态
    }
    //清空输入框
    binding.ivDelete.setOnClickListener { binding.etKeyWord.setText("") }
    //输入框中键盘回车
    binding.etKeyWord.setOnEditorActionListener { _, actionId, _ ->
      if (TextUtils.isEmpty(binding.etKeyWord.text)) {
        // With an empty box the hint is shown as a toast and the action is consumed, so an empty
        // search is never sent.
        Toaster.show(binding.etKeyWord.hint.toString())
        return@setOnEditorActionListener true
      }
      if (actionId == EditorInfo.IME_ACTION_SEARCH) {
        mInput = binding.etKeyWord.text.toString()
        pageNo = 1
        mViewModel.getMyFansList(pageNo.toString(), pageSize, mInput)
        binding.refreshLayout.setNoMoreData(false) //恢复上拉状态
      }
      // Returning false lets the default editor action run after the search.
      false
    }
    //编辑框文字监听
    binding.etKeyWord.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
      override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
        // The clear icon is visible only while the box has text.
        if (!TextUtils.isEmpty(binding.etKeyWord.text)) {
          binding.ivDelete.visibility = View.VISIBLE
        } else {
          binding.ivDelete.visibility = View.GONE
        }
      }

      override fun afterTextChanged(editable: Editable) {}
    })
  }

}
