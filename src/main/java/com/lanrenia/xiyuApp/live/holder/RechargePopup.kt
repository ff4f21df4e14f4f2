/*
 * Shows a centered popup whose background and three buttons are images from an optional
 * LiveHousePopupBean, and reports the chosen payment option through the onResult callback. Tapping
 * ivAli or ivWx sends RechargeResult.Ali or Wx and closes the popup. The close image only
 * dismisses it and never calls back.
 */
package com.lanrenia.xiyuApp.live.holder

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import com.lxj.xpopup.core.CenterPopupView
import com.lanrenia.baselib.bean.LiveHousePopupBean
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.xiyuApp.R

class RechargePopup(context: Context, private val housePopupBean: LiveHousePopupBean?, private val onResult: (RechargeResult) -> Unit): CenterPopupView(context) {

    /**
     * Views resolve lazily, so they are found only after the layout exists; onCreate first touches
     * them.
     */
    private val ivBg by lazy{ findViewById<AppCompatImageView>(R.id.ivBg) }
    private val ivClear by lazy{ findViewById<AppCompatImageView>(R.id.ivClear) }
    private val ivAli by lazy{ findViewById<AppCompatImageView>(R.id.ivAli) }
    private val ivWx by lazy{ findViewById<AppCompatImageView>(R.id.ivWx) }

    override fun getImplLayoutId(): Int {
        return R.layout.live_recharge_popup
    }
    override fun onCreate() {
        super.onCreate()

        // A null bean or ext gives an empty URL here rather than skipping the load.
        GlideUtils.loadUrl(ivBg.context, housePopupBean?.popupImg.orEmpty(), ivBg)
        GlideUtils.loadUrl(ivClear.context, housePopupBean?.ext?.popupCloseImg.orEmpty(), ivClear)
        GlideUtils.loadUrl(ivAli.context, housePopupBean?.ext?.btnAlipayImg.orEmpty(), ivAli)
        GlideUtils.loadUrl(ivWx.context, housePopupBean?.ext?.btnWxPayImg.orEmpty(), ivWx)

        ivClear.setOnClickListener {
            dismiss()
        }
        ivAli.setOnClickListener(NoMultiClickListener{
            // The result is sent before dismiss, while the popup is still showing.
            onResult(RechargeResult.Ali)
            dismiss()
        })
        ivWx.setOnClickListener(NoMultiClickListener{
            onResult(RechargeResult.Wx)
            dismiss()
        })
    }
}
