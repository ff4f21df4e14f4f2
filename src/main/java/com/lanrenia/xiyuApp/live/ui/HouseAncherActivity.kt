/*
 * Shows a paged, pull-to-refresh list of anchors for the house id passed in the intent. Refresh
 * resets pageNo to 1, and load-more advances from the last page that delivered data; loadData then
 * asks the view model for that page. Results arrive on getRoomAnchorLiveData: page 1 replaces
 * mListData and later pages append to it. A short page posts false to getRoomAnchorRefresh, whose
 * observer stops the spinners and sets the no-more-data flag. Tapping a row opens the user's
 * profile, and tapping the follow button opens an IM conversation.
 */
package com.lanrenia.xiyuApp.live.ui

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.bean.HouseUserAnchorInfoBean
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityHouseAncherBinding
import com.lanrenia.xiyuApp.im.utils.IMUtils
import com.lanrenia.xiyuApp.live.adapter.HouseAncherAdapter
import com.lanrenia.xiyuApp.live.model.HouseAncherViewModel
import com.lanrenia.xiyuApp.utils.JumpUtils

class HouseAncherActivity :
    BaseActivity<HouseAncherViewModel, ActivityHouseAncherBinding>(R.layout.activity_house_ancher, 60) {
    private var mAdapter: HouseAncherAdapter? = null
    private var pageNo: Int = 1
    private var loadedPage = 1
    /**
     * Kept as a string for the request call and parsed back to Int for the short-page check.
     */
    private val pageSize: String = "15"
    private var mListData: ArrayList<HouseUserAnchorInfoBean> = arrayListOf()
    private var mHouseId: String = ""

    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        setMImmersive(true)
    }

    override fun initData() {
        super.initData()
        setStatusBarBlack()
        // A missing extra leaves an empty house id, which is still sent with every request.
        mHouseId = intent?.getStringExtra("houseId") ?: ""
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.refreshLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                loadData()
                refreshLayout.setNoMoreData(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // If a load-more delivered no list, pageNo has run ahead of loadedPage, so the
                // minimum retries the page after the last delivered one; for example, pageNo 3 and
                // loadedPage 2 gives 3 again rather than 4.
                pageNo = minOf(pageNo, loadedPage) + 1
                loadData()
            }
        })

        mAdapter = HouseAncherAdapter()
        mAdapter?.setEmptyView(R.layout.list_empty_layout)
        binding.rvAnchor?.apply {
            itemAnimator = null
            layoutManager = LinearLayoutManager(this@HouseAncherActivity)
            adapter = mAdapter
        }

        mAdapter?.addChildClickViewIds(R.id.tvFollow)

        mAdapter?.setOnItemClickListener { _, view, position ->
            if (mListData.isEmpty()){
                return@setOnItemClickListener
            }
            JumpUtils.startUserInfoActivity(this@HouseAncherActivity, mListData[position].uid)
        }

        mAdapter?.setOnItemChildClickListener { _, view, position ->
            if (mListData.isEmpty()) {
                return@setOnItemChildClickListener
            }
            when(view.id){
                R.id.tvFollow -> {
                    IMUtils.getConversation(this, mListData.get(position).uid)
                }

                else -> {}
            }
        }

    }

    override fun loadData() {
        super.loadData()
        mViewModel.getRoomAnchorList(pageNo.toString(), pageSize, mHouseId)
    }

    override fun initEvent() {
        super.initEvent()

        mViewModel.getRoomAnchorRefresh.observe(this) {
            binding.refreshLayout?.finishRefresh()
            binding.refreshLayout?.finishLoadMore()
            if (!it) {
                // False means a short page was received; any true value re-enables load-more.
                binding.refreshLayout?.setNoMoreData(true)
            } else {
                binding.refreshLayout?.setNoMoreData(false)
            }
        }

        mViewModel.getRoomAnchorLiveData.observe(this) {
            it.data?.list?.let { result ->
                loadedPage = pageNo
                if (pageNo == 1) {
                    mListData.clear()
                }
                mListData.addAll(result)
                mAdapter?.setList(mListData)
                // A page with fewer than 15 items, such as 9, is treated as the last one.
                if (result.size < pageSize.toInt()){
                    mViewModel.getRoomAnchorRefresh.postValue(false)
                }
            }
        }

        binding.actionBar?.backIcon?.setOnClickListener(NoMultiClickListener { this.finish() })

    }
}
