/*
 * Single-case result type; goToWeekCard is what WeekCardPopup emits.
 */
package com.lanrenia.xiyuApp.main.holder

sealed class WeekCardResult{
    object goToWeekCard: WeekCardResult()
}
