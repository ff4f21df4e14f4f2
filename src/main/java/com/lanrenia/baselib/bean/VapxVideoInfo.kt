/*
 * Holds the data for playing one gift animation video: its url and md5, sender and receiver, gift
 * name, image, price, combo count and blind-box flags, mostly as strings.
 */
package com.lanrenia.baselib.bean

import androidx.annotation.Keep

/**
 * Keeps the class and its field names from being removed or renamed by code shrinking.
 */
@Keep
data class VapxVideoInfo(
    /**
     * md5 : b965ef8b5a6390ef7795dc6fc9c38ad9
     * isShowFloat : false
     */
    val url: String,
    val md5: String,
    val isShowFloat: Boolean = false,
    val sender:String,
    val received:String,
    val effect:String,
    val number:String,//连击数
    val giftName:String,//礼物名
    val giftImg:String,//礼物图片
    val giftPrice:String,//礼物价钱
    val suid:String,
    val isBlindBox:String,//是否盲盒礼物
    val isBlindBoxResult:String,
    //盲盒的名称
    var BlindBoxName:String?=null
)
