/*
 * Click handler that ignores the clicked View and dismisses the captured AlertDialog it was built
 * with.
 */
package com.lanrenia.baselib.utils

import android.view.View

import androidx.appcompat.app.AlertDialog

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class GiftWeekRepairCancelAction(
    private val dialog: AlertDialog
) : Lambda<Unit>(1) ,Function1<View, Unit> {
    override fun invoke(it: View) {
        dialog.dismiss()
    }
}
