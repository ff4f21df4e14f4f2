/*
 * Shows a full-screen-width invitation popup that fills a title, room line and avatar from the
 * given bean and closes itself after ten seconds. A CountDownTimer is started in onCreate and
 * writes the remaining seconds into the close button each tick. The overridden dismiss cancels
 * that timer on every close path. The confirm button dismisses first and then passes the bean's
 * house id and house type id to revokeListener. onDismissCallback runs after the base class has
 * finished dismissing.
 */
package com.lanrenia.baselib.widget

import android.content.Context
import android.os.CountDownTimer
import android.widget.TextView
import com.lxj.xpopup.core.PositionPopupView
import com.makeramen.roundedimageview.RoundedImageView
import com.lanrenia.baselib.R
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.RoomRandBean
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.utils.AppUtil
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView

/**
 * 面板
 */
class RoomRandPopup(
    private val context: Context,
    private val bean: RoomRandBean,
    private var revokeListener: (houseId: String, houseTypeId: String) -> Unit,
    private val onDismissCallback: (() -> Unit)? = null
) : PositionPopupView(context) {

    /**
     * lateinit because the timer is built in onCreate; dismiss checks isInitialized before
     * cancelling, since it may run before onCreate.
     */
    private lateinit var countDownTimer: CountDownTimer
    var userIcon: RoundedImageView? = null
    var tvTitle: TextView? = null
    var tvInvite: TextView? = null
    var tvClear: ShapeTextView? = null

    override fun getImplLayoutId(): Int {
        return R.layout.layout_room_rand_popup
    }

    override fun onCreate() {
        super.onCreate()
        userIcon = findViewById(R.id.userIcon)
        tvTitle = findViewById(R.id.tvTitle)
        tvInvite = findViewById(R.id.tvInvite)
        tvClear = findViewById(R.id.tvClear)
        countDownTimer = object :
            CountDownTimer(10000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division floors the remaining time, so 4300 ms left shows 4. Anything
                // under 1000 ms gives 0 and shows the label with no count.
                tvClear?.text = when (val close = millisUntilFinished / 1000) {
                    0L -> "关闭"
                    else -> "${close}s 关闭"
                }
            }

            override fun onFinish() {
                // This goes through the overridden dismiss, which cancels the timer again; that is
                // harmless once it has finished.
                dismiss()
            }
        }.start()
        findViewById<ShapeTextView>(R.id.tvClear)?.setOnClickListener(NoMultiClickListener {
            countDownTimer.cancel()
            dismiss()
        })
        findViewById<ShapeTextView>(R.id.tvConfirm)?.setOnClickListener(NoMultiClickListener {
            dismiss()
            // Runs after dismiss has been requested, so the caller gets the ids after the popup
            // has started closing.
            revokeListener("${bean.houseId}", "${bean.houseTypeId}")
        })
        tvTitle?.text = "「${bean.nickname}」邀请你一起玩"
        tvInvite?.text = "正在房间-${bean?.houseTitle}的直播间"
        GlideUtils.loadUrl(BaseLibSDK.context as Context, bean.headImg, userIcon!!)
    }

    override fun getPopupWidth(): Int {
        return AppUtil.getScreenWidth(context)
    }

    override fun dismiss() {
        // Guards against dismiss being called before onCreate has created the timer, which would
        // throw for an uninitialised lateinit.
        if (::countDownTimer.isInitialized) {
            countDownTimer.cancel()
        }
        super.dismiss()
    }

    /**
     * 添加 onDismiss 回调
     */
    override fun onDismiss() {
        super.onDismiss()
        onDismissCallback?.invoke()
    }
}
