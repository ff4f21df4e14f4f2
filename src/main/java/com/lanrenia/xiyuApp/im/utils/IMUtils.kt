/*
 * Wraps the V2TIM SDK in a single shared object that logs in, sends and re-sends one-to-one
 * messages, converts SDK messages into ChatMessage items for the UI, and fans SDK events out to
 * app-level listeners. Most actions first pass through getLogin, which either connects with the
 * stored user id and signature or reports success at once, so the real work is driven by the
 * wrapped callback objects. Each send builds an SDK message and a pending ChatMessage, links them
 * through localCustomData, shows the pending item through onStatusChanged, and then suspends until
 * SendMessageCallback resumes the continuation. The current user info set by updateCurrentUserInfo
 * supplies sender, avatar, id prefix and push title, so it should be set before sending.
 */
package com.lanrenia.xiyuApp.im.utils

import android.content.Context
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversationListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo
import com.lanrenia.baselib.bean.CustomMsgBean
import com.lanrenia.baselib.entity.AppActivityManager
import com.lanrenia.baselib.https.ApiService
import com.lanrenia.baselib.https.RetrofitManager
import com.lanrenia.baselib.impl.ResultCallback
import com.lanrenia.baselib.utils.GsonUtil
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.baselib.utils.MMKVUtils
import com.lanrenia.baselib.utils.TIMManagerHelper
import com.lanrenia.xiyuApp.im.bean.ChatMessage
import com.lanrenia.xiyuApp.im.bean.MessageSendStatus
import com.lanrenia.xiyuApp.im.bean.MessageType
import com.lanrenia.xiyuApp.im.bean.UserInfo
import com.lanrenia.xiyuApp.main.ui.MainActivity
import com.lanrenia.xiyuApp.utils.JumpUtils
import kotlin.random.Random
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 腾讯云IM工具类，用于消息发送功能
 */
object IMUtils {
    /**
     * Current user, read by every pending-message builder for senderId, faceUrl and the msgId
     * prefix, and by the offline push builder for its title; it stays null until
     * updateCurrentUserInfo is called.
     */
    private var currentUserInfo: UserInfo? = null
    /**
     * Users keyed by userId; only updateCurrentUserInfo writes to it, so a later call for the same
     * id replaces the earlier entry.
     */
    private val userInfoCache = mutableMapOf<String, UserInfo>()

    /**
     * 更新当前用户信息
     */
    fun updateCurrentUserInfo(info: UserInfo) {
        // Replaces the whole object, so later pending messages and push titles use the new
        // nickname and avatar, while messages already built keep the old values.
        this.currentUserInfo = info

        // 同时更新缓存
        userInfoCache[info.userId] = info
    }

    /**
     * 根据用户ID获取用户信息，优先从缓存获取，找不到才创建新的
     */
    private fun getUserInfo(senderId: String): UserInfo {
        // On a cache miss a placeholder is built from the id itself, for example id "42" gives
        // nickname "用户42". The placeholder is not stored, so each miss builds a new instance.
        return userInfoCache[senderId] ?: UserInfo(
            userId = senderId,
            nickname = "用户$senderId",
            avatarUrl = "https://picsum.photos/200?random=$senderId"
        )
    }


    /**
     * Login is only started here and runs asynchronously, while the jump to the main screen and
     * the closing of the other activities happen straight away and do not wait for the login
     * result.
     */
    fun imLogin(context: Context?,callback: ResultCallback<String>?) {
        // Does nothing unless a user id is stored and the SDK reports the logged-out status.
        txLogin(callback)
        // Opens the main screen before the other activities are finished, so MainActivity exists
        // when finishAllButThis keeps only it.
        JumpUtils.startMainActivity(context)
        // Closes every activity except MainActivity, leaving the freshly opened main screen as the
        // only one.
        AppActivityManager.INSTANCE.finishAllButThis(MainActivity::class.java)
    }
    /**
     * 未登录时登录IM
     */
    fun txLogin(callback: ResultCallback<String>?) {
        // If no user id is stored, or the SDK is already in any state other than logged out, the
        // callback is never invoked on this path.
        MMKVUtils.getUserId()  ?.let {
            // Debug log of the raw SDK status value; the status is read again on the next line.
            LogUtil.e("------------------------------------》" + getLoginStatus())
            // Only the logged-out status triggers a connect, so a login already in progress is not
            // started a second time.
            if (getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGOUT) {
                // Uses the non-null stored id captured by let, unlike getLogin, which passes a
                // possibly null id to connectIM.
                connectIM(it, callback)
            }
        }

    }

    /**
     * 未登录时先登录IM，否则直接回调成功
     */
    fun getLogin(callback: ResultCallback<String>?) {
        // Gate used by most operations in this object: the callback handed in is where the real
        // work lives.
        LogUtil.e("getLogin--------------" + getLoginStatus())
        // Any status other than logged out, including a login still in progress, counts as ready
        // and gets onSuccess with an empty string right away; only the logged-out status goes
        // through connectIM, so the work runs after the connect attempt instead.
        when (getLoginStatus()) {
            // A missing stored id reaches connectIM as null, which is then turned into an empty
            // string there.
            V2TIMManager.V2TIM_STATUS_LOGOUT -> connectIM(MMKVUtils.getUserId(), callback)
            else -> callback?.let { cb -> cb.onSuccess("") }
        }
    }

    /**
     * 获取IM登录状态
     */
    fun getLoginStatus(): Int {
        // Reads the SDK login status directly each time; nothing is cached in this object.
        return V2TIMManager.getInstance().loginStatus
    }

    /**
     * 连接IM
     */
    fun connectIM(userId: String?, callback: ResultCallback<String>?) {
        // The signature comes from the same local storage as the user id, so both must be stored
        // before a login can succeed.
        val txUserSign = MMKVUtils.getTxUserSign()
        // Plain marker log with no data in it.
        LogUtil.e("---------------------->")
        // A null id or signature is replaced by an empty string rather than skipping the call, so
        // the SDK still receives a login attempt and reports the outcome through
        // ConnectIMCallback.
        TIMManagerHelper.loginIM(
            userId ?: "",
            txUserSign ?: "",
            ConnectIMCallback(callback)
        )
    }


