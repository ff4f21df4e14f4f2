/*
 * Shows an agreement page inside a WebView dialog with one agree button that reports true through
 * callBack. show() returns early when the activity is null, finishing or destroyed. The view is
 * built and the dialog cached on the first call, and later calls reshow the same dialog. The
 * WebView settings and page load run after that branch, so every show() reloads the page, whether
 * the dialog is new or reused.
 */
package com.lanrenia.xiyuApp.holder

import android.app.Activity
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import com.lanrenia.baselibrary.http.BaseUrl
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.utils.PixelUtils
import com.lanrenia.xiyuApp.widget.LiXInCenterDialog

class KeHuJoinGhXieYiHolder(private val activity: Activity?) {
    var callBack: OnConfimCallBack? = null
    /**
     * Named for the JVM so it does not collide with the generated setter of the public callBack
     * property.
     */
    @JvmName("setCallBackFun") fun setCallBack(callBack: OnConfimCallBack?) { this.callBack = callBack }
    private var dialog: AlertDialog? = null
    private var tvContent:WebView?=null
    fun show() {
        if (activity != null) {
            if (activity.isFinishing || activity.isDestroyed){
                return
            }
        }else{
            return
        }
        if (dialog == null) {
            val view = View.inflate(activity, R.layout.kehu_joingh_xieyi_dialog_layout, null)
            val rootView: View? = view.findViewById(R.id.rootView)
            // Sized to the screen width minus 39dp on each side, as the other holders do.
            if (rootView?.layoutParams is MarginLayoutParams) {
                val lp: MarginLayoutParams? = rootView.layoutParams as MarginLayoutParams?
                lp!!.marginStart = PixelUtils.dip2px(activity, 39f)
                lp!!.marginEnd = PixelUtils.dip2px(activity, 39f)
                lp!!.width = (PixelUtils.getScreenWidth(activity)
                        - PixelUtils.dip2px(activity, 39f) * 2)
                rootView.layoutParams = lp
            }
            // Only tvAgree gets a listener, so this holder passes nothing but true to callBack.
            view.findViewById<View>(R.id.tvAgree)?.setOnClickListener {
                if (dialog != null) dialog!!.dismiss()
                if (callBack != null) {
                    callBack!!.onClickConfim(true)
                }
            }
            // Kept in a field so that a later show() on the cached dialog can still reach the
            // WebView to reload it.
            tvContent = view.findViewById(R.id.tvContent)
            // 创建dialog实例
            dialog =
                LiXInCenterDialog(activity, view, isCancle = true)
                    .createAndShowDialog()
        } else {
            dialog?.show()
        }

        // Enables JavaScript and DOM storage, and fits the page to the view width through the wide
        // viewport and overview mode.
        val mSettings: WebSettings? = tvContent?.getSettings()
        mSettings?.javaScriptEnabled = true
        mSettings?.allowContentAccess = true
        mSettings?.databaseEnabled = true
        mSettings?.domStorageEnabled = true
        mSettings?.useWideViewPort = true
        mSettings?.loadWithOverviewMode = true
        // The agreement page comes from the shared base address, with a fixed id query parameter.
        tvContent?.loadUrl("${BaseUrl.BASE_ADDRESS}/display/appAgreement?id=18")
    }

    interface OnConfimCallBack {
        fun onClickConfim(isConfim: Boolean)
    }
}
