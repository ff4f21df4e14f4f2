/*
 * Runs a game room screen that combines an embedded game view, a voice call and a group
 * text-and-picture chat, all keyed by the same room id. Room, game and role details come from the
 * launching intent. initView configures the game view and enters the audio room, and loadData asks
 * the view model to create the IM group and starts the game. The group-creation result either
 * joins the IM group or closes the screen. A successful join registers the message and group
 * listeners, and for a sponsor it also shows a matching popup. Outgoing chat is sent as JSON and
 * echoed locally, while incoming chat is filtered, de-duplicated and shown in roomChatView.
 */
package com.lanrenia.xiyuApp.game.ui

import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import com.hjq.permissions.XXPermissions
import com.hjq.toast.Toaster
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.base.QuickStartGameViewModel
import com.lanrenia.baselib.bean.EmojiItemBean
import com.lanrenia.baselib.bean.LiveMsgItemBean
import com.lanrenia.xiyuApp.holder.ImagePickerHolder
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.impl.OnConfirmListener
import com.lanrenia.baselib.utils.AppUtil
import com.lanrenia.baselib.utils.DialogHelper
import com.lanrenia.baselib.utils.GsonUtil
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.baselib.utils.MMKVUtils
import com.lanrenia.baselib.utils.TRTCGameAudioCallManager
import com.lanrenia.baselib.widget.PermissionDescription
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.MaiWeiBean
import com.lanrenia.xiyuApp.databinding.ActivityQuickStartBinding
import com.lanrenia.xiyuApp.game.holder.GameMatchingPopup
import com.lanrenia.xiyuApp.game.holder.MoreGamePopup
import com.lanrenia.xiyuApp.game.model.QuickStartViewModel
import com.lanrenia.xiyuApp.game.widget.SceneRoomChatView
import com.lanrenia.xiyuApp.live.holder.SendLiveRoomMsgDialog
import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.Collections
import java.util.HashSet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tech.sud.gip.SudGIPWrapper.model.GameConfigModel
import tech.sud.gip.SudGIPWrapper.model.GameViewInfoModel
import top.zibin.luban.Luban

/**
 * Implements AudioCallListener so the audio manager can report room entry and microphone state
 * back to this screen; the base class is given the layout and a second argument of 120.
 */
