/*
 * Shows server-supplied HTML in a WebView. loadData passes the "data" extra to the view model's
 * display call. The result arrives on displayLiveData, observed in initEvent, which installs a
 * WebViewClient and settings before loading the HTML. The client keeps http and https links in the
 * same WebView and sends any other scheme to an ACTION_VIEW intent. mloadUrl holds the last link
 * intercepted, and onPageFinished reads it to close the screen after a weixin: link.
 */
package com.lanrenia.xiyuApp.main.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityH5Binding
import com.lanrenia.xiyuApp.main.model.H5ViewModel

class H5Activity : BaseActivity<H5ViewModel, ActivityH5Binding>(
    R.layout.activity_h5,
    50
) {

    /**
     * Null until the first link is intercepted; afterwards it is the latest request URL, whether
     * or not it loaded.
     */
    var mloadUrl: String? = null
    private var mTitle: String = ""
    private var fromPage: String = ""

    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        mImmersive = true
    }

    override fun initData() {
        super.initData()
        setStatusBarBlack()
        // The "data" extra, or empty when absent; it is the argument sent to the view model, not
        // the title shown.
        mTitle = intent?.getStringExtra("data") ?: ""
        fromPage = intent?.getStringExtra("fromPage") ?: ""
        // The action bar shows the "fromPage" extra, or an empty title.
        binding.actionBar.setTitle(fromPage)
        binding.actionBar.getBackIcon()?.setOnClickListener {
            finish()
        }
    }

    override fun loadData() {
        super.loadData()
        mViewModel.display(mTitle)
    }

    override fun initEvent() {
        super.initEvent()

        // Only a response with non-null data acts. Each such emission replaces the client and
        // reloads the page.
        mViewModel.displayLiveData.observe(this) { res ->
            res.data?.let { data ->
                binding.webView?.webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        request: WebResourceRequest?
                    ): Boolean {
                        try {
                            mloadUrl = request?.url?.toString()
                            return if (mloadUrl?.startsWith("http") == true || mloadUrl?.startsWith(
                                    "https"
                                ) == true
                            ) {
                                view?.loadUrl(mloadUrl)
                                LogUtil.e("webView", "加载http、https----->")
                                true
                            } else {
                                val intent = Intent(Intent.ACTION_VIEW)
                                intent.data = Uri.parse(mloadUrl)
                                // If no app handles the scheme, or the URL is null, the exception
                                // is caught below and true is returned, so the WebView does not
                                // load it.
                                startActivity(intent)
                                LogUtil.e("webView", "加载特殊url----->")
                                true
                            }
                        } catch (e: Exception) {
                            LogUtil.e("webView Exception", e.toString())
                            return true
                        }
                    }

                    // The check uses mloadUrl, the last intercepted link, not the url of the
                    // finished page.
                    override fun onPageFinished(view: WebView, url: String) {
                        super.onPageFinished(view, url)
                        LogUtil.e("loadUrl--->", mloadUrl ?: "")
                        if (mloadUrl?.startsWith("weixin:") == true) {
                            LogUtil.e("webView", "加载特殊url加载完成----->")
                            finish()
                        }
                    }
                }

                //设置能够解析Javascript
                binding.webView?.settings?.apply {
                    javaScriptEnabled = true
                    allowContentAccess = true
                    databaseEnabled = true
                    domStorageEnabled = true
                    useWideViewPort = true
                    loadWithOverviewMode = true
                    blockNetworkImage = false
                    textZoom = 240
                }
                // With a null base URL the HTML is rendered directly as UTF-8 text/html, not
                // fetched by the WebView.
                binding.webView?.loadDataWithBaseURL(null, data, "text/html", "utf-8", null)
            }
        }

    }
}
