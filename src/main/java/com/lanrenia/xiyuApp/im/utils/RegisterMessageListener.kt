/*
 * Receives IM SDK message events, logs each one, and passes the useful parts to handler properties
 * on IMUtils. Single-chat messages that have a sender become ChatMessage objects for
 * messageListener, and group messages are dropped. Read receipts are reduced to the set of
 * peer-read message IDs for msgReadReceiptListener, and a revoked message's ID goes to
 * revokeListener. Each handler is nullable, so an event that has no handler set is discarded after
 * it is logged.
 */
package com.lanrenia.xiyuApp.im.utils

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMMessageReceipt
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.lanrenia.baselib.utils.GsonUtil
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.xiyuApp.im.bean.ChatMessage
import java.util.HashSet

class RegisterMessageListener : V2TIMAdvancedMsgListener() {
    override fun onRecvNewMessage(message: V2TIMMessage) {
        LogUtil.e("onRecvNewMessage----->${GsonUtil.toJson(message)}")
        val groupId = message.groupID
        val targetId = message.userID
        // A non-empty group ID marks a group message; only a null or empty group ID takes the
        // single-chat path.
        if (!groupId.isNullOrEmpty()) {
            // 群聊不处理

        } else {
            //单聊

            message.sender?.let {

                // 单聊消息处理
                val chatMessage = IMUtils.convertToChatMessage(message, it)
                // A message whose sender is null is skipped without conversion.
                LogUtil.e("chatMessage----->${GsonUtil.toJson(chatMessage)}")

                IMUtils.messageListener?.invoke(chatMessage)
            }

        }
    }

    override fun onRecvC2CReadReceipt(receiptList: MutableList<V2TIMMessageReceipt>?) {
        super.onRecvC2CReadReceipt(receiptList)
        LogUtil.e("onRecvC2CReadReceipt----->:${receiptList?.size}")
        // C2C receipts are only logged and are never forwarded.
        receiptList?.forEach {
            LogUtil.i(
                "IMUtils",
                "onRecvC2CReadReceipt: ${it.msgID},isRead:${it.isPeerRead}"
            )

        }

    }

    override fun onRecvMessageReadReceipts(receiptList: MutableList<V2TIMMessageReceipt>?) {
        super.onRecvMessageReadReceipts(receiptList)
        LogUtil.e("onRecvMessageReadReceipts----->:${receiptList?.size}")
        receiptList?.let {
            // The set drops duplicate IDs and unread receipts. For example, receipts for A (read),
            // B (unread) and A (read) give {A}, and an all-unread list still sends an empty set.
            val readMsgSet = HashSet<String>()

            it.forEach { receipt ->
                if (receipt.isPeerRead) {
                    val msgID = receipt.msgID
                    readMsgSet.add(msgID)
                }
            }

            IMUtils.msgReadReceiptListener?.invoke(readMsgSet)
        }
    }

    override fun onRecvMessageRevoked(
        msgID: String?,
        operateUser: V2TIMUserFullInfo?,
        reason: String?
    ) {
        super.onRecvMessageRevoked(msgID, operateUser, reason)
        LogUtil.e("onRecvMessageRevoked----->msgID:${msgID}----->operateUser:${operateUser}----->reason:${reason}")
        msgID?.let {
            IMUtils.revokeListener?.invoke(it)

        }
    }

    override fun onRecvMessageModified(msg: V2TIMMessage?) {
        super.onRecvMessageModified(msg)
        // Modified messages are only logged.
        LogUtil.e("onRecvMessageModified----->")
    }

}
