/*
 * Starts WeChat payments through the WeChat open SDK in two ways: an app payment request filled
 * from a server-supplied bean, or opening a mini program with the amount and id in its page path.
 * Both share one IWXAPI held in the companion. Both first run the install check, which creates and
 * registers that API under APPID when none exists yet.
 */
package com.lanrenia.xiyuApp.utils

import android.content.Context
import android.widget.Toast
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.lanrenia.xiyuApp.bean.CreatePayBean

class WXPayUtil {

    companion object {
        var wxApi: IWXAPI? = null
        var APPID = "YOUR_WECHAT_APP_ID"
        fun wxPay(context: Context?, payBean: CreatePayBean.WxMapBean) {
            if (!isWXAppInstalledAndSupported(context)) {
                Toast.makeText(context, "您尚未安装微信", Toast.LENGTH_SHORT).show()
                return
            }
            if (wxApi == null) {
                wxApi = WXAPIFactory.createWXAPI(context, null)
            }
            if (wxApi != null) {
                // Registers with the bean's appid when present, so a payment can run under an
                // appid other than APPID; the request's appId below uses the same fallback.
                wxApi?.registerApp(payBean.appid ?: APPID)
            }
            val req = PayReq()
            req.appId = payBean.appid ?: APPID
            req.partnerId = payBean.partnerid
            req.prepayId = payBean.prepayid
            req.packageValue = "Sign=WXPay"
            req.nonceStr = payBean.noncestr
            req.timeStamp = payBean.timestamp
            req.sign = payBean.sign
            // sendReq reports only whether the request was handed to WeChat, not whether payment
            // succeeded, and the result is just logged.
            val b = wxApi?.sendReq(req)
            AppUtil.debug("微信支付请求--->", b.toString())
        }

        fun xiaoChengxuPay(context: Context?, id: String, money: String) {
            if (!isWXAppInstalledAndSupported(context)) {
                Toast.makeText(context, "您尚未安装微信", Toast.LENGTH_SHORT).show()
                return
            }
            if (wxApi == null) {
                wxApi = WXAPIFactory.createWXAPI(context, APPID)
            }
            val req = WXLaunchMiniProgram.Req()
            req.userName = "YOUR_MINI_PROGRAM_ID" // 小程序原始ID
            // Values are joined unencoded: money "10" and id "42" give
            // pages/index/index?money=10&phoneNumber=42.
            req.path = "pages/index/index?money=" + money + "&phoneNumber=" + id //拉起小程序页面的可带参路径，不填默认拉起小程序首页
            req.miniprogramType =
                WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE // 可选打开 开发版，体验版和正式版


            wxApi?.sendReq(req)
        }

        private fun isWXAppInstalledAndSupported(activity: Context?): Boolean {
            if (wxApi == null) {
                wxApi = WXAPIFactory.createWXAPI(activity, APPID, true)
                wxApi?.registerApp(APPID)
            }
            return wxApi?.isWXAppInstalled ?: true
        }
    }
}