    /**
     * 获取登录状态的用户信息
     */
    @JvmName("getUserInfo_2")
    fun getUserInfo(userId: String?) {
        // The JvmName is needed because this method and the private getUserInfo(String) would
        // otherwise share the same JVM signature. The lookup is deferred into GetUserInfoCallback,
        // which runs as the getLogin result.
        getLogin(GetUserInfoCallback(userId))
    }

    /**
     * 获取用户登录状态
     */
    fun getUserStatus(userId: String?, callback: (status: Int) -> Unit) {
        // Always a one-element list, which can hold a null id when the caller passes null.
        val userList = mutableListOf(userId)
        // The status query is sent straight to the SDK without going through getLogin; the Int
        // result reaches the caller through UserStatusCallback.
        V2TIMManager.getInstance().getUserStatus(
            userList,
            UserStatusCallback(callback)
        )
    }


    /**
     * IM登出
     */
    fun logoutIM() {
        // The service is built before the logout call so LogoutCallback already holds it when the
        // SDK answers.
        val apiService = RetrofitManager.getService(ApiService::class.java)
        // Only the SDK logout is started here; the listeners kept in this object are not cleared
        // by it, so removeMessageListener is a separate step.
        V2TIMManager.getInstance().logout(LogoutCallback(apiService))
    }

    /**
     * 设置消息会话监听器
     */
    fun setConversationListener(listener: V2TIMConversationListener) {
        // Adds to the SDK conversation manager directly, without going through getLogin; each call
        // adds the listener again, so pair every add with removeConversationListener.
        V2TIMManager.getConversationManager().addConversationListener(listener)
    }

    /**
     * 移除消息会话监听器
     */
    fun removeConversationListener(listener: V2TIMConversationListener) {
        // Must get the same instance that was added, or the SDK listener stays attached.
        V2TIMManager.getConversationManager().removeConversationListener(listener)
    }

    /**
     * 将消息标记为已读消息
     */
    fun markMessageAsRead(conversationID: String, callback: V2TIMCallback) {
        // Marking is deferred into MarkReadCallback, which getLogin invokes as its result
        // callback, so the caller's V2TIMCallback is reached only through that object.
        getLogin(MarkReadCallback(conversationID, callback))
    }

    /**
     * 消息发送已读回执
     */
    fun sendMessageReadReceipts(messages: List<ChatMessage>, callback: (Boolean) -> Unit) {
        // The receipts are sent from SendMessageReadReceiptsCallback once getLogin reports
        // readiness; the caller learns the outcome only through the Boolean callback.
        getLogin(SendMessageReadReceiptsCallback(messages, callback))
    }

    /**
     * 将所有消息标记为已读消息
     */
    fun markAllMessageAsRead(callback: V2TIMCallback) {
        // Same pattern as markMessageAsRead, but covering every conversation instead of one id.
        getLogin(MarkAllReadCallback(callback))
    }


    /**
     * 获取用户会话信息
     */
    fun getConversation(
        context: Context?,
        conversationID: String,
        type: String = "1",
        displayMode: Int = 0
    ) {
        // The defaults are type "1" and displayMode 0; all four values are carried into
        // ConversationCallback, which runs when getLogin reports readiness.
        getLogin(ConversationCallback(conversationID, context, type, displayMode))
    }

    /**
     * 获取历史消息
     */
    suspend fun getHistoryMessageList(
        targetId: String,
        count: Int,
        mLastMsg: V2TIMMessage? = null
    ):List<ChatMessage> = suspendCancellableCoroutine {
        // The coroutine stays suspended until HistoryMessageCallback resumes the continuation;
        // passing a null mLastMsg is the default and is handed through unchanged. Cancelling the
        // coroutine does not by itself undo the getLogin call already made.
        getLogin(HistoryMessageCallback(targetId, count, mLastMsg, it))
    }

    /**
     * 撤回消息
     */
    fun revokeMessage(message: ChatMessage, onResult: ((Boolean, String) -> Unit)) {
        // The revoke is deferred into RevokeCallback, which receives both the message and the
        // result lambda, so the caller learns the outcome only through onResult.
        getLogin(RevokeCallback(message, onResult))
    }

    /**
     * 重发消息（用于消息发送失败时的重试）
     */
    suspend fun retryMessage(
        message: ChatMessage,
        onStatusChanged: (ChatMessage) -> Unit
    ) {
        // 如果消息已经在发送过程中，不执行重试操作
        if (message.sendStatus == MessageSendStatus.V2TIM_MSG_STATUS_SENDING) {
            // A message in the sending state is rejected with an exception instead of being
            // ignored, so callers must catch it; every other status, including failure, is allowed
            // through.
            throw IllegalArgumentException("消息正在发送中，请勿重复操作")
        }

        // 根据消息类型调用相应的重试发送方法
        when (message.type) {
            // Text, image and sound retries build a brand-new SDK message and call onStatusChanged
            // only once, with the result, since no pending item is shown first. Missing receiver
            // or content values become empty strings.
            MessageType.TEXT -> sendRetryTextMessage(
                message.receiverId ?: "",
                message.content ?: ""
            ).let { onStatusChanged(it) }

            // Retries from imageUrl, which for received images can be a remote thumbnail url
            // rather than a local file path.
            MessageType.IMAGE -> sendRetryImageMessage(
                message.receiverId ?: "",
                message.imageUrl ?: ""
            ).let { onStatusChanged(it) }

            // voiceDuration is passed as it is, together with the stored voicePath.
            MessageType.SOUND -> sendRetrySoundMessage(
                message.receiverId ?: "",
                message.voicePath ?: "",
                message.voiceDuration
            ).let { onStatusChanged(it) }

            // Video goes through the full sendVideoMessage path, so onStatusChanged sees a pending
            // item first and then the result.
            MessageType.VIDEO -> {
                // 视频消息重试，使用原消息的视频参数
                val videoElem = message.originalMessage?.videoElem
                // Prefers the path held in the original SDK element and falls back to content,
                // which createPendingVoiceMessage fills with that same path.
                val videoPath = videoElem?.videoPath ?: message.content ?: ""
                // The type is the text after the last dot, for example "clip.mp4" gives "mp4" and
                // a path with no dot gives an empty string. A missing duration becomes 0 and a
                // missing snapshot path becomes an empty string.
                sendVideoMessage(
                    message.receiverId ?: "",
                    videoPath,
                    videoPath.substringAfterLast('.', ""),
                    videoElem?.duration ?: 0,
                    videoElem?.snapshotPath ?: "",
                    onStatusChanged
                )
            }

            else -> {
                // 对于自定义消息等其他类型，暂时不做处理
            }
        }
    }


