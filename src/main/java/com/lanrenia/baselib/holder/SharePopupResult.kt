package com.lanrenia.baselib.holder

/**
 * A closed set of share choices that ShareBottomPopup passes to onResult.
 */
sealed class SharePopupResult {
    object shareWeChatSelected : SharePopupResult()
    object shareWeChatCircleSelected : SharePopupResult()
    object shareUrlSelected : SharePopupResult()
}
