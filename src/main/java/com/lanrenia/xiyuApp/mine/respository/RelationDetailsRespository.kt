/*
 * Suspending calls for one relation's details and edits; each method passes its argument unchanged
 * to the apiService call of the same name, inside the apiCall block inherited from BaseRepository.
 */
package com.lanrenia.xiyuApp.mine.respository

import com.lanrenia.baselib.base.BaseRepository

class RelationDetailsRespository:BaseRepository() {

    suspend fun relationDetail(userRelationId:String)=apiCall { apiService.relationDetail(userRelationId) }
    /**
     * Callers build these parameter maps; no keys are checked here.
     */
    suspend fun editManifesto(parm: Map<String, Any>)=apiCall { apiService.editManifesto(parm) }
    suspend fun unbindApply(parm: Map<String, Any>)=apiCall { apiService.unbindApply(parm) }
    suspend fun unbindApplyCancel(parm: Map<String, Any>)=apiCall { apiService.unbindApplyCancel(parm) }
    suspend fun editVisibility(parm: Map<String, Any>)=apiCall {  apiService.editVisibility(parm) }
}
