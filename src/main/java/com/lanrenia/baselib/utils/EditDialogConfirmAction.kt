/*
 * Click handler for an amount dialog that rejects input below the default held in info with a
 * toast, and otherwise closes the dialog and returns the text.
 */
package com.lanrenia.baselib.utils

import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText

import com.hjq.toast.Toaster

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class EditDialogConfirmAction(
    private val editInput: AppCompatEditText,
    private val info: String,
    private val dialog: AlertDialog,
    private val onResult: (String) -> Unit
) : Lambda<Unit>(1), Function1<View, Unit> {
    override fun invoke(it: View) {
        // Input that is not a number is treated like an amount below the default
        val editValue = editInput.text.toString().toDoubleOrNull()?.toInt()
        if (editValue == null || editValue < info.toDouble().toInt()) {
            Toaster.show("设置的金币数量不能低于默认金币数量")
            return
        }
        dialog.dismiss()
        // The untruncated text is passed on, so 12.7 stays 12.7, not 12.
        onResult(editInput.text.toString())
    }
}