    /**
     * Maps the type string from a custom message's extension JSON to a MessageType; "320" gives
     * DICE and "330" gives FINGER, matching what sendDiceMessage and sendFingerMessage write. Any
     * code not listed, including an empty string, falls back to GAMEJOIN.
     */
    private fun getMessageType(type: String): MessageType {

        // The inner returns leave the method directly, so only the else branch actually uses the
        // when value.
        return when (type) {
            "320" -> return MessageType.DICE
            "330" -> return MessageType.FINGER
            "1000" -> return MessageType.SHAPE_HOUSE
            "1003" -> return MessageType.WITHDRAW
            "1005" -> return MessageType.PLAYGAMEJOIN
            "1007" -> return MessageType.GIFT
            "1008" -> return MessageType.DRESS
            "1009" -> return MessageType.PACK
            else -> MessageType.GAMEJOIN
        }
    }

    /**
     * Returns the Chinese display label for the same codes used by getMessageType; for example
     * "1007" gives "表情包", and any code not listed falls back to the game-invite label.
     */
    private fun getMessageContent(type: String): String {
        // Keep the codes here in step with getMessageType, or a custom message ends up with a type
        // and a label that do not match.
        return when (type) {
            "320" -> return "骰子"
            "330" -> return "猜拳"
            "1000" -> return "房间分享"
            "1003" -> return "提现"
            "1005" -> return "游戏邀请"
            "1007" -> return "表情包"
            "1008" -> return "装扮赠送"
            "1009" -> return "背包赠送"
            else -> "邀请加入游戏"
        }
    }


    /**
     * 将腾讯IM消息转换为ChatMessage
     */
    internal fun convertToChatMessage(imMessage: V2TIMMessage, targetId: String): ChatMessage {

        // A message counts as the user's own when its sender equals the stored user id; a null
        // sender never matches a stored id.
        val isSelf = imMessage.sender == MMKVUtils.getUserId()
        // Null sender and face url become empty strings so the ChatMessage fields are always
        // filled.
        val senderId = imMessage.sender ?: ""
        // The avatar url comes from the SDK message, not from userInfoCache.
        val faceUrl = imMessage.faceUrl ?: ""
        // Chooses the ChatMessage shape by SDK element type; every branch marks the message as
        // revoked only when its status maps to the local revoked status.
        val chatMessage = when (imMessage.elemType) {
            // The text branch copies the element text straight into content.
            V2TIMMessage.V2TIM_ELEM_TYPE_TEXT -> ChatMessage(
                originalMessage = imMessage,
                msgId = imMessage.msgID,
                senderId = senderId,
                faceUrl = faceUrl,
                receiverId = targetId,
                content = imMessage.textElem.text,
                type = MessageType.TEXT,
                timestamp = imMessage.timestamp,
                isSelf = isSelf,
                sendStatus = MessageSendStatus.fromValue(imMessage.status),
                isRevoked = MessageSendStatus.fromValue(imMessage.status) == MessageSendStatus.V2TIM_MSG_STATUS_LOCAL_REVOKED
            )

            // Custom messages are identified by the type field inside the extension JSON rather
            // than by their own payload bytes.
            V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM -> {


                // The extension bytes are decoded with Kotlin's default UTF-8 String constructor
                // and parsed as CustomMsgBean; a missing type becomes an empty string, which maps
                // to GAMEJOIN.
                val customMsgBean =
                    GsonUtil.toObject(
                        String(imMessage.customElem.extension),
                        CustomMsgBean::class.java
                    )

                // Only custom messages also copy msgID into uniquePlayId, like the dice and finger
                // pending messages do.
                ChatMessage(
                    originalMessage = imMessage,
                    msgId = imMessage.msgID,
                    uniquePlayId = imMessage.msgID,
                    senderId = senderId,
                    faceUrl = faceUrl,
                    receiverId = targetId,
                    content = getMessageContent(customMsgBean.type ?: ""),
                    type = getMessageType(customMsgBean.type ?: ""),
                    timestamp = imMessage.timestamp,
                    isSelf = isSelf,
                    sendStatus = MessageSendStatus.fromValue(imMessage.status),
                    isRevoked = MessageSendStatus.fromValue(imMessage.status) == MessageSendStatus.V2TIM_MSG_STATUS_LOCAL_REVOKED,
                    extension = String(imMessage.customElem.extension)
                )
            }

            // Among the SDK image entries, only the one with type 1 is used for the url and the
            // size.
            V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE -> {
                // 找到缩略图（类型为1）
                val thumbImage =
                    imMessage.imageElem.imageList.firstOrNull { it.type == 1 }
                // Image messages use a fixed content label, so the picture itself is carried only
                // by imageUrl.
                ChatMessage(
                    originalMessage = imMessage,
                    msgId = imMessage.msgID, // 保存图片消息ID
                    senderId = senderId,
                    faceUrl = faceUrl,
                    receiverId = targetId,
                    content = "图片消息",
                    type = MessageType.IMAGE,
                    timestamp = imMessage.timestamp,
                    isSelf = isSelf,
                    sendStatus = MessageSendStatus.fromValue(imMessage.status),
                    imageUrl = if (thumbImage?.url?.isEmpty() == true) {
                        // When the thumbnail url is an empty string, the local path of the image
                        // element is used instead, which covers an image sent from this device.
                        imMessage.imageElem.path
                    } else {
                        // When no type-1 entry exists at all, this yields null, because the empty
                        // check above is only true for a non-null url; width and height then fall
                        // back to 0f.
                        thumbImage?.url
                    },
                    imageWidth = thumbImage?.width?.toFloat() ?: 0f,
                    imageHeight = thumbImage?.height?.toFloat() ?: 0f,
                    isRevoked = MessageSendStatus.fromValue(imMessage.status) == MessageSendStatus.V2TIM_MSG_STATUS_LOCAL_REVOKED
                )
            }

            // voicePlay comes from the message's local custom int rather than from the sound
            // element.
            V2TIMMessage.V2TIM_ELEM_TYPE_SOUND -> ChatMessage(
                originalMessage = imMessage,
                msgId = imMessage.msgID, // 保存语音消息ID
                senderId = senderId,
                faceUrl = faceUrl,
                receiverId = targetId,
                content = "语音消息 ${imMessage.soundElem.duration}秒",
                type = MessageType.SOUND,
                timestamp = imMessage.timestamp,
                isSelf = isSelf,
                sendStatus = MessageSendStatus.fromValue(imMessage.status),
                voiceDuration = imMessage.soundElem.duration,
                voicePath = imMessage.soundElem.path,
                voicePlay = imMessage.localCustomInt,
                isRevoked = MessageSendStatus.fromValue(imMessage.status) == MessageSendStatus.V2TIM_MSG_STATUS_LOCAL_REVOKED
            )

            else -> ChatMessage(
                originalMessage = imMessage,
                msgId = imMessage.msgID,
                senderId = senderId,
                faceUrl = faceUrl,
                receiverId = targetId,
                content = "[不支持的消息类型]",
                type = MessageType.TEXT,
                timestamp = imMessage.timestamp,
                isSelf = isSelf,
                sendStatus = MessageSendStatus.fromValue(imMessage.status),
                isRevoked = MessageSendStatus.fromValue(imMessage.status) == MessageSendStatus.V2TIM_MSG_STATUS_LOCAL_REVOKED
            )
        }

        // 添加消息状态字段的更新
        return chatMessage.apply {
            // Applied after the branch, so these three flags are set the same way for every
            // element type; isRead means the peer has read the message, while isSelfRead means the
            // user has.
            isRead = imMessage.isPeerRead()  // 对方已读
            isSelfRead = imMessage.isRead() // 用户已读
            isNeedReceipt = imMessage.isNeedReadReceipt // 是否需要已读回执
        }
    }

