/*
 * Joins one TRTC room in the anchor role and reports when entry succeeds. init stores the room
 * data and id, and setCallback registers the receiver. createMainCloudAndEnterPKRoom then takes
 * the shared TRTCCloud, attaches mainCloudListener, turns on volume evaluation and enters the
 * room. The listener records the entry result in mJoinTRTC and calls the callback only when entry
 * succeeds. init should run before createMainCloudAndEnterPKRoom, because the entry params read
 * mRoomId at that moment.
 */
package com.lanrenia.baselib.entity

import android.os.Bundle
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCCloudListener
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.RoomDetailsBean
import com.lanrenia.baselib.constant.Constant
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.baselib.utils.MMKVUtils

class MainCloudManager {

    private var mRoomBean: RoomDetailsBean? = null
    /**
     * Set only in onEnterRoom: true when the result is positive, false otherwise.
     */
    private var mJoinTRTC: Boolean = false

    private var mRoomId: String? = null

    private var mCallback: BattleEnterRoomCallback? = null

    // 主播TRTC
    private var mMainCloud: TRTCCloud? = null

    /**
     * Holds one receiver; a later call replaces the earlier one.
     */
    fun setCallback(callback: BattleEnterRoomCallback) {
        mCallback = callback
    }

    fun init(roomBean: RoomDetailsBean?, roomId: String) {
        mRoomBean = roomBean
        mRoomId = roomId
    }

    private fun generateTRTCMainCloudParams(): TRTCCloudDef.TRTCParams {
        val params = TRTCCloudDef.TRTCParams()
        val userSig = MMKVUtils.getTxUserSign()
        params.sdkAppId = Constant.TX_APP_ID
        params.userSig = userSig
        // The string id is parsed as an Int, so "1234" becomes room 1234. A null id gives room 0,
        // and a non-numeric string makes toInt throw.
        params.roomId = if (mRoomId != null) mRoomId!!.toInt() else 0
        val userId = MMKVUtils.getUserId()
        // A missing stored user id is sent as an empty string.
        params.userId = userId ?: ""
        // Anchor role, so this user joins as a publisher rather than an audience member.
        params.role = TRTCCloudDef.TRTCRoleAnchor
        LogUtil.e("strRoomId----$mRoomId")
        return params
    }



    private val mainCloudListener: TRTCCloudListener = object : TRTCCloudListener() {
        override fun onError(errCode: Int, errMsg: String?, extraInfo: Bundle?) {
            super.onError(errCode, errMsg, extraInfo)
            LogUtil.e("mainCloud","-->onError errCode:$errCode ---> errMsg:$errMsg--->extraInfo$extraInfo")
        }

        override fun onRemoteUserEnterRoom(userId: String?) {
            super.onRemoteUserEnterRoom(userId)
        }

        override fun onRemoteUserLeaveRoom(userId: String?, reason: Int) {
            super.onRemoteUserLeaveRoom(userId, reason)
            LogUtil.e("mainCloud","-->onRemoteUserLeaveRoom " + userId + " " + reason)
        }

        override fun onEnterRoom(result: Long) {
            super.onEnterRoom(result)
            // Runs on every entry result, including failures, before the result is checked.
            mMainCloud?.enableMixExternalAudioFrame(false, true)
            LogUtil.e("mainCloud","-->onEnterRoom " + result +" result>0 进房成功！否则进入房间失败")
            // A positive result marks success; zero or a negative value leaves mJoinTRTC false and
            // skips the callback.
            mJoinTRTC = result > 0
            if(result>0) {
                mCallback?.onEnterRoom() // 进房成功
            }
        }

        override fun onExitRoom(reason: Int) {
            super.onExitRoom(reason)
            LogUtil.e("mainCloud","-->onExitRoom " + reason + " ")

        }

        override fun onUserAudioAvailable(userId: String?, available: Boolean) {
            super.onUserAudioAvailable(userId, available)
            LogUtil.e("mainCloud","-->onUserAudioAvailable " + userId + " " + available + " ")
        }

        override fun onAudioRouteChanged(newRoute: Int, oldRoute: Int) {
            super.onAudioRouteChanged(newRoute, oldRoute)
            LogUtil.e("mainCloud","-->onAudioRouteChanged " + newRoute + " " + oldRoute + " ")
        }

        override fun onUserVoiceVolume(userVolumes: ArrayList<TRTCCloudDef.TRTCVolumeInfo>?, totalVolume: Int) {
            super.onUserVoiceVolume(userVolumes, totalVolume)
            if(userVolumes != null) {
                for ((index, volume) in userVolumes.withIndex()) {
                }
            }
        }
    }

    /**
     * 设置语音监听参数
     *
     */
    private fun setupTRTCMainCloudAudioConfig(): TRTCCloudDef.TRTCAudioVolumeEvaluateParams {
        val audioParams = TRTCCloudDef.TRTCAudioVolumeEvaluateParams()
        audioParams.enableSpectrumCalculation = true
        audioParams.enableVadDetection = true
        audioParams.interval = 300 // 设置麦克风音量回调间隔300毫秒
        return audioParams
    }

    fun createMainCloudAndEnterPKRoom() {
        // The null guard lets the setup run at most once per manager; later calls do nothing, even
        // after a failed entry.
        if (mMainCloud == null) {
            mMainCloud = TRTCCloud.sharedInstance(BaseLibSDK.getContext())
            // The listener is added before enterRoom so the onEnterRoom event reaches it.
            mMainCloud?.addListener(mainCloudListener)
            mMainCloud?.enableAudioVolumeEvaluation(true, setupTRTCMainCloudAudioConfig())
            mMainCloud?.enterRoom(generateTRTCMainCloudParams(), 1)
        }
    }

    /**
     * Implemented by the caller to learn that room entry succeeded; it fires at most once for each
     * successful entry event.
     */
    interface BattleEnterRoomCallback{
        fun onEnterRoom()
    }

}
