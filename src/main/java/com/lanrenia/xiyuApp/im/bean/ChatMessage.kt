/*
 * Holds one chat message as the UI shows it: IDs, content and type, read and send state, media and
 * game fields, and the source V2TIMMessage. Fields declared var, such as isRead, sendStatus,
 * voicePlay and isRevoked, are changed in place after creation. Equality and hashing use only
 * msgId, receiverId and senderId, so messages that differ only in content or status compare equal.
 * The four bubble getters each return an empty string.
 */
package com.lanrenia.xiyuApp.im.bean

import com.tencent.imsdk.v2.V2TIMMessage
import com.lanrenia.baselib.bean.UserDetailIMCardBean

data class ChatMessage(
    val msgId: String? = null,        // 消息 ID
    val uniquePlayId: String? = null,        // 唯一玩法ID
    val senderId: String? = null,     // 发送者 ID
    val faceUrl: String? = null,     // 发送者头像
    val receiverId: String? = null,   // 接收者 ID
    val content: String? = null,          // 消息内容
    val type: MessageType? = null,       // 消息类型（例如：文本、图片等）
    val timestamp: Long? = 0,        // 发送时间
    val isSelf: Boolean = false,                   //是否自己发的
    var isRead: Boolean = false,                   //消息是否已读， 自己发的为对方是否已读，别人发的为自己是否已读
    var isSelfRead: Boolean = false,               //消息是否自己已读
    var isNeedReceipt: Boolean = false,            //是否需要回执
    var sendStatus: MessageSendStatus? = null,            //发送状态
    // 媒体相关属性
    val imageUrl: String? = null,          // 图片 URL（图片消息专用）
    val imageWidth: Float = 0f,          // 图片宽度（图片消息专用）
    val imageHeight: Float = 0f,         // 图片高度（图片消息专用）
    val voiceDuration: Int = 0,      // 语音时长（语音消息专用）
    val voicePath: String? = null,         // 语音文件路径/URL（语音消息专用）
    var voicePlay: Int = 0,      // 语音是否已经播放 0：未播放。1：已播放
    var voicePlayStatus: Boolean = false,      // 语音是否在播放中
    val originalMessage: V2TIMMessage? = null,         // 原始消息
    var isRevoked: Boolean = false,          //是否被撤回
    var extension: String? = null,
    val diceResultIndex: String? = null,          //骰子结果
    val rpsResultIndex: String? = null,          //石头剪刀布结果
    val fileUrl: String? = null,          //文件路径
    val userCardBean: UserDetailIMCardBean? = null,          //个人名片数据
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Rejects null, because other?.javaClass is then null, and rejects objects of any other
        // runtime class.
        if (javaClass != other?.javaClass) return false

        other as ChatMessage

        // Only the three ID fields are compared, so two messages with all three null are equal
        // whatever their content.
        return msgId == other.msgId &&
                receiverId == other.receiverId &&
                senderId == other.senderId
    }

    override fun hashCode(): Int {
        // Hashes the same three fields as equals, so equal messages hash alike; a null field adds
        // 0, and all-null gives 0.
        var result = msgId?.hashCode() ?: 0
        result = 31 * result + (receiverId?.hashCode() ?: 0)
        result = 31 * result + (senderId?.hashCode() ?: 0)
        return result
    }

    //气泡位置标识 左上
    fun getBubbleTopLeft(): String = ""

    //气泡位置标识 右上
    fun getBubbleTopRight(): String = ""

    //气泡位置标识 左下
    fun getBubbleBottomLeft(): String = ""

    //气泡位置标识 右下
    fun getBubbleBottomRight(): String = ""
}
