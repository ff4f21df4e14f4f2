/*
 * Immutable popup data: images, jump fields and a nested bean of extra images; every field is
 * non-null.
 */
package com.lanrenia.baselib.bean

data class LiveHousePopupBean(
    val ext: LiveHousePopupExtBean ,
    val icon: String,
    val jumpParam: String,
    val jumpType: Int,
    val extHref: String,
    val jumpTitle: String,
    val jumpCode: String,
    val popupImg: String
)
