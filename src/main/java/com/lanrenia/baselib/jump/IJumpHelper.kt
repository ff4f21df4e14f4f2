package com.lanrenia.baselib.jump

import android.content.Context

interface IJumpHelper {
    /**
     * 跳转到快速开始页面
     *
     * @param context 上下文
     * @param gameId 游戏ID
     * @param roomId 房间ID
     * @param nickName 昵称
     * @param gameCount 游戏局数
     * @param gameType 游戏类型
     * @param isOwner 是否为房主
     */
    fun jumpToQuickStartActivity(
        context: Context,
        gameId: String,
        roomId: String,
        nickName: String,
        gameCount: Int = -1,
        gameType: String,
        isOwner: Boolean
    )

    /**
     * 跳转到目标页面
     *
     * @param context 上下文
     * @param houseId 房间ID
     * @param typeId 类型ID
     * @param followUserName 跟随用户昵称
     * @param followUserId 跟随用户ID
     * @param isAuthor 是否为作者
     */
    fun jumpToTargetActivity(
        context: Context,
        houseId: String,
        typeId: String,
        followUserName: String = "",
        followUserId: String = "",
        isAuthor: String = "0"
    )

    /**
     * 跳转到登录页面
     *
     * @param context 上下文
     */
    fun jumpToLoginActivity(context: Context)

    /**
     * 跳转到语音邀请页面
     *
     * @param context 上下文
     */
    fun jumpToMateVoiceInviteActivity(
        context: Context?,
        fromHeadImg: String,
        fromNickName: String,
        toHeadImg: String,
        toNickName: String,
        fromUid: String,
        toUid: String,
        type: String,
        roomId: String,
        isCard: Boolean = false
    )

    fun jumpTpTimberCallActivity(
        context: Context?,
        type: String,
        fromHeadImg: String,
        fromNickName: String,
        toHeadImg: String,
        toNickName: String,
        fromUid: String,
        toUid: String,
        houseId: String,
        strRoomId: String,
        instance: String,
        redialPrice: Double
    )
}
