/*
 * Starts WeChat Pay from an order the server returned. When the bean has no app id, the configured
 * one is used instead. The call stops with a toast if WeChat is not installed; otherwise it copies
 * the bean's fields into a PayReq and sends it.
 */
package com.lanrenia.baselib.utils

import android.content.Context
import com.hjq.toast.Toaster
import com.lanrenia.baselib.bean.WxResultBean
import com.lanrenia.baselib.constant.Constant
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object WXPayUtil {
    @JvmField
    val APPID = Constant.WX_APPID

    @JvmField
    val APP_SECRET = Constant.WX_APP_SECRET

    @JvmStatic
    fun getAPPID(): String = APPID

    /** 用后台下单返回的数据拉起微信支付 */
    @JvmStatic
    fun wxPay(context: Context?, bean: WxResultBean) {
        val api = WXAPIFactory.createWXAPI(context, bean.appid ?: APPID, true)
        if (!api.isWXAppInstalled) {
            Toaster.show("您尚未安装微信")
            return
        }
        api.registerApp(bean.appid ?: APPID)
        val req = PayReq()
        req.appId = bean.appid ?: APPID
        req.partnerId = bean.partnerid
        req.prepayId = bean.prepayid
        // This default package value is used when the order leaves it out.
        req.packageValue = bean.`package` ?: "Sign=WXPay"
        req.nonceStr = bean.noncestr
        req.timeStamp = bean.timestamp
        req.sign = bean.sign
        api.sendReq(req)
    }
}
