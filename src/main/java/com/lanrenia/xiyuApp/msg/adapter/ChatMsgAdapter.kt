package com.lanrenia.xiyuApp.msg.adapter

import android.content.Context
import android.media.MediaPlayer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lanrenia.baselib.bean.CustomMsgBean
import com.lanrenia.baselib.room.repository.PlayedMsgRepository
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.im.bean.ChatMessage
import com.lanrenia.xiyuApp.im.bean.MessageType

class ChatMsgAdapter(
    private val context: Context,
    // 回调事件
    private val onRevokeClick: (ChatMessage) -> Unit,
    private val onRetrySend: (ChatMessage) -> Unit,
    private val onLiveRoomClick: (roomId: String, roomKey: String) -> Unit,
    private val onWithdrawClick: (roomId: String) -> Unit,
    private val onGameJoinClick: (CustomMsgBean) -> Unit,
    private val onPlayGameJoinClick: (CustomMsgBean) -> Unit,
    private val onImageClick: (String) -> Unit,
    private val onUserInfoClick: (userId: String) -> Unit,
    private val onDressClick: () -> Unit,
    //是否显示已读未读
    var getIsShowRead:() -> Boolean = {false},

    ) : ListAdapter<ChatMessage, RecyclerView.ViewHolder>(MessageDiffCallback()) {

    //语音消息回调
    var callBack: OnItemMsgCallback? = null

    var mediaPlayer: MediaPlayer? = null

    interface OnItemMsgCallback {
        /**
         * Receives the adapter position of the tapped voice message.
         */
        fun voice(position: Int)
    }

    class MessageDiffCallback : DiffUtil.ItemCallback<ChatMessage>() {
        override fun areItemsTheSame(oldItem: ChatMessage, newItem: ChatMessage): Boolean {
            // Rows are matched by msgId alone, so two messages sharing an id are treated as the
            // same row and only the newer one is kept in place.
            return oldItem.msgId == newItem.msgId
        }
        override fun areContentsTheSame(oldItem: ChatMessage, newItem: ChatMessage): Boolean {
            // Content is compared with ==, so the row is rebound whenever ChatMessage equality
            // reports a change.
            return oldItem == newItem
        }
    }

    // View Types
    private val VIEW_TYPE_SELF_TEXT = 1
    private val VIEW_TYPE_SELF_IMAGE = 2
    private val VIEW_TYPE_SELF_VOICE = 3
    private val VIEW_TYPE_OTHER_TEXT = 4
    private val VIEW_TYPE_OTHER_IMAGE = 5
    private val VIEW_TYPE_OTHER_VOICE = 6
    private val VIEW_TYPE_UNKNOWN_MSG = 7
    private val VIEW_TYPE_TIPS_MSG = 8
    private val VIEW_TYPE_SELF_SHAPE_HOUSE_MSG = 9
    private val VIEW_TYPE_OTHER_SHAPE_HOUSE_MSG = 10
    private val VIEW_TYPE_WITHDRAW_MSG = 11
    private val VIEW_TYPE_SELF_GAME_JOIN = 12
    private val VIEW_TYPE_OTHER_GAME_JOIN= 13
    private val VIEW_TYPE_SELF_PLAY_GAME_JOIN = 14
    private val VIEW_TYPE_OTHER_PLAY_GAME_JOIN= 15
    private val VIEW_TYPE_SELF_FINGER_MSG= 16
    private val VIEW_TYPE_OTHER_FINGER_MSG= 17
    private val VIEW_TYPE_SELF_GITF_MSG= 18
    private val VIEW_TYPE_OTHER_GITF_MSG= 19
    private val VIEW_TYPE_SELF_DICE_MSG= 20
    private val VIEW_TYPE_OTHER_DICE_MSG= 21
    private val VIEW_TYPE_SELF_DRESS_MSG= 22
    private val VIEW_TYPE_OTHER_DRESS_MSG= 23
    private val VIEW_USER_CARD_DETAILS_MSG = 24
    private val VIEW_TYPE_SELF_PACK_MSG= 25
    private val VIEW_TYPE_OTHER_PACK_MSG= 26


    // 已播放消息Repo和记录
    private val playedMsgRepo = PlayedMsgRepository(context)
    // Keys are string codes, not ints. Any value outside "1" to "3" returns null from a lookup.
    private val rpsStaticResMap: Map<String, Int> = mapOf(
        "1" to R.mipmap.rps_scissors, // 剪刀
        "2" to R.mipmap.rps_cloth, // 布
        "3" to R.mipmap.rps_rock // 石头
    )
    // Same as above: only the string keys "1" to "6" resolve; any other face value returns null.
    private val diceStaticResMap = mapOf(
        "1" to R.mipmap.dice_1,
        "2" to R.mipmap.dice_2,
        "3" to R.mipmap.dice_3,
        "4" to R.mipmap.dice_4,
        "5" to R.mipmap.dice_5,
        "6" to R.mipmap.dice_6
    )
    private var lastVoice: String ?= ""
    // -1 means no item has been recorded yet, since valid adapter positions start at 0.
    private var prePosition: Int = -1

    override fun getItemViewType(position: Int): Int {
        val currentMessage = getItem(position)
        // The order of these branches is a rule. Each sender flag has its own type checks, and
        // TIPS and CARD_USER match whatever the sender. WITHDRAW is only checked for messages from
        // others, so a self WITHDRAW message falls through to VIEW_TYPE_UNKNOWN_MSG.
        return when {
            currentMessage.isSelf && currentMessage.type == MessageType.TEXT -> VIEW_TYPE_SELF_TEXT
            currentMessage.isSelf && currentMessage.type == MessageType.IMAGE -> VIEW_TYPE_SELF_IMAGE
            currentMessage.isSelf && currentMessage.type == MessageType.SOUND -> VIEW_TYPE_SELF_VOICE
            currentMessage.isSelf && currentMessage.type == MessageType.SHAPE_HOUSE -> VIEW_TYPE_SELF_SHAPE_HOUSE_MSG
            currentMessage.isSelf && currentMessage.type == MessageType.GAMEJOIN -> VIEW_TYPE_SELF_GAME_JOIN//游戏邀请我邀请的
            currentMessage.isSelf && currentMessage.type == MessageType.PLAYGAMEJOIN -> VIEW_TYPE_SELF_PLAY_GAME_JOIN//玩耍游戏
            currentMessage.isSelf && currentMessage.type == MessageType.FINGER -> VIEW_TYPE_SELF_FINGER_MSG //猜拳信息
            currentMessage.isSelf && currentMessage.type == MessageType.GIFT -> VIEW_TYPE_SELF_GITF_MSG //我送的礼物信息
            currentMessage.isSelf && currentMessage.type == MessageType.DICE -> VIEW_TYPE_SELF_DICE_MSG //骰子信息
            currentMessage.isSelf && currentMessage.type == MessageType.DRESS -> VIEW_TYPE_SELF_DRESS_MSG //装扮布置信息
            currentMessage.isSelf && currentMessage.type == MessageType.PACK -> VIEW_TYPE_SELF_PACK_MSG //猜包信息
            !currentMessage.isSelf && currentMessage.type == MessageType.TEXT -> VIEW_TYPE_OTHER_TEXT
            !currentMessage.isSelf && currentMessage.type == MessageType.IMAGE -> VIEW_TYPE_OTHER_IMAGE
            !currentMessage.isSelf && currentMessage.type == MessageType.SOUND -> VIEW_TYPE_OTHER_VOICE
            !currentMessage.isSelf && currentMessage.type == MessageType.WITHDRAW -> VIEW_TYPE_WITHDRAW_MSG
            !currentMessage.isSelf && currentMessage.type == MessageType.SHAPE_HOUSE -> VIEW_TYPE_OTHER_SHAPE_HOUSE_MSG
            !currentMessage.isSelf && currentMessage.type == MessageType.GAMEJOIN -> VIEW_TYPE_OTHER_GAME_JOIN//游戏邀请别人邀请我的
            !currentMessage.isSelf && currentMessage.type == MessageType.PLAYGAMEJOIN -> VIEW_TYPE_OTHER_PLAY_GAME_JOIN//玩耍游戏
            !currentMessage.isSelf && currentMessage.type == MessageType.FINGER -> VIEW_TYPE_OTHER_FINGER_MSG//猜拳信息
            !currentMessage.isSelf && currentMessage.type == MessageType.GIFT -> VIEW_TYPE_OTHER_GITF_MSG//别人送的礼物信息
            !currentMessage.isSelf && currentMessage.type == MessageType.DICE -> VIEW_TYPE_OTHER_DICE_MSG//骰子信息
            !currentMessage.isSelf && currentMessage.type == MessageType.DRESS -> VIEW_TYPE_OTHER_DRESS_MSG//装扮布置信息
            !currentMessage.isSelf && currentMessage.type == MessageType.PACK -> VIEW_TYPE_OTHER_PACK_MSG//别人的猜包信息
            currentMessage.type == MessageType.TIPS -> VIEW_TYPE_TIPS_MSG
            currentMessage.type == MessageType.CARD_USER -> VIEW_USER_CARD_DETAILS_MSG
            else -> VIEW_TYPE_UNKNOWN_MSG
        }
    }

}
