/*
 * Listens to Tencent IM group text messages and acts only on those from the world group that carry
 * a message id not seen before. Each accepted message is parsed from JSON into MaiWeiBean and
 * dispatched by its type string. Types 1000 to 1002 become server broadcasts with kinds 1 to 3.
 * Types 1005 to 1011 drive the call flow: showing the incoming-call dialog, posting time, hang-up
 * and connect events, closing pages or opening the call screen. Most call types first check that
 * the current user from MMKVUtils is the sender or the receiver, and the dedupe set is the only
 * state kept between callbacks.
 */
package com.lanrenia.baselib.base

import android.view.View
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener
import com.lanrenia.baselib.entity.AppActivityManager
import com.lanrenia.baselib.event.TimberCallConnectEvent
import com.lanrenia.baselib.event.TimberCallHangUpEvent
import com.lanrenia.baselib.event.TimberCallTimeEvent
import com.lanrenia.baselib.holder.LiveMixHelper
import com.lanrenia.baselib.impl.OnDialogActionListener
import com.lanrenia.baselib.jump.JumpManager
import com.lanrenia.baselib.utils.DialogHelper
import com.lanrenia.baselib.utils.GreenEventBus
import com.lanrenia.baselib.utils.GsonUtil
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.baselib.utils.MMKVUtils
import com.lanrenia.baselib.utils.TimberManager
import com.lanrenia.xiyuApp.bean.MaiWeiBean

/**
 * Each instance keeps its own dedupe set.
 */
class WorldGroupMessageListener internal constructor() : V2TIMSimpleMsgListener() {

    /**
     * 用于IM消息监听器消息去重的缓存
     * 最多缓存100条
     */
    private val processedMsgIds = java.util.Collections.synchronizedSet(LinkedHashSet<String?>())

