/*
 * One shared holder of the message id chosen for re-editing; only reEdit writes it.
 */
package com.lanrenia.xiyuApp.msg.adapter

/**
 * 撤回消息的重新编辑：记下要重新编辑的消息 id，输入框取用后清空。
 */
class MyMessageRevokeManager private constructor() {
    /**
     * Volatile, so a write on one thread is seen by reads on other threads.
     */
    @Volatile
    var reEditMessageId: String? = null
        private set

    fun reEdit(messageId: String?) {
        reEditMessageId = messageId
    }

    companion object {
        private val instance = MyMessageRevokeManager()

        @JvmStatic
        fun getInstance(): MyMessageRevokeManager = instance
    }
}
