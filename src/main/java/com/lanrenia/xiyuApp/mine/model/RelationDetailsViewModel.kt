/*
 * Holds the view state for one user relation: each public method sends one request through
 * launchApiCall and passes the repository's ApiResponse into its own LiveData. The screen observes
 * these fields rather than getting return values. Read and write calls are independent, so nothing
 * here refetches the detail after an edit or unbind.
 */
package com.lanrenia.xiyuApp.mine.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.RelationDetailBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.mine.respository.RelationDetailsRespository
import kotlinx.coroutines.launch

class RelationDetailsViewModel (application: Application) : BaseAndroidViewModel<RelationDetailsRespository>(application)  {
    /**
     * Receives every response of relationDetail, failures included, since the whole ApiResponse is
     * posted unchanged.
     */
    val  relationDetailLiveData: MutableLiveData<ApiResponse<RelationDetailBean>> =
        MutableLiveData<ApiResponse<RelationDetailBean>>()
    /**
     * Each of the remaining four fields is fed only by its matching method below; the Any payload
     * is passed on without being inspected here.
     */
    val  editManifestoLiveData: MutableLiveData<ApiResponse<Any>> =
        MutableLiveData<ApiResponse<Any>>()
    val  unbindApplyLiveData: MutableLiveData<ApiResponse<Any>> =
        MutableLiveData<ApiResponse<Any>>()
    val  unbindApplyCancelLiveData: MutableLiveData<ApiResponse<Any>> =
        MutableLiveData<ApiResponse<Any>>()
    val  editVisibilitylLiveData: MutableLiveData<ApiResponse<Any>> =
        MutableLiveData<ApiResponse<Any>>()

    fun relationDetail( userRelationId: String) {
        launchApiCall(
            { repository.relationDetail(userRelationId) },
            {
                // postValue can be called off the main thread; if several posts arrive before the
                // main thread runs, observers see only the last one.
                viewModelScope.launch {
                    relationDetailLiveData.postValue(it)
                }
            }
        )
    }
    /**
     * 编辑宣言
     */
    fun editManifesto( manifesto: String, relationId:String) {
        // The map keys are the request's field names, so changing their spelling changes what the
        // repository receives.
        val  param  = mapOf("manifesto" to manifesto, "userRelationId" to relationId)

        launchApiCall(
            { repository.editManifesto(param) },
            {
                viewModelScope.launch {
                    editManifestoLiveData.postValue(it)
                }
            }
        )
    }

    /**
     *
    userRelationId	关系id
     */

    fun unbindApply(relationId: String) {
        // Sends only the relation id; unbindApplyCancel builds the same map, so both act on the
        // relation identified here.
        val  param  = mapOf("userRelationId" to relationId)
        launchApiCall(
            { repository.unbindApply(param) },
            {
                viewModelScope.launch {
                    unbindApplyLiveData.postValue(it)
                }
            }
        )
    }


    /**
     *
    userRelationId	关系id
     */

    fun unbindApplyCancel(relationId: String) {
        val  param  = mapOf("userRelationId" to relationId)

        launchApiCall(
            { repository.unbindApplyCancel(param) },
            {
                viewModelScope.launch {
                    unbindApplyCancelLiveData.postValue(it)
                }
            }
        )
    }

    /**
     *  userRelationId	关系id
     */
    fun  editVisibility(visibility: String,  relationId: String) {
        // The visibility string is passed through with no check of its value.
        val  param  = mapOf("userRelationId" to relationId, "visibility" to visibility)
        launchApiCall(
            { repository.editVisibility(param) },
            {
                viewModelScope.launch {
                    editVisibilitylLiveData.postValue(it)
                }
            }
        )
    }



}
