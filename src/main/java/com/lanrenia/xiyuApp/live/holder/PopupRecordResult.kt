/*
 * Sealed result type with one outcome, the BackToTime object.
 */
package com.lanrenia.xiyuApp.live.holder

sealed class PopupRecordResult {
    object BackToTime: PopupRecordResult()
}
