package com.lanrenia.baselib.bean

/**
 * Both fields are nullable, so callers must handle a null count or list.
 */
data class  MatchPageBean (
    var count: Int?,
    var list: List<MatchPageList>?

){
    data class MatchPageList(
        var createDate: String?,//创建时间
        var matchHeadImg:String?,//自己头像
        var matchNickname: String?,//自己昵称
        var matchUid: String?,//自己id
        var roomId: String?,//房间id
        var toUid: String?,//对方id
        var toNickname: String?,//对方昵称
        var toHeadImg: String?,//对方头像
        var startTime: String?,//开始通话时间
        var callTime: String?,//通话时长
        var state: String? //通话状态
    )
}
