/*
 * Shows one web page in a DWebView and acts as the native side of its JavaScript bridge, whose
 * requests reach this class as EventBus events. The URL and an optional fixed title come from the
 * intent extras "data" and "title". A loading indicator starts before loadUrl, and onPageFinished
 * stops it and sets the action-bar title. Payment and authorization events store the bridge's
 * CompletionHandler in mWxHandler or mAiHandler. Later asynchronous results, from UMeng listeners,
 * view-model LiveData or main-thread Handlers fed by AliPayUtil, then answer the page with JSON
 * holding "result" and "code". The subscriber methods are registered only between onStart and
 * onStop.
 */
package com.lanrenia.xiyuApp.main.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.WindowCompat
import com.alipay.mobile.android.verify.sdk.ServiceFactory
import com.hjq.toast.Toaster
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.bean.AuthResult
import com.lanrenia.baselib.bean.PayResult
import com.lanrenia.baselib.event.CloseWebviewEvent
import com.lanrenia.baselib.event.FinishPageEvent
import com.lanrenia.baselib.event.FinishSignPageEvent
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
import com.lanrenia.baselib.event.WeiXinEntryEvent
import com.lanrenia.baselib.event.WxPayEvent
import com.lanrenia.baselib.impl.JsApiImpl
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.utils.AliPayUtil
import com.lanrenia.baselib.utils.AppUtil
import com.lanrenia.baselib.utils.GreenEventBus
import com.lanrenia.baselib.utils.GsonUtil
import com.lanrenia.baselib.utils.InstalledUtils
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.baselib.utils.ShareUtils
import com.lanrenia.baselib.utils.WXPayUtil
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityH5JavaScriptBinding
import com.lanrenia.xiyuApp.im.utils.IMUtils
import com.lanrenia.xiyuApp.main.model.H5CallJavaScriptViewModel
import com.lanrenia.xiyuApp.utils.JumpUtils
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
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

/**
 * binding and mViewModel, used throughout, are inherited from BaseActivity and typed by the two
 * generic arguments given here.
 */
