/*
 * Holds process-wide state for one live room session in a singleton that other code reads and
 * writes directly: room details, seat flags, TRTC cloud instances, and game and gift flags.
 * exitLive tears the session down. It asks the server to drop a held seat and reports leaving the
 * room. It then exits the sub and main clouds and quits the IM group. Last, it clears the close
 * listener and resets the flags before finishing the room activity.
 */
package com.lanrenia.baselib.holder

import android.text.TextUtils

import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.trtc.TRTCCloud
import com.lanrenia.baselib.bean.GiftsListByTypeBean
import com.lanrenia.baselib.bean.LiveMsgItemBean
import com.lanrenia.baselib.bean.RoomDetailsBean
import com.lanrenia.baselib.bean.VoiceRecommendPartyItemBean
import com.lanrenia.baselib.entity.AppActivityManager
import com.lanrenia.baselib.https.ApiService
import com.lanrenia.baselib.https.RetrofitManager
import com.lanrenia.baselib.utils.LogUtil

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.lang.ref.WeakReference

object LiveMixHelper {

    private var liveMixHelper: LiveMixHelper? = null
    var msgList: java.util.ArrayList<LiveMsgItemBean> = ArrayList()
    var sendGif: GiftsListByTypeBean? = null

    var livesendCount: String? = null
    var mCloud: TRTCCloud? = null
    var mSubCloud: TRTCCloud? = null
    var mIsAuthor: Boolean = false
    @JvmName("getMIsAuthorFun") fun getMIsAuthor(): Boolean = mIsAuthor
    var mRoomCodeId: String = ""
    var inBossWei: Boolean = false
    var isPlayGift = true
    var inMai: Boolean = false
    var isGameRoom: String? = null
    // 游戏是否收起（即 isGamePackStatus）
    var gamePackStatus: Boolean
        @JvmName("gamePackStatusGet") get() = isGamePackStatus
        @JvmName("gamePackStatusSet") set(value) { isGamePackStatus = value }
    var mai = 0
    var roomDetailsBean: RoomDetailsBean? = null
    @JvmName("getRoomDetailsBeanFun") fun getRoomDetailsBean(): RoomDetailsBean? = roomDetailsBean
    @JvmName("setRoomDetailsBeanFun") fun setRoomDetailsBean(roomDetailsBean: RoomDetailsBean?) { this.roomDetailsBean = roomDetailsBean }
    var roomMsgPosition: Int = 0

    var mItemData: ArrayList<VoiceRecommendPartyItemBean> = ArrayList()

    fun exitLive() {
        val apiService = RetrofitManager.getService(ApiService::class.java)
        roomMsgPosition = 0
        LogUtil.e("退出房间-->", " $inMai  $inBossWei  ${roomDetailsBean == null}  ${roomDetailsBean?.id}")
        // Built before the seat check so the quit-room request below is sent in every case, with
        // an empty string for any id that is null.
        val map1 = mapOf(
            "houseId" to (roomDetailsBean?.id ?: ""), "uid" to (roomDetailsBean?.intoRoomUser?.id ?: "")
        )
        // The seat is released only when the user holds a seat or the boss seat and has a
        // non-empty id. maiNo carries the current seat number from mai.
        if (inMai || inBossWei) {
            if (roomDetailsBean != null && roomDetailsBean!!.intoRoomUser != null) {
                if (!TextUtils.isEmpty(roomDetailsBean?.intoRoomUser?.id)) {
                    val map = mapOf(
                        "houseId" to (roomDetailsBean?.id ?: ""), "uid" to (roomDetailsBean?.intoRoomUser?.id
                            ?: ""), "maiNo" to "$mai"
                    )

                    // Results are ignored and errors only printed, so the local teardown below
                    // continues whether or not this request succeeds.
                    apiService.downMai2(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            it.code
                        }, {
                            it.printStackTrace()
                        })
                }
            }
        }

        apiService.quitRoom2(map1).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                it.code
            }, {
                it.printStackTrace()
            })
        // The sub cloud is exited and destroyed through mCloud before the main cloud exits. The
        // game flags are reset only inside this branch, so they keep their values when mCloud was
        // never set.
        if (null != mCloud) {
            if (null != mSubCloud) {
                mSubCloud?.enableMixExternalAudioFrame(false, false)
                mSubCloud?.exitRoom()
                mCloud?.destroySubCloud(mSubCloud)
            }
            mCloud?.enableMixExternalAudioFrame(false, false)
            mCloud?.exitRoom()
            mCloud = null
            isGameRoom = ""
            isGamePackStatus = false
        }
        // This runs before roomDetailsBean is cleared below because it needs the room id.
        if (null != roomDetailsBean) {
            V2TIMManager.getInstance().quitGroup(roomDetailsBean?.id, object : V2TIMCallback {
                override fun onSuccess() {
                    LogUtil.e("小窗", "-->quitGroup onSuccess")
                }

                override fun onError(code: Int, desc: String?) {
                    LogUtil.e("小窗", "-->quitGroup onError: $code $desc")

                }
            })
        }
        clearLiveCloseListener()
        roomDetailsBean = null
        inMai = false
        inBossWei = false
        AppActivityManager.INSTANCE.finishActivity("com.lanrenia.xiyuApp.live.ui.LiveRoomActivity")
    }

    @JvmStatic
    private var mLiveCloseListener: WeakReference<LiveCloseListener>? = null

    fun liveClose() {
        mLiveCloseListener?.get()?.closeLive()
    }

    var isGamePackStatus: Boolean = false

    fun getGamePackStatus(): Boolean {
        return isGamePackStatus
    }

    fun setLiveCloseListener(liveCloseListener: LiveCloseListener) {
        this.mLiveCloseListener = WeakReference(liveCloseListener)
    }

    fun clearLiveCloseListener() {
        mLiveCloseListener?.clear()
        mLiveCloseListener = null
    }

    val instance: LiveMixHelper
        get() {
            return this
        }

    @JvmName("getInstanceFun")
    fun getInstance(): LiveMixHelper = this

    interface LiveCloseListener {
        fun closeLive()
    }

}