    override fun onRecvGroupTextMessage(
        msgID: String?,
        groupID: String?,
        sender: V2TIMGroupMemberInfo?,
        text: String?
    ) {
        super.onRecvGroupTextMessage(msgID, groupID, sender, text)

        // Read once; every dialog, finish and jump below uses this snapshot.
        val topActivity = AppActivityManager.INSTANCE.topActivity()

        LogUtil.e(
            "IM收到世界群消息了：：：",
            "-->群：$groupID 消息：$text " +
            "消息ID:$msgID 发送人ID：${sender?.userID} 发送人名称：${sender?.nickName}"
        )

        // A flag is used instead of early returns, so each rejected case logs its own reason.
        var shouldProcess = true

        // 过滤掉所有非世界群消息
        if (msgID.isNullOrEmpty()) {
            LogUtil.e("IM 消息", "收到空msgID的消息，忽略处理---->")
            shouldProcess = false
        }

        // Checked only after the id test; the accepted group id is a fixed literal.
        if (shouldProcess && groupID != "G999999") {
            LogUtil.e("IM 消息", "收到其他群消息${groupID}----> ")
            shouldProcess = false
        }

        // 按msgID去重，已处理过的消息不再处理
        if (shouldProcess && !msgID.isNullOrEmpty()) {
            // Locks the set itself, the same monitor the synchronized wrapper uses, so check, add
            // and trim happen as one step.
            synchronized(processedMsgIds) {
                if (processedMsgIds.contains(msgID)) {
                    LogUtil.e("IM 消息", "收到重复消息（已处理过）---->msgID:${msgID}")
                    shouldProcess = false
                } else {
                    // The id is recorded before parsing, so a message whose handling fails still
                    // counts as seen.
                    processedMsgIds.add(msgID)
                    // 限制缓存大小，避免内存泄漏（最多保留100条）
                    if (processedMsgIds.size > 100) {
                        // 超出上限时移除迭代到的第一条
                        val oldest = processedMsgIds.first()
                        // One removal is enough because each call adds at most one id: the 101st
                        // id pushes the size to 101 and the oldest is dropped, leaving 100.
                        processedMsgIds.remove(oldest)
                    }
                }
            }
        }

        if (shouldProcess) {
            // A null text is passed to the parser as an empty string.
            val bean = GsonUtil.toObject(text ?: "", MaiWeiBean::class.java)
            bean.msgID = msgID

            // Types not listed below fall through with no action.
            LogUtil.e("世界群消息 IM MSG TYPE ", "-->${bean?.type} ${text} $msgID")
            // 按消息类型分发
            when (bean.type) {
                // ************* 世界群广播消息类型 *************
                "1000" -> {
                    // Type 1000 is forwarded with kind 1 and its own type string; a missing text
                    // becomes empty.
                    BaseLibSDK.sendServerBroadcast(
                        BaseLibSDK.ServerBroadcastMsg(
                            bean.text ?: "",
                            1,
                            "1000"
                        )
                    )
                }

                "1001" -> {
                    // Same as 1000 with kind 2.
                    BaseLibSDK.sendServerBroadcast(
                        BaseLibSDK.ServerBroadcastMsg(
                            bean.text ?: "",
                            2,
                            "1001"
                        )
                    )
                }

                "1002" -> {
                    // Same as 1000 with kind 3.
                    BaseLibSDK.sendServerBroadcast(
                        BaseLibSDK.ServerBroadcastMsg(
                            bean.text ?: "",
                            3,
                            "1002"
                        )
                    )
                }

                // ************* 调教Call相关消息类型 *************
                "1005" -> {
                    // 调教来电弹窗提醒
                    // 不是房间也不是调教房间
                    if (topActivity != null &&
                        topActivity?.javaClass?.simpleName != "LiveRoomActivity" &&
                        topActivity?.javaClass?.simpleName != "TimberCallActivity" &&
                        topActivity?.javaClass?.simpleName != "TimberCallMatchActivity"
                    ) {
                        // The dialog goes only to the receiver. toUid is interpolated into a
                        // string, so a null toUid becomes "null" and cannot match; the elvis
                        // applies to the user id because it binds tighter than ==.
                        if ("${bean.toUid}" == MMKVUtils.getUserId() ?: "") {
                            // Room details are captured when the dialog is shown, not when a
                            // button is pressed; non-null means the user is in a room.
                            var liveInfo = LiveMixHelper.getInstance().roomDetailsBean
                            DialogHelper.showTimberCallDialog(
                                topActivity!!,
                                bean.fromNickName ?: "",
                                object : OnDialogActionListener {
                                    override fun onKeyBack() {
                                    }

                                    override fun onActionClick(tag: Int, vararg args: Any) {
                                        // The confirm button accepts the call.
                                        if (tag == OnDialogActionListener.DIALOG_BUTTON) {
                                            var fromUid = bean.fromUid ?: ""
                                            var toUid = bean.toUid ?: ""
                                            var instance = bean.instance ?: ""

                                            // Outside a room, accepting connects with an empty
                                            // room id.
                                            if (liveInfo == null) {
                                                TimberCallHangUp.sendTimberCallHangUp(
                                                    origin = 2,
                                                    instance,
                                                    fromUid,
                                                    toUid
                                                ) {

                                                }
                                            } else {
                                                // Inside a room, the room id goes with the connect
                                                // request.
                                                TimberCallHangUp.sendTimberCallHangUpInRoom(
                                                    roomDetails = liveInfo,
                                                    instance,
                                                    fromUid,
                                                    toUid,
                                                ) {

                                                }
                                            }
                                        } else if (tag == OnDialogActionListener.DIALOG_CANCEL_BUTTON) {
                                            // 拒绝Call
                                            var instance = bean.instance ?: ""
                                            var fromUid = bean.fromUid ?: ""
                                            var toUid = bean.toUid ?: ""
                                            // Rejecting sends origin 1, which hangs up.
                                            TimberCallHangUp.sendTimberCallHangUp(
                                                origin = 1,
                                                instance,
                                                fromUid,
                                                toUid
                                            ) {

                                            }
                                        }
                                    }

                                    override fun onViewCreated(dialogView: View?) {
                                    }
                                }
                            )
                        } else {
                            // Returning ends the whole callback; nothing follows the when, so the
                            // effect is the same as skipping.
                            return
                        }
                    }
                }

                "1006" -> {
                    if (
                        "${bean.toUid}" == MMKVUtils.getUserId() ?: "" ||
                        "${bean.fromUid}" == MMKVUtils.getUserId()
                    ) {
                        // Posted when the current user is either party to the call.
                        GreenEventBus.post(
                            TimberCallTimeEvent()
                        )
                    } else {
                        return
                    }
                }

                "1007" -> {
                    if ("${bean.fromUid}" == MMKVUtils.getUserId() ?: "") {
                        // Closes whatever page is on top, but only for the sender.
                        topActivity?.finish()
                    } else {
                        return
                    }
                }

                "1008" -> {
                    if ("${bean.toUid}" == MMKVUtils.getUserId() ?: "") {
                        // Only the receiver's pending dialog is cancelled.
                        TimberManager.cancelDialog()
                    } else {
                        return
                    }
                }

                "1009" -> {
                    // The empty then-branch with else return acts as a guard: only the sender or
                    // receiver go on.
                    if ("${bean.toUid}" == MMKVUtils.getUserId() ?: "" ||
                        "${bean.fromUid}" == MMKVUtils.getUserId()
                    ) {
                    } else {
                        return
                    }

                    // 顶部为调教Call页面时关闭
                    if (
                        (topActivity?.javaClass?.simpleName == "TimberCallMatchActivity" ||
                        topActivity?.javaClass?.simpleName == "TimberCallActivity") &&
                        topActivity != null
                    ) {
                        // Other pages on top are left open.
                        topActivity.finish()
                    }
                }

                "1010" -> {
                    if ("${bean.toUid}" == MMKVUtils.getUserId() ?: "" ||
                        "${bean.fromUid}" == MMKVUtils.getUserId()
                    ) {
                    } else {
                        return
                    }

                    var liveInfo = LiveMixHelper.getInstance().roomDetailsBean
                    // Inside a room, type 1010 stops here, so the hang-up event is posted only
                    // outside a room.
                    if (liveInfo != null) {
                        return
                    }

                    GreenEventBus.post(
                        TimberCallHangUpEvent()
                    )
                }

                "1011" -> {
                    if ("${bean.toUid}" == MMKVUtils.getUserId() ?: "" ||
                        "${bean.fromUid}" == MMKVUtils.getUserId()
                    ) {
                    } else {
                        return
                    }

                    // Posted before the jump, even when there is no top activity to jump from.
                    GreenEventBus.post(
                        TimberCallConnectEvent()
                    )
                    // 进入调教Call
                    topActivity?.let {
                        // Role "2" if the current user is the receiver, otherwise "1". Missing
                        // strings become empty and a missing redial price becomes 0.0.
                        JumpManager.getJumpHelper().jumpTpTimberCallActivity(
                            it,
                            if ("${bean.toUid}" == MMKVUtils.getUserId() ?: "") "2" else "1",
                            bean.fromHeadImg ?: "",
                            bean.fromNickName ?: "",
                            bean.toHeadImg ?: "",
                            bean.toNickName ?: "",
                            bean.fromUid ?: "",
                            bean.toUid ?: "",
                            bean.houseId ?: "",
                            bean.strRoomId ?: "",
                            bean.instance ?: "",
                            bean.redialPrice ?: 0.0
                        )
                    }
                }
            }
        }
    }
}
