/*
 * Sealed popup outcomes: a room selection carrying three strings, or three signals with no data.
 */
package com.lanrenia.xiyuApp.live.holder

sealed class PopupResult {
    data class RoomSelected(val toHouseImg: String, val toHouseName: String, val selectedTime: String): PopupResult()
    object RoomApply: PopupResult()
    object BackToTime: PopupResult()
    object BattleClear: PopupResult()
}
