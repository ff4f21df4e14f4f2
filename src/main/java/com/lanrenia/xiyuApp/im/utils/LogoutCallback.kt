/*
 * Follows the IM SDK logout with the server logout request, whether the IM logout succeeded or
 * failed. Both branches run the request on the IO scheduler and handle the result on the main
 * thread. They differ only in which pair of consumer objects handles the response and any error.
 */
package com.lanrenia.xiyuApp.im.utils

import com.tencent.imsdk.v2.V2TIMCallback
import com.lanrenia.baselib.https.ApiService
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class LogoutCallback(private val service: ApiService) : V2TIMCallback {
    override fun onSuccess() {
        service.logout().subscribeOn(Schedulers.io()) // 在IO线程执行网络请求
            .observeOn(AndroidSchedulers.mainThread()) // 在主线程更新UI
            .subscribe(LogoutSuccessResponseConsumer, LogoutSuccessThrowableConsumer)
    }

    /**
     * The server request is still sent after a failed IM logout; code and desc are not used.
     */
    override fun onError(code: Int, desc: String) {
        service.logout().subscribeOn(Schedulers.io()) // 在IO线程执行网络请求
            .observeOn(AndroidSchedulers.mainThread()) // 在主线程更新UI
            .subscribe(LogoutErrorResponseConsumer, LogoutErrorThrowableConsumer)
    }

}
