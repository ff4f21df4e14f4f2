/*
 * Exposes methods that page scripts call through the DSBridge JavaScript bridge; most turn a call
 * into an event posted on GreenEventBus, and the subscribers do the native work. Methods taking a
 * CompletionHandler answer the script either here (getToken, or a token mismatch in getFaceInfo)
 * or by placing the handler inside the event so a subscriber can complete it later. Arguments
 * arrive as Any and are cast to JSONObject wherever fields are read, so a non-object argument
 * throws ClassCastException and a missing key makes getString throw JSONException.
 */
package com.lanrenia.baselib.impl

import android.webkit.JavascriptInterface
import com.lanrenia.baselib.bean.WxResultBean
import com.lanrenia.baselib.event.CloseWebviewEvent
import com.lanrenia.baselib.event.FinishPageEvent
import com.lanrenia.baselib.event.H5FaceInfoEvent
import com.lanrenia.baselib.event.H5LoginEvent
import com.lanrenia.baselib.event.HideNavigationEvent
import com.lanrenia.baselib.event.ShareInvitationBean
import com.lanrenia.baselib.event.ShowNavigationEvent
import com.lanrenia.baselib.event.StartAliAuthEvent
import com.lanrenia.baselib.event.StartAliPayEvent
import com.lanrenia.baselib.event.StartWechatAuthEvent
import com.lanrenia.baselib.event.StartWechatPayEvent
import com.lanrenia.baselib.event.UserInfoEvent
import com.lanrenia.baselib.utils.GreenEventBus
import com.lanrenia.baselib.utils.GsonUtil
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.baselib.utils.MMKVUtils
import org.json.JSONObject
import wendu.dsbridge.CompletionHandler

class JsApiImpl {
    @JavascriptInterface
    fun goUserInfo(args: Any?){
        // Reads the uid field; the cast throws if args is null.
        GreenEventBus.post(UserInfoEvent((args as JSONObject).getString("uid")))
    }
    @JavascriptInterface
    fun finishPage(msg: Any){
        GreenEventBus.post(FinishPageEvent())
    }
    @JavascriptInterface
    fun toLogin(msg: Any){
        GreenEventBus.post(H5LoginEvent())
    }
    @JavascriptInterface
    fun getToken(msg: Any,handler: CompletionHandler<String>) {
        // Replies at once with a JSON object holding the stored user token and the fixed platform
        // value "android".
        handler.complete(GsonUtil.toJson(mapOf("token" to MMKVUtils.getUserToken() ,"platform" to "android")))
    }
    @JavascriptInterface
    fun hideNavigation(msg: Any) {
        GreenEventBus.post(HideNavigationEvent())
    }
    @JavascriptInterface
    fun showNavigation(msg: Any) {
        GreenEventBus.post(ShowNavigationEvent())
    }
    @JavascriptInterface
    fun close(msg: Any) {
        GreenEventBus.post(CloseWebviewEvent())
    }
    @JavascriptInterface
    fun getFaceInfo(args: Any?,handler: CompletionHandler<String>) {
        (args as JSONObject).run {
            val token = getString("token")
            val certifyId = getString("certifyId")
            // Only a token equal to the stored one forwards certifyId with the handler; otherwise
            // the script gets result "0" and code "201" straight away.
            if (token == MMKVUtils.getUserToken()){
                GreenEventBus.post(H5FaceInfoEvent(certifyId,handler))
            }else handler.complete(GsonUtil.toJson(mapOf("result" to "0","code" to "201")))
        }
    }
    @JavascriptInterface
    fun startWechatAuth(msg: Any, handler: CompletionHandler<String>){
        GreenEventBus.post(StartWechatAuthEvent(handler))
    }
    @JavascriptInterface
    fun startAliAuth(msg: Any, handler: CompletionHandler<String>) {
        GreenEventBus.post(StartAliAuthEvent(handler))
    }
    @JavascriptInterface
    fun wxPay(args: Any?,handler: CompletionHandler<String>) {
        (args as JSONObject).run {
            // Builds the payment bean from the script's fields; the third constructor argument is
            // always an empty string here.
            WxResultBean(
                getString("appid"),
                getString("noncestr"),
                "",
                getString("package"),
                getString("partnerid"),
                getString("prepayid"),
                getString("sign"),
                getString("timestamp")
            )
        }.run {
            GreenEventBus.post(StartWechatPayEvent(this,handler))
        }
    }
    @JavascriptInterface
    fun aliPay(msg: Any,handler: CompletionHandler<String>){
        // The argument's text is passed unchanged as the payment string.
        msg.toString().run {
            LogUtil.e(msg.toString())
            GreenEventBus.post(StartAliPayEvent(this,handler))
        }
    }

    @JavascriptInterface
    fun invitation(args: Any?,handler: CompletionHandler<String>){
        (args as JSONObject).run {
            LogUtil.e(args.toString())

            val content = getString("description")
            val thumbUrl = getString("thumbUrl")
            val titles = getString("title")
            val linkUrl = getString("shareUrl")
            // The fields map description to content and shareUrl to the link; handler is not
            // passed on.
            GreenEventBus.post(ShareInvitationBean(content,thumbUrl,titles,linkUrl))
        }
    }
}
