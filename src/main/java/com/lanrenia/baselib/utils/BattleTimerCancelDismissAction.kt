/*
 * No-argument callback that dismisses the captured AlertDialog when it is invoked, and does
 * nothing else.
 */
package com.lanrenia.baselib.utils

import androidx.appcompat.app.AlertDialog

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class BattleTimerCancelDismissAction(
    private val dialog: AlertDialog
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        dialog.dismiss()
    }
}
