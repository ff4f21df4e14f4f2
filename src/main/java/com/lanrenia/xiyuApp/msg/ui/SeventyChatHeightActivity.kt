/*
 * Shows the chat screen as a bottom sheet. On create it resizes its window to full width and 70%
 * of the screen height, pins it to the bottom and slides it in upward. When the screen finishes it
 * slides back down.
 */
package com.lanrenia.xiyuApp.msg.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityChatMsgBinding
import com.lanrenia.xiyuApp.msg.model.ChatMsgViewModel

class SeventyChatHeightActivity : BaseActivity<ChatMsgViewModel, ActivityChatMsgBinding>(R.layout.activity_chat_msg, 13),TextWatcher {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        //设置 Activity 的高度为屏幕高度的70%
        seventyHeightWindow()
        //动画
        overridePendingTransition(R.anim.slide_in_up,R.anim.no_anim);
    }

    private fun seventyHeightWindow(){
        val dm = resources.displayMetrics
        // Example: a screen 2400 pixels high gives 1680, and any fraction is dropped by the
        // conversion to Int.
        val dialogHeight: Int = (dm.heightPixels * 0.7) .toInt()

        val window: Window = window
        val windowAttributes = window.attributes
        // 设置宽度充满整个屏幕
        windowAttributes.width = WindowManager.LayoutParams.MATCH_PARENT
        windowAttributes.height = dialogHeight
        // 设置位置在底部
        windowAttributes.gravity = Gravity.BOTTOM
        // The edited attributes must be assigned back to the window before it applies them.
        window.attributes = windowAttributes
    }

    override fun finish() {
        super.finish()
        // Called after super.finish() so that this exit animation replaces the default one.
        overridePendingTransition(R.anim.no_anim,R.anim.slide_out_down)
    }

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

}
