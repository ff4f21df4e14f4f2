/*
 * Marks the message with the given ID as revoked by delegating to updateMessageRevoked.
 */
package com.lanrenia.xiyuApp.msg.ui

/**
 * 消息撤销处理
 */
internal suspend fun ChatMsgActivity.revokeMessageSafe(msgID: String) {
    updateMessageRevoked(msgID)
}
