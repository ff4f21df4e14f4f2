/*
 * Confirm handler that takes no action when the dialog is confirmed.
 */
package com.lanrenia.xiyuApp.live.ui

import com.lanrenia.baselib.impl.OnConfirmListener

internal class BattleTurnDialogListener : OnConfirmListener {
    override fun onConfirm() {}
}
