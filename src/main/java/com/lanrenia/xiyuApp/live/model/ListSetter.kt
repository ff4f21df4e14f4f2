/*
 * Merges one page of results into the view model's shared list, refreshes the adapter, and signals
 * whether more pages may follow.
 */
package com.lanrenia.xiyuApp.live.model

import com.lanrenia.baselib.bean.HomeDataBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.R

internal class ListSetter(
    private val pageNo: Int,
    private val model: LiveRoomViewModel,
    private val response: ApiResponse<HomeDataBean>,
    private val pageSize: String
) {
    fun update() {
        // Page one starts a fresh list, and later pages add to what earlier calls collected.
        if (pageNo == 1) {
            model.mDataList.clear()
        }
        response.data?.list?.let { model.mDataList.addAll(it) }
        // True is posted first and then replaced below when the page is short: with pageSize "20"
        // and 7 items, false follows.
        model.popupListStatus.postValue(true)
        model.mMoreAdapter.get()?.setEmptyView(R.layout.list_empty_layout)
        model.mMoreAdapter.get()?.setList(model.mDataList)
        // A page shorter than the page size means there is nothing more to load
        if ((response.data?.list?.size ?: 0) < pageSize.toInt()) {
            model.popupListStatus.postValue(false)
        }
    }
}
