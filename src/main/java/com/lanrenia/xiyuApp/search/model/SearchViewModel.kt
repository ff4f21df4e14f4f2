/*
 * Backs a paged user search and a follow action. indexSearch sends page, size and keyword, then on
 * success either replaces or extends mDataList and hands it to the single adapter held here.
 * searchStatus gets true on each success, then false when the page came back short, and false on
 * error or exception. followUser forwards the returned boolean to followStatus.
 */
package com.lanrenia.xiyuApp.search.model

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.SearchUserListBean
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.search.adapter.SearchDataAdapter
import com.lanrenia.xiyuApp.search.respository.SearchRespository
import kotlinx.coroutines.launch

class SearchViewModel(application: Application) : BaseAndroidViewModel<SearchRespository>(application) {
    /**
     * One adapter instance lives as long as the ViewModel; every search result is pushed into it
     * through setList.
     */
    val mSearchDataAdapter = ObservableField<SearchDataAdapter>(SearchDataAdapter())
    val searchStatus = MutableLiveData<Boolean>()
    var mDataList = ArrayList<SearchUserListBean>()
    /**
     * Changes only after a successful response, so a failed request leaves it at the last page
     * that loaded.
     */
    var loadedPage = 1

    val followStatus = MutableLiveData<Boolean>()

    /**
     * pageSize must be decimal text, because it is parsed as an Int to decide whether this was the
     * last page.
     */
    fun indexSearch(pageNo: Int, pageSize: String = "15", key: String) {
        val map = mapOf(
                "pageNo" to pageNo.toString(),
                "pageSize" to pageSize,
                "keyWord" to key
        )
        launchApiCall({ repository.indexSearch(map) },
                successCallBack = {
                    viewModelScope.launch {
                        loadedPage = pageNo
                        // Page 1 starts a new result set; later pages append. With size 15,
                        // loading page 2 takes the list from 15 to 30 rows.
                        if (pageNo == 1) mDataList.clear()
                        it.data?.list?.let { it1 -> mDataList.addAll(it1) }
                        searchStatus.postValue(true)
                        mSearchDataAdapter.get()?.setList(mDataList)
                        mSearchDataAdapter.get()?.setEmptyView(R.layout.list_empty_layout)
                        // Requesting 15 and getting 9 gives 9 < 15, so false follows true; a null
                        // list counts as 0. Both are postValue calls, so an observer may see only
                        // the final false.
                        if ((it.data?.list?.size ?: 0) < Integer.parseInt(pageSize)) {
                            searchStatus.postValue(false)
                        }
                    }
                }
                , errorCallBack = {
            searchStatus.postValue(false)
        }, exceptionCallBack = {
            searchStatus.postValue(false)
        })
    }
    fun followUser(uId: String) {
        val map = mapOf("uid" to uId)
        launchApiCall({ repository.followUser(map) }, {

            viewModelScope.launch {
                // setValue needs the main thread, which viewModelScope supplies; null data posts
                // nothing.
                it.data?.let { it1 -> followStatus.setValue(it1) }
            }
        })
    }


}
