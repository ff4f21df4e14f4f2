/*
 * Shows an HTML fragment from the "data" extra inside a WebView, with the "fromPage" extra as the
 * title. initData reads both extras and wires the back icon. loadData then wraps the fragment in a
 * fixed styled page and loads it. Link taps go through the WebViewClient: links starting with
 * "http" load in place, and every other scheme is handed to the system. mloadUrl keeps the last
 * tapped URL, so onPageFinished can close the screen when it starts with "weixin:".
 */
package com.lanrenia.xiyuApp.main.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityH5Binding
import com.lanrenia.xiyuApp.main.model.H5ViewModel

class H5RichActivity : BaseActivity<H5ViewModel, ActivityH5Binding>(R.layout.activity_h5, 50) {
    /**
     * Last URL seen by shouldOverrideUrlLoading. It stays null until the first link tap, so the
     * first template load can never trigger the "weixin:" finish.
     */
    private var mloadUrl: String? = null
    /**
     * Raw HTML body taken from the "data" extra. When the extra is missing it is empty, which
     * still gives a valid but blank page.
     */
    private var mContent: String = ""
    private var fromPage: String = "";
    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        mImmersive = true;
    }

    override fun initData() {
        super.initData()
        setStatusBarBlack()
        // loadData interpolates mContent, so initData must run before loadData.
        mContent = intent?.getStringExtra("data") ?: ""
        fromPage = intent?.getStringExtra("fromPage") ?: ""
        // The title is empty when no "fromPage" extra was passed.
        binding.actionBar.setTitle(fromPage)
        binding.actionBar.backIcon?.setOnClickListener {
            finish()
        }
    }

    override fun loadData() {
        super.loadData()
        // mContent is inserted verbatim into body, so its tags render as markup. trimIndent
        // removes the raw string's common leading indentation.
        val html = """
        <!DOCTYPE html>
        <html>
        <head>
            <meta charset="utf-8">
            <meta name="viewport" content="width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no">
            <style>
                * { margin: 0; padding: 0; box-sizing: border-box; }
                body { 
                    font-size: 16px;       /* 设置统一的基础字号 */
                    line-height: 1.6;      /* 增加行高提升可读性 */
                    color: #333333;        /* 统一文字颜色 */
                    word-wrap: break-word; /* 长文本自动换行 */
                    overflow-wrap: break-word;
                    padding: 16px;         /* 内容区留白 */
                }
                p { margin-bottom: 12px; }
                img { max-width: 100%; height: auto; }
            </style>
        </head>
        <body>
            $mContent
        </body>
        </html>
    """.trimIndent()
        // The client is installed before loadDataWithBaseURL, so the first load already reports
        // onPageFinished here.
        binding.webView?.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // Hides the loading indicator when any page finishes, including the first template
                // page.
                dismissLoading()
                LogUtil.e("loadUrl--->", mloadUrl ?: "")
                if (mloadUrl?.startsWith("weixin:") == true) {
                    LogUtil.e("webView", "加载特殊url加载完成----->")
                    finish()
                }
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                try {
                    mloadUrl = request?.url?.toString()
                    if (!mloadUrl?.startsWith("http")!! && !mloadUrl?.startsWith("https")!!) {
                        val intent =
                            Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(mloadUrl)
                        startActivity(intent)
                        LogUtil.e("webView", "加载特殊url----->")
                        return true
                    } else {
                        view?.loadUrl(mloadUrl!!)
                        LogUtil.e("webView", "加载http、https----->")
                        return true
                    }
                } catch (e: Exception) {
                    // Exceptions are logged and the link still counts as handled, e.g.
                    // ActivityNotFoundException when no app handles the scheme.
                    LogUtil.e("webView Exception", e.toString())
                    return true
                }
            }
        }
        // 配置WebView设置
        binding.webView.settings?.apply {
            // 启用JavaScript（需根据H5实际需求设置）
            javaScriptEnabled = true
            allowContentAccess = true
            // 启用DOM存储（支持localStorage等）
            databaseEnabled = true
            domStorageEnabled = true
            // 设置自适应屏幕宽度
            useWideViewPort = true
            loadWithOverviewMode = true
            // 设置缓存策略
            blockNetworkImage = false
            // LOAD_NO_CACHE together with clearCache(true) below makes resources load fresh rather
            // than from cache.
            cacheMode = WebSettings.LOAD_NO_CACHE
            // 启用混合内容（HTTPS加载HTTP资源）
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            // 设置支持缩放
            setSupportZoom(true)
            setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL)
        }

        binding.webView.clearCache(true);
        binding.webView.clearHistory();
        // A null base URL makes the document resolve against about:blank, so relative paths in the
        // fragment do not point to any server.
        binding.webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
    }
}
