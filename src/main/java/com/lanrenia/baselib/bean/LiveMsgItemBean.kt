/*
 * Holds one live-room message as a mutable data class with named, defaulted constructor
 * parameters, so a message can be built from any subset of fields and the rest stay null. The
 * three level and type counters default to 0 rather than null. The class carries no parsing or
 * rendering logic, and the four bubble getters read no field.
 */
package com.lanrenia.baselib.bean

/**
 * Every property is a constructor var, so the generated equals, hashCode, copy and toString cover
 * all of them. Changing a field after the object is placed in a hash-based collection changes its
 * hash code. Flag-like values such as isBlindBoxResult, buytype and isFz are stored as strings,
 * for example "0" or "1", and are not converted here.
 */
data class LiveMsgItemBean(
    var id: String?= null,
    var nobilityGradeIcon: String?= null,//爵位等级图标
    var anchorGradeIcon: String?= null,//主播等级
    var weekStarGiftIcon: String ?= null,//周星等级
    var userId: String?= null,
    var userName: String?= null,
    var newUser: Int?= null,
    var newUserIcon: String?= null,//新用户图片
    var userIcon: String?= null,
    var border: String?= null,
    var operatorUid: String?= null,//操作用户uid（踢人,禁言,禁言推流）
    var operatorName: String?= null,//操作用户名称
    var userAdmin: String?= null,//是否管理员发送
    var userAdminName: String?= null,//管理员标记
    var userAdminId: String?= null,//用户被管理员的id
    var uname: String?= null,//欢迎用户名称
    var context: String?= null,
    var showMsgType: Int = 0,
    var meiLevel: Int = 0,
    var caiLevel: Int = 0,
    var caiIcon: String?= null,
    var caiJoinIcon: String?= null,
    var meiIcon: String?= null,
    var url: String?= null,
    var picUrl: String?= null,
    var emojiType: String?= null,
    var emojiId: String?= null,
    var emojiUrl: String?= null,
    var emojiResultIndex: String?= null,
    var emojiSendTime: Long?= null,
    var emojiPic: String?= null,

    //聊天室被哪些人收到消息列表
    var sendName: String?= null,
    var userList: List<MaiUser>? = null,
    var number: String?= null,
    //礼物
    var giftName: String?= null, //礼物名称
    var huname: String?= null,
    var gameName: String?= null,
    var isFz: String?= null,//礼物连送倍数
    var isAdmin: String?= null,
    var vipLevel: String?= null,
    var giftImg: String?= null,//礼物图片
    var isBlindBox: String?= null,//是否是盲盒礼物
    var isBlindBoxResult: String?= null,//中奖结果   0未中 1中
    var BlindBoxName: String?= null,//盲盒中奖礼物名称
    //坐骑
    var mhname: String?= null,
    //神秘人进房
    var uid1: String?= null,
    var nickname1: String?= null,
    var nichengbianse: String?= null,
    var shenmiren_state: String?= null,
    var jinfanghuanyin: String?= null,
    var qpKuang: String?= null,
    //直播间飘屏
    var msgID: String?= null,
    var diyname: String?= null,//名字
    var zuoj: String?= null,//座驾信息
    var entryVehicle: String?= null,//进场坐骑
    var entryCategory: String?= null,//进场分类

    //聊天室 气泡
    var bubble: String?= null,//气泡数据信息
    var boxImg: String?= null,//盲盒礼物图片
    var buytype: String?= null,//购买方式   "1"购买  "2"赠送
    var ggContent: String?= null,//公告内容
    var vipName: String?= null,//vip等级
    var title: String?= null,//标题
    var gameId: String?= null,//游戏Id
    var playIcon: String?= null,//玩法图标
    var gameIcon: String?= null,//游戏图标
    var info: String?= null,
    var users: List<String>? = null,
    var playId: String?= null,
    var playName: String?= null,
    var nobilityIcon:String?= null,
    var nobilityGrade:String?= null,
    var vipGrade:String ?= null,
    var vipIcon:String?= null,

    var gameInviteeUser :List<GameInviteeUserBean>? = null,

    ){
    // Takes no input and reads no property, including bubble. Every instance returns the same
    // value whatever its fields hold.
    fun getBubbleBottomLeft():String{
        return ""
    }

    fun getBubbleBottomRight():String{
        return ""
    }
    // The top corner getters below follow the same pattern as the bottom ones and do not depend on
    // object state.
    fun getBubbleTopLeft():String{
        return ""
    }
    fun getBubbleTopRight():String{
        return ""
    }

}
