/*
 * Success callback for the connect-call request. Code 200 silences audio on the mCloud object held
 * by LiveMixHelper. Any other code shows the response message as a toast.
 */
package com.lanrenia.baselib.base

import com.hjq.toast.Toaster
import com.lanrenia.baselib.bean.CallConfirmV2Bean
import com.lanrenia.baselib.holder.LiveMixHelper
import com.lanrenia.baselib.https.ApiResponse
import io.reactivex.rxjava3.functions.Consumer

/**
 * 自定义Consumer，处理连麦请求成功的情况
 * 无状态，外界使用同一个实例即可（单例）
 * **/
internal object CallConnectV2Consumer:Consumer<ApiResponse<CallConfirmV2Bean>> {
    override fun accept(it: ApiResponse<CallConfirmV2Bean>){
        if (it.code == 200) {
            val tRTCLiveRoom = LiveMixHelper.instance.mCloud
            // If mCloud is null, no audio is touched and the success passes without any effect.
            if (tRTCLiveRoom != null) {
                //静音并停止本地音频，同时静音所有远端音频
                tRTCLiveRoom.muteLocalAudio(true)
                tRTCLiveRoom.stopLocalAudio()
                tRTCLiveRoom.muteAllRemoteAudio(true)
            }
        } else {
            Toaster.show(it.message)
        }
    }
}