class QuickStartActivity :
    BaseActivity<QuickStartViewModel, ActivityQuickStartBinding>(R.layout.activity_quick_start, 120),
    TRTCGameAudioCallManager.AudioCallListener {

    /**
     * Shown as the screen title; it is set to "" when the intent has no "nickName" extra.
     */
    private var nickName: String? = null
    private var gameId: String? = null
    /**
     * While this is false, onBackPressed returns without calling super, so the system back action
     * does nothing; leaving goes through the more menu or the close and cancel events.
     */
    private var isBack = false
    /**
     * When true, joinIm shows the matching popup after a successful group join.
     */
    private var mSponsor = false
    /**
     * Defaults to true. It decides whether leaving from the more menu asks the server to close the
     * room (owner) or only tears down the game locally.
     */
    private var mOwner = true

    //房间号
    private var roomId: String? = null
    /**
     * Built directly rather than through the base class. initView fills its view rect and config
     * before loadData calls switchGame.
     */
    private val gameViewModel = QuickStartGameViewModel()

    /**
     * Created on the first gallery() call and reused afterwards, so its result callback is
     * registered only once.
     */
    private var imagePickerHolder: ImagePickerHolder? = null
    /**
     * Stays -1 when the extra is absent. Only the value 1 changes behaviour, by hiding the
     * settlement close and again buttons.
     */
    private var mGameCount = -1
    /**
     * Counts failed sends whose error code is not ignored. The first five failures each retry
     * joinIm, and the sixth makes the count 6 > 5 and finishes the screen.
     */
    private var retryImCount = 0

    /**
     * Holds the matching popup shown to the sponsor. It is dismissed when another member enters
     * the group or when matching is cancelled.
     */
    var popupView : BasePopupView? = null

    /**
     * Sent with roomClose and matchCancel requests and passed to the invite and matching popups;
     * it is "" when the extra is missing.
     */
    private var gameType : String? = null

    /**
     * Sets the keep-screen-on flag before super runs, then turns on immersive mode.
     */
    override fun initBefore(savedInstanceState: Bundle?) {
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )
        super.initBefore(savedInstanceState)
        setMImmersive(true)
    }

    /**
     * Reads the launch extras. Every missing string extra becomes "" rather than null, so later
     * `?: ""` fallbacks only matter before this runs.
     */
    override fun initData() {
        super.initData()
        val layoutParams =
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        // The placeholder height matches the status bar so content below it is not drawn under the
        // bar in immersive mode.
        layoutParams.height = AppUtil.getStatusBarHeight(this)
        binding.viewStatusBarPlaceholder?.layoutParams = layoutParams
        mGameCount = intent?.getIntExtra("gameCount", -1) ?: -1
        roomId = intent?.getStringExtra("roomId") ?: ""
        gameId = intent?.getStringExtra("gameId") ?: ""
        nickName = intent?.getStringExtra("nickName") ?: ""
        gameType = intent?.getStringExtra("gameType") ?: ""
        mSponsor = intent?.getBooleanExtra("sponsor", false) ?: false
        mOwner = intent?.getBooleanExtra("owner", true) ?: true
    }

    /**
     * Fills the header, configures the game area, and starts the audio room.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.tvDesc?.text = "房间ID:${roomId ?: ""}"
        binding.tvTitle?.text = nickName ?: ""
        // The game view is inset by 121dp from the top and 160dp from the bottom, with no side
        // insets, after conversion to pixels by AppUtil.dp2px.
        val model = GameViewInfoModel.GameViewRectModel()
        model.left = 0
        model.right = 0
        model.top = AppUtil.dp2px(this, 121)
        model.bottom = AppUtil.dp2px(this, 160)
        gameViewModel.gameViewRectModel = model
        // The config object is changed in place; these changes are made before loadData calls
        // switchGame.
        val gameConfigModel: GameConfigModel = gameViewModel.gameConfigModel
        gameConfigModel.ui.ping.hide = true
        gameConfigModel.ui.version.hide = true
        gameConfigModel.ui.level.hide = true
        gameConfigModel.ui.lobby_setting_btn.hide = false
        gameConfigModel.ui.lobby_help_btn.hide = true
        gameConfigModel.ui.lobby_rule.hide = true
        gameConfigModel.ui.lobby_game_setting.hide = true
        gameConfigModel.ui.share_btn.hide = true
        gameConfigModel.ui.game_setting_btn.hide = true
        gameConfigModel.ui.game_help_btn.hide = true
        gameConfigModel.ui.game_selected_tips.hide = true
        gameConfigModel.ui.mask.transparent = true
        gameConfigModel.ui.nft_avatar.hide = false
        gameConfigModel.ui.game_opening.hide = false
        gameConfigModel.ui.block_change_seat.custom = true
        gameConfigModel.ui.game_setting_select_pnl.hide = true
        // When exactly one game is expected, the settlement close and again buttons are hidden.
        if (mGameCount == 1) {
            gameConfigModel.ui.game_settle_close_btn.hide = true
            gameConfigModel.ui.game_settle_again_btn.hide = true
        }

        binding.roomChatView?.setChatStyle(SceneRoomChatView.AudioRoomChatStyle.GAME)

        //初始化TRTC
        TRTCGameAudioCallManager.getInstance().init(this)
        // init must run before enterRoom. The room id doubles as the audio room, and the stored
        // user id and sign identify the user.
        TRTCGameAudioCallManager.getInstance().enterRoom(
            roomId ?: "",
            MMKVUtils.getUserId() ?: "",
            MMKVUtils.getTxUserSign() ?: ""
        )
        // Routes onEnterRoomSuccess and onMicStateChanged to this activity.
        TRTCGameAudioCallManager.getInstance().setAudioCallListener(this)
    }


    /**
     * Starts two independent flows: group creation, whose result arrives in
     * createRoomStrLiveModel, and game loading.
     */
    override fun loadData() {
        super.loadData()
        mViewModel.createGroupStr(roomId ?: "")
        // gameId must be a numeric string here, because the 0L fallback only applies to null and
        // initData never leaves it null.
        gameViewModel.switchGame(this, roomId ?: "", gameId?.toLong() ?: 0L)
    }

    override fun initEvent() {
        super.initEvent()
        // A null view clears the container. A non-null view is added at full size without removing
        // earlier children.
        gameViewModel.gameViewLiveData.observe(this) {
            if (it == null) {
                binding.gameContainer?.removeAllViews()
            } else {
                binding.gameContainer?.addView(it, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }
        binding.let { }
        // A true result joins the IM group, while false or null closes the screen. joinIm's error
        // path re-requests creation, so this observer also drives that retry.
        mViewModel.createRoomStrLiveModel.observe(this) {
            if (it == true) {
                joinIm()
            } else {
                finish()
            }
        }

        //关闭房间
        mViewModel.roomCloseLiveModel.observe(this) {
            // The game is destroyed before finishing. This event follows the owner's roomClose
            // request from the more menu.
            gameViewModel.destroyMG()
            finish()
        }

        //取消
        mViewModel.roomCancelLiveModel.observe(this) {
            // Follows matchCancel from the matching popup, so the popup is also dismissed before
            // the screen closes.
            gameViewModel.destroyMG()
            popupView?.dismiss()
            finish()
        }

        // Microphone permission is requested on every tap. The toggle uses mMicState, which only
        // changes when the audio manager reports back through onMicStateChanged.
        binding.voiceBtn?.setOnClickListener {
            XXPermissions.with(this@QuickStartActivity)
                .permission("android.permission.RECORD_AUDIO")
                .description(PermissionDescription())
                .request { permissions, allGranted ->
                    if (!allGranted) {
                        Toaster.show("语音通话功能需要开启麦克风权限")
                        return@request
                    }
                    TRTCGameAudioCallManager.getInstance().enableMic(!mMicState)
                }
        }

        // Typed text goes to sendTxtMsg, and the gallery option goes to gallery().
        binding.chatMessageInput?.setOnClickListener {
            val chatDialog = SendLiveRoomMsgDialog(
                this,
                isGson = true
            )
            chatDialog.setLisetener(object : SendLiveRoomMsgDialog.InputLisetener {
                override fun sendEmoji(bean: EmojiItemBean) {
                }

                override fun sendPicEmoji(bean: EmojiItemBean) {
                }

                override fun inputResult(content: String) {
                    sendTxtMsg(content)
                }

                override fun openGallery() {
                    gallery()
                }
            })
            chatDialog.show()
        }

        // The popup reports a type string: "1" opens the invite dialog, and "2" leaves the room.
        binding.moreIcon?.setOnClickListener(NoMultiClickListener{
            XPopup.Builder(this).hasShadowBg(true)
                .moveUpToKeyboard(false)
                .isViewMode(true)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .asCustom(
                    MoreGamePopup(this) { type ->
                        if (type == "1") {
                            val dialog = YaoqingHaoyouDialogFragment(this,gameType ?: "",roomId ?: "")
                            dialog.show(supportFragmentManager, "YaoqingHaoyouDialogFragment")
                        }else if (type == "2") {
                            // An owner must confirm before roomClose is requested, and the screen
                            // only closes when roomCloseLiveModel later fires.
                            if (mOwner) {
                                DialogHelper.showConfirmDialog(this, "是否退出房间?", object : OnConfirmListener {
                                    override fun onConfirm() {
                                        mViewModel.roomClose(gameType ?: "", roomId ?: "")
                                    }
                                },)
                            } else {
                                // A non-owner leaves locally without any server request.
                                gameViewModel.destroyMG()
                                finish()
                            }
                        }

                    }
                )
                .show()
        })

    }

    /**
     * Exposes the back-press gate to other classes.
     */
    fun isBack() : Boolean {
        return isBack
    }

    /**
     * Starts false, which matches the mic being disabled in onEnterRoomSuccess. Only
     * onMicStateChanged updates it.
     */
    private var mMicState = false
    /**
     * Keeps the stored state and the button icon in line with the manager's reported microphone
     * state.
     */
    override fun onMicStateChanged(enabled: Boolean) {
        super.onMicStateChanged(enabled)
        mMicState = enabled
        binding.voiceBtn?.setImageResource(
            if (mMicState) R.mipmap.ic_live_voice
            else R.mipmap.ic_live_voice_no
        )
    }

    /**
     * Every user enters muted with the speaker on; the mic is turned on only through the voice
     * button.
     */
    override fun onEnterRoomSuccess() {
        TRTCGameAudioCallManager.getInstance().enableMic(false)
        TRTCGameAudioCallManager.getInstance().setSpeakerMode(true)
    }

    /**
     * Forwards lifecycle changes so the game pauses and resumes with the screen.
     */
    override fun onResume() {
        super.onResume()
        gameViewModel.onResume()
    }

    override fun onPause() {
        super.onPause()
        gameViewModel.onPause()
    }

    /**
     * Opens the image picker and uploads the chosen picture as a chat message.
     */
    private fun gallery() {
        if (imagePickerHolder == null) {
            imagePickerHolder = ImagePickerHolder(this)
            imagePickerHolder?.setCallBack(object : ImagePickerHolder.OnResultCallback {
                override fun onCancel() {
                }

                override fun onResult(list: java.util.ArrayList<LocalMedia>?) {
                    list?.let {
                        if (it.isNotEmpty()) {
                            val array = java.util.ArrayList<String>()
                            // Only the first selected item is used, even if the list holds more.
                            val bean = it[0]
                            val path: String =
                                if (bean.isCut) bean.cutPath else bean.realPath
                            array.add(path)
                            uploadFiles(array)
                        }
                    }
                }
            })
        }
        imagePickerHolder?.show(false, true, null, true)
    }


    /**
     * Luban's get() compresses the files on the calling thread before any coroutine starts. An
     * IOException yields null, and then nothing is uploaded or sent.
     */
    private fun uploadFiles(path: MutableList<String>) {
        val files = ArrayList<String>()
        val lubanFiles = ArrayList<File>()
        files.addAll(path)
        val lubanList = try {
            Luban.with(this).load(files).get()
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }

        lubanList?.let { lubanFiles.addAll(it) }

        if (lubanFiles.isNotEmpty()) {
            // The upload runs in lifecycleScope, so it stops with the activity. Only the first
            // returned URL is sent, and no URL means no message.
            lifecycleScope.launch {
                val model = mViewModel.uploadList(lubanFiles)
                model.data?.urlList?.firstOrNull()?.let { sendPicMsg(it) }
            }
        }
    }


    //region IM
    private var mIMGroupListener = object : V2TIMGroupListener() {
        // Only the first entry of the list is checked. If it is someone other than the current
        // user, the sponsor's matching popup is closed.
        override fun onMemberEnter(groupID: String?, memberList: List<V2TIMGroupMemberInfo>?) {
            super.onMemberEnter(groupID, memberList)
            LogUtil.e("IMLog----> 有新成员加入群" + memberList);
            if (memberList!![0].userID != MMKVUtils.getUserId()) {
                popupView?.dismiss()
            }
        }


        // A dismissal closes this screen only when it concerns this room's group.
        override fun onGroupDismissed(groupID: String?, opUser: V2TIMGroupMemberInfo?) {
            super.onGroupDismissed(groupID, opUser)
            LogUtil.e(
                "IMLog----> ",
                "--->onGroupDismissed $groupID"
            )
            // The switch to the main dispatcher makes finish run on the main thread whichever
            // thread delivered the callback.
            lifecycleScope.launch(Dispatchers.IO) {
                withContext(Dispatchers.Main) {
                    if (groupID == roomId ?: ""){
                        finish()
                    }
                }
            }
        }
    }
    /**
     * Called on each successful joinIm; both listeners are removed in onDestroy.
     */
    private fun addImMsgListener() {
        V2TIMManager.getInstance()?.addSimpleMsgListener(simpleMsgListener) // 接收消息
        V2TIMManager.getInstance()?.addGroupListener(mIMGroupListener)
    }

    /**
     * 发送文字消息
     */
    private fun sendTxtMsg(txt: String) {
        // Type "1" marks a text message for both the local echo and the receivers' dispatch.
        val bean = MaiWeiBean()
        bean.type = "1"
        bean.text = txt
        createUserInfo(bean)
        val json = GsonUtil.toJson(bean)
        // The message is echoed locally after sending, because the receive listener drops messages
        // whose sender is the current user.
        sendMsg(json)
        notifyMsgLocal(bean)
    }

    /**
     * Receives group text messages and turns valid ones into chat entries.
     */
    private val simpleMsgListener = object : V2TIMSimpleMsgListener() {
        // Holds recently handled message ids. Access is synchronized, and the size is capped near
        // 100.
        private val processedMsgIds = Collections.synchronizedSet(HashSet<String>())
        override fun onRecvGroupTextMessage(
            msgID: String?,
            groupID: String?,
            sender: V2TIMGroupMemberInfo?,
            text: String?
        ) {
            super.onRecvGroupTextMessage(msgID, groupID, sender, text)
            LogUtil.e(
                "IM收到消息了：：：", "-->群：$groupID" +
                        " 消息：$text" +
                        " 消息ID:$msgID" +
                        " 发送人ID：${sender?.userID}" +
                        " 发送人名称：${sender?.nickName}"
            )

            // msgID 为空时直接忽略
            var shouldProcess = true
            // Filters apply in order: empty id, another group, own message, then an already seen
            // id. Any failing filter skips parsing.
            if (msgID.isNullOrEmpty()) {
                LogUtil.e("IM 消息", "收到空msgID的消息，忽略处理---->")
                shouldProcess = false
            }

            if (shouldProcess) {
                if (groupID != roomId ?: "") {
                    LogUtil.e("IM 消息", "收到其他群消息$groupID----> ${roomId ?: ""}")
                    shouldProcess = false
                }
            }

            val userId = MMKVUtils.getUserId()
            if (shouldProcess) {
                if (sender?.userID == userId) {
                    LogUtil.e("IM 消息", "收到自己发的了（userID:${sender?.userID}）")
                    shouldProcess = false
                }
            }

            // 按 msgID 去重
            if (shouldProcess) {
                msgID?.let {
                    synchronized(processedMsgIds) {
                        if (processedMsgIds.contains(it)) {
                            LogUtil.e("IM 消息", "收到重复消息（已处理过）---->msgID:$it")
                            shouldProcess = false
                        } else {
                            processedMsgIds.add(it)
                            // 避免集合无限增长，超过 100 个时移除一个
                            if (processedMsgIds.size > 100) {
                                // HashSet iteration order is not insertion order, so the removed
                                // id is arbitrary rather than the oldest. For example, the 101st
                                // add makes the size 101, and one removal brings it back to 100.
                                processedMsgIds.remove(processedMsgIds.iterator().next())
                            }
                        }
                    }
                }
            }

            if (shouldProcess) {
                // The text is parsed as MaiWeiBean JSON, and the IM-assigned id is attached
                // because it is not part of the payload.
                val msgBean = GsonUtil.toObject(text ?: "", MaiWeiBean::class.java)
                msgBean.msgID = msgID
                LogUtil.e("IM MSG TYPE ", "-->${msgBean?.type} $text $msgID")
                // Types "1" and "2" reach the chat view; any other type is accepted and then
                // dropped.
                when (msgBean?.type) {
                    "1" -> handleTxtMsg(msgBean) //文字消息
                    "2" -> handlePicMsg(msgBean)
                }
            }
        }
    }

    /**
     * 用户信息
     */
    private fun createUserInfo(bean: MaiWeiBean) {
        // Sender details come from the locally stored profile. headImg and uimg both get the
        // stored head image, levels are set to 0 and icons to "".
        bean.uid = MMKVUtils.getUserId()
        bean.uname = MMKVUtils.getUserName()
        bean.headImg = MMKVUtils.getUserHead()
        bean.uimg = MMKVUtils.getUserHead()
        bean.nickname = MMKVUtils.getUserName()
        bean.caiLevel = 0
        bean.meiLevel = 0
        bean.caiIcon = ""
        bean.meiIcon = ""
    }

    /**
     * 本地刷新消息
     */
    private fun notifyMsgLocal(bean: MaiWeiBean) {
        // Builds the chat entry for a message this user just sent, since the receive path ignores
        // it.
        val itemBean = LiveMsgItemBean()
        itemBean.url = bean.url
        itemBean.userId = bean.uid
        itemBean.userName = bean.nickname
        itemBean.userIcon = bean.headImg
        itemBean.context = bean.text
        itemBean.picUrl = bean.picUrl ?: ""
        itemBean.meiLevel = bean.meiLevel
        itemBean.caiLevel = bean.caiLevel
        itemBean.caiIcon = bean.caiIcon
        itemBean.meiIcon = bean.meiIcon
        //粉丝默认false
        itemBean.isFz = "0"
        itemBean.isAdmin = "0"

        itemBean.vipLevel = bean.vipLevel
        itemBean.uid1 = bean.uid1
        itemBean.nickname1 = bean.nickname1
        itemBean.nichengbianse = bean.nichengbianse
        itemBean.shenmiren_state = bean.shenmiren_state
        itemBean.jinfanghuanyin = bean.jinfanghuanyin
        itemBean.qpKuang = bean.qpKuang

        // Type "1" maps to display type 1, "2" to 2, and "32" to 11. Any other type leaves
        // showMsgType at its default.
        when (bean.type) {
            "1" -> itemBean.showMsgType = 1
            "2" -> itemBean.showMsgType = 2
            "32" -> itemBean.showMsgType = 11
        }

        binding.roomChatView?.addMessage(itemBean)
    }

    /**
     * 消息赋值
     */
    private fun handleTxtMsg(msgBean: MaiWeiBean) {
        // Turns a received text message into a display-type-1 entry.
        val itemBean = LiveMsgItemBean()
        itemBean.showMsgType = 1
        createMsgUserInfo(msgBean, itemBean)
        itemBean.context = msgBean.text ?: ""
        itemBean.msgID = msgBean.msgID
        // Adding is skipped once the activity is destroyed, since IM callbacks may still arrive.
        if (!isDestroyed) binding.roomChatView?.addMessage(itemBean)
    }


    /**
     * 图片消息赋值
     */
    private fun handlePicMsg(msgBean: MaiWeiBean) {
        // Turns a received picture message into a display-type-2 entry carrying the picture URL.
        val itemBean = LiveMsgItemBean()
        itemBean.showMsgType = 2
        createMsgUserInfo(msgBean, itemBean)
        itemBean.picUrl = msgBean.picUrl ?: ""
        itemBean.msgID = msgBean.msgID
        if (!isDestroyed) binding.roomChatView?.addMessage(itemBean)
    }


    /**
     * 发送图片消息
     */
    private fun sendPicMsg(url: String) {
        // Type "2" marks a picture message; only the uploaded URL is sent, not the file.
        val bean = MaiWeiBean()
        bean.type = "2"
        bean.picUrl = url
        createUserInfo(bean)
        val json = GsonUtil.toJson(bean)
        sendMsg(json)
        notifyMsgLocal(bean)
    }


    /**
     * Unlike the local echo, isFz and isAdmin come from the message, and zuoj and vipName are
     * copied only here.
     */
    private fun createMsgUserInfo(msgBean: MaiWeiBean, bean: LiveMsgItemBean) {
        bean.userId = msgBean.uid
        bean.userName = msgBean.nickname ?: ""
        bean.userIcon = msgBean.headImg ?: ""
        bean.caiLevel = msgBean.caiLevel
        bean.meiLevel = msgBean.meiLevel
        bean.caiIcon = msgBean.caiIcon
        bean.meiIcon = msgBean.meiIcon

        bean.isFz = msgBean.isFz
        bean.isAdmin = msgBean.isAdmin

        bean.vipLevel = msgBean.vipLevel
        bean.uid1 = msgBean.uid1
        bean.nickname1 = msgBean.nickname1
        bean.nichengbianse = msgBean.nichengbianse
        bean.shenmiren_state = msgBean.shenmiren_state
        bean.jinfanghuanyin = msgBean.jinfanghuanyin
        bean.qpKuang = msgBean.qpKuang
        bean.zuoj = msgBean.zuoj
        bean.vipName = msgBean.vipName
    }

    /**
     * Sends JSON text to the group whose id is roomId, passing 2 as the third argument. Errors
     * with codes other than 80001 and 80004 trigger a group rejoin.
     */
    private fun sendMsg(json: String) {
        LogUtil.e(" 发送1 IM MSG SEND JSON ", "-->$json")
        V2TIMManager.getInstance()?.sendGroupTextMessage(
            json,
            roomId ?: "",
            2,
            object : V2TIMValueCallback<V2TIMMessage> {
                override fun onSuccess(t: V2TIMMessage?) {
                    LogUtil.e("IM SEND MSG ", "-->onSuccess")
                }

                override fun onError(code: Int, desc: String?) {
                    LogUtil.e("IM SEND MSG ", "-->onError $code $desc")
                    when (code) {
                        // These two codes are logged and ignored without counting toward the retry
                        // limit.
                        80001, 80004 -> {}
                        else -> {
                            if (++retryImCount > 5) finish()
                            else {
                                // Rejoins on the main thread. Listeners are added again on each
                                // successful join.
                                lifecycleScope.launch(Dispatchers.IO) {
                                    withContext(Dispatchers.Main) {
                                        joinIm()
                                    }
                                }
                            }
                        }
                    }
                }
            })
    }


    /**
     * Joins the group named by roomId with an empty join message.
     */
    private fun joinIm() {
        V2TIMManager.getInstance()?.joinGroup(
            roomId ?: "",
            "",
            object : V2TIMCallback {
                override fun onSuccess() {
                    LogUtil.e("IM game joinGroup ", "---> SUCCESS")
                    addImMsgListener()
                    // The sponsor's popup cannot be closed by touching outside or pressing back.
                    // Its cancel action requests matchCancel, whose result closes the screen
                    // through roomCancelLiveModel.
                    if (mSponsor) {
                        popupView = XPopup.Builder(this@QuickStartActivity)
                            .isDestroyOnDismiss(true) //弹窗消失后销毁对象
                            .dismissOnTouchOutside(false) //触摸外部时不消失
                            .dismissOnBackPressed(false) //按返回键不关闭弹窗
                            .enableDrag(false) //不启用拖拽效果
                            .hasShadowBg(false) // 去掉半透明背景
                            .asCustom(
                                GameMatchingPopup(this@QuickStartActivity, roomId ?: "" ,gameType ?: "") {
                                    mViewModel.matchCancel(gameType ?: "", roomId ?: "")
                                })
                            .show()
                    }
                }

                override fun onError(code: Int, desc: String?) {
                    LogUtil.e("IM game joinGroup", "---> onError: $code $desc")
                    // For codes 10010 and 10015, group creation is requested again, and a true
                    // result calls joinIm once more. Other codes are only logged.
                    when (code) {
                        10010, 10015 -> {
                            lifecycleScope.launch(Dispatchers.IO) {
                                withContext(Dispatchers.Main) {
                                    mViewModel.createGroupStr(roomId ?: "")
                                }
                            }
                        }
                    }

                }
            })
    }


    /**
     * Defers to the default back action only when isBack is true.
     */
    override fun onBackPressed() {
        if (!isBack) return
        super.onBackPressed()
    }

    /**
     * Tears down the game, unregisters both IM listeners, then destroys the audio manager, undoing
     * what initView and joinIm set up.
     */
    override fun onDestroy() {
        super.onDestroy()
        gameViewModel.destroyMG()
        V2TIMManager.getInstance()?.removeSimpleMsgListener(simpleMsgListener)
        V2TIMManager.getInstance()?.removeGroupListener(mIMGroupListener)
        TRTCGameAudioCallManager.getInstance().destroy()
    }
    //endregion
}