    // 监听列表
    internal var messageListener: ((message: ChatMessage) -> Unit)? = null
    /**
     * These listener fields are only held here so that the setters below can replace them and
     * removeMessageListener can clear them.
     */
    internal var msgReadReceiptListener: ((msgIdList: Set<String>) -> Unit)? = null
    /**
     * Unlike the other three, this one is private, so outside code can only change it through
     * setConversationReadListener.
     */
    private var conversationReadReceiptListener: ((msgId: String) -> Unit)? = null
    /**
     * Set by setRevokeListener and cleared by removeMessageListener.
     */
    internal var revokeListener: ((muspMsgID: String) -> Unit)? = null

    /**
     * 发送骰子消息
     * @param targetId 目标用户ID
     * @param content 消息内容
     * @param onStatusChanged 消息状态变化回调
     * @return 发送的消息
     */
    suspend fun sendDiceMessage(
        targetId: String,
        content: String,
        onStatusChanged: (ChatMessage) -> Unit
    ): ChatMessage = suspendCancellableCoroutine { continuation ->

        // 构造扩展信息
        val ext = mutableMapOf<String, Any>()
        // Stored as "320" so that convertToChatMessage maps the message back to DICE and the label
        // "骰子" on the receiving side.
        ext["type"] = "320"
        // The upper bound is exclusive, so the result is 1 to 6, and it is rolled on the sender's
        // device before sending.
        ext["diceResultIndex"] = Random.nextInt(1, 7)

        // The caller's content goes into the custom data bytes, while the extension holds the type
        // and the dice result that the receiver reads.
        val message = V2TIMManager.getMessageManager()
            .createCustomMessage(content.toByteArray()).apply {
                // Sets the description text "[骰子]" on the custom element.
                customElem.description = "[骰子]"
                customElem.extension =
                    GsonUtil.toJson(ext).toByteArray()
            }

        // 创建临时的ChatMessage对象
        val pendingMsg = createPendingDiceMessage(
            message,

            targetId,
            MessageSendStatus.V2TIM_MSG_STATUS_SENDING
        )

        // 设置消息的本地自定义数据，用于发送状态更新
        message.localCustomData = pendingMsg.msgId

        // 通知UI消息即将发送
        onStatusChanged(pendingMsg)

        // 调用通用发送方法
        sendMessage(
            "7",
            targetId,
            message,
            pendingMsg,
            onStatusChanged,
            continuation
        )
    }

    /**
     * 发送猜拳消息
     * @param targetId 目标用户ID
     * @param content 消息内容
     * @param onStatusChanged 消息状态变化回调
     * @return 发送的消息
     */
    suspend fun sendFingerMessage(
        targetId: String,
        content: String,
        onStatusChanged: (ChatMessage) -> Unit
    ): ChatMessage = suspendCancellableCoroutine { continuation ->

        // 构造扩展信息
        val ext = mutableMapOf<String, Any>()
        // "330" maps back to FINGER in getMessageType.
        ext["type"] = "330"
        // The upper bound is exclusive, so the result is one of 1, 2 or 3.
        ext["rpsResultIndex"] = Random.nextInt(1, 4)

        // The same layout as the dice message: content becomes the custom data and the extension
        // carries the type and the result.
        val message = V2TIMManager.getMessageManager()
            .createCustomMessage(content.toByteArray()).apply {
                // Sets the description text "[猜拳]" on the custom element.
                customElem.description = "[猜拳]"
                customElem.extension =
                    GsonUtil.toJson(ext).toByteArray()
            }

        // 创建临时的ChatMessage对象
        val pendingMsg = createPendingFingerMessage(
            message,

            targetId,
            MessageSendStatus.V2TIM_MSG_STATUS_SENDING
        )

        // 设置消息的本地自定义数据，用于发送状态更新
        message.localCustomData = pendingMsg.msgId

        // 通知UI消息即将发送
        onStatusChanged(pendingMsg)

        // 调用通用发送方法
        sendMessage("6", targetId, message, pendingMsg, onStatusChanged, continuation
        )
    }

