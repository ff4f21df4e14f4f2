/*
 * Shows or hides the soft keyboard through InputMethodManager.
 */
package com.lanrenia.xiyuApp.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

object KeyboardUtils {
    fun openSoftKeyboard(editText: EditText?) {
        editText ?: return
        // Takes focus first so the keyboard goes to this field.
        editText.requestFocus()
        (editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }

    fun closeSoftKeyboard(activity: Activity?) {
        activity ?: return
        // When nothing has focus, the decor view's window token is used.
        closeSoftKeyboard(activity, activity.currentFocus ?: activity.window?.decorView)
    }

    fun closeSoftKeyboard(context: Context?, view: View?) {
        val manager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        // A null view, context or manager returns without hiding the keyboard.
        manager.hideSoftInputFromWindow((view ?: return).windowToken, 0)
    }
}
