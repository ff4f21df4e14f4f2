/*
 * Shows a paged list of playmate records for the type passed in the intent, with pull-to-refresh
 * and load-more. Each request goes through the view model's recordList; each returned page is
 * appended to the shared mDataList, or replaces it on page 1, and the whole list is handed to the
 * adapter. A page shorter than pageSize posts false on recordRefresh, whose observer stops both
 * loading animations and marks that no more data exists.
 */
package com.lanrenia.xiyuApp.mine.ui.game

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.bean.GamePlaymateRecordBean
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityGamePlaymateRecordBinding
import com.lanrenia.xiyuApp.mine.adapter.GamePlaymateRecordAdapter
import com.lanrenia.xiyuApp.mine.model.GamePlaymateRecordViewModel

class GamePlaymateRecordActivity : BaseActivity<GamePlaymateRecordViewModel, ActivityGamePlaymateRecordBinding>(R.layout.activity_game_playmate_record, 41) {

    private var mAdapter: GamePlaymateRecordAdapter? = null

    private var mType: String = ""
    private var pageNo: Int = 1
    /**
     * Last page whose list actually arrived, so a load-more after a failed one retries that page
     * instead of skipping it.
     */
    private var loadedPage = 1
    /**
     * Kept as a String because recordList takes strings; it is parsed with toInt only for the
     * short-page check.
     */
    private var pageSize = "10"
    private var mDataList: ArrayList<GamePlaymateRecordBean.GamePlaymateRecordListBean> = arrayListOf()

    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        mImmersive = true
    }

    override fun initData() {
        super.initData()
        setStatusBarBlack()
        // A missing extra becomes an empty string, which is sent to recordList as the type.
        mType = intent.getStringExtra("type") ?: ""
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                loadData()
                // Clears an earlier end-of-data state so load-more works again after a refresh.
                refreshLayout.setNoMoreData(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Example: page 3 was requested but never arrived, so loadedPage is still 2 and
                // the next load-more asks for page 3 again.
                pageNo = minOf(pageNo, loadedPage) + 1
                loadData()
            }
        })
        mAdapter = GamePlaymateRecordAdapter()
        binding.recyclerView?.let {
            it.itemAnimator = null
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = mAdapter
        }
    }

    override fun loadData() {
        super.loadData()
        mViewModel.recordList(pageNo.toString(), pageSize, mType)
    }

    override fun initEvent() {
        super.initEvent()
        mViewModel.recordRefresh.observe(this) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            if (!it) {
                binding.refreshLayout?.setNoMoreData(true)
            }
        }

        mViewModel.mRecordLiveData.observe(this) {
            it.data?.let {
                it.list?.let {
                    loadedPage = pageNo
                    if (pageNo == 1) {
                        // 刷新时清空原数据
                        mDataList.clear()
                    }
                    mDataList.addAll(it)
                    mAdapter?.setList(mDataList)
                    mAdapter?.setEmptyView(R.layout.list_empty_layout)


                    // Example: 7 items against a size of 10 means this is the last page; a final
                    // page that is exactly full needs one more request to find the end.
                    if (it.size < pageSize.toInt()) {
                        mViewModel.recordRefresh.postValue(false)
                    }
                }
            }
        }

        binding.actionBar.backIcon?.setOnClickListener {
            finish()
        }
    }


}