class H5CallJavaScriptActivity :
    BaseActivity<H5CallJavaScriptViewModel, ActivityH5JavaScriptBinding>(
        R.layout.activity_h5_java_script,
        49
    ) {

    /**
     * Created and registered with WXPayUtil.APPID in initData and cleared in onDestroy; nothing
     * else in this class reads it.
     */
    private var api: IWXAPI? = null

    /**
     * Holds the bridge callback of the latest WeChat request. Each new auth or pay event
     * overwrites it, so only the most recent page call can be answered.
     */
    private var mWxHandler: CompletionHandler<String>? = null
    /**
     * Holds the bridge callback of the latest Alipay auth or pay request. The mAuthCodeLiveData
     * observer completes it once the view model returns an auth code.
     */
    private var mAiHandler: CompletionHandler<String>? = null
    /**
     * Filled from the "data" extra in initData, or empty when that extra is absent; initView loads
     * whatever it holds.
     */
    private var mUrl: String = ""

    /**
     * When non-empty, this value from the "title" extra replaces the page's own title in
     * onPageFinished.
     */
    private var fromPage = ""

    /**
     * Set to binding.webView in initView; onDestroy detaches and destroys it.
     */
    protected var mWebView: DWebView? = null

    /**
     * Because content draws behind the system bars, initView gives viewStatusBarPlaceholder the
     * status-bar height so the action bar is not covered.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Enable edge-to-edge display
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    /**
     * The X5 init callbacks only log the outcome, and nothing in this class waits for them before
     * loading the page.
     */
    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        setMImmersive(true)

        QbSdk.initX5Environment(this, object : QbSdk.PreInitCallback {
            override fun onCoreInitFinished() {
                LogUtil.e("QbSdk---->onCoreInitFinished")
            }

            override fun onViewInitFinished(b: Boolean) {
                LogUtil.e("QbSdk---->onViewInitFinished:$b")
            }
        })
    }

    /**
     * Subscribing here and unsubscribing in onStop means bridge events are handled only while the
     * activity is visible.
     */
    override fun onStart() {
        super.onStart()
        GreenEventBus.register(this)
    }

    override fun onStop() {
        super.onStop()
        GreenEventBus.unregister(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        GreenEventBus.unregister(this)
        
        // Clean up Handlers to prevent memory leaks
        aliPayHandler.removeCallbacksAndMessages(null)
        // Removing pending messages keeps a late Alipay result from reaching a destroyed activity
        // through either Handler.
        aliAuthHandler.removeCallbacksAndMessages(null)
        
        // The view is detached from its parent before destroy so the hierarchy no longer holds it,
        // and JavaScript is disabled so the page cannot issue more bridge calls.
        mWebView?.let {
            // Remove from parent and clean up
            val parent = it.parent
            if (parent != null && parent is ViewGroup) {
                parent.removeView(it)
            }
            
            // Stop and cleanup WebView
            it.stopLoading()
            it.settings.javaScriptEnabled = false
            it.removeAllViews()
            it.destroy()
        }
        
        // Clear API reference
        api = null
        // With the callbacks nulled, any late result reaches only a null handler through
        // ?.complete, and nothing is sent.
        mWxHandler = null
        mAiHandler = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun goUserInfo(event: UserInfoEvent) {
        JumpUtils.startUserInfoActivity(this, event.userId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginEvent(event: H5LoginEvent) {
        val umShareApi = UMShareAPI.get(this)
        umShareApi.deleteOauth(
            this,
            SHARE_MEDIA.WEIXIN, null
        )
        UMShareAPI.get(this).deleteOauth(this, SHARE_MEDIA.QQ, null)
        IMUtils.logoutIM()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun finishPage(event: FinishPageEvent) {

        // FinishSignPageEvent is posted before finish so other subscribers can close their pages
        // in the same step.
        GreenEventBus.post(FinishSignPageEvent())
        finish()
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun hideNavigation(event: HideNavigationEvent) {
        binding.rlActionbar.visibility = View.GONE
        binding.viewStatusBarPlaceholder.visibility = View.GONE
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showNavigation(event: ShowNavigationEvent) {
        binding.rlActionbar.visibility = View.VISIBLE
        binding.viewStatusBarPlaceholder.visibility = View.VISIBLE
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun closeWebview(event: CloseWebviewEvent) {
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getFaceInfo(event: H5FaceInfoEvent) {
        val service = ServiceFactory.create(this).build()
        val paramsMap: MutableMap<String, String?> = HashMap()
        paramsMap["bizCode"] = "FACE_SDK"
        paramsMap["certifyId"] = event.certifyId
        service.startService(paramsMap, true) { paramsMap ->
            LogUtil.e("认证结果 " + paramsMap.toString() + " " + paramsMap["resultStatus"])
            // If the activity is finishing when verification returns, the page gets no answer at
            // all.
            if (!isFinishing && !isDestroyed) {
                if (paramsMap["resultStatus"] == "9000") {
                    val call = mapOf("result" to "1", "code" to "200")
                    event.handler.complete(GsonUtil.toJson(call))
                } else {
                    val call = mapOf("result" to "2", "code" to "300")
                    event.handler.complete(GsonUtil.toJson(call))
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getWxPayEvent(wxPayEvent: WxPayEvent) {
        if (!isFinishing && !isDestroyed) {
            // errCode -1 shows the failure toast and 0 the success toast; any other value, for
            // example -2, shows the cancel toast.
            when (wxPayEvent.errCode) {
                -1 ->
                    //失败
                    Toaster.show("支付失败")

                0 -> {
                    MainScope().launch {
                        Toaster.show("支付成功")
                    }
                }

                else ->
                    //取消
                    Toaster.show("支付取消")
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getWeiXinEntry(weiXinEntryEvent: WeiXinEntryEvent) {
        if (!isFinishing && !isDestroyed) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun startAliAuth(event: StartAliAuthEvent) {
        if (!isFinishing && !isDestroyed) {
            // The handler is stored even when Alipay is missing, and in that case it is never
            // completed.
            mAiHandler = event.handler
            if (InstalledUtils.isAliPayInstalled(this)) {
                mViewModel.getAuthInfoStr()
            } else {
                Toaster.show("请安装支付宝客户端")
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun startWechatAuth(event: StartWechatAuthEvent) {
        if (!isFinishing && !isDestroyed) {
            mWxHandler = event.handler
            if (InstalledUtils.isWxPayInstalled(this)) {
                // Use UMeng for WeChat authorization
                UMShareAPI.get(this).deleteOauth(this, SHARE_MEDIA.WEIXIN, null)
                UMShareAPI.get(this).getPlatformInfo(
                    this,
                    SHARE_MEDIA.WEIXIN,
                    object : UMAuthListener {
                        override fun onStart(share_media: SHARE_MEDIA?) {
                        }

                        override fun onComplete(
                            platform: SHARE_MEDIA?,
                            action: Int,
                            data: Map<String, String>?
                        ) {
                            // If data is null or has no "openid", the value is empty and the
                            // branch below shows a failure toast without answering the page.
                            val openId = data?.get("openid") ?: ""
                            LogUtil.e("WeChat", "✅ Got openid from UMeng: $openId")
                            
                            if (openId.isNotEmpty()) {
                                val call = mapOf("result" to openId, "code" to "200")
                                mWxHandler?.complete(GsonUtil.toJson(call))
                            } else {
                                Toaster.show("微信授权失败")
                            }
                        }

                        override fun onError(
                            platform: SHARE_MEDIA?,
                            action: Int,
                            t: Throwable?
                        ) {
                            Toaster.show("微信授权失败")
                        }

                        override fun onCancel(platform: SHARE_MEDIA?, action: Int) {
                            Toaster.show("微信授权已取消")
                        }
                    }
                )
            } else {
                Toaster.show("请安装微信客户端")
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun startWechatPay(event: StartWechatPayEvent) {
        if (!isFinishing && !isDestroyed) {
            mWxHandler = event.handler
            if (InstalledUtils.isWxPayInstalled(this)) {
                WXPayUtil.wxPay(this, event.bean)
            } else {
                Toaster.show("请安装微信客户端")
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun startAliPay(event: StartAliPayEvent) {
        if (!isFinishing && !isDestroyed) {
            mAiHandler = event.handler
            if (InstalledUtils.isAliPayInstalled(this)) {
                AliPayUtil.aliPay(this, event.msg, aliPayHandler)
            } else {
                Toaster.show("请安装支付宝客户端")
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun shareInvitation(event: ShareInvitationBean) {
        if (!isFinishing && !isDestroyed) {
            // 显示邀请好友分享对话框
            ShareUtils.showShareDialog(
                this,
                event.shareUrl,
                event.title,
                event.description,
                event.thumbUrl
            )
        }
    }

    override fun initData() {
        // Missing extras become empty strings, so mUrl and fromPage are never null.
        super.initData()
        setImmersiveStatusBar(true, true)
        mUrl = intent?.getStringExtra("data") ?: ""
        fromPage = intent?.getStringExtra("title") ?: ""
        // 初始化wx授权参数
        api = WXAPIFactory.createWXAPI(
            this,
            WXPayUtil.APPID
        , true)
        api?.registerApp(WXPayUtil.APPID)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        params.height = AppUtil.getStatusBarHeight(this)
        // The placeholder's height is set to the status-bar height, standing in for the system
        // inset that edge-to-edge drawing leaves uncovered.
        binding.viewStatusBarPlaceholder.layoutParams = params

        mWebView = binding.webView
        // WebView content debugging is turned off for every WebView in the process, not only this
        // one.
        DWebView.setWebContentsDebuggingEnabled(false)
        mWebView?.disableJavascriptDialogBlock(true)
        // With a null namespace, the page calls JsApiImpl's methods without any prefix.
        mWebView?.addJavascriptObject(JsApiImpl(), null)
        // LOAD_NO_CACHE makes each load fetch from the network instead of the HTTP cache.
        mWebView?.settings?.cacheMode = WebSettings.LOAD_NO_CACHE

        // The loading indicator shown here is stopped only in mWebViewClient.onPageFinished.
        mViewModel.show()
        mWebView?.loadUrl(mUrl)

        binding.webView.webViewClient = mWebViewClient
    }

    override fun initEvent() {
        super.initEvent()

        // NoMultiClickListener is used so that rapid repeated taps on the back icon are ignored.
        binding.backIcon.setOnClickListener(NoMultiClickListener {
            finish()
        })

        mViewModel.mAuthInfoStrLiveData.observe(this) { response ->
            if (!isFinishing && !isDestroyed) {
                // A response with null data does nothing, so the auth flow stops there and
                // mAiHandler stays unanswered.
                response.data?.let { AliPayUtil.aliAuthV2(this, it, aliAuthHandler) }
            }
        }

        mViewModel.mAuthCodeLiveData.observe(this) { response ->
            if (!isFinishing && !isDestroyed) {
                response.data?.let {
                    // The page receives the auth code as {"result": <code>, "code":"200"}.
                    val call = mapOf("result" to it, "code" to "200")
                    mAiHandler?.complete(GsonUtil.toJson(call))
                }
            }
        }
    }

    /**
     * Both Handlers are created with the activity and hold it only through a WeakReference, so
     * queued messages do not keep it alive.
     */
    private val aliPayHandler = AliPayHandler(this)

    private val aliAuthHandler = AliAuthHandler(this)

    @SuppressLint("HandlerLeak")
    internal class AliPayHandler(activity: H5CallJavaScriptActivity) : Handler(
        Looper.getMainLooper()
    ) {
        private val weakActivity = WeakReference(activity)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val activity = weakActivity.get() ?: return
            when (msg.what) {
                1 -> {
                    val map = msg.obj as Map<String, String>
                    val payResult = PayResult(map)
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    val result = payResult.result// 同步返回需要验证的信息
                    LogUtil.e("支付宝", result ?: "")
                    val resultStatus = payResult.resultStatus
                    LogUtil.e("支付宝resultStatus:", resultStatus ?: "")
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        activity.showLoading()
                        MainScope().launch {
                            // 等待3s
                            delay(3000)
                            activity.dismissLoading()
                            Toaster.show("支付成功")
                        }
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        Toaster.show("取消支付")
                    }
                }
            }
        }

    }

    @SuppressLint("HandlerLeak")
    private class AliAuthHandler(activity: H5CallJavaScriptActivity) : Handler(
        Looper.getMainLooper()
    ) {
        private val weakActivity = WeakReference(activity)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val activity = weakActivity.get() ?: return
            when (msg.what) {
                2 -> {
                    val map = msg.obj as Map<String, String>
                    val result = AuthResult(map, true)
                    LogUtil.e("支付宝" + result.result)
                    val resultStatus = result.resultStatus
                    LogUtil.e("支付宝resultStatus:" + (resultStatus ?: ""))
                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功，具体状态码代表含义可参考授权接口文档
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(
                            result.resultCode,
                            "200"
                        )
                    ) {
                        // A null authCode is sent to the view model as an empty string.
                        activity.mViewModel.authCode(result.authCode ?: "")

                    } else {
                        // 其他状态值则为授权失败
                        Toaster.show("授权失败")
                    }
                }
            }
        }

    }

    private val mWebViewClient = object : WebViewClient() {
        // Picks the action-bar title: fromPage when non-empty, otherwise the page's own title,
        // otherwise the fixed default. For example, an empty fromPage with a page title of ""
        // shows the default. Every page finish also stops the loading indicator.
        override fun onPageFinished(webView: WebView?, url: String?) {
            super.onPageFinished(webView, url)
            if (!isFinishing && !isDestroyed) {
                LogUtil.e("onPageFinished--->", url ?: "")
                var title = ""
                binding.webView?.title?.let {
                    title = it
                }
                if (fromPage.isNotEmpty()) {
                    title = fromPage
                } else if (title.isEmpty()) {
                    title = "小时差"
                }
                binding.tvActionbarCenter.text = title
                mViewModel.stop()
            }
        }
    }

    private fun getOpenId(code: String) {
        if (!isFinishing && !isDestroyed) {
            val callNumber = callCount.incrementAndGet()
            LogUtil.e("WeChat", "⚠️ getOpenId called $callNumber times with code: $code")
            
            // Prevent repeated calls
            if (callNumber > 1) {
                LogUtil.e("WeChat", "🚨 DUPLICATE CALL DETECTED! Aborting.")
                return
            }
            
            val url = (
                "https://api.weixin.qq.com/sns/oauth2/access_token?appid=" + WXPayUtil.APPID
                    + "&secret=" + WXPayUtil.APP_SECRET
                    + "&code=" + code
                    + "&grant_type=authorization_code"
                )
            val client = OkHttpClient.Builder()
                .retryOnConnectionFailure(false)  // Disable retry
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .build()
            val request = Request.Builder().url(url).build()
            client.newCall(request).enqueue(object : Callback {

                override fun onFailure(call: Call, e: IOException) {
                    e.printStackTrace()
                }

                override fun onResponse(call: Call, response: Response) {
                    val activityRef = WeakReference(this@H5CallJavaScriptActivity)
                    val activity = activityRef.get()
                    if (activity != null) {
                        val str = response.body?.string()
                        try {
                            val openId = JSONObject(str).getString("openid")
                            LogUtil.e("openId------------>$openId")
                            val mCall = mapOf("result" to openId, "code" to "200")
                            activity.mWxHandler?.complete(GsonUtil.toJson(mCall))
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }
            })
        }
    }

    private val callCount = AtomicInteger(0)
    
    /**
     * UMeng delivers the UMAuthListener callbacks used in startWechatAuth from the activity result
     * it is given here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forward the result to UMeng for its auth callbacks
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }
}
