/*
 * Center popup offering a week-card action. The button reports goToWeekCard through onResult and
 * then closes the popup, while the clear icon only closes it. onDismissCallback runs on every
 * dismissal, whichever path triggered it.
 */
package com.lanrenia.xiyuApp.main.holder

import android.content.Context

import androidx.appcompat.widget.AppCompatImageView

import com.lxj.xpopup.core.CenterPopupView
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.xiyuApp.R

class WeekCardPopup(
    context: Context,
    private val onResult: (WeekCardResult) -> Unit,
    private val onDismissCallback: (() -> Unit)? = null
) : CenterPopupView(context) {

    private val imgWeekCardBtn by lazy { findViewById<AppCompatImageView>(R.id.img_week_card_btn) }
    private val imgWeekCardClear by lazy { findViewById<AppCompatImageView>(R.id.img_week_card_clear) }


    override fun getImplLayoutId(): Int {
        return R.layout.layout_week_card_popup
    }

    override fun onCreate() {
        super.onCreate()
        imgWeekCardClear.setOnClickListener(NoMultiClickListener { dismiss() })
        // onResult fires before dismiss, so the caller acts while the popup is still open. The
        // clear icon never calls onResult.
        imgWeekCardBtn.setOnClickListener(NoMultiClickListener {
            onResult.invoke(WeekCardResult.goToWeekCard)
            dismiss()
        })
    }

    override fun onDismiss() {
        super.onDismiss()
        onDismissCallback?.invoke()
    }
}