    /**
     * 发送表情消息
     * @param targetId 目标用户ID
     * @param content 消息内容
     * @param onStatusChanged 消息状态变化回调
     * @return 发送的消息
     */
    suspend fun sendGiftMessage(
        targetId: String,
        content: String,
        onStatusChanged: (ChatMessage) -> Unit
    ): ChatMessage = suspendCancellableCoroutine { continuation ->

        val ext = mutableMapOf<String, Any>()
        // Only the type is written, and "1007" maps back to GIFT with the label "表情包"; the push
        // description comes from code "5" instead.
        ext["type"] = "1007"

        // The caller's content is stored as the custom data bytes.
        val message = V2TIMManager.getMessageManager()
            .createCustomMessage(content.toByteArray()).apply {
                // Sets the description text "[表情]" on the custom element.
                customElem.description = "[表情]"
                customElem.extension =
                    GsonUtil.toJson(ext).toByteArray()
            }

        // 创建临时的ChatMessage对象
        val pendingMsg = createPendingGiftMessage(
            message,

            targetId,
            MessageSendStatus.V2TIM_MSG_STATUS_SENDING
        )

        // 设置消息的本地自定义数据，用于发送状态更新
        message.localCustomData = pendingMsg.msgId

        // 通知UI消息即将发送
        onStatusChanged(pendingMsg)

        // 调用通用发送方法
        sendMessage("5", targetId, message, pendingMsg, onStatusChanged, continuation)
    }

    /**
     * 发送文本消息
     * @param targetId 接收者用户ID
     * @param content 消息内容
     * @return 发送的消息
     */
    suspend fun sendTextMessage(
        targetId: String,
        content: String,
        isNeedReadReceipt: Boolean = false,
        onStatusChanged: (ChatMessage) -> Unit
    ):ChatMessage = suspendCancellableCoroutine{ continuation ->

        val message = V2TIMManager.getMessageManager().createTextMessage(content).apply {
            // Receipt request is fixed on the SDK message before the pending item copies
            // isNeedReadReceipt from it.
            this.setNeedReadReceipt(isNeedReadReceipt)
        }

        // 创建临时的ChatMessage对象
        val pendingMsg = createPendingTextMessage(
            message,

            targetId,
            MessageSendStatus.V2TIM_MSG_STATUS_SENDING
        )

        // 设置消息的本地自定义数据，用于发送状态更新
        message.localCustomData = pendingMsg.msgId

        // 通知UI消息即将发送
        onStatusChanged(pendingMsg)

        // Code "1" makes the offline push show the message text itself.
        sendMessage("1", targetId, message, pendingMsg, onStatusChanged, continuation)
    }

    /**
     * 发送图片消息
     * @param targetId 接收者用户ID
     * @param imagePath 图片文件路径
     * @param width 图片宽度
     * @param height 图片高度
     */
    suspend fun sendImageMessage(
        targetId: String,
        imagePath: String,
        width: Float,
        height: Float,
        isNeedReadReceipt: Boolean = false,
        onStatusChanged: (ChatMessage) -> Unit
    ):ChatMessage = suspendCancellableCoroutine { continuation ->

        val message = V2TIMManager.getMessageManager().createImageMessage(imagePath).apply {
            // Must be set before createPendingImageMessage, which copies the flag from the
            // message.
            this.setNeedReadReceipt(isNeedReadReceipt)
        }

        // The pending item shows the local path and the caller's size, because no remote url
        // exists until the upload finishes.
        val pendingMsg = createPendingImageMessage(
            message,

            targetId,
            width,
            height,
            imagePath,
            MessageSendStatus.V2TIM_MSG_STATUS_SENDING
        )
        // 设置消息的本地自定义数据，用于发送状态更新
        message.localCustomData = pendingMsg.msgId

        // 通知UI消息即将发送
        onStatusChanged(pendingMsg)

        // Code "2" gives the push text "[图片]".
        sendMessage("2", targetId, message, pendingMsg, onStatusChanged, continuation)
    }

    /**
     * 发送语音消息
     * @param targetId 接收者用户ID
     * @param voicePath 语音文件路径
     * @param duration 语音时长（秒）
     */
    suspend fun sendSoundMessage(
        targetId: String,
        voicePath: String,
        duration: Int,
        isNeedReadReceipt: Boolean = false,
        onStatusChanged: (ChatMessage) -> Unit
    ):ChatMessage = suspendCancellableCoroutine{ continuation ->

        val message = V2TIMManager.getMessageManager().createSoundMessage(voicePath, duration).apply {
            // Set before the pending item is built, so the pending item reflects the flag.
            this.setNeedReadReceipt(isNeedReadReceipt)
        }

        // The pending content is built from the caller's duration, for example 5 gives "语音消息 5秒".
        val pendingMsg = createPendingSoundMessage(
            message,

            targetId,
            voicePath,
            duration,
            MessageSendStatus.V2TIM_MSG_STATUS_SENDING
        )

        // 设置消息的本地自定义数据，用于发送状态更新
        message.localCustomData = pendingMsg.msgId

        // 通知UI消息即将发送
        onStatusChanged(pendingMsg)

        // Code "3" gives the push text "[语音]".
        sendMessage(
            "3",
            targetId,
            message,
            pendingMsg,
            onStatusChanged,
            continuation
        )
    }

