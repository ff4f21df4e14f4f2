/*
 * Shows a non-refreshable list of guild operation manual entries loaded through OtherViewModel,
 * and opens a tapped entry's content in an H5 page. onCreate registers the error and question
 * observers, starts the load, then builds the adapter and RecyclerView. Each emission from
 * questionLiveData is appended to mDataList, which the adapter displays and the click handler
 * indexes. The launcher at the bottom passes guidId as an extra.
 */
package com.lanrenia.xiyuApp.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.OperationManualAdapter
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.bean.QuestionListBean
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.viewmodel.OtherViewModel
import com.lanrenia.xiyuApp.widget.WrapContentLinearLayoutManager

class OperationManualActivity : BaseSimpleActivity() {
    private var guidId = ""
    private lateinit var mAdapter: OperationManualAdapter
    private lateinit var viewModel: OtherViewModel
    /**
     * Backing list shared by the adapter and the click handler, so a clicked position maps
     * directly to an entry here.
     */
    private val mDataList = ArrayList<QuestionListBean.QuestionBean>()

    override fun getLayoutId(): Int {
        return R.layout.activity_attention_list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        guidId = intent?.getStringExtra("guidId") ?: ""
        viewModel = ViewModelProvider(this).get(OtherViewModel::class.java)
        viewModel.getErrorLiveData()?.observe(this, Observer {
            dismissLoading()
            ToastUtils.show(it.result)
        })
        // The request starts before mAdapter is assigned further down. The observer only touches
        // mAdapter when a result is delivered, and that happens after onCreate returns.
        viewModel.ghCOPeriaList()
        viewModel.questionLiveData?.observe(this, Observer {
            dismissLoading()
            it.dataList?.apply {
                // Results are appended, not replaced, so a second emission adds its entries after
                // the first batch. The empty view is set only when the combined list has no
                // entries.
                mDataList.addAll(this)
                mAdapter.setList(mDataList)
                if (mDataList.isEmpty()) {
                    mAdapter.setEmptyView(R.layout.list_empty_layout)
                }
            }
        })
        findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setEnableRefresh(false)
        findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setEnableLoadMore(false)
        getToolbarTitle()?.text = "公会运营手册"
        mAdapter = OperationManualAdapter(R.layout.item_operation_layout)
        findViewById<RecyclerView>(R.id.recyclerView)?.let { recyclerView ->
            recyclerView.layoutManager = WrapContentLinearLayoutManager(this)
            recyclerView.adapter = mAdapter
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (mDataList.isEmpty()) return@setOnItemClickListener
            // Opens the entry's content with its title, using empty strings in place of null
            // fields.
            JumpUtils.startH52Activity(
                this,
                mDataList[position].content ?: "", mDataList[position].title ?: ""
            )
        }
    }
}

/** Launcher used by GuildCardInfoActivity of this generation. */
fun JumpUtils.startOperationManualActivity(context: Context?, guidId: String) {
    context?.startActivity(Intent(context, OperationManualActivity::class.java).putExtra("guidId", guidId))
}
