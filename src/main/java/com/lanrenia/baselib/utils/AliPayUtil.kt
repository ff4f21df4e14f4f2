/*
 * Starts Alipay payment and authorization on a new background thread for each call, then hands the
 * SDK's result map back through the caller's Handler. The map is tagged with SDK_PAY_FLAG or
 * SDK_AUTH_FLAG in Message.what, so one Handler can tell the two kinds of result apart. A separate
 * check reports whether any installed app can open the alipays scheme.
 */
package com.lanrenia.baselib.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Message
import com.alipay.sdk.app.AuthTask
import com.alipay.sdk.app.PayTask

object AliPayUtil {

    /**
     * These are distinct what values, so a Handler that receives both kinds of result can switch
     * on them.
     */
    const val SDK_PAY_FLAG = 1
    const val SDK_AUTH_FLAG = 2

    /**
     * 调起支付宝支付
     * @param orderInfo 服务端返回的orderInfo
     * @param handler 用于接收支付结果的Handler
     */
    fun aliPay(activity: Activity?, orderInfo: String?, handler: Handler) {
        val payRunnable = Runnable {
            val alipay = PayTask(activity)
            // 调用支付接口，获取支付结果字符串
            val result: Map<String, String> = alipay.payV2(orderInfo, true)
            val msg = Message().apply {
                what = SDK_PAY_FLAG
                obj = result
            }
            // handleMessage runs on the Handler's own Looper thread, not on this worker thread,
            // and receives the map in obj.
            handler.sendMessage(msg)
        }

        // 必须异步调用
        Thread(payRunnable).start()
    }




    /**
     * 调起【支付宝授权SDK】进行授权/登录/绑定
     * @param authInfo 服务端返回的 auth_info / authInfo
     * @param handler 接收授权结果 Handler
     */
    fun aliAuthV2(activity: Activity?, authInfo: String?, handler: Handler) {
        val authRunnable = Runnable {
            val authTask = AuthTask(activity)
            // v2 接口，全部异步调用
            val authResult: Map<String, String> = authTask.authV2(authInfo, true)
            val msg = Message().apply {
                what = SDK_AUTH_FLAG
                obj = authResult
            }
            handler.sendMessage(msg)
        }
        // 必须子线程调用
        Thread(authRunnable).start()
    }




    /**
     * 判断：手机是否【已安装支付宝APP】
     * @param context 上下文（Activity即可）
     * @return true=已安装，false=未安装
     */
    fun checkAliPayInstalled(context: Context): Boolean {
        val uri = Uri.parse("alipays://platformapi/startApp")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // 关键判断：能否找到能处理该Intent的应用
        val componentName = intent.resolveActivity(context.packageManager)
        // A null component means no installed activity handles the alipays URI, so the result is
        // false.
        return componentName != null
    }
}
