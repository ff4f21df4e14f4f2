/*
 * Shows a list of question entries from the view model and opens the tapped entry's content in an
 * H5 page. loadData requests the list, and the observer in initEvent copies each result into
 * mDataList and gives it to the adapter, so click positions index that same list. The back icon
 * closes the screen.
 */
package com.lanrenia.xiyuApp.mine.ui

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.bean.GuildOperateBean
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityCommanQuestionBinding
import com.lanrenia.xiyuApp.mine.adapter.OperationManualAdapter
import com.lanrenia.xiyuApp.mine.model.CommanQuestionViewModel
import com.lanrenia.xiyuApp.utils.JumpUtils

class CommanQuestionActivity : BaseActivity<CommanQuestionViewModel, ActivityCommanQuestionBinding>(R.layout.activity_comman_question, 15) {
    private var mAdapter: OperationManualAdapter? = null
    /**
     * Cleared and refilled on each non-null result, so click positions index the same entries the
     * adapter shows.
     */
    private val mDataList = mutableListOf<GuildOperateBean>()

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
        mAdapter = OperationManualAdapter()
        binding.recyclerView?.apply {
            layoutManager = LinearLayoutManager(this@CommanQuestionActivity)
            adapter = mAdapter
        }
        mAdapter?.setOnItemClickListener { _, _, position ->
            if (mDataList.isEmpty()) return@setOnItemClickListener
            // A null content or title is passed on as an empty string.
            JumpUtils.startH5RichActivity(this, mDataList[position].content ?: "", mDataList[position].title ?: "")
        }
    }

    override fun loadData() {
        super.loadData()
        mViewModel.questionList()
    }

    override fun initEvent() {
        super.initEvent()
        mViewModel.questionLiveData.observe(this) {
            // A null data payload leaves the current list and adapter untouched.
            it.data?.apply {
                mDataList.clear()
                mDataList.addAll(this)
                mAdapter?.setList(mDataList)
                mAdapter?.setEmptyView(R.layout.list_empty_layout)
            }
        }

        binding.actionBar.backIcon?.setOnClickListener(NoMultiClickListener {
            finish()
        })
    }
}
