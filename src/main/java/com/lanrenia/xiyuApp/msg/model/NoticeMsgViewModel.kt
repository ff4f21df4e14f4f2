/*
 * Fetches one page of notice messages via the repository, publishing the response and a refresh
 * flag that every callback sets to true.
 */
package com.lanrenia.xiyuApp.msg.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.NoticeMsgBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.msg.respository.NoticeMsgRespository
import kotlinx.coroutines.launch

class NoticeMsgViewModel(application: Application) :
	BaseAndroidViewModel<NoticeMsgRespository>(application) {
	
	val noticeMsgLiveData: MutableLiveData<ApiResponse<NoticeMsgBean>> = MutableLiveData()
	val noticeMsgRefresh: MutableLiveData<Boolean> = MutableLiveData()
	
	fun noticeMsg(pageNo: String, pageSize: String) {
		val map = mapOf(
			"pageNo" to pageNo, "pageSize" to pageSize
		)
		launchApiCall({
			repository.noticeMsg(map)
		}, {
			// Direct value assignment needs the main thread, which viewModelScope supplies; the
			// posted flag arrives later, so observers see the data first.
			viewModelScope.launch {
				noticeMsgRefresh.postValue(true)
				noticeMsgLiveData.value = it
			}
		}, {
			noticeMsgRefresh.postValue(true)
		}, {
			noticeMsgRefresh.postValue(true)
		})
	}
}
