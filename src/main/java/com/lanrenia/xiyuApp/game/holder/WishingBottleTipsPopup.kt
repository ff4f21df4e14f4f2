/*
 * Shows a bottom sheet that renders the HTML string info as tip text and has two buttons. ivClear
 * only closes the sheet, while ivPackOff reports WishingBottleTipsResult.btn to the caller and
 * then closes it. The views are bound lazily, so they are first looked up in onCreate, after the
 * layout has been inflated.
 */
package com.lanrenia.xiyuApp.game.holder

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.lxj.xpopup.core.BottomPopupView
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.xiyuApp.R

class WishingBottleTipsPopup(
    context: Context,
    private var info:String,
    private val onResult: (WishingBottleTipsResult) -> Unit
) :
    BottomPopupView(context) {

    val tvContent: TextView by lazy { findViewById(R.id.tvContent) }
    val ivClear: AppCompatImageView by lazy { findViewById(R.id.ivClear) }
    val ivPackOff: AppCompatImageView by lazy { findViewById(R.id.ivPackOff) }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_wishing_bottle_tips_popup
    }

    override fun onCreate() {
        super.onCreate()

        // API 24 and later take a mode flag, so the compact mode is passed there, and older
        // versions fall back to the single-argument call.
        val spend: Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(
                info, Html.FROM_HTML_MODE_COMPACT
            )
        } else {
            Html.fromHtml(info)
        }

        tvContent.text = spend

        ivClear.setOnClickListener { dismiss() }

        // The callback runs before dismiss, so the caller gets the result while the sheet is still
        // open.
        ivPackOff.setOnClickListener(NoMultiClickListener { onResult.invoke(WishingBottleTipsResult.btn) ; dismiss()})
    }
}
