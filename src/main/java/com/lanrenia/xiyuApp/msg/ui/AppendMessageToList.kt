/*
 * Adds one message to the shared messageList, hands the adapter a new copy, scrolls to the last
 * row, and sends a read receipt for only that message.
 */
package com.lanrenia.xiyuApp.msg.ui

import com.lanrenia.xiyuApp.im.bean.ChatMessage
import com.lanrenia.xiyuApp.msg.adapter.ChatMsgAdapter

// 将消息添加到消息列表并更新 RecyclerView，滚动到底部并发送已读回执
internal suspend fun ChatMsgActivity.appendMessageToList(message: ChatMessage) {
    messageList.add(message)
    mAdapter?.submitList(ArrayList<ChatMessage>(messageList))
    // With no adapter, the target index falls back to 1 - 1 = 0.
    binding.rvMessage.scrollToPosition((mAdapter?.itemCount ?: 1) - 1)
    sendMessageReadReceipt(mutableListOf(message))
}
