/*
 * Opens the web page named by the "url" intent extra through a Sonic session, with the toolbar
 * titled from "fromPage". webViewSet creates the shared Sonic engine if none exists yet and opens
 * a session for the URL. When that session exists, it binds a session client that later drives the
 * WebView. The WebViewClient loads http and https links itself, passes every other scheme to the
 * system and closes the screen after a "weixin:" link. If no session was created, the URL is
 * loaded directly. onPageFinished reports each finished page to the session, and onDestroy
 * releases the session.
 */
package com.lanrenia.xiyuApp.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.tencent.sonic.sdk.SonicConfig
import com.tencent.sonic.sdk.SonicEngine
import com.tencent.sonic.sdk.SonicSession
import com.tencent.sonic.sdk.SonicSessionConfig
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.utils.AppUtil
import com.lanrenia.xiyuApp.webview.SonicRuntimeImpl
import com.lanrenia.xiyuApp.webview.SonicSessionClientImpl

class H5Activity : BaseSimpleActivity() {

    private var url = ""
    private var fromPage = ""

    /**
     * Created in webViewSet and released in onDestroy. It stays null when createSession returns no
     * session.
     */
    private var sonicSession: SonicSession? = null
    private var mloadUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        url = intent?.getStringExtra("url") ?: ""
        fromPage = intent?.getStringExtra("fromPage") ?: ""

        getToolbarTitle()?.text = fromPage

        webViewSet()
    }

    private fun webViewSet() {
        showLoading()

        /**
         * Initialize Sonic.
         */
        if (!SonicEngine.isGetInstanceAllowed()) {
            SonicEngine.createInstance(SonicRuntimeImpl(this), SonicConfig.Builder().build())
        }

        /**
         * Create a session.
         */
        val builder = SonicSessionConfig.Builder()

        builder.setSupportLocalServer(true)

        // The session is keyed by the page URL. A null result sends the code below to the plain
        // loadUrl fallback.
        sonicSession = SonicEngine.getInstance().createSession(url, builder.build())

        // run executes only for a non-null session and yields the newly bound client, so impl is
        // null exactly when there is no session.
        val impl : SonicSessionClientImpl? = sonicSession?.run {
            val sessionClient = SonicSessionClientImpl()
            bindClient(sessionClient)
            sessionClient
        }

        findViewById<WebView>(R.id.webView)?.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                var canOverride = false
                try {
                    mloadUrl = request?.url?.toString()
                    if (mloadUrl?.startsWith("http") == true || mloadUrl?.startsWith("https") == true) {
                        // Returning true cancels the WebView's own navigation, and the explicit
                        // loadUrl below replaces it.
                        canOverride = true
                        view?.loadUrl(mloadUrl!!)
                        AppUtil.debug("webView", "加载http、https----->")
                    } else {
                        canOverride = true
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(mloadUrl)
                        startActivity(intent)
                        AppUtil.debug("webView", "加载特殊url----->")
                    }
                } catch (e: Exception) {
                    // startActivity throws when no app can handle the scheme, and the link is
                    // still reported as handled.
                    canOverride = true
                    AppUtil.debug("webView Exception",e.toString())
                }
                return canOverride
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // The session hears about each finished page, including pages reached through
                // intercepted links, before the loading indicator is hidden.
                sonicSession?.sessionClient?.pageFinish(url)
                dismissLoading()
                AppUtil.debug("loadUrl--->",mloadUrl?:"")
                // This closes the screen only when the last intercepted link used the weixin:
                // scheme.
                if (mloadUrl?.startsWith("weixin:") == true){
                    AppUtil.debug("webView", "加载特殊url加载完成----->")
                    finish()
                }
            }

        }

        //*************H5 Setting*****************//
        val settings = findViewById<WebView>(R.id.webView)?.settings
        settings?.javaScriptEnabled = true
        settings?.allowContentAccess = true
        settings?.databaseEnabled = true
        settings?.domStorageEnabled = true
        settings?.useWideViewPort = true
        settings?.loadWithOverviewMode = true
        // The settings are applied before either branch. clientReady is called only after
        // bindWebView, so the session has a WebView to drive.
        if (impl != null){
            impl.bindWebView(findViewById(R.id.webView))
            impl.clientReady()
        }else{
            findViewById<WebView>(R.id.webView)?.loadUrl(url)
        }
        //*************end H5 Setting*****************//
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_h5
    }

    override fun onDestroy() {
        // The session is destroyed before super.onDestroy, and clearing the field makes the safe
        // call in onPageFinished skip it afterwards.
        sonicSession?.destroy()
        sonicSession = null
        super.onDestroy()
    }
}