    /**
     * 发送视频消息
     * @param targetId 接收者用户ID
     * @param videoFilePath 视频文件路径
     * @param type 视频类型
     * @param duration 视频时长（秒）
     * @param snapshotPath 视频封面路径
     */
    suspend fun sendVideoMessage(
        targetId: String,
        videoFilePath: String,
        type: String,
        duration: Int,
        snapshotPath: String,
        onStatusChanged: (ChatMessage) -> Unit
    ):ChatMessage = suspendCancellableCoroutine{ continuation ->

        val message = V2TIMManager.getMessageManager()
            .createVideoMessage(videoFilePath, type, duration, snapshotPath)

        // The pending builder for video takes its content from the element's video path.
        val pendingMsg = createPendingVoiceMessage(
            message,

            targetId,
            MessageSendStatus.V2TIM_MSG_STATUS_SENDING
        )
        // As in the other sends, localCustomData must be set before sendMessage so the SDK message
        // carries the pending id.
        message.localCustomData = pendingMsg.msgId

        // The UI sees the pending item before the SDK call starts.
        onStatusChanged(pendingMsg)
        // Code "4" gives the push text "[视频]".
        sendMessage("4", targetId, message, pendingMsg, onStatusChanged, continuation)
    }

    // 构建离线推送
    private fun sendoffLinePushwithMessage(
        message: V2TIMMessage,
        type: String
    ): V2TIMOfflinePushInfo? {
        // The push title is the current user's nickname, or null when updateCurrentUserInfo has
        // not been called.
        val offlinePushInfo = V2TIMOfflinePushInfo()
        // 设置通知标题
        offlinePushInfo.title = currentUserInfo?.nickname
        // 设置 iOS 平台配置（APNs 推送）
        offlinePushInfo.setIOSPushType(0)
        // iOS 平台上设置显示通知（默认开启）
        offlinePushInfo.enableIOSBackgroundNotification(true)

        // 根据不同消息类型设置推送描述
        val desc = when (type) {
            "1" -> {
                // Only code "1" reads the message body; this local name shadows the parameter.
                val message = message.textElem.text
                // The text is used as the push description unchanged, whatever its length.
                message
            }

            "2" -> "[图片]"
            "3" -> "[语音]"
            "4" -> "[视频]"
            "5" -> "[表情]"
            "6" -> "[猜拳]"
            "7" -> "[骰子]"
            else -> "[未知消息]"
        }
        // Codes outside "1" to "7" get "[未知消息]".
        offlinePushInfo.desc = desc

        // 设置用户自定义信息
        val extData = mapOf(
            "type" to "IM",
            "userId" to MMKVUtils.getUserId()
        )

        // The ext JSON always has type "IM" and the sender's stored id, which can be null.
        offlinePushInfo.ext = GsonUtil.toJson(extData).toByteArray()
        // Never returns null even though the declared type allows it.
        return offlinePushInfo
    }

    // 统一消息发送方法（避免重复代码）
    private fun sendMessage(
        type: String,
        targetId: String,
        message: V2TIMMessage,
        pendingMsg: ChatMessage,
        onStatusChanged: (ChatMessage) -> Unit,
        continuation: CancellableContinuation<ChatMessage>
    ) {
        // Shared tail of all normal sends: one-to-one only, with a null group id, priority 0,
        // delivery to offline users too, and push info built from the type code.
        // SendMessageCallback gets the pending item, the status callback and the continuation, so
        // the suspended caller resumes only through it.
        V2TIMManager.getMessageManager()
            .sendMessage(
                message,
                targetId, // receiver（单聊时填用户ID）
                null, // groupID（单聊传 null）
                0, // 消息优先级
                false, // 是否在线用户才能接收
                sendoffLinePushwithMessage(message, type), // 离线推送信息（没有可传 null）
                SendMessageCallback(pendingMsg, onStatusChanged, continuation)
            )
    }


    /**
     * 发送重试文本消息
     */
    suspend fun sendRetryTextMessage(
        targetId: String,
        content: String
    ):ChatMessage =suspendCancellableCoroutine { continuation ->
        V2TIMManager.getMessageManager().createTextMessage(content).apply {
            // Runs inside apply, so this is the new SDK message; its result reaches the caller
            // only through SendRetryMessageCallback resuming the continuation.
            sendRetryMessage(targetId, this, continuation)
        }
    }

    /**
     * 发送重试图片消息
     */
    suspend fun sendRetryImageMessage(
        targetId: String,
        imagePath: String
    ):ChatMessage =suspendCancellableCoroutine{ continuation ->
        V2TIMManager.getMessageManager().createImageMessage(imagePath)
            .apply { sendRetryMessage(targetId, this, continuation) }
    }

    /**
     * 发送重试语音消息
     */
    suspend fun sendRetrySoundMessage(
        targetId: String,
        voicePath: String,
        duration: Int
    ):ChatMessage = suspendCancellableCoroutine{continuation ->
        V2TIMManager.getMessageManager().createSoundMessage(voicePath, duration)
            .apply { sendRetryMessage(targetId, this, continuation) }
    }


    /**
     * 统一消息重试发送方法
     */
    private fun sendRetryMessage(
        receiverId: String,
        message: V2TIMMessage,
        continuation: CancellableContinuation<ChatMessage>
    ) {
        // Unlike sendMessage, retries send no offline push info and no pending item, and
        // SendRetryMessageCallback gets the receiver id to build its result.
        V2TIMManager.getMessageManager()

            .sendMessage(
                message,
                receiverId, // receiver
                "",// groupID
                0, // 消息优先级
                false, // 是否在线用户才能接收
                null,
                SendRetryMessageCallback(continuation, receiverId)
            )
    }

    /**
     * 创建重试消息对象
     */
    private fun createRetryPendingMessage(
        originalMessage: ChatMessage
    ): ChatMessage {
        // A null current user makes the prefix the text "null", following Kotlin's rule for adding
        // a nullable value to a string.
        val userId = currentUserInfo?.userId
        // 生成新的消息ID（用于跟踪发送状态）
        val messageId =
            userId + "_" + System.currentTimeMillis() + "_" + (0..999).random()

        // 基于原消息创建新对象，只修改必要的字段
        return originalMessage.copy(
            msgId = messageId,
            // 设置为重试发送状态
            sendStatus = MessageSendStatus.V2TIM_MSG_STATUS_SENDING,
            isRevoked = false
            // 其他字段保持与原消息一致
        )
    }


