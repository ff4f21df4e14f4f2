/*
 * Shows an incoming voice-chat invitation built from a push message as a positioned popup. When
 * created, it parses the push message's ext JSON into a PushMessageBean and fills the avatar,
 * invitation text and remaining-count views from it. Both clear buttons send a hangup request and
 * close the popup only when the server accepts it. The confirm button closes the popup at once and
 * opens the invite screen with the bean's users and room.
 */
package com.lanrenia.baselib.widget

import android.content.Context
import android.graphics.Color
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.lxj.xpopup.core.PositionPopupView
import com.makeramen.roundedimageview.RoundedImageView
import com.tencent.qcloud.tim.push.TIMPushMessage
import com.lanrenia.baselib.R
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.PushMessageBean
import com.lanrenia.baselib.https.ApiService
import com.lanrenia.baselib.https.RetrofitManager
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.jump.JumpManager
import com.lanrenia.baselib.utils.AppUtil
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.GsonUtil
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class NotificationMsgPopup(
    private val context: Context,
    private val message: TIMPushMessage?
) : PositionPopupView(context) {
    var userIcon: RoundedImageView? = null
    var tvInvite: TextView? = null
    var tvCount: ShapeTextView? = null
    /**
     * Stays null until onCreate parses the push extra. Every read uses safe calls, so a missing
     * bean sends empty strings to the jump and the hangup.
     */
    var mBean: PushMessageBean? = null

    override fun getImplLayoutId(): Int {
        return R.layout.layout_mate_voice_popup
    }

    override fun onCreate() {
        super.onCreate()
        userIcon = findViewById(R.id.userIcon)
        tvInvite = findViewById(R.id.tvInvite)
        tvCount = findViewById(R.id.tvCount)

        // The image and the text clear buttons both lead to the same hangup request.
        findViewById<AppCompatImageView>(R.id.ivClear)?.setOnClickListener(NoMultiClickListener {
            callHangup()
        })
        findViewById<ShapeTextView>(R.id.tvClear)?.setOnClickListener(NoMultiClickListener {
            callHangup()
        })
        // Dismisses before navigating. The last argument is true only when card equals "1", so a
        // null bean passes false.
        findViewById<ShapeTextView>(R.id.tvConfirm)?.setOnClickListener(NoMultiClickListener {
            dismiss()
            JumpManager.jumpHelper.jumpToMateVoiceInviteActivity(
                this@NotificationMsgPopup.context,
                mBean?.fromHeadImg.orEmpty(),
                mBean?.fromNickName.orEmpty(),
                mBean?.toHeadImg.orEmpty(),
                mBean?.toNickName.orEmpty(),
                mBean?.fromUid.orEmpty(),
                mBean?.toUid.orEmpty(),
                "2",
                mBean?.strRoomId.orEmpty(),
                mBean?.card == "1"
            )
        })

        // The click listeners above are set first, but they read mBean only when clicked, after
        // this assignment. A null message parses an empty string.
        mBean = GsonUtil.toObject(
            message?.ext ?: "",
            PushMessageBean::class.java
        )
        // userIcon is forced non-null, so a layout without that id throws here.
        GlideUtils.loadCircleWithBorderUrl(
            BaseLibSDK.getContext(),
            mBean?.fromHeadImg.orEmpty(),
            userIcon!!,
            AppUtil.dp2px(BaseLibSDK.getContext(), 1),
            Color.WHITE
        )
        tvInvite?.text = "${mBean?.fromNickName.orEmpty()}邀请你聊天…"
        // A null remainCount leaves only the prefix text.
        tvCount?.text = "剩余${mBean?.remainCount ?: ""}"
    }

    /**
     * Sends the room id with type "4" on an IO thread and handles the result on the main thread.
     * If the code is not 200 or the request fails, the popup stays open, and an error is only
     * printed.
     */
    private fun callHangup() {
        RetrofitManager.getService(ApiService::class.java)
            .callHangup2(
                mapOf(
                    "strRoomId" to mBean?.strRoomId,
                    "type" to "4"
                )
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.code == 200) {
                    dismiss()
                }
            }, {
                it.printStackTrace()
            })
    }

    private fun callConnect() {
        RetrofitManager.getService(ApiService::class.java)
            .callConnect2(
                mapOf("strRoomId" to mBean?.strRoomId)
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.code == 200) {
                    dismiss()
                    JumpManager.jumpHelper.jumpToMateVoiceInviteActivity(
                        this@NotificationMsgPopup.context,
                        mBean?.fromHeadImg.orEmpty(),
                        mBean?.fromNickName.orEmpty(),
                        mBean?.toHeadImg.orEmpty(),
                        mBean?.toNickName.orEmpty(),
                        mBean?.fromUid.orEmpty(),
                        mBean?.toUid.orEmpty(),
                        "2",
                        mBean?.strRoomId.orEmpty()
                    )
                }
            }, {
                it.printStackTrace()
            })
    }

    /**
     * Makes the popup as wide as the screen.
     */
    override fun getPopupWidth(): Int {
        return AppUtil.getScreenWidth(context)
    }
}
