/*
 * Shows a web page given by the "url" extra, with the "fromPage" extra as its title, and can load
 * it through a Sonic session. webViewSet creates the Sonic engine only when no instance can yet be
 * fetched and then opens a session for the URL. If a session comes back, a session client is bound
 * to it and to the WebView, and the client drives the load; otherwise the WebView loads the URL
 * itself. The WebView keeps http(s) links and hands other schemes to an outside activity, and
 * mloadUrl keeps the last such link for onPageFinished. Leaving the screen first fetches the
 * user's contract status, and onDestroy releases the session.
 */
package com.lanrenia.xiyuApp.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.AppCompatImageView
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.tencent.sonic.sdk.SonicConfig
import com.tencent.sonic.sdk.SonicEngine
import com.tencent.sonic.sdk.SonicSession
import com.tencent.sonic.sdk.SonicSessionConfig
import com.lanrenia.baselibrary.http.Url
import com.lanrenia.baselib.utils.DialogHelper
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.bean.ContractByCurrentUserResponse
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.AppUtil
import com.lanrenia.xiyuApp.utils.JsonUtils
import com.lanrenia.xiyuApp.webview.SonicRuntimeImpl
import com.lanrenia.xiyuApp.webview.SonicSessionClientImpl
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class H5ShortActivity : BaseSimpleActivity() {
    /**
     * Null when Sonic returns no session for url, in which case the WebView loads url directly.
     */
    private var sonicSession: SonicSession? = null
    private var fromPage = ""
    private var url = ""
    override fun getLayoutId(): Int {
        return R.layout.activity_h5_short
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing extras become empty strings, so createSession and loadUrl never receive null.
        url = intent?.getStringExtra("url") ?: ""
        fromPage = intent?.getStringExtra("fromPage") ?: ""
        getToolbarTitle()?.text = fromPage
        // The back icon goes through onBackPressed, so it gets the same contract-status check as
        // the system back key.
        findViewById<AppCompatImageView>(R.id.ivBack)?.setOnClickListener {
            onBackPressed()
        }
        webViewSet()
    }

    override fun showOrHideTitleLayout(): Boolean = false

    private fun webViewSet() {
        // The loading indicator stays up until onPageFinished calls dismissLoading.
        showLoading()
        if(!SonicEngine.isGetInstanceAllowed()){
            SonicEngine.createInstance(SonicRuntimeImpl(this),SonicConfig.Builder().build())
        }

        val builder = SonicSessionConfig.Builder().apply {
            setSupportLocalServer(true)
        }
        // The client must be bound here, before the WebView is bound and clientReady is called
        // further down.
        sonicSession = SonicEngine.getInstance().createSession(url, builder.build())
        var sonicSessionClient: SonicSessionClientImpl? = null
        if (sonicSession != null) {
            sonicSessionClient = SonicSessionClientImpl()
            sonicSession!!.bindClient(sonicSessionClient)

        }
        findViewById<WebView>(R.id.webView)?.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // Tells the session client the page has finished loading, when a session exists.
                sonicSession?.let {
                    sonicSession!!.sessionClient?.pageFinish(url)
                }
                dismissLoading()
                AppUtil.debug("loadUrl--->", mloadUrl ?:"")
                // mloadUrl is the last link seen by shouldOverrideUrlLoading, so the screen closes
                // once a page finishes after a "weixin:" link was intercepted.
                if (mloadUrl?.startsWith("weixin:") == true) {
                    AppUtil.debug("webView", "加载特殊url加载完成----->")
                    finish()
                }

            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                try {
                    mloadUrl = request?.url?.toString()
                    if (mloadUrl?.startsWith("http") == true || mloadUrl?.startsWith("https") == true) {
                        view?.loadUrl(mloadUrl)
                        AppUtil.debug("webView", "加载http、https----->")
                        return false
                    } else {
                        // Clearing component and selector leaves only the URI and the BROWSABLE
                        // category to choose the target, and returning true stops the WebView from
                        // loading the link itself.
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(mloadUrl)
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        intent.component = null
                        intent.selector = null
                        startActivity(intent)
                        AppUtil.debug("webView", "加载特殊url----->")
                        return true
                    }
                } catch (e: Exception) {
                    AppUtil.debug("webView Exception", e.toString())
                    return true
                }
            }

        }
        findViewById<WebView>(R.id.webView)?.settings?.apply {
            javaScriptEnabled = true
            allowContentAccess = true
            databaseEnabled = true
            domStorageEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
        }

        // With a session client, bindWebView must come before clientReady so the client has a
        // WebView to load into.
        if (sonicSessionClient != null) {
            sonicSessionClient.bindWebView(findViewById<WebView>(R.id.webView))
            sonicSessionClient.clientReady()
        } else {
            findViewById<WebView>(R.id.webView)?.loadUrl(url)
        }
    }

    override fun onDestroy() {
        // The session is destroyed before super.onDestroy and cleared so no later callback reaches
        // it.
        sonicSession?.destroy()
        sonicSession = null
        super.onDestroy()
    }

    /**
     * Null until the first link is intercepted, and read by onPageFinished.
     */
    private var mloadUrl: String? = null

    /**
     * Before leaving, asks the server for the contract status. "1" needs confirmation, "2" leaves,
     * "3" shows a failure toast and then leaves, and any other status or none (the request failed)
     * leaves.
     */
    override fun onBackPressed() {
        // super.onBackPressed runs only after the status request returns, so a press does nothing
        // until then.
        MainScope().launch {
            val contractByCurrentUser = getContractByCurrentUser()
            // A null response, from a failed request or a non-"200" code, falls to the else
            // branch.
            when (contractByCurrentUser?.data?.status) {
                "1" -> {
                    DialogHelper.showConfirmDialog(
                        this@H5ShortActivity,
                        "合同签署还未完成，退出将不会保留签署进度，确认退出？"
                    ) {
                        // Runs only when the dialog is confirmed, so dismissing it keeps the user
                        // on the page.
                        super.onBackPressed()
                    }
                }

                "2" -> {
                    super.onBackPressed()
                }

                "3" -> {
                    ToastUtils.show("合同签署失败")
                    super.onBackPressed()
                }

                else -> {
                    super.onBackPressed()
                }
            }
        }
    }

    /**
     * Turns the callback-based OkGo request into a suspend call that resumes exactly once on
     * success or error. The parsed response comes back only when the body's code is "200", and any
     * other code or an error gives null. The request is tagged with this activity.
     */
    suspend fun getContractByCurrentUser(): ContractByCurrentUserResponse? =
        suspendCoroutine { continuation ->
            OkGo.get<String>(Url.getContractByCurrentUser)
                ?.tag(this)
                ?.execute(object : StringCallback() {
                    override fun onSuccess(response: Response<String>?) {
                        val body = response?.body()
                        val jsonBean = JsonUtils.getSuccessJsonBean(body)
                        when (jsonBean?.code) {
                            "200" -> {
                                continuation.resume(JsonUtils.getContractByCurrentUser(body))
                            }

                            else -> {
                                continuation.resume(null)
                            }
                        }
                    }

                    override fun onError(response: Response<String>?) {
                        super.onError(response)
                        continuation.resume(null)
                    }
                })

        }
}