    // 创建一个临时的ChatMessage对象，用于在UI中显示即将发送的消息
    private fun createPendingDiceMessage(
        imMessage: V2TIMMessage,

        targetId: String,
        status: MessageSendStatus
    ): ChatMessage {
        // Empty strings stand in for a missing current user in the sender and avatar fields.
        val userId = currentUserInfo?.userId ?: ""
        val avatarUrl = currentUserInfo?.avatarUrl ?: ""
        // Builds the pending id as user id, time in milliseconds and a number from 0 to 999, for
        // example "42_1234_87"; two sends in the same millisecond can draw the same number.
        val messageId = currentUserInfo?.userId + "_" + System.currentTimeMillis() + "_" + (0..999).random()

        // Dice and finger pending items reuse the id as uniquePlayId, matching the custom branch
        // of convertToChatMessage, which copies msgID into uniquePlayId.
        return ChatMessage(
            msgId = messageId,
            uniquePlayId = messageId,
            senderId = userId,
            faceUrl = avatarUrl,
            receiverId = targetId,
            content = "骰子消息",
            type = MessageType.DICE,
            timestamp = imMessage.timestamp,
            isSelf = true,
            isRead = imMessage.isPeerRead,
            isSelfRead = imMessage.isRead,
            isNeedReceipt = imMessage.isNeedReadReceipt,
            sendStatus = status,

            originalMessage = imMessage
        )
    }

    // 创建一个临时的ChatMessage对象，用于在UI中显示即将发送的消息
    private fun createPendingFingerMessage(
        imMessage: V2TIMMessage,

        targetId: String,
        status: MessageSendStatus
    ): ChatMessage {
        // Same fallback rule as the dice builder.
        val userId = currentUserInfo?.userId ?: ""
        val avatarUrl = currentUserInfo?.avatarUrl ?: ""
        // Same id scheme as the dice builder.
        val messageId = currentUserInfo?.userId + "_" + System.currentTimeMillis() + "_" + (0..999).random()

        // The fixed content "猜拳消息" differs from the "猜拳" label that convertToChatMessage uses for
        // the same type.
        return ChatMessage(
            msgId = messageId,
            uniquePlayId = messageId,
            senderId = userId,
            faceUrl = avatarUrl,
            receiverId = targetId,
            content = "猜拳消息",
            type = MessageType.FINGER,
            timestamp = imMessage.timestamp,
            isSelf = true,
            isRead = imMessage.isPeerRead,
            isSelfRead = imMessage.isRead,
            isNeedReceipt = imMessage.isNeedReadReceipt,
            sendStatus = status,

            originalMessage = imMessage
        )
    }


    // 创建一个临时的ChatMessage对象，用于在UI中显示即将发送的消息
    private fun createPendingGiftMessage(
        imMessage: V2TIMMessage,

        targetId: String,
        status: MessageSendStatus
    ): ChatMessage {
        // Same fallback rule as the other builders.
        val userId = currentUserInfo?.userId ?: ""
        val avatarUrl = currentUserInfo?.avatarUrl ?: ""
        // Same id scheme as the other builders.
        val messageId = currentUserInfo?.userId + "_" + System.currentTimeMillis() + "_" + (0..999).random()

        // The pending gift item leaves uniquePlayId null.
        return ChatMessage(
            msgId = messageId,
            uniquePlayId = null,
            senderId = userId,
            faceUrl = avatarUrl,
            receiverId = targetId,
            content = "动图消息",
            type = MessageType.GIFT,
            timestamp = imMessage.timestamp,
            isSelf = true,
            isRead = imMessage.isPeerRead,
            isSelfRead = imMessage.isRead,
            isNeedReceipt = imMessage.isNeedReadReceipt,
            sendStatus = status,

            originalMessage = imMessage
        )
    }


    // 创建一个临时的ChatMessage对象，用于在UI中显示正在发送的消息
    private fun createPendingTextMessage(
        imMessage: V2TIMMessage,

        targetId: String,
        status: MessageSendStatus
    ): ChatMessage {
        // Same fallback rule as the other builders.
        val userId = currentUserInfo?.userId ?: ""
        val avatarUrl = currentUserInfo?.avatarUrl ?: ""
        // Same id scheme as the other builders.
        val messageId = currentUserInfo?.userId + "_" + System.currentTimeMillis() + "_" + (0..999).random()

        // Content comes from the SDK text element, so it matches what was actually sent.
        return ChatMessage(
            msgId = messageId,
            uniquePlayId = null,
            senderId = userId,
            faceUrl = avatarUrl,
            receiverId = targetId,
            content = imMessage.textElem.text,
            type = MessageType.TEXT,
            timestamp = imMessage.timestamp,
            isSelf = true,
            isRead = imMessage.isPeerRead,
            isSelfRead = imMessage.isRead,
            isNeedReceipt = imMessage.isNeedReadReceipt,
            sendStatus = status,

            originalMessage = imMessage
        )
    }

    // 创建一个临时的ChatMessage对象，用于在UI中显示图片消息
    private fun createPendingImageMessage(
        imMessage: V2TIMMessage,

        targetId: String,
        imgWidth: Float,
        imgHeight: Float,
        imagePath: String,
        status: MessageSendStatus
    ): ChatMessage {
        // Same fallback rule as the other builders.
        val userId = currentUserInfo?.userId ?: ""
        val avatarUrl = currentUserInfo?.avatarUrl ?: ""
        // Same id scheme as the other builders.
        val messageId = currentUserInfo?.userId + "_" + System.currentTimeMillis() + "_" + (0..999).random()

        // imageUrl holds the local file path here, which convertToChatMessage would later replace
        // with the thumbnail url.
        return ChatMessage(
            msgId = messageId,
            uniquePlayId = null,
            senderId = userId,
            faceUrl = avatarUrl,
            receiverId = targetId,
            content = "图片消息",
            type = MessageType.IMAGE,
            timestamp = imMessage.timestamp,
            isSelf = true,
            isRead = imMessage.isPeerRead,
            isSelfRead = imMessage.isRead,
            isNeedReceipt = imMessage.isNeedReadReceipt,
            sendStatus = status,
            imageWidth = imgWidth,
            imageHeight = imgHeight,
            imageUrl = imagePath,
            originalMessage = imMessage
        )
    }

