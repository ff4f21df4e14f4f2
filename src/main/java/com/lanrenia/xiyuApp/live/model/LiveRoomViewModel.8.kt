package com.lanrenia.xiyuApp.live.model

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.live.respository.LiveRoomRespository
import kotlinx.coroutines.launch

/**
 * Each call sends its arguments as a string map to the repository, and results come back through
 * the on… handlers launched in viewModelScope.
 */
class LiveRoomViewModel(
    application: Application
) : BaseAndroidViewModel<LiveRoomRespository>(application) {

    /**
     * 下麦
     */
    fun unMai(houseId: String, uid: String, maiNo: String, isChange: String,operatorUid: String) {
        val p = mapOf(
            "houseId" to houseId,
            "uid" to uid,
            "maiNo" to maiNo,
            "isChange" to isChange,
            "operatorUid" to operatorUid,
        )
        launchApiCall(
            apiCall = { repository.upMain(p) },
            onSuccess = { _ ->
                viewModelScope.launch {
                    // isChange goes to every outcome handler (success, failure and error), so each
                    // path can act on the same flag.
                    onUnMaiSuccess(isChange,this@LiveRoomViewModel)

                }
            },
            onFailure = { error ->
                viewModelScope.launch {
                    onUnMaiFailure(isChange,this@LiveRoomViewModel)

                }
            },
            onError = { exception ->
                viewModelScope.launch {

                    onUnMaiError(isChange,this@LiveRoomViewModel)

                }
            }
        )
    }

    /**
     * 点锁麦
     * @param maiNo 麦号
     * @param houseId 房间号
     */
    fun maiLock(houseId: String,  maiNo: String) {
        val p = mapOf(
            "houseId" to houseId,
            "maiNo" to maiNo,
        )

        // Only a success handler is given here; failure and error have none.
        launchApiCall(
            apiCall = { repository.maiLock(p) },
            onSuccess = { _ ->
                viewModelScope.launch {
                    onMaiLockSuccess()

                }
            }
        )
    }



    /**
     * 点设置房间信息
     */
    fun editInfo(houseId: String, title: String, content: String) {
        val p = mapOf(
            "houseId" to houseId,
            "title" to title,
            "content" to content,
        )
        launchApiCall(
            apiCall = { repository.editInfo(p) },
            onSuccess = { _ ->
                viewModelScope.launch {

                    // The title and content sent are passed on, not read back from the response,
                    // which is ignored.
                    onEditInfoSuccess(this@LiveRoomViewModel,title,content)

                }
            }
        )
    }

    /**
     * 点设置公屏开关
     */
    fun maiInfoSwitch(houseId: String, type: String,uid: String,nickName:String,userId:String) {
        // nickName and userId are not sent in the request; they only reach onMaiInfoSwitchSuccess.
        val p = mapOf(
            "houseId" to houseId,
            "type" to type,
            "uid" to uid,
        )
        launchApiCall(
            apiCall = { repository.maiInfoSwitch(p) },
            onSuccess = { _ ->
                viewModelScope.launch {

                    onMaiInfoSwitchSuccess(this@LiveRoomViewModel,uid,nickName,userId)

                }
            }
        )
    }
    /**
     * 申请点歌
     */
    fun songApply(houseId: String) {
        val p = mapOf("houseId" to houseId)
        launchApiCall(
            apiCall = { repository.songApply(p) },
            onSuccess = { response ->
                viewModelScope.launch {
                    // The response is passed on unchanged.
                    onSongApplySuccess(this@LiveRoomViewModel, response)


                }
            }
        )
    }

}
