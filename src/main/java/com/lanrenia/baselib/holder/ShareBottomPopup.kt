/*
 * Provides a bottom sheet with three share targets. Each tap reports a SharePopupResult through
 * onResult and then dismisses the popup. Each click handler is wrapped in NoMultiClickListener,
 * and the view fields are valid only after onCreate.
 */
package com.lanrenia.baselib.holder

import android.content.Context
import com.lxj.xpopup.core.BottomPopupView
import com.lanrenia.baselib.R
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.widget.MyTextView

class ShareBottomPopup(
    context: Context,
    private val onResult: (result: SharePopupResult) -> Unit
) : BottomPopupView(context) {

    private lateinit var tvWx: MyTextView
    private lateinit var tvWxCircle: MyTextView
    private lateinit var tvUrl: MyTextView

    /**
     * BottomPopupView inflates this layout into its content area.
     */
    override fun getImplLayoutId(): Int = R.layout.popup_select_share

    override fun onCreate() {
        super.onCreate()

        tvWx = findViewById(R.id.tvWx)
        tvWxCircle = findViewById(R.id.tvWxCircle)
        tvUrl = findViewById(R.id.tvUrl)

        tvWx.setOnClickListener(NoMultiClickListener {
            // The callback runs before dismiss, so the caller handles the choice while the popup
            // is still showing.
            onResult(SharePopupResult.shareWeChatSelected)
            dismiss()
        })

        tvWxCircle.setOnClickListener(NoMultiClickListener {
            onResult(SharePopupResult.shareWeChatCircleSelected)
            dismiss()
        })

        tvUrl.setOnClickListener(NoMultiClickListener {
            onResult(SharePopupResult.shareUrlSelected)
            dismiss()
        })
    }
}
