/*
 * Forwards the cancel click to the listener's onCancel before dismissing the dialog; the listener
 * cannot be null, and the clicked View is ignored.
 */
package com.lanrenia.baselib.utils

import android.view.View

import androidx.appcompat.app.AlertDialog

import com.lanrenia.baselib.impl.OnDialogActionListener

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class RelationCancelAction(
    private val listener: OnDialogActionListener,
    private val dialog: AlertDialog
) : Lambda<Unit>(1), Function1<View, Unit> {
    override fun invoke(it: View) {
        listener.onCancel()
        dialog.dismiss()
    }
}
