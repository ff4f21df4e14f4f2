/*
 * Stores an ApplyMai page response, adds its users to the shared mPeopleDataList, hands that list
 * to the adapter and posts whether more pages may follow.
 */
package com.lanrenia.xiyuApp.live.model

import com.lanrenia.baselib.bean.ApplyMaiBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.live.adapter.ApplyMaiUserAdapter

/**
 * 处理申麦列表数据.
 */
internal fun LiveRoomViewModel.handlePageList(
    it: ApiResponse<ApplyMaiBean>,
    pageNo: Int,
    pageSize: String
) {
    applyMaiListLiveModel.value = it
    // Page 1 replaces the list; later pages append to it.
    if (pageNo == 1) {
        mPeopleDataList.clear()
    }
    it.data?.list?.let { list ->
        mPeopleDataList.addAll(list)

    }
    peopleListStatus.postValue(true)
    (mApplyMaiAdapter?.get() as ApplyMaiUserAdapter?)?.setEmptyView(R.layout.list_empty_apply_mai_layout)
    (mApplyMaiAdapter?.get() as ApplyMaiUserAdapter?)
        ?.setList(mPeopleDataList)

    // A short page means no more pages: with pageSize "20" and 12 items, false follows true. A
    // null list counts as 0.
    if ((it.data?.list?.size ?: 0) < pageSize.toInt()) {
        peopleListStatus.postValue(false)
    }
}
