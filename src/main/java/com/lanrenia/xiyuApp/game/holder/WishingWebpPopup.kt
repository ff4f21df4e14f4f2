/*
 * Shows the icon_wishing image in a popup that closes itself two seconds after creation and then
 * runs the optional onDismiss callback. The timer runs in a GlobalScope coroutine, and its job is
 * kept so that onDetachedFromWindow can cancel it if the popup leaves the window first.
 */
package com.lanrenia.xiyuApp.game.holder

import android.content.Context
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

import com.lxj.xpopup.core.BasePopupView
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.xiyuApp.R

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WishingWebpPopup(
    context: Context,
    private val onDismiss: (() -> Unit)? = null
) : BasePopupView(context) {

    private val imgBg: AppCompatImageView by lazy { findViewById(R.id.imgBg) }

    private var autoDismissJob: Job? = null

    override fun getInnerLayoutId(): Int = R.layout.layout_wishing_webp_popup

    override fun onCreate() {
        super.onCreate()

        GlideUtils.loadRes(imgBg.context, R.mipmap.icon_wishing, imgBg as ImageView)

        // dismiss automatically after two seconds
        autoDismissJob = GlobalScope.launch {
            delay(2000L)
            // GlobalScope.launch runs on a background dispatcher by default, so post moves the
            // dismiss and the callback onto the view's UI thread.
            post {
                dismiss()
                onDismiss?.invoke()
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // If the popup detaches before the two seconds pass, cancelling the job skips both dismiss
        // and onDismiss.
        autoDismissJob?.cancel()
    }

}
