/*
 * Shows a list of GiftTuJianInfo entries under a fixed toolbar title, loaded by a single
 * giftInfoList call when the screen is created. The giftTuLiveInfoData observer appends the
 * response to mDataList and hands the whole list to the adapter. Refresh and load-more are both
 * turned off, so no further request follows. An error only dismisses the loading dialog and shows
 * a toast.
 */
package com.lanrenia.xiyuApp.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.GiftTuJianInfoAdapter
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.bean.GiftTuJianInfoBean
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.viewmodel.OtherViewModel
import com.lanrenia.xiyuApp.widget.WrapContentLinearLayoutManager

class GiftTuJianInfoActivity : BaseSimpleActivity() {

    private var mAdapter: GiftTuJianInfoAdapter? = null
    private var viewModel: OtherViewModel? = null
    private var pageNo = 1
    private var pageSize = "10"
    private var mDataList = ArrayList<GiftTuJianInfoBean.GiftTuJianInfo>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        getToolbarTitle()?.text = "礼物墙说明"

        viewModel = ViewModelProvider(this).get(OtherViewModel::class.java)
        viewModel?.getErrorLiveData()?.observe(this) {
            dismissLoading()
            ToastUtils.show(it.result)
        }
        viewModel?.giftTuLiveInfoData?.observe(this){
            dismissLoading()
            // A response with no dataList changes nothing, not even the empty view.
            it.dataList?.let {
                this.mDataList.addAll(it)
                mAdapter?.setList(this.mDataList)

                // The empty view is set only when the list is still empty after appending.
                if (mDataList.isEmpty()) {
                    mAdapter?.setEmptyView(R.layout.list_empty_layout)
                }

            }
        }

        // Both gestures are disabled, so nothing triggers another request after the initial one.
        findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setEnableLoadMore(false)
        findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setEnableRefresh(false)

        mAdapter = GiftTuJianInfoAdapter(R.layout.item_gift_tujian_info_layout)
        findViewById<RecyclerView>(R.id.recyclerView)?.run {
            layoutManager = WrapContentLinearLayoutManager(this@GiftTuJianInfoActivity)
            adapter = mAdapter
        }

        showLoading()
        viewModel?.giftInfoList()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_attention_list
    }
}
