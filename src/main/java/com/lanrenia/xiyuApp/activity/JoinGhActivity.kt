/*
 * Screen that shows an agreement page in a WebView and blocks its createBtn until a checkbox is
 * ticked. A tap on createBtn looks up rechargeProco: if it exists and is unchecked, a toast
 * appears and the listener returns; otherwise JumpUtils.startJoinGhActivity2 opens the next
 * screen. The tvRechargeProtocol link opens the id=20 agreement as a separate H5 page, while the
 * embedded WebView loads the id=19 page under BaseUrl.BASE_ADDRESS.
 */
package com.lanrenia.xiyuApp.activity

import android.os.Bundle
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.TextView
import com.lanrenia.baselibrary.http.BaseUrl
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeTextView

class  JoinGhActivity : BaseSimpleActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_join_gh
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        getToolbarTitle()?.text = "公会入驻"

        findViewById<ShapeTextView>(R.id.createBtn)?.setOnClickListener {
            val recharge_proco = findViewById<CheckBox>(R.id.rechargeProco)
            // If the layout has no rechargeProco view, the check is skipped and the jump happens
            // directly.
            if(recharge_proco != null){
                if(!recharge_proco.isChecked){
                    ToastUtils.show("请阅读并同意《相关条款》")
                    return@setOnClickListener
                }
            }

            JumpUtils.startJoinGhActivity2(this)

        }



        findViewById<TextView>(R.id.tvRechargeProtocol)?.setOnClickListener {
            JumpUtils.startH5Activity(this,BaseUrl.BASE_ADDRESS+"/display/appAgreement?id=20","相关条款")
        }

        var webView = findViewById<WebView>(R.id.webView)
        val settings = webView?.settings
        // These settings are applied before loadUrl below, so JavaScript and DOM storage are
        // already active when the first page loads.
        settings?.javaScriptEnabled = true
        settings?.setAllowContentAccess(true)
        settings?.databaseEnabled = true
        settings?.domStorageEnabled = true
        settings?.useWideViewPort = true
        settings?.loadWithOverviewMode = true

         findViewById<WebView>(R.id.webView)?.loadUrl("${BaseUrl.BASE_ADDRESS}/display/appAgreement?id=19")


    }
}
