package com.lanrenia.xiyuApp.live.model

import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.BattleBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.live.respository.LiveRoomRespository
import kotlinx.coroutines.launch

class LiveRoomViewModel : BaseAndroidViewModel<LiveRoomRespository>() {

    fun songApplyCancel(houseId: String) {
        val map = mapOf("houseId" to houseId)

        launchApiCall(
            call = { repository.songApplyCancel(map) },
            success = {
                viewModelScope.launch {
                    // Forwards the response itself, unlike the audit result.
                    songApplyCancelResult(it)
                }
            }
        )
    }


    fun songApplyAudit(houseId: String, type: String, uid: String) {
        val map = mapOf("type" to type, "houseId" to houseId, "uid" to uid)

        launchApiCall(
            call = { repository.songApplyAudit(map) },
            success = {
                viewModelScope.launch {
                    // Reports the uid passed in rather than the response, so the handler knows
                    // which applicant was audited.
                    songApplyAuditResult(uid)
                }
            }
        )
    }


    fun downSongMai(houseId: String) {
        val map = mapOf("houseId" to houseId)

        launchApiCall(
            call = { repository.downSongMai(map) },
            success = {
                viewModelScope.launch {
                    // Carries no response data; only reaching the success callback is signalled.
                    downSongMaiResult()
                }
            }
        )
    }

    /*创建pk*/
    fun createBattle(houseId: String, pkTime: Int) {
        // type is fixed at "4" for every battle created here. pkTime stays an Int while the other
        // values are Strings, so the map's value type is Any.
        val map = mapOf("houseId" to houseId, "type" to "4", "pkTime" to pkTime)

        launchApiCall(
            call = { repository.createBattle(map) },
            success = {
                viewModelScope.launch {
                    createBattleResult(it)
                }
            }
        )
    }

    /*结束pk*/
    fun endBattle(houseId: String) {
        val map = mapOf("houseId" to houseId)

        launchApiCall(
            call = { repository.endBattle(map) },
            success = {
                viewModelScope.launch {
                    endBattleResult()
                }
            }
        )
    }

    /*获取粉丝数*/
    fun getFensNoticeNum() {
        launchApiCall(
            call = { repository.getFensNoticeNum() },
            success = {
                viewModelScope.launch {
                    fensNoticeNumResult(it)
                }
            }
        )
    }
}
