/*
 * Lists guild operation entries fetched once by the view model and opens a tapped entry's content
 * and title in the H5 rich-text screen. mDataList is shared by the observer, which replaces its
 * contents on each result, and by the click handler, which reads entries by adapter position. The
 * adapter is created in initView, and the observer reaches it through safe calls.
 */
package com.lanrenia.xiyuApp.mine.ui.sign

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.bean.GuildOperateBean
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityOperationManualBinding
import com.lanrenia.xiyuApp.mine.adapter.OperationManualAdapter
import com.lanrenia.xiyuApp.mine.model.OperationManualViewModel
import com.lanrenia.xiyuApp.utils.JumpUtils

class OperationManualActivity : BaseActivity<OperationManualViewModel, ActivityOperationManualBinding>(R.layout.activity_operation_manual, 108){
    private var mAdapter: OperationManualAdapter? = null
    /**
     * Fed to the adapter through setList, so adapter positions index straight into this list.
     */
    private var mDataList: ArrayList<GuildOperateBean> = ArrayList()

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
        // Pull-to-refresh and load-more are both off, so the list comes only from the single
        // request in loadData.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setEnableLoadMore(false)

        mAdapter = OperationManualAdapter()
        binding.recyclerView?.apply {
            layoutManager = LinearLayoutManager(this@OperationManualActivity)
            adapter = mAdapter
        }

        mAdapter?.setOnItemClickListener { _, _, i ->
            if(mDataList.isEmpty()) return@setOnItemClickListener
            // A null content or title is passed as an empty string.
            JumpUtils.startH5RichActivity(this, mDataList[i].content ?: "", mDataList[i].title ?: "")
        }
    }

    override fun loadData() {
        super.loadData()
        mViewModel.guildOperateList()
    }

    override fun initEvent() {
        super.initEvent()
        mViewModel.guildOperateLiveData.observe(this) {
            it.data?.let { data ->
                mDataList.clear()
                mDataList.addAll(data)
                mAdapter?.setList(mDataList)
                // An empty response shows list_empty_layout.
                mAdapter?.setEmptyView(R.layout.list_empty_layout)
            }
        }
    }
}
