/*
 * Shows and hides the soft keyboard through InputMethodManager, starting from a given view or from
 * an activity's focused view.
 */
package com.lanrenia.baselib.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyboardUtils {
    private fun imm(view: View) = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    /** 隐藏软键盘 */
    @JvmStatic
    fun hideKeyboard(view: View) {
        imm(view).hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        // With no focused view, the decor view's window token is used.
        hideKeyboard(activity.currentFocus ?: activity.window.decorView)
    }

    /** 显示软键盘 */
    @JvmStatic
    fun showKeyboard(view: View) {
        // The keyboard attaches to the focused view, so focus is requested first.
        view.requestFocus()
        imm(view).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun showKeyboard(activity: Activity) {
        showKeyboard(activity.currentFocus ?: activity.window.decorView)
    }

    /** 获取焦点并弹出软键盘 */
    @JvmStatic
    fun openSoftKeyboard(view: View) {
        // requestFocus fails on a view that is not focusable in touch mode, so both flags are set
        // first.
        view.isFocusable = true
        view.isFocusableInTouchMode = true
        showKeyboard(view)
    }
}
