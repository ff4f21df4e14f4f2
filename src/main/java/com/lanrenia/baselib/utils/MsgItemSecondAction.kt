/*
 * Reports option code 2 through onResult, then dismisses the dialog if one was given.
 */
package com.lanrenia.baselib.utils

import android.view.View

import androidx.appcompat.app.AlertDialog

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class MsgItemSecondAction(
    private val onResult: (position: Int) -> Unit,
    private val dialog: AlertDialog?
) : Lambda<Unit>(1), Function1<View, Unit> {
    override fun invoke(it: View) {
        // The code is fixed at 2, whichever View was clicked.
        onResult(2)
        dialog?.dismiss()
    }
}
