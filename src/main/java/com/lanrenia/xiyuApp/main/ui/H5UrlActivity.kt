/*
 * Opens the "url" extra in a WebView and retitles the screen each time a page finishes. initBefore
 * starts the X5 environment, and its callbacks only log. Link routing matches the rich-text
 * screen: "http" links reload in place and other schemes go to the system. mloadUrl records the
 * last tapped URL. Reaching a given signing preview page sets isLuckiest. After that, back
 * navigation saves a user role, opens the sign-contract screen and asks AppActivityManager to
 * finish the H5UrlActivity and MineContractActivity classes. onDestroy tears the WebView down.
 */
package com.lanrenia.xiyuApp.main.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.tencent.smtt.sdk.QbSdk
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.entity.AppActivityManager
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.baselib.utils.MMKVUtils
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityH5Binding
import com.lanrenia.xiyuApp.main.model.H5ViewModel
import com.lanrenia.xiyuApp.mine.ui.sign.MineContractActivity
import com.lanrenia.xiyuApp.utils.JumpUtils

class H5UrlActivity : BaseActivity<H5ViewModel, ActivityH5Binding>(R.layout.activity_h5, 50) {

    private var mloadUrl: String? = null
    private var url = ""
    private var fromPage: String = "";
    /**
     * Latched true once the signing preview page is reached and never reset, so every later back
     * press takes the role-saving path.
     */
    private var isLuckiest: Boolean = false;
    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        mImmersive = true;
        QbSdk.initX5Environment(this, object : QbSdk.PreInitCallback {
            override fun onViewInitFinished(status: Boolean) {
                LogUtil.e("QbSdk---->onViewInitFinished:" + status);
            }

            override fun onCoreInitFinished() {
                LogUtil.e("QbSdk---->onCoreInitFinished");
            }

        })
    }

    override fun initData() {
        super.initData()
        setStatusBarBlack()
        url = intent?.getStringExtra("url") ?: ""
        fromPage = intent?.getStringExtra("fromPage") ?: ""
        binding.actionBar.backIcon?.setOnClickListener {
            // The back icon routes through onBackPressed, so the isLuckiest handling covers both
            // the icon and the system back key.
            onBackPressed()
        }
    }

    override fun loadData() {
        super.loadData()
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(webView: WebView, url: String) {
                super.onPageFinished(webView, url)
                LogUtil.d("loadUrl--->", mloadUrl ?: "")
                // Title priority is a non-empty fromPage first, then the page's own title, then a
                // fixed fallback. Example: fromPage "" and page title "" give the fallback text.
                var title = binding.webView?.title ?: "";
                if (fromPage.length > 0) {
                    title = fromPage;
                } else if (title.isEmpty()) {
                    title = "小时差";
                }
                binding.actionBar.setTitle(title)
                // Checks mloadUrl, the last tapped link, not this callback's url. The first
                // loadUrl never passes through shouldOverrideUrlLoading, so only a tapped link can
                // set the flag.
                if (mloadUrl?.contains("https://openapi.bestsign.cn/fe/intf/v2/#/previewSign") == true) {
                    isLuckiest = true;
                }
                if (mloadUrl?.startsWith("weixin:") == true) {
                    LogUtil.d("webView", "加载特殊url加载完成----->")
                    finish()
                }
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                try {
                    mloadUrl = request?.url?.toString()
                    // Same routing as H5RichActivity: non-"http" schemes become ACTION_VIEW
                    // intents, and both branches consume the navigation.
                    if (!mloadUrl?.startsWith("http")!! && !mloadUrl?.startsWith("https")!!) {
                        val intent =
                            Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(mloadUrl)
                        startActivity(intent)
                        LogUtil.d("webView", "加载特殊url----->")
                        return true
                    } else {
                        view?.loadUrl(mloadUrl!!)
                        LogUtil.d("webView", "加载http、https----->")
                        return true
                    }
                } catch (e: Exception) {
                    LogUtil.d("webView Exception", e.toString())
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

            // 不显示缩放按钮
            displayZoomControls = false
            // 启用内置缩放
            builtInZoomControls = true
            // 设置支持缩放
            setSupportZoom(true)
        }
        // Loads only after the client and settings are in place. A missing extra loads an empty
        // string.
        binding.webView.loadUrl(url);
    }

    override fun onDestroy() {
        super.onDestroy()
        // 销毁WebView，避免内存泄漏
        binding.webView?.apply {
            stopLoading()
            loadUrl("about:blank")
            removeAllViews()
            destroy()
        }
    }

    override fun onBackPressed() {
        if (isLuckiest) {
            // The role "3" is stored before the sign-contract screen is launched.
            MMKVUtils.saveUserRole("3");
            JumpUtils.startSignContractActivity(this);
            //直接干掉当前页面
            AppActivityManager.INSTANCE.finishActivities(H5UrlActivity::class.java, MineContractActivity::class.java)
        }
        // Runs in both cases. On the isLuckiest path it comes after the new screen was started and
        // the listed activity classes were asked to finish.
        super.onBackPressed();
    }
}
