/*
 * Dialog callbacks in which confirm and cancel default to onActionClick with tag 1 or 2, so one
 * method can handle every button.
 */
package com.lanrenia.baselib.impl

import android.view.View

interface OnDialogActionListener {
    fun onConfirm() = onActionClick(DIALOG_BUTTON)
    fun onCancel() = onActionClick(DIALOG_CANCEL_BUTTON)
    fun onKeyBack() {}
    fun onActionClick(tag: Int, vararg args: Any) {}
    fun onViewCreated(dialogView: View?) {}

    companion object {
        const val DIALOG_BUTTON = 1
        const val DIALOG_CANCEL_BUTTON = 2
    }
}