    // 创建一个临时的ChatMessage对象，用于在UI中显示语音消息
    private fun createPendingSoundMessage(
        imMessage: V2TIMMessage,

        targetId: String,
        voicePath: String,
        duration: Int,
        status: MessageSendStatus
    ): ChatMessage {
        // Same fallback rule as the other builders.
        val userId = currentUserInfo?.userId ?: ""
        val avatarUrl = currentUserInfo?.avatarUrl ?: ""
        // Same id scheme as the other builders.
        val messageId = currentUserInfo?.userId + "_" + System.currentTimeMillis() + "_" + (0..999).random()

        // The path and duration come from the caller, not from the SDK element.
        return ChatMessage(
            msgId = messageId,
            uniquePlayId = null,
            senderId = userId,
            faceUrl = avatarUrl,
            receiverId = targetId,
            content = "语音消息 ${duration}秒",
            type = MessageType.SOUND,
            timestamp = imMessage.timestamp,
            isSelf = true,
            isRead = imMessage.isPeerRead,
            isSelfRead = imMessage.isRead,
            isNeedReceipt = imMessage.isNeedReadReceipt,
            sendStatus = status,
            voicePath = voicePath,
            voiceDuration = duration,
            originalMessage = imMessage
        )
    }

    // 创建一个临时的ChatMessage对象，用于在UI中显示视频消息
    private fun createPendingVoiceMessage(
        imMessage: V2TIMMessage,

        targetId: String,
        status: MessageSendStatus
    ): ChatMessage {
        // Same fallback rule as the other builders.
        val userId = currentUserInfo?.userId ?: ""
        val avatarUrl = currentUserInfo?.avatarUrl ?: ""
        // Same id scheme as the other builders.
        val messageId = currentUserInfo?.userId + "_" + System.currentTimeMillis() + "_" + (0..999).random()

        // 视频文件路径
        val videoPath = imMessage.videoElem?.videoPath

        // Content holds the video path, which retryMessage reads back when the element is not
        // available.
        return ChatMessage(
            msgId = messageId,
            uniquePlayId = null,
            senderId = userId,
            faceUrl = avatarUrl,
            receiverId = targetId,
            content = videoPath,
            type = MessageType.VIDEO,
            timestamp = imMessage.timestamp,
            isSelf = true,
            isRead = imMessage.isPeerRead,
            isSelfRead = imMessage.isRead, // 用户已读
            isNeedReceipt = imMessage.isNeedReadReceipt,
            sendStatus = status,

            originalMessage = imMessage
        )
    }

    /**
     * 从本地存储中删除消息
     *
     * @param message       指定要删除的消息
     * @param onResult      回调
     */
    fun deleteMessageFromLocalStorage(message: ChatMessage, onResult: (message: ChatMessage) -> Unit) {
        // Deletes the SDK message kept in originalMessage, and DeleteMessageCallback gets the
        // ChatMessage so onResult can report which item went.
        V2TIMManager.getMessageManager().deleteMessageFromLocalStorage(
            message.originalMessage, DeleteMessageCallback(onResult, message)
        )
    }

    /**
     * 监听消息
     */
    fun setMessageListener(listener: (message: ChatMessage) -> Unit) {
        // Replaces only this listener; the others already set stay as they were.
        messageListener = listener
        // Each setter re-registers, and registerMessageListener first detaches the previous SDK
        // listener, so at most one RegisterMessageListener is attached at a time.
        registerMessageListener()
    }

    /**
     * 监听消息已读列表
     */
    fun setMessageReadListener(listener: (msgIdList: Set<String>) -> Unit) {
        // Replaces the read-receipt listener and then re-registers the single SDK listener.
        msgReadReceiptListener = listener
        registerMessageListener()
    }

    /**
     * 监听会话列表
     */
    fun setConversationReadListener(listener: (msgId: String) -> Unit) {
        // Replaces the conversation read listener and then re-registers the single SDK listener.
        conversationReadReceiptListener = listener
        registerMessageListener()
    }

    /**
     * 监听撤回消息监听
     */
    fun setRevokeListener(listener: (muspMsgID: String) -> Unit) {
        // Replaces the revoke listener and then re-registers the single SDK listener.
        revokeListener = listener
        registerMessageListener()
    }

    /**
     * The one SDK listener currently attached, kept so it can be removed again; it is null when
     * nothing is attached.
     */
    private var msgListener: V2TIMAdvancedMsgListener? = null
    /**
     * The remove-then-add order is what keeps repeated setter calls from stacking duplicate SDK
     * listeners.
     */
    private fun registerMessageListener() {
        // Must run before the new listener is created, or the old reference would be lost while
        // still attached.
        removeSDKMsgListener()
        // A new instance is created each time instead of reusing the old one.
        msgListener = RegisterMessageListener()
        // Attaches the new instance to the SDK message manager.
        V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener)
    }

    /**
     * 移除实时消息监听
     */
    fun removeMessageListener() {
        // Detaches the SDK listener first and then clears all four app listeners; calling it twice
        // is harmless.
        removeSDKMsgListener()
        // Clears the message callback.
        this.messageListener = null
        // Clears the revoke callback.
        this.revokeListener = null
        // Clears the read-receipt callback.
        this.msgReadReceiptListener = null
        // Clears the conversation read callback.
        this.conversationReadReceiptListener = null
    }

    /**
     * Does nothing when no SDK listener is attached.
     */
    private fun removeSDKMsgListener() {
        // The let body only runs for a non-null reference.
        msgListener?.let {
            // Removes exactly the instance that registerMessageListener added.
            V2TIMManager.getMessageManager().removeAdvancedMsgListener(it)
            // Clearing the reference here makes a second removal a no-op.
            msgListener = null
        }
    }
}
