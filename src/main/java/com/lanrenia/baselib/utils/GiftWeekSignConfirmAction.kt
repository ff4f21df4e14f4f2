/*
 * Notifies the optional OnConfirmListener before dismissing, so the listener runs while the dialog
 * is still showing; with a null listener it only dismisses.
 */
package com.lanrenia.baselib.utils

import android.view.View

import androidx.appcompat.app.AlertDialog

import com.lanrenia.baselib.impl.OnConfirmListener

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class GiftWeekSignConfirmAction(
    private val listener: OnConfirmListener?,
    private val dialog: AlertDialog
) : Lambda<Unit>(1) ,Function1<View, Unit> {
    override fun invoke(it: View) {
        listener?.onConfirm()
        dialog.dismiss()
    }
}
