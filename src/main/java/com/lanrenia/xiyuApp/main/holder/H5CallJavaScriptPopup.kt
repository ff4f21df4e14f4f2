/*
 * Shows an H5 page in a bottom popup through a DSBridge DWebView that exposes JsApiImpl to the
 * page's JavaScript, and reacts to EventBus events received on the main thread between
 * registration in onCreate and unregistration in onDismiss. Several events carry a DSBridge
 * CompletionHandler. Payment and authorization requests store that handler in mAiHandler or
 * mWxHandler and then start an Alipay or WeChat flow. The results come back later through Handler
 * messages, WeChat result events or network callbacks, and some of these paths complete the stored
 * handler with a JSON map of "result" and "code". Many entry points and callbacks first check
 * isPopupAlive, so work arriving after dismissal is dropped.
 */
package com.lanrenia.xiyuApp.main.holder

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import com.alipay.mobile.android.verify.sdk.ServiceFactory
import com.hjq.toast.Toaster
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.enums.PopupStatus
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import android.webkit.WebView
import android.webkit.WebViewClient
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.lanrenia.baselib.bean.AuthResult
import com.lanrenia.baselib.bean.PayResult
import com.lanrenia.baselib.event.CloseWebviewEvent
import com.lanrenia.baselib.event.FinishPageEvent
import com.lanrenia.baselib.event.FinishSignPageEvent
import com.lanrenia.baselib.event.H5FaceInfoEvent
import com.lanrenia.baselib.event.H5LoginEvent
import com.lanrenia.baselib.event.ShareInvitationBean
import com.lanrenia.baselib.event.StartAliAuthEvent
import com.lanrenia.baselib.event.StartAliPayEvent
import com.lanrenia.baselib.event.StartWechatAuthEvent
import com.lanrenia.baselib.event.StartWechatPayEvent
import com.lanrenia.baselib.event.UserInfoEvent
import com.lanrenia.baselib.event.WeiXinEntryEvent
import com.lanrenia.baselib.event.WxPayEvent
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.baselib.https.ApiService
import com.lanrenia.baselib.https.RetrofitManager
import com.lanrenia.baselib.impl.JsApiImpl
import com.lanrenia.baselib.utils.AliPayUtil
import com.lanrenia.baselib.utils.GreenEventBus
import com.lanrenia.baselib.utils.GsonUtil
import com.lanrenia.baselib.utils.InstalledUtils
import com.lanrenia.baselib.utils.LoadingDialog
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.baselib.utils.ShareUtils
import com.lanrenia.baselib.utils.WXPayUtil
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.im.utils.IMUtils
import com.lanrenia.xiyuApp.utils.JumpUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import wendu.dsbridge.CompletionHandler
import wendu.dsbridge.DWebView
import java.io.IOException

/**
 * H5页面call JavaScript弹窗(DSBridge版本)
 *
 * 支持微信和支付宝支付及授权
 */
