/*
 * On confirm, calls the popup's weekCardMakeup for day "6", passed as text.
 */
package com.lanrenia.xiyuApp.main.holder

import com.lanrenia.baselib.impl.OnConfirmListener

class GiftWeekPopupMakeupDay6Listener(private val popup: GiftWeekPopup) : OnConfirmListener{
    override fun onConfirm() {
        popup.weekCardMakeup("6")
    }
}
