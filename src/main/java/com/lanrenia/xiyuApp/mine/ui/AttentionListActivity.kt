/*
 * Shows a searchable, paged list of the users the current account follows and lets each row be
 * followed or unfollowed, opened as a profile, or used to enter that user's live room.
 * Pull-to-refresh, load-more, the search button and the keyboard search action all call
 * getMyFollowList with pageNo, pageSize and the keyword in mInput. The list observer fills
 * mDataList and signals the end of the data through myFollowStatus. A row tap stores the row in
 * mCusBean before any request, and the follow, room-status and password observers read it when
 * their replies arrive.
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
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityAttentionListBinding
import com.lanrenia.xiyuApp.mine.adapter.AttentionListAdapter
import com.lanrenia.xiyuApp.mine.model.AttentionViewModel
import com.lanrenia.xiyuApp.utils.JumpUtils

/**
 * 关注列表
 */
class AttentionListActivity :
    BaseActivity<AttentionViewModel, ActivityAttentionListBinding>(
        R.layout.activity_attention_list, 8
    ) {

    private var mAdapter: AttentionListAdapter? = null
    /**
     * The item last clicked, read by the later live-room and follow observers.
     */
    private var mCusBean: FollowBean.FollowListBean? = null
    private var pageNo = 1
    /**
     * Last page number that came back with a list. onLoadMore uses it so that a failed load-more
     * does not skip a page.
     */
    private var loadedPage = 1
    /**
     * Kept as a string because the request takes strings. It is parsed with toInt only to check
     * whether a reply came back short.
     */
    private val pageSize = "15"
    /**
     * Sent with every request, including refresh and load-more, and changed only by the two search
     * actions.
     */
    private var mInput: String = ""
    /**
     * Backing list handed to the adapter through setList. The click handlers index into it by
     * adapter position.
     */
    private var mDataList = ArrayList<FollowBean.FollowListBean?>()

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
        binding?.actionBar?.setTitle("我的关注")
        binding?.refreshLayout?.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh resets to the first page and empties the local list before asking again.
                // The list observer also clears it when page 1 arrives.
                pageNo = 1
                mDataList.clear()
                mViewModel.getMyFollowList(
                    pageNo.toString(),
                    pageSize, mInput
                )
                // Re-enables load-more after an earlier short page set no-more-data to true.
                refreshLayout.setNoMoreData(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Example: page 3 was requested but no list came back, so loadedPage is still 2.
                // The next load-more computes min(3, 2) + 1 = 3 and retries page 3 instead of
                // jumping to 4.
                pageNo = minOf(pageNo, loadedPage) + 1
                mViewModel.getMyFollowList(pageNo.toString(), pageSize, mInput)
            }

        })
        mAdapter = AttentionListAdapter()
        binding?.recyclerView?.apply {
            // No item animator, so setData on a single row after a follow toggle redraws it
            // without a change animation.
            itemAnimator = null
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        mAdapter?.apply {
            // Only these two child ids are delivered to the child click listener below.
            addChildClickViewIds(R.id.tvFollow, R.id.layoutStatus)
            setOnItemChildClickListener { adapter, view, position ->
                if (mDataList.isEmpty()) return@setOnItemChildClickListener
                // Recorded before any request, because the follow and live-room replies come back
                // later and are matched to this row.
                mCusBean = mDataList[position]
                when (view.id) {
                    R.id.tvFollow -> {
                        mViewModel.followUser(mDataList?.get(position)?.uid ?: "")
                    }
                    // Room status is requested only when online is not "1". Missing ids are sent
                    // as empty strings.
                    R.id.layoutStatus -> if (mDataList[position]?.online != "1") mViewModel.getHouseStatus(mDataList[position]?.houseId ?: "", mDataList[position]?.houseTypeId ?: "")
                }
            }
            setOnItemClickListener { adapter, view, position ->
                if (mDataList.isEmpty()) return@setOnItemClickListener
                mCusBean = mDataList[position]
                JumpUtils.startUserInfoActivity(
                    this@AttentionListActivity,
                    mDataList?.get(position)?.uid ?: ""
                )
            }
        }
    }

    override fun loadData() {
        super.loadData()
        mViewModel.getMyFollowList(pageNo.toString(), pageSize, mInput)
    }

    override fun initEvent() {
        super.initEvent()
        // Ends both the refresh and the load-more indicators. A false value also blocks further
        // load-more until a refresh or search re-enables it.
        mViewModel.myFollowStatus.observe(this) { b ->
            binding?.refreshLayout?.finishRefresh()
            binding?.refreshLayout?.finishLoadMore()
            if (!b) {
                binding?.refreshLayout?.setNoMoreData(true)
            }
        }

        mViewModel.myFollowLiveData.observe(this) { response ->
            response.data?.list?.let {
                // Updated only when the reply actually holds a list, which is what makes the retry
                // in onLoadMore work.
                loadedPage = pageNo
                // Page 1 replaces the rows. This is where a search, which does not clear the list
                // itself, drops the old results.
                if (pageNo == 1) {
                    mDataList.clear()
                }
                mDataList.addAll(it)
                mAdapter?.setList(mDataList)
                mAdapter?.setEmptyView(R.layout.list_empty_layout)
                // Example: 15 requested and 9 returned gives 9 < 15, so false is posted and
                // load-more stops. Exactly 15 returned leaves it open for another page.
                if (response.data?.list?.size!! < pageSize.toInt()) {
                    mViewModel.myFollowStatus.postValue(false)
                }
            }
        }

        mViewModel.followLiveData.observe(this) { response ->
            response.data.let {
                // mCusBean is the row last tapped; the follow toggle is applied to that row when
                // the reply comes back, if the list still holds it.
                val index = mDataList.indexOf(mCusBean)
                // If indexOf finds no match for the tapped row, the reply changes nothing.
                if (index < 0) return@observe
                var item = mDataList[index]
                // "1" becomes "0", and any other value, including null, becomes "1".
                item?.isMyFollow = if (item?.isMyFollow == "1") "0" else "1"
                // Replaces just that position so only the tapped row is redrawn.
                mAdapter?.setData(index, item)
            }
        }

        mViewModel.homeRStatusLiveData.observe(this) { response ->
            response.data?.let { it ->
                if (it.status == "1") {
                    // A locked room shows a password dialog. Its confirm sends checkHousePass, and
                    // the result arrives in the homeRPassStatus observer below.
                    if (it.isLock == "1") {
                        val livePsHolder = LivePsHolder(this)
                        livePsHolder.setCallBack(object : LivePsHolder.OnConfimCallBack {
                            override fun onClickConfim(roomId: String, ps: String, typeId: String) {
                                mViewModel.checkHousePass(roomId, ps, typeId)
                            }

                        })
                        livePsHolder.show(it.houseId ?: "", it.typeId ?: "")
                    } else {
                        // Room ids come from the reply, while the nickname and uid come from the
                        // row stored in mCusBean.
                        JumpUtils.startLiveRoomActivity(
                            this,
                            it.houseId ?: "",
                            it.typeId ?: "",
                            mCusBean?.nickname ?: "",
                            mCusBean?.uid ?: ""
                        )
                    }
                } else {
                    Toaster.show("直播间已经关闭了")
                }
            }
        }

        //验证密码
        mViewModel.homeRPassStatus.observe(this) {
            // Only a true status opens the room. A false or null result does nothing here.
            if (it?.status == true) {
                JumpUtils.startLiveRoomActivity(
                    this,
                    it.houseId ?: "",
                    it.typeId ?: "",
                    mCusBean?.nickname ?: "",
                    mCusBean?.uid ?: ""
                )
            }
        }

        with(binding) {
            actionBar.backIcon?.setOnClickListener { finish() }
            // Unlike the keyboard action, this button also searches with an empty keyword, which
            // reloads the full list from page 1.
            tvDo?.setOnClickListener {
                //执行搜索
                mInput = etKeyWord.text.toString()
                pageNo = 1
                mViewModel.getMyFollowList(pageNo.toString(), pageSize, mInput)
                refreshLayout.setNoMoreData(false)
            }
            ivDelete.setOnClickListener {
                // Clearing the text fires the watcher, which hides the delete icon. mInput keeps
                // the old keyword until the next search.
                etKeyWord.setText("")
            }

            etKeyWord.setOnEditorActionListener { v, actionId, event ->
                if (TextUtils.isEmpty(etKeyWord.text)) {
                    // With an empty field the hint is shown as a toast, and returning true
                    // consumes the action so no search runs.
                    Toaster.show(etKeyWord.hint.toString())
                    return@setOnEditorActionListener true
                }

                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mInput = etKeyWord.text.toString()
                    pageNo = 1
                    mViewModel.getMyFollowList(pageNo.toString(), pageSize, mInput)
                    refreshLayout.setNoMoreData(false)
                }

                // Returning false after a search leaves the editor's default action handling in
                // place.
                return@setOnEditorActionListener false
            }

            etKeyWord.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // The delete icon is visible only while the field holds text.
                    if (!TextUtils.isEmpty(etKeyWord.text)) {
                        ivDelete.visibility = View.VISIBLE
                    } else {
                        ivDelete.visibility = View.GONE
                    }
                }

                override fun afterTextChanged(s: Editable) {

                }

            })
        }
    }
}
