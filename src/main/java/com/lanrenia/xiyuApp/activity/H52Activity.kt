/*
 * Shows HTML markup passed in the "url" intent extra inside a WebView, with the toolbar title
 * taken from the "fromPage" extra. webViewSet shows a loading indicator and installs a
 * WebViewClient. That client keeps http and https links inside the WebView and sends every other
 * scheme to the system as an ACTION_VIEW intent. It then applies the settings and loads the
 * markup. The two client callbacks share mloadUrl: shouldOverrideUrlLoading records each link, and
 * onPageFinished hides the indicator and closes the screen once a "weixin:" link was the last one
 * seen.
 */
package com.lanrenia.xiyuApp.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.utils.AppUtil

class H52Activity : BaseSimpleActivity() {

    private var url = ""
    private var fromPage = ""

    /**
     * Null until the first link is intercepted, so onPageFinished for the initial content never
     * closes the screen.
     */
    private var mloadUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing extras become empty strings, so a missing "url" renders an empty document.
        url = intent?.getStringExtra("url") ?: ""
        fromPage = intent?.getStringExtra("fromPage") ?: ""

        getToolbarTitle()?.text = fromPage

        webViewSet()
    }

    private fun webViewSet() {
        showLoading()

        findViewById<WebView>(R.id.webView)?.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Returning false lets the WebView continue the navigation itself, while true
                // tells it this client has handled the link.
                var canOverride = false
                try {
                    mloadUrl = request?.url?.toString()
                    if (mloadUrl?.startsWith("http") == true || mloadUrl?.startsWith("https") == true) {
                        view?.loadUrl(mloadUrl!!)
                        AppUtil.debug("webView", "加载http、https----->")
                    } else {
                        // A link such as "weixin:..." ends up here and returns true, so the
                        // WebView never tries to load a scheme it can't render.
                        canOverride = true
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(mloadUrl)
                        startActivity(intent)
                        AppUtil.debug("webView", "加载特殊url----->")
                    }
                } catch (e: Exception) {
                    // startActivity throws ActivityNotFoundException when no app handles the
                    // scheme, and catching it still cancels the navigation.
                    canOverride = true
                    AppUtil.debug("webView Exception",e.toString())
                }
                return canOverride
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                dismissLoading()
                AppUtil.debug("loadUrl--->",mloadUrl?:"")
                // This is true only when the most recent intercepted link used the weixin: scheme,
                // after that link was handed to another app.
                if (mloadUrl?.startsWith("weixin:") == true){
                    AppUtil.debug("webView", "加载特殊url加载完成----->")
                    finish()
                }
            }

        }

        //*************H5 Setting*****************//
        val settings = findViewById<WebView>(R.id.webView)?.settings

        // These settings are applied before the markup is loaded, so scripts and DOM storage are
        // available from the first render.
        settings?.javaScriptEnabled = true
        settings?.allowContentAccess = true
        settings?.databaseEnabled = true
        settings?.domStorageEnabled = true

        settings?.useWideViewPort = true
        settings?.loadWithOverviewMode = true
        settings?.blockNetworkImage = false
        settings?.textZoom = 240
        // "url" carries the HTML content itself here
        findViewById<WebView>(R.id.webView)?.loadDataWithBaseURL(null, url, "text/html", "utf-8", null)
        //*************end H5 Setting*****************//
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_h5
    }
}
