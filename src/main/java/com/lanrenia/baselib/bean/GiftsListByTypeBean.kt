/*
 * Describes a single gift as a plain data holder; nearly every field is nullable and most are
 * strings, including counts and flags such as sendGiftNum and isLock.
 */
package com.lanrenia.baselib.bean

/**
 * Since isSelect is a constructor property, changing it changes equals and hashCode results.
 */
data class GiftsListByTypeBean(
    var createDate: String?,
    var dataScope: String?,
    var delFlag: String?,
    var effect: String?,
    var greyImg: String?,
    var id: String?,
    var img: String?,
    var isShow: String?,
    var isp: String?,
    var name: String?,
    var sendUid: String?,
    var sendName: String?,
    var sendGiftNum: String?,
    var startColor: String?,
    var endColor: String?,
    var tagName: String?,
    var price: Int?,
    var operate: Int = 0,
    var sort: Int?,
    var typeId: Int?,
    var isSelect:Boolean = false,
    var effectMd5:String?, //光效特效
    var validDateStr:String?,
    var jumpUrl:String?,//跳转链接
    var showImg:String?,//礼物动态展示图片
    var isLock:String? //是否拥有
)
