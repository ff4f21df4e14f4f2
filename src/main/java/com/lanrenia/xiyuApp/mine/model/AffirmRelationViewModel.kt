/*
 * Holds the relation-confirmation screen's data. Each method sends one repository request through
 * launchApiCall and relaunches on viewModelScope to publish the outcome. Relation lists, money and
 * bind results each go to their own LiveData, while every error or exception from all three
 * requests posts the same empty string to mBindErrorLiveData.
 */
package com.lanrenia.xiyuApp.mine.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.RelationBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.mine.respository.AffirmRelationRespository
import kotlinx.coroutines.launch

class AffirmRelationViewModel(application: Application) : BaseAndroidViewModel<AffirmRelationRespository>(application) {
    val relationListLiveData = MutableLiveData<ApiResponse<List<RelationBean>>>()
    /**
     * Holds only the response's data field. It is assigned with value rather than postValue, which
     * works because viewModelScope runs on the main thread.
     */
    val mMoneyLiveData = MutableLiveData<String>()
    val mBindLiveData = MutableLiveData<ApiResponse<Any>>()
    /**
     * Shared failure signal for all three requests. The empty payload carries no detail, so
     * observers react to the emission itself.
     */
    val mBindErrorLiveData = MutableLiveData<String>()

    fun relationList() {
        launchApiCall(
            apiCall = { repository.relationList() },
            successCallBack = { viewModelScope.launch { relationListLiveData.postValue(it) } },
            errorCallBack = { viewModelScope.launch { mBindErrorLiveData.postValue("") } },
            exceptionCallBack = { viewModelScope.launch { mBindErrorLiveData.postValue("") } }
        )
    }

    fun getMyMoney() {
        launchApiCall(
            apiCall = { repository.getMyMoney() },
            successCallBack = { viewModelScope.launch { mMoneyLiveData.value = it.data } },
            errorCallBack = {viewModelScope.launch { mBindErrorLiveData.postValue("") }  },
            exceptionCallBack = { viewModelScope.launch { mBindErrorLiveData.postValue("") } }
        )
    }

    fun relationBind(uid: String, relationId: String, manifesto: String, userRelationId: String) {
       // The four parameters go into the request map unchanged, keyed by their own names, and
       // relationBind receives that map.
       val map = mapOf(
            "uid" to uid,
            "relationId" to relationId,
            "manifesto" to manifesto,
            "userRelationId" to userRelationId,
        )
        launchApiCall(
            apiCall = { repository.relationBind(map) },
            successCallBack = { viewModelScope.launch { mBindLiveData.postValue(it) } },
            errorCallBack = { viewModelScope.launch { mBindErrorLiveData.postValue("") } },
            exceptionCallBack = { viewModelScope.launch { mBindErrorLiveData.postValue("") } }
        )
    }
}
