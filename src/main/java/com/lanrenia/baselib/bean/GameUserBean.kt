/*
 * Holds a game-user list result: a count plus a nullable list of per-user entries with profile,
 * pricing, order and game-category fields. Every field is a nullable var, so callers must handle
 * absent values.
 */
package com.lanrenia.baselib.bean

/**
 * 游戏用户列表基础信息参数
 */
data class GameUserBean(
    var count: Int?,
    var list: List<GameUserListBean>?
) {
    /**
     * Field types vary: roundPrice and underlinePrice are Double, but price, isFirstOrder and
     * isFollow are Strings that callers must parse themselves.
     */
    data class GameUserListBean (
        var age: String?,
        var gameOrderNum: String?,
        var gameLevel: Int?,
        var gameType: String?,
        var headImg: String?,
        var intro: String?,
        var signInfo: String?,
        var nickname: String?,
        var online: String?,//在线状态
        var roundPrice:Double?,
        var sex: String?,
        var uid: String?,
        var voiceInfo: String?,
        var voiceTime: String?,
        var imgs: String?,
        var status: String?,
        var isFollow: String?,
        var rating: String?,//分级
        var userLabel: String?,
        var underlinePrice:Double?,
        var isFirstOrder:String?, // 是否是首单
        var gameAuthId:String?,
        var price:String?, // 价格
        var orderNum:String?, // 订单个数
        var games: List<GameCategoryBean>?
    )
}
