/*
 * An AppCompatEditText that exposes its current text as a non-null string.
 */
package com.lanrenia.xiyuApp.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/** 输入房间密码等数字验证码的输入框，phoneCode 为已输入的内容 */
class PhoneCode @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatEditText(context, attrs) {
    /**
     * Read fresh on each access; empty when no text is set.
     */
    val phoneCode: String
        get() = text?.toString() ?: ""
}
