/*
 * Bottom popup that inflates the chat message layout for one IM conversation inside a sheet capped
 * at 70% of screen height.
 */
package com.lanrenia.xiyuApp.im.utils

import android.content.Context
import android.transition.AutoTransition
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator

import com.lxj.xpopup.core.BottomPopupView
import com.tencent.imsdk.v2.V2TIMConversation
import com.lanrenia.xiyuApp.databinding.ActivityChatMsgBinding
import com.lanrenia.xiyuApp.im.bean.ChatMessage
import com.lanrenia.xiyuApp.msg.adapter.ChatMsgAdapter

class ChatMsgDialogPopup(
    mContext: Context,
    private val conversation: V2TIMConversation,
    private val type: String = "",
    private val kefuId: String = ""
) : BottomPopupView(mContext) {

    /**
     * Assigned in onCreate; reading it earlier throws.
     */
    private lateinit var binding: ActivityChatMsgBinding
    private var mAdapter: ChatMsgAdapter? = null
    private val messageList = mutableListOf<ChatMessage>()
    /**
     * Built on first use as a 200 ms transition with accelerate-decelerate easing.
     */
    private val autoTransition by lazy {
        AutoTransition().apply {
            duration = 200
            interpolator = AccelerateDecelerateInterpolator()
        }
    }

    override fun getMaxHeight(): Int {
        // A 2400 px tall screen gives 1680 px; the fraction is truncated, not rounded.
        return (resources.displayMetrics.heightPixels * 0.7f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        // Inflating with attachToParent false and then calling addView attaches the root exactly
        // once.
        binding = ActivityChatMsgBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)

    }
}
