/*
 * Receives the lifecycle callbacks of the conversion SDK for initialization and event reporting;
 * each callback only writes a line through LogUtil.e and changes no state.
 */
package com.lanrenia.baselib.base

import com.bytedance.ads.convert.callback.BDConvertLifecycleCallback
import com.lanrenia.baselib.utils.LogUtil

class LateInitSdkCallback internal constructor(): BDConvertLifecycleCallback {

    override fun onInitSuccess() {
        LogUtil.e("onInitSuccess")
    }

    /**
     * Only the error code is logged, not the throwable; onEventSendFailure and onOtherError
     * likewise leave their throwable out.
     */
    override fun onInitFailure(errorCode: Int, throwable: Throwable?) {
        LogUtil.e("onInitFailure: $errorCode")
    }

    override fun onEventSendSuccess(eventName: String, requestId: String) {
        LogUtil.e("onEventSendSuccess: $eventName-$requestId")
    }

    override fun onEventSendFailure(
        eventName: String,
        errorCode: Int,
        requestId: String,
        throwable: Throwable?
    ) {
        LogUtil.e("onEventSendFailure: $eventName-$errorCode $requestId")
    }

    override fun onOtherError(errorCode: Int, throwable: Throwable?) {
        LogUtil.e("onOtherError: $errorCode  ")
    }
}
