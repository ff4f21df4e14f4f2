/*
 * Groups three image strings, nested as the ext field of the popup bean.
 */
package com.lanrenia.baselib.bean

data class LiveHousePopupExtBean(
    val popupCloseImg: String,
    val btnAlipayImg: String,
    val btnWxPayImg: String
)
