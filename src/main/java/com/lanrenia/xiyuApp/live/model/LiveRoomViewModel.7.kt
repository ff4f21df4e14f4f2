package com.lanrenia.xiyuApp.live.model

import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.ApplyMaiListBean
import com.lanrenia.xiyuApp.live.respository.LiveRoomRespository
import kotlinx.coroutines.launch

class LiveRoomViewModel : BaseAndroidViewModel<LiveRoomRespository>() {

    fun songPageList(houseId: String, pageNo: Int, pageSize: String) {
        val map = mapOf("pageNo" to pageNo, "pageSize" to pageSize, "houseId" to houseId)
        // Both the failed response and the exception path mark the song list as finished loading
        launchApiCall({ repository.songPageList(map) }, success = {
            viewModelScope.launch {
                onSongPageListLoaded(it, pageNo, pageSize)
            }
        }, error = {
            songListStatus.postValue(true)
        }, {
            songListStatus.postValue(true)
        })
    }

    fun applyAudit(type: String, houseId: String, data: ApplyMaiListBean, operatorUid: String) {
        // A null uid is sent as an empty string, so the request always carries all three keys.
        val map = mapOf("type" to type, "houseId" to houseId, "uid" to (data.uid ?: ""))
        launchApiCall({ repository.applyAudit(map) }, success = {
            viewModelScope.launch {
                onApplyAuditSuccess(type, data, operatorUid)
            }
        })
    }

    fun downMain(houseId: String, uid: String, maiNo: String, operatorUid: String = "") {
        // operatorUid defaults to empty, but the key is always sent.
        val map = mapOf("houseId" to houseId, "uid" to uid, "maiNo" to maiNo, "operatorUid" to operatorUid)
        launchApiCall({ repository.downMai(map) }, success = {
            viewModelScope.launch {
                onDownMainSuccess(uid, maiNo)
            }
        }, error = {
            viewModelScope.launch {
                // The failure handler gets the same uid and maiNo as the success handler, so the
                // caller can tell which seat failed.
                onDownMainError(uid, maiNo)
            }
        })
    }

}
