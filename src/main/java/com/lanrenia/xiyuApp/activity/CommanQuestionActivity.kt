/*
 * Shows a single, non-paged list of common questions fetched with OtherViewModel.questionList. It
 * reuses the attention-list layout with refresh and load-more switched off. Each response from
 * questionLiveData replaces mDataList and toggles the no-data view. Tapping a row opens an H5 page
 * built from that question's content and title. Errors only dismiss the spinner and toast the
 * message.
 */
package com.lanrenia.xiyuApp.activity

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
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

/**
 * describe：常见问题
 */
class CommanQuestionActivity:BaseSimpleActivity() {
    private var viewModel:OtherViewModel?=null
    private var mAdapter: OperationManualAdapter?=null

    private var mDataList: ArrayList<QuestionListBean.QuestionBean> = arrayListOf()

    override fun getLayoutId(): Int {
        return R.layout.activity_attention_list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel=ViewModelProvider(this).get(OtherViewModel::class.java)
        viewModel?.getErrorLiveData()?.observe(this) {
            dismissLoading()
            ToastUtils.show(it.result)
        }
        // The request is made before the observer is attached. LiveData delivers its latest value
        // once the activity is started, so a result that arrives first is still shown.
        viewModel?.questionList()
        viewModel?.questionLiveData?.observe(this){

            dismissLoading()
            it.dataList?.let {
                // Replaces the current list with the latest result.
                mDataList.clear()
                mDataList.addAll(it)
                if(mDataList.size==0){
                    findViewById<LinearLayout>(R.id.llNoData).visibility=View.VISIBLE
                }else{
                    findViewById<LinearLayout>(R.id.llNoData).visibility=View.GONE
                }
                mAdapter?.setList(mDataList)
            }
        }
        getToolbarTitle()?.text="常见问题"
        // With both gestures off, the list is fetched only once for each onCreate.
        findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setEnableRefresh(false)
        findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setEnableLoadMore(false)

        mAdapter= OperationManualAdapter(R.layout.item_operation_layout)
        findViewById<RecyclerView>(R.id.recyclerView)?.let {
            it.layoutManager= WrapContentLinearLayoutManager(this)
            it.adapter=mAdapter
        }
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if(mDataList.isEmpty())return@setOnItemClickListener
            JumpUtils.startH52Activity(this,mDataList[position].content?:"",mDataList[position].title?:"")
        }

    }
}
