/*
 * Maps each send state to a fixed integer from 1 to 6. fromValue turns such an integer back into
 * its constant, and any unmatched value throws.
 */
package com.lanrenia.xiyuApp.im.bean

/**
 * 消息发送状态
 */
enum class MessageSendStatus(val status: Int) {
    /**
     * 消息发送中
     */
    V2TIM_MSG_STATUS_SENDING(1),

    /**
     * 消息发送成功
     */
    V2TIM_MSG_STATUS_SEND_SUCC(2),

    /**
     * 消息发送失败
     */
    V2TIM_MSG_STATUS_SEND_FAIL(3),

    /**
     * 消息被删除
     */
    V2TIM_MSG_STATUS_HAS_DELETED(4),

    /**
     * 消息被导入
     */
    V2TIM_MSG_STATUS_LOCAL_IMPORTED(5),

    /**
     * 消息被撤回
     */
    V2TIM_MSG_STATUS_LOCAL_REVOKED(6);

    companion object {
        /**
         * 通过Int值获取对应的MessageSendStatus枚举
         * @param value 整数值（1-6）
         * @return 对应的MessageSendStatus枚举
         * @throws IllegalArgumentException 当传入无效值时抛出
         */
        fun fromValue(value: Int): MessageSendStatus {
            // Searches entries in order, so fromValue(3) gives V2TIM_MSG_STATUS_SEND_FAIL, while 0
            // or 7 throws IllegalArgumentException.
            return entries.find { it.status == value }
                ?: throw IllegalArgumentException("无效的状态值: $value（必须在0-6范围内）")
        }
    }
}
