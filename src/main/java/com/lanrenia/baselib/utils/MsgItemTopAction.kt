/*
 * Reports a toggle code through onResult, then dismisses the dialog if one was given.
 */
package com.lanrenia.baselib.utils

import android.view.View

import androidx.appcompat.app.AlertDialog

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class MsgItemTopAction(
    private val onResult: (position: Int) -> Unit,
    private val isTop: Boolean,
    private val dialog: AlertDialog?
) : Lambda<Unit>(1), Function1<View, Unit> {
    override fun invoke(it: View) {
        // The code is the opposite of the current state: isTop false sends 1, and true sends 0.
        onResult(if (!isTop) 1 else 0)
        dialog?.dismiss()
    }
}
