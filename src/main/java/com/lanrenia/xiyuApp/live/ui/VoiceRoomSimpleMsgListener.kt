/*
 * Receives group text messages from the Tencent IM SDK, filters and de-duplicates them
 * synchronously in the SDK callback, then parses and routes them by type in a coroutine on the
 * fragment's lifecycleScope. Types go to low, mid or high priority timeout reporters or to one of
 * four dedicated task classes, and unlisted types are dropped. Failures in either layer are logged
 * and passed to fragment.reportIMException with a layer-specific errorType.
 */
package com.lanrenia.xiyuApp.live.ui

import androidx.lifecycle.lifecycleScope

import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener
import com.lanrenia.baselib.bean.RoomDetailsBean
import com.lanrenia.baselib.utils.GsonUtil
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.xiyuApp.bean.MaiWeiBean

import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/**
 * IM 接收消息监听器
 *
 * 负责：
 * - 消息 ID 去重（防止重复处理）
 * - 过滤层（仅本房间 & 发送人不是自己）
 * - 消息分发主流程
 */
class SimpleMsgListener(
    private val fragment: VoiceRoomFragment
) : V2TIMSimpleMsgListener() {

    // 使用ConcurrentHashMap实现消息ID去重，超过150条时清理最早的50条
    private val processedMsgIds = ConcurrentHashMap<String, Long>(150)
    
    // 超时时间（ms）
    val HIGH_PRIORITY_TIMEOUT = 3000L   // 高优先级 3秒
    val NORMAL_PRIORITY_TIMEOUT = 5000L // 普通 5秒

    override fun onRecvGroupTextMessage(
        msgID: String?,
        groupID: String?,
        sender: V2TIMGroupMemberInfo?,
        text: String?
    ) {
        super.onRecvGroupTextMessage(msgID, groupID, sender, text)
        processIMMessage(msgID, groupID, sender, text)
    }

    /**
     * 过滤层（仅本房间 & 发送人不是自己 & 未处理过）
     */
    private fun processIMMessage(
        msgID: String?,
        groupID: String?,
        sender: V2TIMGroupMemberInfo?,
        text: String?
    ) {
        try {
            LogUtil.e("IM收到消息了：：：", "-->群：${groupID} 消息：${text} 消息ID:${msgID} 发送人ID：${sender?.userID} 发送人名称：${sender?.nickName}")

            // 获取房间详情中的用户信息
            val userInfo = (fragment.mViewModel.roomLiveModel.value as RoomDetailsBean?)?.intoRoomUser
            // userId is null until room details with intoRoomUser exist, so a sender with a null
            // userID then equals it and is dropped as self.
            val userId = userInfo?.id

            if (msgID.isNullOrEmpty()) {
                LogUtil.e("IM 消息", "收到空msgID的消息，忽略处理---->")
                return
            }

            // Only the current room's group and the group "G999999" pass, and any other groupID
            // returns here.
            if (groupID != fragment.mRoomId && groupID != "G999999") {
                LogUtil.e("IM 消息", "收到其他群消息${groupID}----> 当前群：${fragment.mRoomId}")
                return
            }

            if (sender?.userID == userId) {
                LogUtil.e("IM 消息", "收到自己发的了（userID:${sender?.userID}）")
                return
            }

            // The duplicate check comes after the room and self filters, so rejected messages are
            // never recorded and are filtered again if redelivered.
            if (processedMsgIds.containsKey(msgID)) {
                LogUtil.e("IM 消息", "收到重复消息（已处理过）---->msgID:${msgID}")
                return
            }

            processedMsgIds[msgID] = System.currentTimeMillis()

            // Trimming starts once size exceeds 150: on the 151st ID the entries are sorted by
            // arrival time and the 50 oldest removed, leaving 101.
            if (processedMsgIds.size > 150) {
                val oldestEntries = processedMsgIds.entries
                    .sortedBy { it.value }
                    .take(50)

                oldestEntries.forEach { entry ->
                    processedMsgIds.remove(entry.key)
                }
            }

            // The ID is recorded before dispatch, so a redelivered copy is dropped even if parsing
            // or handling of the first one fails.
            dispatchIMMessageToBusiness(msgID, sender?.userID, text)

        } catch (t: Throwable) {
            LogUtil.e("IM消息处理异常", "过滤层异常:${t.message}")
            fragment.reportIMException(
                errorType = "filter_layer_error",
                msgID = msgID,
                msgType = "未知类型",
                throwable = t
            )
        }
    }

    /**
     * 解析分发层：按消息类型在协程内分发到业务处理
     */
    private fun dispatchIMMessageToBusiness(msgID: String?, senderID: String?, text: String?) {
        // launch returns immediately, so failures inside this coroutine never reach
        // processIMMessage's catch and are handled by the catch at the end of this block.
        fragment.lifecycleScope.launch {
            try {
                // A null text is parsed as an empty string, and a null parse result ends the
                // coroutine without dispatch or an error report.
                val dataBean = GsonUtil.toObject(text ?: "", MaiWeiBean::class.java)
                    ?: return@launch
                dataBean.msgID = msgID
                LogUtil.e("IM MSG TYPE ", "-->${dataBean.type} 内容：${text} 消息ID:${msgID}")
                // Only the owner sets admins, so an admin change sent by anyone else is dropped.
                if (dataBean.type == "12" && senderID != fragment.mViewModel.roomLiveModel.value?.uid) return@launch

                // Each branch starts a child coroutine and returns at once, so exceptions thrown
                // inside a child are not caught by this block's catch.
                when (dataBean.type) {
                    "1", "2", "32", "200", "213", "214", "35", "36" -> {
                        launch {
                            LowPriorityTimeoutReporter(this@SimpleMsgListener, fragment, dataBean, msgID ?: "").execute()
                        }
                    }
                    // UNDISPATCHED 启动
                    "318", "2025", "2026", "2027", "2028",
                    "7", "8", "9", "12", "13", "14", "18", "19", "20", "21", "30" -> {
                        // UNDISPATCHED runs the reporter immediately on the current thread until
                        // its first suspension, while the low and mid priority launches wait for
                        // the dispatcher.
                        launch(start = CoroutineStart.UNDISPATCHED) {
                            HighPriorityTimeoutReporter(this@SimpleMsgListener, fragment, dataBean, msgID ?: "").execute()
                        }
                    }
                    // 单独处理的类型（UNDISPATCHED 启动）
                    "1003" -> launch(start = CoroutineStart.UNDISPATCHED) {
                        // Types 1003, 1004, 1005 and 1010 bypass the timeout reporters and call
                        // their own task's dispatch directly.
                        HeadLinesMessageTask(fragment, dataBean).dispatch()
                    }

                    "1004" -> launch(start = CoroutineStart.UNDISPATCHED) {
                        UserHeadMessageTask(fragment, dataBean).dispatch()
                    }

                    "1005" -> launch(start = CoroutineStart.UNDISPATCHED) {
                        TimberCallMessageTask(fragment, dataBean).dispatch()
                    }

                    "1010" -> launch(start = CoroutineStart.UNDISPATCHED) {
                        TimberCallEndMessageTask(fragment, dataBean).dispatch()
                    }

                    // 业务消息
                    "5", "6", "11", "27", "34", "63", "64", "65", "66", "67", "71", "73", "100",
                    "202", "210", "211", "212", "215", "216", "217", "218", "219",
                    "221", "222", "223", "224", "225", "226", "227" -> {
                        launch { MidPriorityTimeoutReporter(this@SimpleMsgListener, fragment, dataBean, msgID ?: "").execute()
                        }
                    }
                    else -> {}
                }
            } catch (t: Throwable) {
                LogUtil.e("IM消息处理异常", "解析分发层异常:${t.message}")
                // The errorType here separates parse and dispatch failures from filter-layer
                // failures.
                fragment.reportIMException(
                    errorType = "parse_dispatch_error",
                    msgID = msgID,
                    msgType = "解析失败",
                    throwable = t
                )
            }
        }
    }
}
