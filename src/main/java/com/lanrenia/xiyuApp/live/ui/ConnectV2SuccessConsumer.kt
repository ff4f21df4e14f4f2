/*
 * Handles the connect-mic V2 response. On success it silences this device's audio; otherwise it
 * shows the server message.
 */
package com.lanrenia.xiyuApp.live.ui

import com.hjq.toast.Toaster
import com.tencent.trtc.TRTCCloud
import com.lanrenia.baselib.bean.CallConfirmV2Bean
import com.lanrenia.baselib.holder.LiveMixHelper
import com.lanrenia.baselib.https.ApiResponse

import io.reactivex.rxjava3.functions.Consumer

/** 申请连麦V2 - 成功回调消费者 */
@Suppress("UNUSED_VARIABLE")
internal object ConnectV2SuccessConsumer : Consumer<ApiResponse<CallConfirmV2Bean>> {
    override fun accept(response: ApiResponse<CallConfirmV2Bean>) {
        // Only code 200 counts as success, and any other code falls through to the toast.
        if (response.code == 200) {
            val data = response.data as CallConfirmV2Bean
            // The shared TRTC instance may be null, in which case each call is skipped. Local
            // sound is muted and stopped, and all remote sound is muted.
            val mCloud: TRTCCloud? = LiveMixHelper.getInstance().mCloud
            mCloud?.muteLocalAudio(true)
            mCloud?.stopLocalAudio()
            mCloud?.muteAllRemoteAudio(true)
        } else {
            Toaster.show(response.message)
        }
    }
}
