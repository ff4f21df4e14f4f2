/*
 * Compares two broadcast messages on priority alone; equal priorities return 0.
 */
package com.lanrenia.baselib.base

/**
 * 消息优先级队列的比较器，优先级高的排在前面
 * 无状态，外界使用同一个实例即可（单例）
 * **/
internal object MsgQueueComparator : Function2<BaseLibSDK.ServerBroadcastMsg, BaseLibSDK.ServerBroadcastMsg, Int> {
    override fun invoke(
        calleeMsg: BaseLibSDK.ServerBroadcastMsg,
        calleeMsg1: BaseLibSDK.ServerBroadcastMsg
    ): Int {
        // Second minus first: priorities 5 and 2 give 2 - 5 = -3, so the message with 5 comes
        // first.
        return calleeMsg1.priority - calleeMsg.priority
    }

}
