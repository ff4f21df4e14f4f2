package com.lanrenia.xiyuApp.im.bean

/**
 * 消息类型枚举
 * 定义聊天消息的不同类型
 */
enum class MessageType {
    /** 文本消息 */
    TEXT,

    /** 图片消息 */
    IMAGE,

    /** 视频消息 */
    VIDEO,

    /** 语音消息 */
    SOUND,

    /** 提示消息 */
    TIPS,

    /**
     * These entries carry no explicit codes, so reordering changes each ordinal and renaming
     * changes name().
     */
    SHAPE_HOUSE,

    WITHDRAW,

    PLAYGAMEJOIN,

    GAMEJOIN,

    FINGER,

    DICE,

    GIFT,

    DRESS,  //装扮

    CARD_USER,  //用户个人名片

    PACK,  //礼包
}
