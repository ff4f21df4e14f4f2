/*
 * Holds one user's profile details as a data class, so equality, hashing, toString, copy and
 * component functions come from the constructor properties. Every field is mutable and nullable;
 * most are strings, even counts and flags, and voiceTime is the only Int.
 */
package com.lanrenia.baselib.bean

/**
 * No property has a default value, so each caller must pass every value, null included, by
 * position or by name.
 */
data class UserDetailBean(
    var address: String?,
    var age: String?,
    var fansNum: String?,
    var followNum: String?,
    var custNo: String?,
    var headImg: String?,
    var border: String?,
    var backgroundImg: String?,
    var imgWealthLevel: String?,
    var wealthLevel: String?,
    var wealthIconFull: String?,//财富等级图标
    var wealthName: String?,//财富等级
    var imgs: String?,
    var isBlack: String?,//是否被拉黑
    var isMyFollow: String?,
    var nickname: String?,
    var channelColor: String?,
    var channel: String?,//渠道号
    var online: String?,
    var offlineTime: String?,
    var sex: String?,
    var signInfo: String?,
    var uid: String?,

    var userLabel: String?,//用户标签
    var voiceInfo: String?,//语音信息
    var voiceTime: Int?,//语音时长
    var houseId: String?,//房间id
    var houseName: String?,//房间名
    var houseImg: String?,//房间图片
    var houseTypeId: String?,//房间类型
    var registryDays: String?,
    var nobilityIcon: String?,  //贵族
    var nobilityGradeIcon: String?,  //贵族等级图标
    var nobilityGrade: String?,  //贵族等级
    var vipIcon: String?,       //VIP会员
    var vipGrade: String?       //会员等级
)
