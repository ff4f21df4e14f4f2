/*
 * Payment choices RechargePopup passes to its callback: Ali or Wx.
 */
package com.lanrenia.xiyuApp.live.holder

sealed class RechargeResult {
    object Ali: RechargeResult()
    object Wx: RechargeResult()
}
