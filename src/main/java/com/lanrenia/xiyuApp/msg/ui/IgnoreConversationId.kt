/*
 * One shared instance can be passed wherever a (String) -> Unit is required.
 */
package com.lanrenia.xiyuApp.msg.ui

// 会话回调，不做处理
private object IgnoreConversationId : (String) -> Unit {
    override fun invoke(conversationId: String) {}
}
