/*
 * Shows a centred confirmation dialog for a seat entry (MaiWeiBean) with the user's avatar and
 * nickname, plus either the supplied applyTips text or a label derived from maiType, and reports
 * agree or decline through OnConfimCallBack. show inflates the layout and sizes it to the screen
 * width minus 39dp on each side. It then wires both buttons, caches the text and image views,
 * fills them via setData, and only then creates the dialog. setData depends on those cached views,
 * so it only works after show has looked them up.
 */
package com.lanrenia.xiyuApp.holder

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.MaiWeiBean
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper
import com.lanrenia.xiyuApp.utils.PixelUtils
import com.lanrenia.xiyuApp.widget.LiXInCenterDialog

class LiveAgreeHolder(private val activity: Activity?, val applyTips: String = "") {
    var dialog: AlertDialog? = null
    private var applyDesc: TextView? = null
    private var tvUserName: TextView? = null
    private var tvGuardName: TextView? = null
    private var ivUserAvatar: ImageView? = null
    var callBack: OnConfimCallBack? = null
    fun show(bean: MaiWeiBean) {
        // Nothing is shown when the activity is null, finishing or destroyed, so no dialog is
        // attached to a dead window.
        activity ?: return
        if (activity.isFinishing) return
        if (activity.isDestroyed) return
        val rootView = View.inflate(activity, R.layout.live_agree_layout, null)
        val tvAgree = rootView.findViewById<View>(R.id.tvAgree)
        val rootV = rootView.findViewById<View>(R.id.rootView)
        if (rootV.layoutParams is ViewGroup.MarginLayoutParams) {
            val lp = rootV.layoutParams as ViewGroup.MarginLayoutParams
            lp.marginStart = PixelUtils.dip2px(activity, 39f)
            lp.marginEnd = PixelUtils.dip2px(activity, 39f)
            // Example: a 1080px-wide screen at density 3 gives 117px margins, so the width is 1080
            // - 2*117 = 846px.
            lp.width = PixelUtils.getScreenWidth(activity) - 2 * PixelUtils.dip2px(activity, 39f)
            rootV.layoutParams = lp
        }
        // Each button dismisses the dialog before calling back; dialog is assigned at the end of
        // show, before any click can arrive.
        tvAgree?.setOnClickListener {
            dialog?.dismiss()
            callBack?.onClickConfim(true)
        }
        val tvNotAgree = rootView.findViewById<View>(R.id.tvNotAgree)
        tvNotAgree?.setOnClickListener {
            dialog?.dismiss()
            callBack?.onClickConfim(false)
        }
        applyDesc = rootView.findViewById(R.id.applyDesc)
        ivUserAvatar = rootView.findViewById(R.id.ivUserAvatar)
        tvUserName = rootView.findViewById(R.id.tvUserName)
        tvGuardName = rootView.findViewById(R.id.tvGuardName)
        setData(bean)
        dialog = LiXInCenterDialog(activity, rootView, false, true).createAndShowDialog()
    }

    fun setData(bean: MaiWeiBean) {
        // ivUserAvatar!! throws if setData runs before show has found the views.
        GlideLoaderHelper.loadCircleUrl(activity, bean.headImg ?: "", ivUserAvatar!!)
        tvUserName?.text = bean.nickname ?: ""
        // With non-empty applyTips only applyDesc is set, and the guard name's text and colour are
        // left as the layout defines them.
        if (applyTips.isNotEmpty()) {
            applyDesc?.text = applyTips
        } else {
            // maiType "2" and "1" pick two different labels; any other value, including null,
            // gives an empty label.
            tvGuardName?.text = when (bean.maiType) {
                "2" -> {
                    "黄金守护"
                }
                "1" -> {
                    "白银守护"
                }
                else -> {
                    ""
                }
            }
            // Only maiType "2" gets #FED824; every other value, including the empty-label case,
            // gets #83E2FD.
            tvGuardName?.setTextColor(
                if (bean.maiType == "2") Color.parseColor("#FED824") else Color.parseColor(
                    "#83E2FD"
                )
            )
        }
    }

    interface OnConfimCallBack {
        fun onClickConfim(isConfim: Boolean)
    }
}
