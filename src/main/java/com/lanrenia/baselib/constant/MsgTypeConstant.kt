package com.lanrenia.baselib.constant

/**
 * 消息类型
 *
 */
object MsgTypeConstant {

    //文本消息
    const val MSG_TEXT = "1"
    //图片消息
    const val MSG_IMAGE = "2"
    //礼物消息
    const val MSG_GIFT = "5"
    //更改公告
    const val MSG_UPDATE_NOTICE = "6"
    //闭麦
    const val MSG_MIC_CLOSE = "7"
    //开麦
    const val MSG_MIC_OPEN = "8"
    //邀请上麦
    const val MSG_INVITE_MIC = "9"
    //欢迎进房
    const val MSG_JOIN_ROOM = "11"
    //设置管理员
    const val MSG_SET_ADMIN = "12"
    //禁言
    const val MSG_USER_MUTE = "13"
    //踢出房间
    const val MSG_KICK_OUT = "14"
    //下麦
    const val MSG_DOWN_MIC = "19"
    //拉黑
    const val MSG_BLACK_KICK = "18"
    //清空公屏发言
    const val MSG_CLOSE_ROOM = "71"
    //（关注）欢迎进房
    const val MSG_FOLLOW_JOIN = "34"
    //@文本消息
    const val MSG_AT_TEXT = "32"
    //锁麦
    const val MSG_MIC_LOCK = "20"
    //解锁麦
    const val MSG_MIC_UNLOCK = "21"
    //申请上麦
    const val MSG_MIC_APPLY = "30"
    //表情包消息
    const val MSG_EMOJI = "35"
    // 表情消息（印章，猜拳）
    const val MSG_DiCE = "36"
    //随机pk申请自己
    const val MSG_APPLY_BATTLE_FROM = "66"
    //随机pk申请对方
    const val MSG_APPLY_BATTLE_TO = "67"
    // 触发游戏玩法
    const val SEND_INTERACT_PLAY_MSG = "63"
    // 关闭游戏玩法
    const val SEND_CLOSE_GAME_PLAY_MSG = "65"
    // 触发游戏
    const val SEND_INTERACT_GAME_PLAY_MSG = "64"
    // PK 开始
    const val MSG_PK_START = "27"
    // PK 结束
    const val MSG_PK_END = "100"
    // 全服广播弹幕
    const val MSG_BROADCAST_LOW = "213"
    // 公屏全服广播
    const val MSG_BROADCAST_HIGH = "214"
    // 财富等级
    const val MSG_WEALTH_LEVEL = "215"
    // game 等级
    const val MSG_GAME_LEVEL = "216"
    // pk等级
    const val MSG_BATTLE_LEVEL = "217"
    // pk等级清零
    const val MSG_BATTLE_LEVEL_CLEAR = "218"
    // pk审核中转有效
    const val MSG_BATTLE_AUDIT_TRUN = "219"
    // pk审核通过有效
    const val MSG_BATTLE_AUDIT_AGREE = "221"
    // pk 结束有效
    const val MSG_BATTLE_PK_END = "222"
    // pk 结束无效
    const val MSG_BATTLE_AUDIT_END = "223"
    /**
     * Type codes are matched as exact strings, so numeric closeness such as 223 to 227 implies no
     * shared handling, and "0224" would not match.
     */
    const val MSG_BATTLE_AUDIT_SUB_CLOUD = "224"
    // 两个房间视频合流
    const val MSG_BATTLE_MIC_LINK  = "225"
    // pk对向房间上麦广播
    const val MSG_BATTLE_UP_MAI  = "226"
    // pk房间热度广播
    const val MSG_BATTLE_MAI_HOT  = "227"

    ////////////////////定制等级入相关

    //等级
    const val MSG_LINE_HEAD = "211"
    //清空心跳
    const val MSG_CLEAR_HEART = "212"
    // 房间热度
    const val MSG_ROOM_HOT = "210"
    //////////////////////// 通话相关
    //头条特权
    const val MSG_HEAD_USER_HEAD = "1004"
    // 头条头像边框
    const val MSG_HEAD_TIMBER_HEAD = "1005"
    //通话结束头像边框
    const val MSG_CALL_END_TIMBER_HEAD = "1010"
    // 头条语音播放
    const val MSG_HEAD_LINES = "1003"
    // 头条、热搜相关
    const val MSG_ROOM_2025 = "2025"
    /**
     * Like MSG_ROOM_2025, these belong to the headline and hot-search group above. Each name
     * repeats its code, so keep name and value in step when adding one.
     */
    const val MSG_ROOM_2026 = "2026"
    const val MSG_ROOM_2027 = "2027"
    const val MSG_ROOM_2028 = "2028"
    ///////////////// 麦位相关
    //麦上用户信息存储
    const val MSG_MIC_DATA = "200"
    //申请上麦人数
    const val MSG_MIC_APPLY_NUM ="202"

    /**
     * Every value in this object must stay distinct. Two constants sharing a string could not be
     * told apart when an incoming type is compared. Numeric range is not a category either:
     * MSG_PK_END is 100 while related PK codes sit in the 200s.
     */
    const val MSG_ROOM_MUTE="318"
}
