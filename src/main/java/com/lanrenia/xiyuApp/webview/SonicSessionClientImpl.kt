package com.lanrenia.xiyuApp.webview

import android.os.Bundle
import android.webkit.WebView
import com.tencent.sonic.sdk.SonicSessionClient

/** The WebView side of a Sonic session: the session loads its page through the bound WebView. */
class SonicSessionClientImpl : SonicSessionClient() {
    private var webView: WebView? = null

    fun bindWebView(webView: WebView?) {
        this.webView = webView
    }

    /** Tells the session the WebView is ready, so it hands over its url. */
    fun clientReady() {
        session?.onClientReady()
    }

    override fun loadUrl(url: String?, extraData: Bundle?) {
        url?.let { webView?.loadUrl(it) }
    }
}