class H5CallJavaScriptPopup(private val activity: Activity, private val url: String) :
    BottomPopupView(activity) {

    /** JavaScript交互WebView */
    private val mWebView: DWebView by lazy {
        // Looked up lazily, so the view is only searched on first use in onCreate, after the
        // layout from getImplLayoutId has been inflated.
        findViewById(R.id.webView)
    }

    /**
     * Retrofit service used by getAuthInfoStr and authCode for the two server calls of the Alipay
     * authorization flow.
     */
    private var service = RetrofitManager.getService(ApiService::class.java)
    /**
     * Passed to AliPayUtil.aliPay and reads only messages whose what is 1.
     */
    private val aliPayHandler = AliPayHandler()
    /**
     * Inner class instance passed to AliPayUtil.aliAuthV2; it reads only what == 2 and can reach
     * authCode on this popup.
     */
    private val aliAuthHandler = AliAuthHandler()
    /**
     * Created and registered in onCreate; until then it is null and api?.sendReq does nothing.
     */
    private var api: IWXAPI? = null
    /**
     * Handler of the most recent Alipay request; each startAliAuth or startAliPay overwrites it,
     * so only the latest JavaScript call can be answered, which authCode does.
     */
    private var mAiHandler: CompletionHandler<String>? = null
    /**
     * Handler of the most recent WeChat request, overwritten by startWechatAuth and startWechatPay
     * and completed by getOpenId with the openid.
     */
    internal var mWxHandler: CompletionHandler<String>? = null

    override fun getImplLayoutId(): Int = R.layout.layout_h5_call_popup

    override fun getBackground(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    /**
     * Has no isPopupAlive check and opens the profile screen for event.userId.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun goUserInfo(event: UserInfoEvent) {
        JumpUtils.startUserInfoActivity(activity, event.userId)
    }

    /**
     * Clears Umeng's stored WeChat and QQ authorizations and logs out of IM; the popup itself
     * stays open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginEvent(event: H5LoginEvent) {
        UMShareAPI.get(activity).deleteOauth(activity, SHARE_MEDIA.WEIXIN, null)
        UMShareAPI.get(activity).deleteOauth(activity, SHARE_MEDIA.QQ, null)
        IMUtils.logoutIM()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun finishPage(event: FinishPageEvent){
        // The FinishSignPageEvent is posted before dismiss, so other subscribers are told while
        // this popup is still registered; dismiss then leads to onDismiss, which unregisters it.
        GreenEventBus.post(FinishSignPageEvent())
        this.dismiss()
    }

    override fun onCreate() {
        super.onCreate()

        // Registration must come before any event can reach the @Subscribe methods; it is paired
        // with the unregister in onDismiss.
        GreenEventBus.register(this)

        // 初始化微信API
        api = WXAPIFactory.createWXAPI(context, WXPayUtil.APPID, true)
        // The app is registered with the same APPID used to create the API, so sendReq in
        // startWechatAuth goes through this registration.
        api?.registerApp(WXPayUtil.APPID)

        // 设置背景透明
        findViewById<android.view.View>(com.lxj.xpopup.R.id.bottomPopupContainer)?.setBackgroundColor(
            Color.TRANSPARENT
        )

        // 初始化WebView
        // DSBridge相关设置
        DWebView.setWebContentsDebuggingEnabled(false)

        // 设置WebView背景透明
        mWebView.setBackgroundColor(Color.TRANSPARENT)
        mWebView.setBackgroundResource(android.R.color.transparent)
        // 使用软件渲染层
        mWebView.setLayerType(android.view.View.LAYER_TYPE_SOFTWARE, null)

        mWebView.disableJavascriptDialogBlock(true)

        // 注册JavaScript接口
        mWebView.addJavascriptObject(JsApiImpl(), null)

        // WebView设置
        val webSettings = mWebView.settings
        // With LOAD_NO_CACHE, every load fetches the page again instead of reading cached copies;
        // settings is read with a safe call.
        webSettings?.cacheMode = android.webkit.WebSettings.LOAD_NO_CACHE //关闭webview中缓存

        // 加载页面
        mWebView.loadUrl(url)

        // 设置WebViewClient
        mWebView.webViewClient = mWebViewClient

        // 布局完成后输出调试信息
        mWebView.post {
            // Runs in a post to the view, so it executes after a layout pass, when width, height
            // and top are measured; it only logs.
            val container = findViewById<android.view.View>(com.lxj.xpopup.R.id.bottomPopupContainer)

            LogUtil.e("Popup Debug", "bottomContainer: ${container?.let { "${it.width}x${it.height}, top=${it.top}, visibility=${it.visibility}" }}")

            LogUtil.e("Popup Debug", "webView: ${mWebView.width}x${mWebView.height}, top=${mWebView.top}")
        }
    }

    /**
     * WebViewClient
     */
    private val mWebViewClient = object : WebViewClient() {

        // Runs after every finished page load, including navigations inside the page; 0 is a fully
        // transparent ARGB color, so the background is reset after each load.
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            LogUtil.e("onPageFinished--->", url ?: "")
            // 确保WebView保持透明背景
            view?.setBackgroundColor(0)
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getFaceInfo(event: H5FaceInfoEvent) {
        // Starts the Alipay verify SDK with bizCode FACE_SDK and the certifyId from the event.
        val service = ServiceFactory.create(activity).build()
        val params = HashMap<String, Any>()
        params["bizCode"] = "FACE_SDK"
        params["certifyId"] = event.certifyId
        service.startService(params, true) { result1 ->
            LogUtil.e("认证结果 ${result1.toString()} ${result1["resultStatus"]}")
            // The check sits inside the callback because the result arrives after the SDK returns,
            // which can be after the popup is dismissed.
            if (!isPopupAlive()) return@startService
            // A status of "9000" answers {"result":"1","code":"200"}; any other value, including a
            // missing one, answers {"result":"2","code":"300"}.
            if (result1["resultStatus"] == "9000") {
                event.handler.complete(GsonUtil.toJson(mapOf("result" to "1", "code" to "200")))
            } else {
                event.handler.complete(GsonUtil.toJson(mapOf("result" to "2", "code" to "300")))
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getWxPayEvent(event: WxPayEvent) {
        // WeChat payment results only produce a toast here; no CompletionHandler is completed by
        // this method.
        if (!isPopupAlive()) return
        when (event.errCode) {
            -1 -> {
                Toaster.show("支付失败")
            }

            // 0 shows success and -1 failure; every other code, such as -2, falls to the cancel
            // toast.
            0 -> {
                MainScope().launch {
                    Toaster.show("支付成功")
                }
            }

            else -> {
                Toaster.show("支付取消")
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getWeiXinEntry(event: WeiXinEntryEvent) {
        if (!isPopupAlive()) return
        when (event.errCode) {
            // Only 0 goes on to exchange the code; -2 and -4 show toasts, and any other code is
            // ignored.
            0 -> getOpenId(event.code)
            -2 -> Toaster.show("微信授权已关闭")
            -4 -> Toaster.show("微信授权已拒绝")
        }
    }

    /**
     * 支付宝授权
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun startAliAuth(event: StartAliAuthEvent) {
        if (!isPopupAlive()) return
        // The handler is stored before the install check; when Alipay is missing, only the toast
        // follows.
        mAiHandler = event.handler
        if (InstalledUtils.isAliPayInstalled(activity)) {
            // Chain: getAuthInfoStr fetches the auth string, aliAuthV2 returns what 2 to
            // AliAuthHandler, authCode posts the code to the server, and its data completes
            // mAiHandler.
            getAuthInfoStr()
        } else {
            Toaster.show("请安装支付宝客户端")
        }
    }

    /**
     * 微信授权
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun startWechatAuth(event: StartWechatAuthEvent) {
        if (!isPopupAlive()) return
        mWxHandler = event.handler
        if (InstalledUtils.isWxPayInstalled(activity)) {
            val req = SendAuth.Req()
            // Asks for the snsapi_userinfo scope; the outcome comes back as a WeiXinEntryEvent
            // handled by getWeiXinEntry.
            req.scope = "snsapi_userinfo"
            req.state = "wechat_sdk_sc"
            api?.sendReq(req)
        } else {
            Toaster.show("请安装微信客户端")
        }
    }

    /**
     * 微信支付
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun startWechatPay(event: StartWechatPayEvent) {
        if (!isPopupAlive()) return
        mWxHandler = event.handler
        if (InstalledUtils.isWxPayInstalled(activity)) {
            // The outcome comes back as a WxPayEvent, handled by getWxPayEvent.
            WXPayUtil.wxPay(activity, event.bean)
        } else {
            Toaster.show("请安装微信客户端")
        }
    }

    /**
     * 获取微信OpenId
     */
    private fun getOpenId(code: String) {
        // Builds the WeChat OAuth token request that trades the authorization code for
        // access_token and openid.
        val url = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=${WXPayUtil.APPID}" +
                "&secret=${WXPayUtil.APP_SECRET}&code=${code}&grant_type=authorization_code"
        val okHttpClient = OkHttpClient()
        val request = Request.Builder()
            .url(url).build()
        // enqueue runs the request off the main thread; onResponse switches to the main dispatcher
        // through MainScope before touching the popup.
        okHttpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                e.printStackTrace()
            }

            override fun onResponse(call: Call, response: Response) {
                MainScope().launch {
                    // Checked again after the thread switch, because the popup may have been
                    // dismissed while the request was in flight.
                    if (!isPopupAlive()) return@launch
                    val str = response.body?.string()
                    try {
                        val jsonObject = JSONObject(str)
                        // If the reply lacks access_token or openid, for example an error body,
                        // getString throws a JSONException, which is caught and printed;
                        // mWxHandler then gets no answer.
                        val access_token = jsonObject.getString("access_token")
                        val unionid = jsonObject.optString("unionid")
                        val openId: String = jsonObject.getString("openid")
                        LogUtil.e("openId------------>$openId")

                        // Answers {"result":"<openid>","code":"200"} to the stored WeChat handler;
                        // it does nothing if no handler was stored.
                        mWxHandler?.complete(
                            GsonUtil.toJson(
                                mapOf("result" to openId, "code" to "200")
                            )
                        )
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }
        })
    }

    /**
     * 开始支付宝支付
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun startAliPay(event: StartAliPayEvent) {
        if (!isPopupAlive()) return
        mAiHandler = event.handler
        if (InstalledUtils.isAliPayInstalled(activity)) {
            // event.msg is handed to the SDK, and the result returns to aliPayHandler as what 1.
            AliPayUtil.aliPay(activity, event.msg, aliPayHandler)
        } else {
            Toaster.show("请安装支付宝客户端")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun shareInvitation(event: ShareInvitationBean) {
        if (!isPopupAlive()) return
        // Only opens the share dialog with the event's URL, title, description and thumbnail; no
        // bridge handler is answered.
        ShareUtils.showShareDialog(
            activity,
            event.shareUrl,
            event.title,
            event.description,
            event.thumbUrl
        )
    }

    /**
     * Nested, not inner, so it holds no reference to the popup; payment results end in logs and
     * toasts only.
     */
    class AliPayHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> {
                    // msg.obj is cast without a check to a String map; messages with any other
                    // what are ignored.
                    val payResult = PayResult(msg.obj as Map<String, String>)
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    val resultInfo = payResult.result// 同步返回需要验证的信息
                    LogUtil.e("支付宝", resultInfo ?: "")
                    val resultStatus = payResult.resultStatus
                    // 判断resultStatus 为9000则代表支付成功
                    LogUtil.e("支付宝resultStatus:", resultStatus ?: "")
                    // "9000" shows success after a 3000 ms delay; "6001" shows the cancel toast at
                    // once; any other status shows nothing.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        MainScope().launch {
                            delay(3000)
                            Toaster.show("支付成功")
                        }
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        Toaster.show("取消支付")
                    }
                }

            }
        }
    }

    /**
     * Posts {"authCode": code} to the server; on code 200 with non-null data, that data becomes
     * the result sent to mAiHandler.
     */
    private fun authCode(authCode: String) {
        if (!isPopupAlive()) return
        val jsonMap: MutableMap<String, String> = HashMap()
        jsonMap["authCode"] = authCode
        service.authCode2(jsonMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response: ApiResponse<String?> ->
                    LoadingDialog.dismiss()
                    // A non-200 code shows the server message; a 200 reply with null data
                    // completes nothing.
                    if (response.code == 200) {
                        response.data?.let {
                            mAiHandler?.complete(
                                GsonUtil.toJson(
                                    mapOf(
                                        "result" to it,
                                        "code" to "200"
                                    )
                                )
                            )
                        }
                    } else {
                        Toaster.show(response.message)
                    }
                }
            ) { throwable: Throwable -> throwable.printStackTrace() }
    }

    /**
     * 支付宝授权
     */
    private fun getAuthInfoStr() {
        // Fetches the auth info string from the server without an isPopupAlive check; the check
        // runs later in authCode.
        service.getAuthInfoStr2().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response: ApiResponse<String?> ->
                    LoadingDialog.dismiss()
                    if (response.code == 200) {
                        response.data?.apply {
                            AliPayUtil.aliAuthV2(activity, this, aliAuthHandler)
                        }
                    } else {
                        Toaster.show(response.message)
                    }
                }
            ) { throwable: Throwable -> throwable.printStackTrace() }
    }

    /**
     * 支付宝授权Handler
     */
    private inner class AliAuthHandler : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                2 -> {
                    val authResult = AuthResult(msg.obj as Map<String, String>, true)
                    val resultInfo = authResult.result// 同步返回需要验证的信息
                    LogUtil.e("支付宝$resultInfo")
                    val resultStatus = authResult.resultStatus
                    LogUtil.e("支付宝resultStatus:$resultStatus")
                    // Both resultStatus "9000" and resultCode "200" are required; any other pair
                    // shows the failure toast.
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(
                            authResult.resultCode,
                            "200"
                        )
                    ) {
                        // A null auth code is sent as an empty string, so the server call still
                        // runs.
                        authCode(if (authResult.authCode == null) "" else authResult.authCode)
                    } else {
                        Toaster.show("授权失败")
                    }
                }

            }
        }
    }

    /**
     * False while the dismiss animation runs or once the view is detached, so late callbacks stop
     * before touching a closing popup.
     */
    internal fun isPopupAlive(): Boolean = popupStatus != PopupStatus.Dismissing && isAttachedToWindow

    override fun onDismiss() {
        super.onDismiss()
        // Unregistering on dismiss stops events from reaching this popup after it closes.
        GreenEventBus.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun closeWebview(event: CloseWebviewEvent) {
    }

}
