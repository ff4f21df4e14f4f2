/*
 * Turns a list of chat messages into RecyclerView rows and binds each row's avatar, frame, bubble,
 * time label, read mark and type-specific content. getItemViewType maps a message to a view-type
 * number from its sender side and type, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder either shows the revoked notice or calls the holder's bind. Voice rows share
 * one player through playVoice and initMediaPlayer, which change flags on the ChatMessage objects
 * and call notifyItemChanged so rows redraw their play icons. Dice and finger rows run looping
 * coroutines, which the detach, attach and recycle hooks cancel and restart.
 */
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
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.app.Activity
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.hjq.toast.Toaster
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.BubbleBean
import com.lanrenia.baselib.utils.AppUtil
import com.lanrenia.baselib.utils.GlideNinePatchHelper
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView
import com.lanrenia.xiyuApp.im.bean.MessageSendStatus
import android.media.AudioManager
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import com.luck.picture.lib.utils.MediaUtils
import com.makeramen.roundedimageview.RoundedImageView
import com.tencent.imsdk.v2.V2TIMDownloadCallback
import com.tencent.imsdk.v2.V2TIMElem
import com.lanrenia.baselib.utils.FileUtils
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.baselib.utils.MMKVUtils
import java.io.File
import android.os.Build
import com.lanrenia.baselib.bean.EmojiItemBean
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.utils.GsonUtil
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Locale
import java.util.Collections
import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.lanrenia.xiyuApp.databinding.ItemOtherTextMessageBinding
import android.annotation.SuppressLint
import androidx.core.view.isVisible
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.text.Charsets
import com.lanrenia.xiyuApp.databinding.ItemSelfTextMessageBinding
import android.widget.LinearLayout
import com.lanrenia.baselib.widget.MyTextView
import com.zhy.view.flowlayout.FlowLayout

// Adapter for chat messages. The view holders below bind withdrawn, dice,
// finger and game-join messages to their views.
/**
 * Diff-based list of chat messages. getIsShowRead is called on every read-status bind, so a
 * changed setting applies to rows as they are rebound.
 *
 * Adapter for chat rows. One shared MediaPlayer serves every voice row, so at most one clip plays
 * at a time, and prePosition holds the index of the row last marked as playing.
 *
 * List adapter for chat rows; onImageClick receives either a local file path or a remote image
 * URL, depending on the message.
 *
 * Binds the user's own chat rows. The user's border and bubble come from MMKV, not from each
 * message, so every self row shows the same ones.
 */
class ChatMsgAdapter(
    private val context: Context,
    // 回调事件
    private val onRevokeClick: (ChatMessage) -> Unit,
    internal val onRetrySend: (ChatMessage) -> Unit,
    internal val onLiveRoomClick: (roomId: String, roomKey: String) -> Unit,
    internal val onWithdrawClick: (roomId: String) -> Unit,
    internal val onGameJoinClick: (CustomMsgBean) -> Unit,
    internal val onPlayGameJoinClick: (CustomMsgBean) -> Unit,
    private val onImageClick: (String) -> Unit,
    internal val onUserInfoClick: (userId: String) -> Unit,
    internal val onDressClick: () -> Unit,
    //是否显示已读未读
    var getIsShowRead:() -> Boolean = {false},

    ) : ListAdapter<ChatMessage, RecyclerView.ViewHolder>(MessageDiffCallback()) {
    //语音消息回调
    var callBack: OnItemMsgCallback? = null

    // Set by initMediaPlayer and set back to null when playback completes, fails, is toggled off
    // or is replaced. playVoice checks whether it is null or isPlaying to choose between starting,
    // stopping the same clip and switching clips. It is public, so code outside the adapter can
    // also change it.
    var mediaPlayer: MediaPlayer? = null

    // Lets the host react when a received voice row is tapped. OtherVoiceViewHolder calls voice
    // with the row's current adapter position just before playVoice runs. Self voice rows never
    // call it.
    interface OnItemMsgCallback {
        fun voice(position: Int)
    }

    // Drives ListAdapter's diff. Two rows are the same item when msgId matches, and their content
    // counts as unchanged when ChatMessage.equals says so. playVoice changes ChatMessage fields in
    // place and calls notifyItemChanged itself, so voice redraws don't wait for a new list to be
    // submitted.
    class MessageDiffCallback : DiffUtil.ItemCallback<ChatMessage>() {
        override fun areItemsTheSame(oldItem: ChatMessage, newItem: ChatMessage): Boolean {
            return oldItem.msgId == newItem.msgId
        }
        override fun areContentsTheSame(oldItem: ChatMessage, newItem: ChatMessage): Boolean {
            return oldItem == newItem
        }
    }

    // View Types
    private val VIEW_TYPE_SELF_TEXT = 1

    // The view-type numbers only need to be distinct. getItemViewType returns them and
    // onCreateViewHolder compares them with ==, so a new type needs an entry in both and a branch
    // in onBindViewHolder, or its rows are never bound.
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
    internal val playedMsgRepo = PlayedMsgRepository(context)

    // Maps a rock-paper-scissors result code, kept as a string, to its still image. The only keys
    // are "1", "2" and "3", so a lookup with any other code returns null. It is internal, so other
    // code in the module that holds the adapter can read it.
    internal val rpsStaticResMap: Map<String, Int> = mapOf(
        "1" to R.mipmap.rps_scissors, // 剪刀
        "2" to R.mipmap.rps_cloth, // 布
        "3" to R.mipmap.rps_rock // 石头
    )

    // Maps a die face from "1" to "6" to its still image. Any other key returns null. It is
    // internal, like the rock-paper-scissors map, so code in the module that receives the adapter
    // can use it.
    internal val diceStaticResMap = mapOf(
        "1" to R.mipmap.dice_1,
        "2" to R.mipmap.dice_2,
        "3" to R.mipmap.dice_3,
        "4" to R.mipmap.dice_4,
        "5" to R.mipmap.dice_5,
        "6" to R.mipmap.dice_6
    )

    // Holds the file path of the clip that was started most recently. While the player is playing,
    // a tap whose path equals this value stops playback instead of switching to another clip.
    private var lastVoice: String ?= ""

    // It starts at -1 and is written only in playVoice, just before
    // notifyItemChanged(prePosition). No other code reads it.
    private var prePosition: Int = -1

    // The checks run from top to bottom and the first match wins. Self rows are tested before
    // other rows. TIPS and CARD_USER match whatever the sender, and WITHDRAW maps only for
    // received messages, so a self WITHDRAW falls through to the unknown type. For example, a
    // received DICE message fails every isSelf check and returns VIEW_TYPE_OTHER_DICE_MSG, which
    // is 21.
    override fun getItemViewType(position: Int): Int {
        val currentMessage = getItem(position)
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

    // Each view-type number gets its layout and holder here. Any number that isn't listed,
    // VIEW_TYPE_UNKNOWN_MSG included, gets the unknown-message layout. Holders are created once
    // per view and then bound by onBindViewHolder.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when {
            viewType == VIEW_TYPE_SELF_TEXT -> {
                val view = inflater.inflate(R.layout.item_self_text_message, parent, false)
                SelfTextViewHolder(view)
            }

            viewType == VIEW_TYPE_OTHER_TEXT -> {
                val view = inflater.inflate(R.layout.item_other_text_message, parent, false)
                OtherTextViewHolder(view)
            }
            viewType == VIEW_TYPE_SELF_IMAGE -> {
                val view = inflater.inflate(R.layout.item_self_image_message, parent, false)
                SelfImageViewHolder(view)
            }

            viewType == VIEW_TYPE_OTHER_IMAGE -> {
                val view = inflater.inflate(R.layout.item_other_image_message, parent, false)
                OtherImageViewHolder(view)
            }
            viewType == VIEW_TYPE_SELF_VOICE -> {
                val view = inflater.inflate(R.layout.item_self_voice_message, parent, false)
                SelfVoiceViewHolder(view)
            }

            viewType == VIEW_TYPE_OTHER_VOICE -> {
                val view = inflater.inflate(R.layout.item_other_voice_message, parent, false)
                OtherVoiceViewHolder(view)
            }
            viewType == VIEW_TYPE_TIPS_MSG -> {
                val view = inflater.inflate(R.layout.item_other_tips_message, parent, false)
                OtherTipsViewHolder(view)
            }
            viewType == VIEW_TYPE_SELF_SHAPE_HOUSE_MSG -> {
                val view = inflater.inflate(R.layout.item_self_shape_house_message, parent, false)
                SelfShapeHouseViewHolder(view)
            }
            viewType == VIEW_TYPE_OTHER_SHAPE_HOUSE_MSG -> {
                val view = inflater.inflate(R.layout.item_other_shape_house_message, parent, false)
                OtherShapeHouseViewHolder(view)
            }
            viewType == VIEW_TYPE_WITHDRAW_MSG -> {
                val view = inflater.inflate(R.layout.item_other_withdraw_message, parent, false)
                OtherWithdrawViewHolder(view)
            }
            viewType == VIEW_TYPE_SELF_GAME_JOIN -> {
                val view = inflater.inflate(R.layout.item_self_game_join_message, parent, false)
                SeleGameJoinViewHolder(view)
            }
            viewType == VIEW_TYPE_OTHER_GAME_JOIN -> {
                val view = inflater.inflate(R.layout.item_other_game_join_message, parent, false)
                OtherGameJoinViewHolder(view)
            }
            // Play-game rows inflate the same layouts as game-join rows. Only the holder class,
            // and so what a click does, is different.
            viewType == VIEW_TYPE_SELF_PLAY_GAME_JOIN -> {
                val view = inflater.inflate(R.layout.item_self_game_join_message, parent, false)
                SelePlayGameJoinViewHolder(view)
            }
            viewType == VIEW_TYPE_OTHER_PLAY_GAME_JOIN -> {
                val view = inflater.inflate(R.layout.item_other_game_join_message, parent, false)
                OtherPlayGameJoinViewHolder(view)
            }
            viewType == VIEW_TYPE_SELF_GITF_MSG -> {
                val view = inflater.inflate(R.layout.item_self_gift_message, parent, false)
                SeleGiftMsgViewHolder(view)
            }
            viewType == VIEW_TYPE_OTHER_GITF_MSG -> {
                val view = inflater.inflate(R.layout.item_other_gift_message, parent, false)
                OtherGiftMsgViewHolder(view)
            }
            // Finger and dice rows reuse the gift layouts. That is why their holders find the
            // animated image by R.id.content_gift_iv.
            viewType == VIEW_TYPE_SELF_FINGER_MSG -> {
                val view = inflater.inflate(R.layout.item_self_gift_message, parent, false)
                SeleFingerMsgViewHolder(view)
            }
            viewType == VIEW_TYPE_OTHER_FINGER_MSG -> {
                val view = inflater.inflate(R.layout.item_other_gift_message, parent, false)
                OtherFingerMsgViewHolder(view)
            }
            viewType == VIEW_TYPE_SELF_DICE_MSG -> {
                val view = inflater.inflate(R.layout.item_self_gift_message, parent, false)
                SeleDiceMsgViewHolder(view)
            }
            viewType == VIEW_TYPE_OTHER_DICE_MSG -> {
                val view = inflater.inflate(R.layout.item_other_gift_message, parent, false)
                OtherDiceMsgViewHolder(view)
            }

            viewType == VIEW_USER_CARD_DETAILS_MSG -> {
                val view = inflater.inflate(R.layout.item_user_card_message, parent, false)
                UserCardMsgViewHolder(view)
            }


            viewType == VIEW_TYPE_OTHER_DRESS_MSG -> {
                val view = inflater.inflate(R.layout.item_other_dress_message, parent, false)
                OtherDressMsgViewHolder(view)
            }

            viewType == VIEW_TYPE_SELF_DRESS_MSG -> {
                val view = inflater.inflate(R.layout.item_self_dress_message, parent, false)
                SelfDressMsgViewHolder(view)
            }
            // PACK messages reuse the dress layouts and dress holders. Both dress holders set the
            // title by checking whether the type is MessageType.PACK.
            viewType == VIEW_TYPE_OTHER_PACK_MSG -> {
                val view = inflater.inflate(R.layout.item_other_dress_message, parent, false)
                OtherDressMsgViewHolder(view)
            }
            viewType == VIEW_TYPE_SELF_PACK_MSG -> {
                val view = inflater.inflate(R.layout.item_self_dress_message, parent, false)
                SelfDressMsgViewHolder(view)
            }
            else -> {
                val view = inflater.inflate(R.layout.item_unknown_message, parent, false)
                UnKnownMsgViewHolder(view)
            }

        }
    }

    /**
     * 提示实现
     */
    inner class OtherTipsViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

    }

    // Holds the fallback layout and binds nothing. onBindViewHolder has no branch for it, so the
    // row shows the layout as it was inflated.
    inner class UnKnownMsgViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
    }

    // Stops the animation coroutine of the four finger and dice holders. Other holders have
    // nothing to cancel. onViewDetachedFromWindow also calls this, so the loops stop when a row
    // leaves the window, not only when RecyclerView recycles it.
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // 如果需要在 ViewHolder 被回收时调用特定的方法，可以在这里添加代码
        if (holder is SeleFingerMsgViewHolder) {
            holder.onViewRecycled()
        } else if (holder is OtherFingerMsgViewHolder) {
            holder.onViewRecycled()
        } else if (holder is SeleDiceMsgViewHolder) {
            holder.onViewRecycled()
        } else if (holder is OtherDiceMsgViewHolder) {
            holder.onViewRecycled()
        }
    }

    // Remembers finger and dice holders whose animation was cancelled on detach, so that
    // onViewAttachedToWindow knows to bind them again. The set is backed by a WeakHashMap, so a
    // holder that is dropped without being attached again is not kept alive by this set.
    private val detachedAnimHolders: MutableSet<RecyclerView.ViewHolder> =
        Collections.newSetFromMap(WeakHashMap())

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Only holders that run a coroutine are tracked. Text, image and other rows need no
        // cleanup when they leave the window.
        if (holder is SeleFingerMsgViewHolder || holder is OtherFingerMsgViewHolder ||
            holder is SeleDiceMsgViewHolder || holder is OtherDiceMsgViewHolder) {
            onViewRecycled(holder)
            detachedAnimHolders.add(holder)
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // A holder whose item has been removed reports NO_POSITION. The remove call still drops it
        // from the set, but it is not bound again.
        val pos = holder.adapterPosition
        if (detachedAnimHolders.remove(holder) && pos != RecyclerView.NO_POSITION) {
            // Binding again runs the holder's bind, which cancels any old job and starts a new
            // animation loop from frame one. Holders that were never detached are not in the set,
            // so they are not bound twice.
            onBindViewHolder(holder, pos)
        }
    }

    // Binds the message at position into its holder. The holder's concrete class picks the bind to
    // call. Tips and unknown holders match no branch and keep their layout as inflated.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Marking the holder not recyclable keeps RecyclerView from returning it to the recycled
        // pool for reuse at another position.
        holder.setIsRecyclable(false)
        val item = getItem(position)
        // The revoked state wins over the message type, so a revoked message never runs its normal
        // bind. Only text, image and voice holders have a revoked look in bindRevokedState. A
        // revoked message of any other type gets no binding at all.
        if (item.isRevoked) {
            bindRevokedState(holder)
        } else {
            if (holder is SelfTextViewHolder) {
                holder.bind(item, position)
            } else if (holder is OtherTextViewHolder) {
                holder.bind(item, position)
            } else if (holder is SelfImageViewHolder) {
                holder.bind(item, position)
            } else if (holder is OtherImageViewHolder) {
                holder.bind(item, position)
            } else if (holder is SelfVoiceViewHolder) {
                holder.bind(item, position)
            } else if (holder is OtherVoiceViewHolder) {
                holder.bind(item, position)
            } else if (holder is SelfShapeHouseViewHolder) {
                holder.bind(item, position)
            } else if (holder is OtherShapeHouseViewHolder) {
                holder.bind(item, position)
            } else if (holder is OtherWithdrawViewHolder) {
                holder.bind(item, position)
            } else if (holder is SeleGameJoinViewHolder) {
                holder.bind(item, position)
            } else if (holder is OtherGameJoinViewHolder) {
                holder.bind(item, position)
            } else if (holder is SelePlayGameJoinViewHolder) {
                holder.bind(item, position)
            } else if (holder is OtherPlayGameJoinViewHolder) {
                holder.bind(item, position)
            } else if (holder is SeleGiftMsgViewHolder) {
                holder.bind(item, position)
            } else if (holder is OtherGiftMsgViewHolder) {
                holder.bind(item, position)
            } else if (holder is SeleFingerMsgViewHolder) {
                holder.bind(item, position)
            } else if (holder is OtherFingerMsgViewHolder) {
                holder.bind(item, position)
            } else if (holder is SeleDiceMsgViewHolder) {
                holder.bind(item, position)
            } else if (holder is OtherDiceMsgViewHolder) {
                holder.bind(item, position)
            } else if (holder is UserCardMsgViewHolder) {
                holder.bind(item, position)
            } else if (holder is OtherDressMsgViewHolder) {
                holder.bind(item, position)
            } else if (holder is SelfDressMsgViewHolder) {
                holder.bind(item, position)
            }
        }


    }

    // Shows a PopupWindow built from layoutId near anchorView and sets its buttons. The popup is
    // first measured with UNSPECIFIED specs, because its width and height are needed to place it
    // before it is shown. The context must be an Activity, since the visible display frame is read
    // from its window. A layout may lack tvRevoke or tvCopy, so both are looked up as nullable.
    private fun showRevokePopup(anchorView: View, message: ChatMessage, layoutId: Int) {
        val popupView = LayoutInflater.from(context).inflate(layoutId, null)
        val tvRevoke: ShapeTextView? = popupView.findViewById(R.id.tvRevoke)
        val tvCopy: ShapeTextView? = popupView.findViewById(R.id.tvCopy)

        popupView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val popupWidth = popupView.measuredWidth
        val popupHeight = popupView.measuredHeight

        val offsetX = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 100f,
            context.resources.displayMetrics
        ).toInt()

        val screenFrame = android.graphics.Rect()
        (context as Activity).window.decorView.getWindowVisibleDisplayFrame(screenFrame)

        // x is counted back from the right edge: screen width, minus popup width, minus 100dp. For
        // example, a 1080px-wide frame, a 300px popup and 100dp at density 3 (300px) give x = 480.
        var x = screenFrame.width() - popupWidth - offsetX

        val location = IntArray(2)
        anchorView.getLocationOnScreen(location)
        val anchorY = location[1]
        val anchorHeight = anchorView.height

        // y puts the popup's bottom 50px below the anchor's top, so the popup overlaps the anchor
        // a little. With anchorY at 800 and a 200px popup, y = 650.
        var y = anchorY - popupHeight + 50

        // A negative x becomes 10. A popup that would cross the right edge is pulled back to 10px
        // inside it.
        if (x < 0) x = 10
        if (x + popupWidth > screenFrame.width()) {
            x = screenFrame.width() - popupWidth - 10
        }

        // When there is no room above, the popup goes 10px below the anchor instead. For example,
        // anchorY 100 and popupHeight 200 give y = -50. That is above a frame top of 72, so y
        // becomes 100 + anchorHeight + 10.
        if (y < screenFrame.top) y = anchorY + anchorHeight + 10

        val popupWindow = PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupWindow.animationStyle = R.style.RevokePopupAnimation
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, x, y)

        // Revoke is set only for the user's own messages, so on a received message the revoke
        // button, if the layout has one, does nothing. A click calls onRevokeClick and then closes
        // the popup.
        tvRevoke?.let {
            if (message.isSelf) {
                it.setOnClickListener {
                    onRevokeClick(message)
                    popupWindow.dismiss()
                }
            }
        }

        // Copy is set only for TEXT messages, so on image and voice popups a copy button, if
        // present, does nothing. Null content is copied as an empty string, and the toast confirms
        // the copy.
        if (message.type == MessageType.TEXT){
            tvCopy?.let {
                it.setOnClickListener {
                    AppUtil.copy(context,message.content ?: "")
                    Toaster.show("复制成功")
                    popupWindow.dismiss()
                }
            }
        }
    }

    // Turns a text, image or voice row into a one-line notice. It hides the content, avatar,
    // avatar frame and, on own rows, the failure icon, then reuses tvTime as the label. The
    // wording differs for own and received messages. Holders of any other type match no branch and
    // are left unchanged.
    private fun bindRevokedState(holder: RecyclerView.ViewHolder) {
        when (holder) {
            is SelfTextViewHolder -> {
                holder.layoutContent.visibility = View.GONE
                holder.userIcon.visibility = View.GONE
                holder.userWebp.visibility = View.GONE
                holder.imgFail.visibility = View.GONE
                holder.tvTime.visibility = View.VISIBLE
                holder.tvTime.text = "您撤回了一条消息"
                holder.tvTime.setTextColor(Color.parseColor("#999999"))
            }

            is OtherTextViewHolder -> {
                holder.labelLayout.visibility = View.GONE
                holder.userIcon.visibility = View.GONE
                holder.userWebp.visibility = View.GONE
                holder.tvTime.visibility = View.VISIBLE
                holder.tvTime.text = "对方撤回了一条消息"
                holder.tvTime.setTextColor(Color.parseColor("#999999"))
            }

            is SelfImageViewHolder -> {
                holder.userIcon.visibility = View.GONE
                holder.userWebp.visibility = View.GONE
                holder.contentImageIv.visibility = View.GONE
                holder.imgFail.visibility = View.GONE
                holder.tvTime.visibility = View.VISIBLE
                holder.tvTime.text = "您撤回了一条消息"
                holder.tvTime.setTextColor(Color.parseColor("#999999"))
            }

            is OtherImageViewHolder -> {
                holder.userIcon.visibility = View.GONE
                holder.userWebp.visibility = View.GONE
                holder.contentImageIv.visibility = View.GONE
                holder.tvTime.visibility = View.VISIBLE
                holder.tvTime.text = "对方撤回了一条消息"
                holder.tvTime.setTextColor(Color.parseColor("#999999"))
            }

            is SelfVoiceViewHolder -> {
                holder.voiceLayout.visibility = View.GONE
                holder.userIcon.visibility = View.GONE
                holder.userWebp.visibility = View.GONE
                holder.imgFail.visibility = View.GONE
                holder.tvTime.visibility = View.VISIBLE
                holder.tvTime.text = "您撤回了一条消息"
                holder.tvTime.setTextColor(Color.parseColor("#999999"))
            }

            is OtherVoiceViewHolder -> {
                // The received voice row also hides tvReal, which own voice rows don't have.
                holder.voiceLayout.visibility = View.GONE
                holder.tvReal.visibility = View.GONE
                holder.userIcon.visibility = View.GONE
                holder.userWebp.visibility = View.GONE
                holder.tvTime.visibility = View.VISIBLE
                holder.tvTime.text = "对方撤回了一条消息"
                holder.tvTime.setTextColor(Color.parseColor("#999999"))
            }
        }
    }

    // Colours every 「…」 segment, brackets included, with color_F48FD8 and leaves the rest of the
    // text as it is. end is last + 1 because the end index of setSpan is exclusive. For "a「bc」d"
    // the match covers indices 1 to 4, so the span is set on [1, 5). Null content gives an empty
    // string with no spans. An empty 「」 never matches, because the pattern needs at least one
    // character before 」.
    fun getColoredContent(content: String?, context: Context): SpannableString {
        val rawContent = content ?: ""
        val spannable = SpannableString(rawContent)

        val regex = Regex("「([^」]+)」")
        val matches = regex.findAll(rawContent)

        for (match in matches) {
            val start = match.range.first
            val end = match.range.last + 1
            val color = ContextCompat.getColor(context, R.color.color_F48FD8)
            spannable.setSpan(
                ForegroundColorSpan(color),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return spannable
    }

    // An extension on TextView, so the dress rows can write tvDesc.setColoredContent(bean,
    // context). It reads only the bean's content.
    fun TextView.setColoredContent(messageData: CustomMsgBean, context: Context) {
        val span = getColoredContent(messageData.content,context)
        this.text = span
    }

    // Picks the placeholder and error drawables for the bubble's direction: received when self is
    // false, sent otherwise. A null URL is passed on as an empty string.
    private fun setNinePatchBackground(textView: TextView, imgUrl: String?, self: Boolean) {
        val (placeholderRes, errorRes) = if (!self) R.drawable.bubble_receive_placeholder to R.drawable.bubble_receive_error
        else R.drawable.bubble_send_placeholder to R.drawable.bubble_send_error

        GlideNinePatchHelper.setNinePatchBackground(
            textView,
            imgUrl ?: "",
            placeholderRes,
            errorRes
        )
    }

    // Loads url through Glide with a cross-fade only when it starts with "http", which also covers
    // https. Otherwise it falls back to resId. When resId is 0, the view keeps its current image.
    private fun loadCornerImage(iv: AppCompatImageView, url: String?, resId: Int) {
        if (url != null && url.startsWith("http")) {
            Glide.with(BaseLibSDK.context)
                .load(url)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(iv)
        } else if (resId != 0) {
            iv.setImageResource(resId)
        }
    }

    // Shows 已读 or 未读 from message.isRead only when the message didn't fail to send and the read
    // setting is on. In every other case the label is hidden, so a failed message never shows a
    // read mark.
    private fun tryUpdateReadStatus(tv: TextView, message: ChatMessage) {
        if (message.sendStatus != MessageSendStatus.V2TIM_MSG_STATUS_SEND_FAIL && getIsShowRead()) {
            tv.visibility = View.VISIBLE
            tv.text = if (message.isRead) "已读" else "未读"
        } else {
            tv.visibility = View.GONE
        }
    }

    // Applies a BubbleBean to a text row: corner decorations, text margins, text colour and bubble
    // image. hasLeft, hasRight and hasBtmLeft choose the margins. The bottom-right corner is
    // loaded and shown but never changes the layout. The margins go through a ConstraintSet cloned
    // from layoutContent, so they replace whatever an earlier bind left on that layout.
    private fun handleTextItemBubble(
        ivTopLeft: ImageView,
        ivTopRight: ImageView,
        ivBottomLeft: ImageView,
        ivBottomRight: ImageView,
        message: BubbleBean,
        imageView: AppCompatImageView,
        tvMsgContent: TextView,
        layoutContent: ConstraintLayout,
        self: Boolean
    ) {

        // 统一加载角图
        val hasLeft = loadImageIfExist(ivTopLeft, message.topLeft)
        val hasRight = loadImageIfExist(ivTopRight, message.topRight)
        val hasBtmLeft = loadImageIfExist(ivBottomLeft, message.bottomLeft)
        loadImageIfExist(ivBottomRight, message.bottomRight)

        // Only rightMargin and bottomMargin are read from these params. They keep the current end
        // and bottom margins in the branches below.
        val tvContentParams = tvMsgContent.layoutParams as ViewGroup.MarginLayoutParams

        // 默认边距
        val defaultHorizontal = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            10f,
            tvMsgContent.resources.displayMetrics
        ).toInt()

        // defaultVertical (4dp) is also used as the start margin in two branches, not only for
        // vertical sides. At density 3, 4dp is 12px and 10dp is 30px.
        val defaultVertical = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            4f,
            tvMsgContent.resources.displayMetrics
        ).toInt()

        // 未命中以下情况时四边均为 10dp
        var startMargin = defaultHorizontal
        var endMargin = defaultHorizontal
        var topMargin = defaultHorizontal
        var bottomMargin = defaultHorizontal

        // The branches are checked in order, so the case with all three corners missing must come
        // before the two cases it overlaps. If only bottom-left is present, start is 10dp and top
        // is 4dp. If only top-right is present, start is 4dp and top is 10dp. A bubble with a
        // top-left corner skips the when and keeps 10dp on all four sides.
        when {
            !hasLeft && !hasRight && !hasBtmLeft -> {
                // 三个角都不存在
                ivTopLeft.visibility = View.GONE
                ivTopRight.visibility = View.GONE
                ivBottomLeft.visibility = View.GONE
                startMargin = defaultVertical
                endMargin = tvContentParams.rightMargin
                topMargin = defaultVertical
                bottomMargin = tvContentParams.bottomMargin
            }

            !hasLeft && !hasRight -> {
                // 左上和右上为空
                ivTopLeft.visibility = View.GONE
                ivTopRight.visibility = View.GONE
                startMargin = defaultHorizontal
                endMargin = tvContentParams.rightMargin
                topMargin = defaultVertical
                bottomMargin = tvContentParams.bottomMargin
            }

            !hasLeft && !hasBtmLeft -> {
                // 左上和左下为空
                ivTopLeft.visibility = View.GONE
                ivBottomLeft.visibility = View.GONE
                startMargin = defaultVertical
                endMargin = tvContentParams.rightMargin
                topMargin = defaultHorizontal
                bottomMargin = tvContentParams.bottomMargin
            }
        }

        // ConstraintSet margins take effect only through applyTo. The set targets the view with id
        // tvMsgContent inside layoutContent.
        val constraintSet =  ConstraintSet()
        constraintSet.clone(layoutContent)
        constraintSet.setMargin(R.id.tvMsgContent,ConstraintSet.START,startMargin)
        constraintSet.setMargin(R.id.tvMsgContent,ConstraintSet.TOP,topMargin)
        constraintSet.setMargin(R.id.tvMsgContent,ConstraintSet.END,endMargin)
        constraintSet.setMargin(R.id.tvMsgContent,ConstraintSet.BOTTOM,bottomMargin)
        constraintSet.applyTo(layoutContent)
        // A missing txtColor means white. Color.parseColor throws IllegalArgumentException on a
        // string it can't parse, so the bean's colour must be in a form such as #RRGGBB.
        tvMsgContent.setTextColor(Color.parseColor(message.txtColor ?: "#FFFFFF"))
        // With no bubble image at all, the direction's placeholder is set as the background and no
        // image is loaded.
        if(message.largeBubble.isNullOrBlank() && message.bubble.isNullOrBlank()){
            imageView.setBackgroundResource(if (self) R.drawable.bubble_send_placeholder else R.drawable.bubble_receive_placeholder)
            return
        }

        // largeBubble takes priority over bubble. Glide fetches the image as a File and passes it
        // to HandleTextItemBubbleTarget together with imageView and the direction flag.
        Glide.with(context)
            .asFile()
            .load(if(message.largeBubble.isNullOrBlank()) message.bubble ?: "" else message.largeBubble ?: "")
            .into(HandleTextItemBubbleTarget(imageView,self))
    }

    // Shows and loads iv when url is non-empty and hides it otherwise. It returns whether the view
    // was shown, and handleTextItemBubble uses that result to pick the text margins. A URL made
    // only of spaces still counts as present.
    private fun loadImageIfExist(iv: ImageView, url: String?): Boolean {
        return if(url.isNullOrEmpty()){
            iv.visibility = View.GONE
            false
        }else{
            iv.visibility = View.VISIBLE
            GlideUtils.loadWebPUrl(context,url,iv)
            true
        }

    }

    /**
     * Switches off the row, other than [message]'s, that is marked as playing, found by its
     * playing flag since rows may have moved since it started.
     */
    private fun switchOffOtherPlayingRow(message: ChatMessage) {
        // indexOfFirst returns -1 when no other row is playing. getOrNull(-1) is null, so the
        // function returns without changing anything. The identity check (!==) keeps the tapped
        // message out of the search even if another entry equals it.
        val index = currentList.indexOfFirst { it.voicePlayStatus && it !== message }
        val preMessage = currentList.getOrNull(index) ?: return
        // The old row gets the same 300 value as a tapped row, but its playing flag goes false, so
        // its icon switches back to play when it is bound again.
        preMessage.voicePlay = 300
        preMessage.originalMessage?.localCustomInt = 300
        preMessage.voicePlayStatus = false
        notifyItemChanged(index)
    }

    /**
     * 播放声音
     */
    fun playVoice(message: ChatMessage, position: Int) {
        // Picks the audio file, then acts on the player's state. Own messages with a local sound
        // path play from that path. Every other case plays from a cached file named
        // FileUtils.getPath + user id + sound uuid, downloaded first when it is missing. With no
        // player, the clip starts. While playing, a tap on the same path stops playback, and a
        // different path switches clips. A player that exists but isn't playing goes to the start
        // branch.
        val ele = message.originalMessage?.soundElem
        LogUtil.e("sound------->" + ele?.path)
        if (message.isSelf && !TextUtils.isEmpty(ele?.path)) {
            if (mediaPlayer == null) {
                prePosition = position
                lastVoice = ele?.path
                message.voicePlay = 300
                message.originalMessage?.localCustomInt = 300
                message.voicePlayStatus = true
                // Every start marks the row before the player is built: voicePlay and
                // localCustomInt become 300 and voicePlayStatus becomes true. notifyItemChanged
                // then redraws the row with the pause icon.
                notifyItemChanged(prePosition)
                initMediaPlayer(
                    message,
                    ele?.path ?: "",
                    position,
                )
            } else if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
                // The same path while playing means a second tap on the playing row. The row is
                // marked not playing and redrawn, then the player is stopped, released and
                // cleared.
                if (lastVoice == ele?.path) {
                    prePosition = position
                    message.voicePlay = 300
                    message.originalMessage?.localCustomInt = 300
                    message.voicePlayStatus = false
                    notifyItemChanged(prePosition)
                    mediaPlayer?.stop()
                    mediaPlayer?.release()
                    mediaPlayer = null
                } else {
                    // For a different clip, the old player is released and cleared before the old
                    // row is switched off and the new clip starts, so initMediaPlayer finds the
                    // field null and builds a new player.
                    mediaPlayer?.release()
                    mediaPlayer = null
                    lastVoice = ele?.path
                    // The previous row is found by its playing flag and switched off before
                    // the new row is switched on.
                    switchOffOtherPlayingRow(message)

                    prePosition = position
                    message.voicePlay = 300
                    message.originalMessage?.localCustomInt = 300
                    message.voicePlayStatus = true
                    notifyItemChanged(prePosition)
                    initMediaPlayer(
                        message,
                        ele?.path ?: "",
                        position
                    )
                }
            } else {
                // Reached when a player object exists but isn't playing. The row is marked as
                // playing in the same way as in the first branch.
                prePosition = position
                lastVoice = ele?.path
                message.voicePlay = 300
                message.originalMessage?.localCustomInt = 300
                message.voicePlayStatus = true
                notifyItemChanged(prePosition)
                initMediaPlayer(
                    message,
                    ele?.path ?: "",
                    position
                )
            }
        } else {
            // For example, a cache directory "/c/", user "u1" and uuid "ab" give "/c/u1ab". If the
            // message has no sound element, ele is null: the path ends in "null", and the download
            // call is skipped because of the safe call.
            val soundPath =
                FileUtils.getPath(BaseLibSDK.getContext()) + MMKVUtils.getUserId() + ele?.uuid
            val file = File(soundPath)
            if (!file.exists()) {
                // The download runs asynchronously, and playback waits for onSuccess. A failed
                // download is only logged, and the row stays as it was.
                ele?.downloadSound(soundPath, object : V2TIMDownloadCallback {
                    override fun onProgress(progressInfo: V2TIMElem.V2ProgressInfo?) {
                    }

                    // Repeats the same player choice as the branch for own local clips, using the
                    // downloaded file's absolute path as lastVoice.
                    override fun onSuccess() {
                        if (mediaPlayer == null) {
                            prePosition = position
                            lastVoice = file.absolutePath
                            message.voicePlay = 300
                            message.originalMessage?.localCustomInt = 300
                            message.voicePlayStatus = true
                            notifyItemChanged(prePosition)
                            initMediaPlayer(
                                message,
                                file.absolutePath,
                                position
                            )
                        } else if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
                            if (lastVoice == file.absolutePath) {
                                prePosition = position
                                message.voicePlay = 300
                                message.originalMessage?.localCustomInt = 300
                                message.voicePlayStatus = false
                                notifyItemChanged(prePosition)
                                mediaPlayer?.stop()
                                mediaPlayer?.release()
                                mediaPlayer = null
                            } else {
                                mediaPlayer?.release()
                                mediaPlayer = null
                                lastVoice = file.absolutePath
                                switchOffOtherPlayingRow(message)

                                prePosition = position
                                message.voicePlay = 300
                                message.originalMessage?.localCustomInt = 300
                                message.voicePlayStatus = true
                                notifyItemChanged(prePosition)
                                initMediaPlayer(
                                    message,
                                    file.absolutePath,
                                    position
                                )
                            }
                        } else {
                            prePosition = position
                            lastVoice = file.absolutePath
                            message.voicePlay = 300
                            message.originalMessage?.localCustomInt = 300
                            message.voicePlayStatus = true
                            notifyItemChanged(prePosition)
                            initMediaPlayer(
                                message,
                                file.absolutePath,
                                position
                            )
                        }
                    }

                    override fun onError(code: Int, desc: String?) {
                        LogUtil.e("downloadSound-------------->$code---->$desc")
                    }
                })
            } else {
                // The cached file already exists, so the same player choice runs at once without a
                // download.
                if (mediaPlayer == null) {
                    prePosition = position
                    lastVoice = file.absolutePath
                    message.voicePlay = 300
                    message.originalMessage?.localCustomInt = 300
                    message.voicePlayStatus = true
                    notifyItemChanged(prePosition)
                    initMediaPlayer(
                        message,
                        file.absolutePath,
                        position
                    )
                } else if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
                    if (lastVoice == file.absolutePath) {
                        prePosition = position
                        message.voicePlay = 300
                        message.originalMessage?.localCustomInt = 300
                        message.voicePlayStatus = false
                        notifyItemChanged(prePosition)
                        mediaPlayer?.stop()
                        mediaPlayer?.release()
                        mediaPlayer = null
                    } else {
                        mediaPlayer?.release()
                        mediaPlayer = null
                        lastVoice = file.absolutePath
                        switchOffOtherPlayingRow(message)
                        prePosition = position
                        message.voicePlay = 300
                        message.originalMessage?.localCustomInt = 300
                        message.voicePlayStatus = true
                        notifyItemChanged(prePosition)
                        initMediaPlayer(
                            message,
                            file.absolutePath,
                            position
                        )
                    }
                } else {
                    prePosition = position
                    lastVoice = file.absolutePath
                    message.voicePlay = 300
                    message.originalMessage?.localCustomInt = 300
                    message.voicePlayStatus = true
                    notifyItemChanged(prePosition)
                    initMediaPlayer(
                        message,
                        file.absolutePath,
                        position
                    )
                }
            }
        }

    }

    // Builds, prepares and starts a player for voiceInfo, but only when none exists. prepare() is
    // synchronous, so the source is loaded on the calling thread before start. On completion, the
    // row's flags reset (voicePlayStatus false, voicePlay 0), the position captured at start is
    // redrawn, and the player is released and cleared. Any exception during setup is printed, and
    // the player is released and cleared.
    private fun initMediaPlayer(
        message: ChatMessage,
        voiceInfo: String,
        position: Int
    ) {
        try {
            if (mediaPlayer == null) {
                mediaPlayer = MediaPlayer()
                mediaPlayer!!.setAudioStreamType(AudioManager.STREAM_MUSIC)
                mediaPlayer?.setDataSource(voiceInfo)
                mediaPlayer?.prepare()
                mediaPlayer?.start()
                mediaPlayer?.setOnCompletionListener {
                    message.voicePlayStatus = false
                    message.voicePlay = 0
                    notifyItemChanged(position)
                    mediaPlayer?.release()
                    mediaPlayer = null
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            mediaPlayer?.release()
            mediaPlayer = null
        }
    }

    // Sets the view's size before loading, so the row's height comes from the image's stored or
    // measured ratio, not from the loaded bitmap. Non-zero width and height mean a server image,
    // and imageUrl is loaded. Otherwise the local imageElem path is used.
    private fun performImage(
        message: ChatMessage,
        contentImageIv: RoundedImageView
    ) {
        contentImageIv.layoutParams = getImageParams(
            contentImageIv.layoutParams,
            message
        )
        if (message.imageHeight != 0f && message.imageWidth != 0f) {
            GlideUtils.loadUrl(
                contentImageIv.context,
                message.imageUrl ?: "",
                contentImageIv,
            )
        } else {
            GlideUtils.loadUrl(
                contentImageIv.context,
                message.originalMessage?.imageElem?.path ?: "",
                contentImageIv,
            )
        }
    }

    // Changes and returns the same params object. Landscape means a width-to-height ratio above
    // 1.2: the width is 230dp and the height follows the ratio. Any other image is half the screen
    // width. A 1200×600 image at density 3 gives 690px by 345px. A 600×900 image on a 1080px
    // screen gives 540px by 810px. Negative sizes, or a file size of 0, leave params as they were.
    private fun getImageParams(
        params: ViewGroup.LayoutParams,
        msg: ChatMessage
    ): ViewGroup.LayoutParams {
        val context = BaseLibSDK.getContext()
        if (context != null) {
            if (context is AppCompatActivity) {
                // Returns params unchanged when the context is an activity that is finishing or
                // destroyed.
                if (context.isFinishing || context.isDestroyed) {
                    return params
                }
            }
            // A non-zero stored size means the message carries its server image's size. Otherwise
            // the size is read from the local file.
            if (msg.imageHeight != 0f && msg.imageWidth != 0f) {
                if (msg.imageHeight > 0 && msg.imageWidth > 0) {
                    if (msg.imageWidth / msg.imageHeight > 1.2f) { /**横图*/
                        params.width = AppUtil.dp2px(BaseLibSDK.getContext(), 230)
                        params.height =
                            (AppUtil.dp2px(
                                BaseLibSDK.getContext(),
                                230
                            ) * (msg.imageHeight / msg.imageWidth)).toInt()
                    } else {                                                     /**竖图*/
                        params.width = AppUtil.getScreenWidth(BaseLibSDK.getContext()) / 2
                        params.height =
                            (AppUtil.getScreenWidth(
                                BaseLibSDK.getContext()
                            ) / 2 * (msg.imageHeight / msg.imageWidth)).toInt()
                    }
                }
            } else {
                val info = MediaUtils.getImageSize(
                    BaseLibSDK.getContext(),
                    msg.originalMessage?.imageElem?.path
                )
                // This branch uses Int arithmetic and multiplies before dividing, so the ratio
                // isn't cut down to 0 or 1: 690 * 600 / 1200 = 345.
                if (info.width > 0 && info.height > 0) {
                    if (info.width.toFloat() / info.height.toFloat() > 1.2f) { /**横图*/
                        params.width = AppUtil.dp2px(BaseLibSDK.getContext(), 230)
                        params.height =
                            AppUtil.dp2px(
                                BaseLibSDK.getContext(),
                                230
                            ) * info.height / info.width
                    } else {                                                /**竖图*/
                        params.width = AppUtil.getScreenWidth(BaseLibSDK.getContext()) / 2
                        params.height =
                            AppUtil.getScreenWidth(
                                BaseLibSDK.getContext()
                            ) / 2 * info.height / info.width
                    }
                }
            }
        }
        return params
    }

    // Turns a timestamp in seconds into the label shown above a row. A message from today gives an
    // empty string, which each bind uses to hide tvTime. One day back gives 昨天 plus HH:mm, two
    // days back gives 前天 plus HH:mm, the same year gives MM-dd HH:mm, and earlier years give
    // yyyy-MM-dd HH:mm. A message sent at 21:05 yesterday gives "昨天 21:05".
    fun format(timestamp: Long): String {
        return if (Build.VERSION.SDK_INT >= 26) {
            // The zone offset for the current moment is applied to the message's epoch second to
            // get the local wall-clock time.
            val dateTime = LocalDateTime.ofEpochSecond(timestamp, 0, ZoneId.systemDefault().rules.getOffset(LocalDateTime.now()))


            val now = LocalDateTime.now()
            // Days are counted by calendar date, not by 24-hour spans, so a message from 23:59 is
            // one day back at 00:01. A future timestamp gives a negative value, which matches no
            // day case and falls through to the year check.
            val daysDiff = ChronoUnit.DAYS.between(dateTime.toLocalDate(), now.toLocalDate())

            if (daysDiff == 0L) {
                ""
            } else if (daysDiff == 1L) {
                "昨天 " + dateTime.format(DateTimeFormatter.ofPattern("HH:mm"))
            } else if (daysDiff == 2L) {
                "前天 " + dateTime.format(DateTimeFormatter.ofPattern("HH:mm"))
            } else if (dateTime.year == now.year) {
                dateTime.format(DateTimeFormatter.ofPattern("MM-dd HH:mm"))
            } else {
                dateTime.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))
            }
        } else {
            //低版本android
            // 将秒时间戳转换成毫秒时间戳
            val timeInMillis = timestamp * 1000
            // 判断消息是否是今天
            val today = Calendar.getInstance()
            val messageDate = Calendar.getInstance().apply { setTimeInMillis(timeInMillis) }
            return if (isSameDay(messageDate, today)) {
                // An empty pattern formats to an empty string, so below API 26 a message from
                // today also gets no label.
                val format = SimpleDateFormat("", Locale.getDefault())
                format.format(timeInMillis)
            } else {
                // 判断消息是否是昨天
                val yesterday = (today.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, -1) }
                // today is cloned before each add, so the day-before-yesterday check counts back
                // from today, not from yesterday.
                if (isSameDay(messageDate, yesterday)) {
                    "昨天 " + SimpleDateFormat("HH:mm", Locale.getDefault()).format(timeInMillis)
                } else {
                    // 判断消息是否是前天
                    val dayBeforeYesterday = (today.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, -2) }
                    if (isSameDay(messageDate, dayBeforeYesterday)) {
                        "前天 " + SimpleDateFormat("HH:mm", Locale.getDefault()).format(timeInMillis)
                    } else {
                        // Messages from the same year leave the year out of the pattern.
                        val formatStr =if (messageDate[Calendar.YEAR] == today[Calendar.YEAR]) {
                            "MM-dd HH:mm"
                        } else {
                            "yyyy-MM-dd HH:mm"
                        }
                        SimpleDateFormat(formatStr, Locale.getDefault()).format(timeInMillis)
                    }
                }
            }
        }
    }

    // Compares year, month and day of month as each Calendar reports them in its own time zone.
    // Both calls pass calendars from Calendar.getInstance, so they share the default zone.
    private fun isSameDay(calendar1: Calendar, calendar2: Calendar): Boolean {
        return calendar1[Calendar.YEAR] == calendar2[Calendar.YEAR] &&
                calendar1[Calendar.MONTH] == calendar2[Calendar.MONTH] &&
                calendar1[Calendar.DAY_OF_MONTH] == calendar2[Calendar.DAY_OF_MONTH]
    }

    /**
     * 其他人 骰子消息
     */
    inner class OtherDiceMsgViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The animation coroutine. bind replaces it, and onViewRecycled cancels it. It runs in a
         * new CoroutineScope on Dispatchers.Main, so only those cancel calls stop it.
         */
        private var job: Job? = null

        val tvTime: TextView = itemView.findViewById(R.id.tvTime)
        val userIcon: RoundedImageView = itemView.findViewById(R.id.userIcon)
        val imgFail: AppCompatImageView = itemView.findViewById(R.id.imgFail)

        val userWebp: AppCompatImageView = itemView.findViewById(R.id.userWebp)
        val contentDiceIv: AppCompatImageView = itemView.findViewById(R.id.content_gift_iv)

        fun bind(message: ChatMessage, position: Int) {
            // The custom element's data and extension must both be present, or !! throws a
            // NullPointerException. data is read as an EmojiItemBean and extension as a
            // CustomMsgBean. String(bytes) decodes with the platform default charset, which is
            // UTF-8 on Android.
            val emojiItemBean: EmojiItemBean = GsonUtil.toObject(String(message.originalMessage?.customElem?.data!!), EmojiItemBean::class.java)
            val messageData: CustomMsgBean = GsonUtil.toObject(String(message.originalMessage?.customElem?.extension!!), CustomMsgBean::class.java)

            val time = format(message.timestamp ?: 0L)
            tvTime.text = time
            tvTime.visibility = if (time.isEmpty()) View.GONE else View.VISIBLE

            // Received rows load getUserReviceBorder into userWebp, while own rows load
            // getUserBorder.
            GlideUtils.loadWebPUrl(context, MMKVUtils.getUserReviceBorder(), userWebp)
            GlideUtils.loadCircleUrl(userIcon.context, message.faceUrl ?: "", userIcon, R.mipmap.ic_head)

            // Cancelling before launching matters when the row is bound again, because otherwise
            // the old coroutine would keep running beside the new one.
            job?.cancel()
            job = CoroutineScope(Dispatchers.Main).launch {
                bindOtherDiceMessage(message, this@ChatMsgAdapter, messageData, emojiItemBean, this@OtherDiceMsgViewHolder)
            }
        }
        fun onViewRecycled() {
            // 当视图被回收时，取消协程任务
            job?.cancel()
        }
    }

    /**
     * 其他人 装扮消息
     */
    inner class OtherDressMsgViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // 聊天通用
        val tvTime: TextView = itemView.findViewById(R.id.tvTime)
        val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        val tvDesc: TextView = itemView.findViewById(R.id.tvDesc)
        val userIcon: RoundedImageView = itemView.findViewById(R.id.userIcon)
        val ivHouse: RoundedImageView = itemView.findViewById(R.id.ivHouse)
        val labelLayout: ShapeConstraintLayout = itemView.findViewById(R.id.labelLayout)
        val userWebp: AppCompatImageView = itemView.findViewById(R.id.userWebp)

        fun bind(message: ChatMessage, position: Int) {
            // The extension JSON becomes a CustomMsgBean, which gives productImg and content. A
            // null extension is passed to GsonUtil as an empty string. The title depends on the
            // type, because PACK and DRESS messages share this holder.
            val messageData = GsonUtil.toObject(message.extension ?: "", CustomMsgBean::class.java)

            // 设置时间
            val time = format(message.timestamp ?: 0L)
            tvTime.text = time
            tvTime.visibility = if (time.isEmpty()) View.GONE else View.VISIBLE

            // 设置标题
            tvTitle.text = if (message.type == MessageType.PACK) "背包转赠通知" else "装扮赠送通知"

            // 设置用户头像与头像框
            GlideUtils.loadUrl(BaseLibSDK.getContext(), message.faceUrl ?: "", userIcon, R.mipmap.ic_head)
            GlideUtils.loadWebPUrl(context, MMKVUtils.getUserReviceBorder(), userWebp)
            GlideUtils.loadUrl(BaseLibSDK.getContext(), messageData.productImg ?: "", ivHouse)

            // tvDesc colours the 「…」 segments of the bean's content through getColoredContent.
            tvDesc.setColoredContent(messageData, context)

            // Clicks go through NoMultiClickListener to an OtherDressClickListener built with the
            // adapter.
            labelLayout.setOnClickListener(NoMultiClickListener(onNoMultiClick = OtherDressClickListener(this@ChatMsgAdapter)))

        }
    }

    /**
     * 其他人 猜拳消息
     */
    inner class OtherFingerMsgViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private var job: Job? = null

        val tvTime: TextView = itemView.findViewById(R.id.tvTime)
        val userIcon: RoundedImageView = itemView.findViewById(R.id.userIcon)
        val imgFail: AppCompatImageView = itemView.findViewById(R.id.imgFail)

        val userWebp: AppCompatImageView = itemView.findViewById(R.id.userWebp)
        val contentGiftIv: AppCompatImageView = itemView.findViewById(R.id.content_gift_iv)

        fun bind(message: ChatMessage, position: Int) {
            // Parsed the same way as the received dice row. data gives an EmojiItemBean and
            // extension a CustomMsgBean, and both must be present or !! throws.
            val emojiItemBean: EmojiItemBean = GsonUtil.toObject(String(message.originalMessage?.customElem?.data!!), EmojiItemBean::class.java)
            val messageData: CustomMsgBean = GsonUtil.toObject(String(message.originalMessage?.customElem?.extension!!), CustomMsgBean::class.java)

            val time = format(message.timestamp ?: 0L)
            tvTime.text = time
            tvTime.visibility = if (time.isEmpty()) View.GONE else View.VISIBLE

            GlideUtils.loadWebPUrl(context, MMKVUtils.getUserReviceBorder(), userWebp)
            GlideUtils.loadCircleUrl(userIcon.context, message.faceUrl ?: "", userIcon, R.mipmap.ic_head)

            job?.cancel()
            // otherFingerMsgBind receives the adapter, both parsed beans and this holder inside
            // the coroutine, so cancelling job stops it at its next suspension point.
            job = CoroutineScope(Dispatchers.Main).launch {
                otherFingerMsgBind(message, this@ChatMsgAdapter, messageData, emojiItemBean, this@OtherFingerMsgViewHolder)
            }
        }

        fun onViewRecycled() {
            // 当视图被回收时，取消协程任务
            job?.cancel()
        }
    }

    inner class OtherImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTime: TextView = itemView.findViewById(R.id.tvTime)
        val userIcon: RoundedImageView = itemView.findViewById(R.id.userIcon)
        val contentImageIv: RoundedImageView = itemView.findViewById(R.id.content_image_iv)
        val userWebp: AppCompatImageView = itemView.findViewById(R.id.userWebp)
        fun bind(message: ChatMessage, position: Int) {
            tvTime.text = format(message.timestamp ?: 0).apply {
                tvTime.visibility = if (this.isEmpty()) View.GONE else View.VISIBLE
            }
            GlideUtils.loadWebPUrl(
                context,
                MMKVUtils.getUserReviceBorder(),
                userWebp
            )
            GlideUtils.loadCircleUrl(
                userIcon.context, message.faceUrl ?: "", userIcon, R.mipmap.ic_head
            )
            performImage(message, contentImageIv)
            // Uses the same test as performImage: a zero width or height opens the local file
            // path, and otherwise the remote imageUrl, so the image that opens matches the one
            // shown.
            contentImageIv.setOnClickListener {
                if (message.imageHeight == 0f || message.imageWidth == 0f) { //本地图片
                    val path = message.originalMessage?.imageElem?.path ?: ""
                    onImageClick(path)
                } else { //网络图片
                    onImageClick(message.imageUrl ?: "")
                }
            }
        }
    }

    inner class OtherPlayGameJoinViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val tvTime: TextView = itemView.findViewById(R.id.tvTime)
        val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        val userIcon: RoundedImageView = itemView.findViewById(R.id.userIcon)
        val ivHouse: RoundedImageView = itemView.findViewById(R.id.ivHouse)
        val imgFail: AppCompatImageView = itemView.findViewById(R.id.imgFail)
        val labelLayout: ShapeConstraintLayout = itemView.findViewById(R.id.labelLayout)
        val userWebp: AppCompatImageView = itemView.findViewById(R.id.userWebp)
        fun bind(message: ChatMessage, position: Int) {
            val bean = GsonUtil.toObject(
                message.extension ?: "",
                CustomMsgBean::class.java
            )
            tvTime.text = format(message.timestamp ?: 0).apply {
                tvTime.visibility = if (this.isEmpty()) View.GONE else View.VISIBLE
            }
            GlideUtils.loadWebPUrl(
                context,
                MMKVUtils.getUserReviceBorder(),
                userWebp
            )
            GlideUtils.loadCircleUrl(
                userIcon.context,
                message.faceUrl ?: "",
                userIcon, R.mipmap.ic_head
            )
            // gameType "1" shows the gobang icon and title. Any other value, null included, shows
            // snooker. equals on a nullable String is Kotlin's null-safe extension, so a null
            // gameType gives false instead of throwing.
            if (bean.gameType.equals("1")) {
                ivHouse.setImageResource(R.mipmap.icon_game_gobang_icon)
                tvTitle.text = "五子棋"
            } else {
                ivHouse.setImageResource(R.mipmap.icon_game_snooker_icon)
                tvTitle.text = "美式桌球"
            }
            // The bean parsed at bind time goes to OtherPlayGameJoinClickListener, wrapped in
            // NoMultiClickListener.
            labelLayout.setOnClickListener(
                NoMultiClickListener(
                    onNoMultiClick = OtherPlayGameJoinClickListener(this@ChatMsgAdapter, bean)
                )
            )
        }
    }

    inner class OtherGameJoinViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val tvTime: TextView = itemView.findViewById(R.id.tvTime)
        val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        val userIcon: RoundedImageView = itemView.findViewById(R.id.userIcon)
        val ivHouse: RoundedImageView = itemView.findViewById(R.id.ivHouse)
        val imgFail: AppCompatImageView = itemView.findViewById(R.id.imgFail)
        val labelLayout: ShapeConstraintLayout = itemView.findViewById(R.id.labelLayout)
        val userWebp: AppCompatImageView = itemView.findViewById(R.id.userWebp)
        fun bind(message: ChatMessage, position: Int) {
            val bean = GsonUtil.toObject(
                message.extension ?: "",
                CustomMsgBean::class.java
            )
            tvTime.text = format(message.timestamp ?: 0).apply {
                tvTime.visibility = if (this.isEmpty()) View.GONE else View.VISIBLE
            }
            GlideUtils.loadWebPUrl(
                context,
                MMKVUtils.getUserReviceBorder(),
                userWebp
            )
            GlideUtils.loadCircleUrl(
                userIcon.context,
                message.faceUrl ?: "",
                userIcon, R.mipmap.ic_head
            )
            // Chooses the game the same way as the play-game rows: "1" for gobang, anything else
            // for snooker.
            if (bean.gameType.equals("1")) {
                ivHouse.setImageResource(R.mipmap.icon_game_gobang_icon)
                tvTitle.text = "五子棋"
            } else {
                ivHouse.setImageResource(R.mipmap.icon_game_snooker_icon)
                tvTitle.text = "美式桌球"
            }
            // Clicks pass the adapter and the parsed bean to OtherGameJoinClickListener.
            labelLayout.setOnClickListener(
                NoMultiClickListener(
                    onNoMultiClick = OtherGameJoinClickListener(this@ChatMsgAdapter, bean)
                )
            )
        }
    }

    inner class OtherGiftMsgViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val tvTime: TextView = itemView.findViewById(R.id.tvTime)
        val userIcon: RoundedImageView = itemView.findViewById(R.id.userIcon)
        val imgFail: AppCompatImageView = itemView.findViewById(R.id.imgFail)
        val userWebp: AppCompatImageView = itemView.findViewById(R.id.userWebp)
        val contentGiftIv: AppCompatImageView = itemView.findViewById(R.id.content_gift_iv)
        fun bind(message: ChatMessage, position: Int) {
            // decodeToString reads the bytes as UTF-8. The custom element's data must be present,
            // or !! throws. Only fileUrl from the EmojiItemBean is used, and it is loaded into
            // contentGiftIv.
            val bean = GsonUtil.toObject(
                message.originalMessage?.customElem?.data!!.decodeToString(),
                EmojiItemBean::class.java
            )
            tvTime.text = format(message.timestamp ?: 0).apply {
                tvTime.visibility = if (this.isEmpty()) View.GONE else View.VISIBLE
            }
            GlideUtils.loadWebPUrl(
                context,
                MMKVUtils.getUserReviceBorder(),
                userWebp
            )
            GlideUtils.loadCircleUrl(
                userIcon.context,
                message.faceUrl ?: "",
                userIcon,
                R.mipmap.ic_head
            )
            GlideUtils.loadUrl(
                BaseLibSDK.getContext(),
                bean.fileUrl ?: "",
                contentGiftIv
            )
        }
    }

    /**
     * 文本数据绑定
     */
    inner class OtherTextViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * The binding provides the corner views and layoutContent. The other fields are found by
         * id in the same itemView.
         */
        private val binding = ItemOtherTextMessageBinding.bind(itemView)

        val tvContent: TextView = itemView.findViewById(R.id.tvContent)
        val tvTime: TextView = itemView.findViewById(R.id.tvTime)
        val userIcon: RoundedImageView = itemView.findViewById(R.id.userIcon)
        val labelLayout: ConstraintLayout = itemView.findViewById(R.id.layoutContent)
        val userWebp: AppCompatImageView = itemView.findViewById(R.id.userWebp)
        val ivBubble: AppCompatImageView = itemView.findViewById(R.id.ivBubble)

        fun bind(message: ChatMessage, position: Int) {

            GlideUtils.loadWebPUrl(context, MMKVUtils.getUserReviceBorder(), userWebp)

            // 接收文本气泡
            val userReviceBubbleStr = MMKVUtils.getUserReviceBubble()
            // A stored receive bubble is parsed as JSON. If parsing fails, runCatching turns the
            // result into null and neither branch runs, so the row keeps the corners, margins and
            // bubble it already had.
            if (!userReviceBubbleStr.isNullOrBlank()) {
                val bubble = runCatching { GsonUtil.toObject(userReviceBubbleStr, BubbleBean::class.java) }.getOrNull()
                if (bubble != null) {
                    handleTextItemBubble(
                        binding.ivTopLeft,
                        binding.ivTopRight,
                        binding.ivBottomLeft,
                        binding.ivBottomRight,
                        bubble,
                        ivBubble,
                        tvContent,
                        binding.layoutContent,
                        false,
                    )
                }
            } else {
                // With no bubble: all four corners are hidden, the text gets 4dp start and top
                // margins and 0 end and bottom, the received placeholder becomes the bubble, and
                // the text is color_333. These are set explicitly because a bubble applied earlier
                // to this layout would otherwise stay.
                binding.ivTopLeft.visibility = View.GONE
                binding.ivTopRight.visibility = View.GONE
                binding.ivBottomLeft.visibility = View.GONE
                binding.ivBottomRight.visibility = View.GONE
                val cs = ConstraintSet()
                cs.clone(binding.layoutContent)
                val dp4 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, tvContent.resources.displayMetrics).toInt()
                cs.setMargin(R.id.tvMsgContent, ConstraintSet.START, dp4)
                cs.setMargin(R.id.tvMsgContent, ConstraintSet.TOP, dp4)
                cs.setMargin(R.id.tvMsgContent, ConstraintSet.END, 0)
                cs.setMargin(R.id.tvMsgContent, ConstraintSet.BOTTOM, 0)
                cs.applyTo(binding.layoutContent)
                ivBubble.setBackgroundResource(R.drawable.bubble_receive_placeholder)
                tvContent.setTextColor(ContextCompat.getColor(context, R.color.color_333))
            }

            tvContent.setText(message.content)

            val timeText = format(message.timestamp ?: 0)
            //消息显示时间不为空去除前面间隔
            tvTime.setText(timeText)
            tvTime.setVisibility(if (timeText.isEmpty()) View.GONE else View.VISIBLE)

            GlideUtils.loadCircleUrl(
                userIcon.context,
                message.faceUrl ?: "",
                userIcon,
                R.mipmap.ic_head,
            )

            // A long press on a received text copies it at once, with no popup. The revoke popup
            // exists only for the user's own rows.
            labelLayout.setOnLongClickListener {
                AppUtil.copy(context, message.content ?: "")
                Toaster.show("复制成功")
                true
            }

            // An empty NoMultiClickListener makes the avatar frame clickable but does nothing on a
            // tap.
            userWebp?.setOnClickListener(
                NoMultiClickListener {
                }
            )
        }
    }

    /**
     * 房间分享消息实现
     */
    inner class OtherShapeHouseViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val tvTime: TextView = itemView.findViewById(R.id.tvTime)
        val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        val userIcon: RoundedImageView = itemView.findViewById(R.id.userIcon)
        val ivHouse: RoundedImageView = itemView.findViewById(R.id.ivHouse)
        val imgFail: AppCompatImageView = itemView.findViewById(R.id.imgFail)
        val labelLayout: ShapeConstraintLayout = itemView.findViewById(R.id.labelLayout)
        val userWebp: AppCompatImageView = itemView.findViewById(R.id.userWebp)

        fun bind(message: ChatMessage, position: Int) {
            // title and houseImg come from the extension JSON. Null values show as empty text and
            // an empty image URL.
            val customMsgBean =
                GsonUtil.toObject(message.extension ?: "", CustomMsgBean::class.java)

            //消息显示时间不为空去除前面间隔
            val timeText = format(message.timestamp ?: 0)
            tvTime.setText(timeText)
            tvTime.setVisibility(if (timeText.isEmpty()) View.GONE else View.VISIBLE)
            tvTitle.text = customMsgBean.title ?: ""
            GlideUtils.loadWebPUrl(context, MMKVUtils.getUserReviceBorder(), userWebp)
            GlideUtils.loadCircleUrl(
                userIcon.context,
                message.faceUrl ?: "",
                userIcon,
                R.mipmap.ic_head,
            )
            GlideUtils.loadUrl(BaseLibSDK.context, customMsgBean.houseImg ?: "", ivHouse)
            // The failure icon follows send status here too, even though this is a received row.
            imgFail.visibility =
                if (message.sendStatus == MessageSendStatus.V2TIM_MSG_STATUS_SEND_FAIL) View.VISIBLE else View.GONE

            labelLayout.setOnClickListener(
                NoMultiClickListener {
                    // Each click builds a new OtherShapeHouseClickListener with the bean parsed at
                    // bind time and calls it with the clicked view.
                    OtherShapeHouseClickListener(this@ChatMsgAdapter, customMsgBean).invoke(it)
                }
            )
        }
    }

    inner class OtherVoiceViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val tvTime: TextView = itemView.findViewById(R.id.tvTime)
        val userIcon: RoundedImageView = itemView.findViewById(R.id.userIcon)
        val ivPlay: AppCompatImageView = itemView.findViewById(R.id.ivPlay)
        val tvContent: TextView = itemView.findViewById(R.id.tvContent)
        val tvReal: ShapeTextView = itemView.findViewById(R.id.tvReal)
        val voiceLayout: ShapeConstraintLayout = itemView.findViewById(R.id.voiceLayout)
        val userWebp: AppCompatImageView = itemView.findViewById(R.id.userWebp)

        fun bind(message: ChatMessage, position: Int) {

            val timeText = format(message.timestamp ?: 0)
            tvTime.setText(timeText)
            tvTime.setVisibility(if (timeText.isEmpty()) View.GONE else View.VISIBLE)

            val path: String = FileUtils.getPath(BaseLibSDK.context) +
                    MMKVUtils.getUserId() + message.originalMessage?.getSoundElem()?.uuid
            val file = File(path)

            // Shows the pause icon while voicePlayStatus is true and the play icon otherwise.
            // playVoice and the completion listener change that flag and call notifyItemChanged,
            // so the row is bound again.
            ivPlay?.setImageResource(
                if (message.voicePlayStatus) R.mipmap.icon_msg_voice_pause
                else R.mipmap.icon_msg_voice_play
            )

            GlideUtils.loadWebPUrl(context, MMKVUtils.getUserReviceBorder(), userWebp)

            GlideUtils.loadCircleUrl(
                userIcon.context,
                message.faceUrl ?: "",
                userIcon,
                R.mipmap.ic_head,
            )

            // Shows the duration followed by a closing quote mark, for example 12”. tvReal below
            // is hidden once playVoice sets voicePlay to 300, and shown again when completion
            // resets it to 0.
            tvContent.text = "${message.voiceDuration}”"

            //图标是否显示
            tvReal.visibility = if (message.voicePlay == 300) View.GONE else View.VISIBLE

            // The callback runs before playVoice, and both receive the row's position at the time
            // of the tap, since rows may have been added above it after it was bound.
            voiceLayout.setOnClickListener {
                // A tap on a row that has just been removed reports NO_POSITION and is ignored.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                callBack?.voice(adapterPosition)
                playVoice(message, adapterPosition)
            }

        }
    }

    inner class OtherWithdrawViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvWithdraw = itemView.findViewById<ShapeTextView>(R.id.tvWithdraw)
        val userIcon: RoundedImageView = itemView.findViewById(R.id.userIcon)

        fun bind(message: ChatMessage, position: Int) {

            // The extension JSON holds a CustomMsgBean whose content is itself JSON for a
            // MessageBean. That inner JSON is parsed only when tvWithdraw is tapped.
            val bean = GsonUtil.toObject(message.extension ?: "", CustomMsgBean::class.java)
            GlideUtils.loadCircleUrl(userIcon.context, message.faceUrl ?: "", userIcon, R.mipmap.ic_head)

            tvWithdraw.setOnClickListener(NoMultiClickListener {

                bean.let {
                    val messageBean = Gson().fromJson(it.content, MessageBean::class.java)
                    // The inner message's id is passed to MyMessageRevokeManager.reEdit.
                    MyMessageRevokeManager.getInstance().reEdit(messageBean.messageId)

                }
            })
        }
    }

    inner class SeleDiceMsgViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTime: TextView = itemView.findViewById(R.id.tvTime)
        val userIcon: RoundedImageView = itemView.findViewById(R.id.userIcon)
        val imgFail: AppCompatImageView = itemView.findViewById(R.id.imgFail)
        //头像webp
        val userWebp: AppCompatImageView = itemView.findViewById(R.id.userWebp)
        val contentDiceIv : AppCompatImageView = itemView.findViewById(R.id.content_gift_iv)
        private var job: Job? = null
        @SuppressLint("SetTextI18n")
        fun bind(message: ChatMessage, position: Int) {
            // Same parsing and !! preconditions as the received dice row. The EmojiItemBean drives
            // the animation below: its id starts each frame's resource name, and largePicture is
            // the final face.
            val emojiItemBean = GsonUtil.toObject(String(message.originalMessage?.customElem?.data!!), EmojiItemBean::class.java)
            val bean = GsonUtil.toObject(String(message.originalMessage?.customElem?.extension!!), CustomMsgBean::class.java)

            format(message.timestamp ?: 0L).let {
                tvTime.text = it
                tvTime.isVisible = it.isNotEmpty()
            }
            //加载带webp的头像
            GlideUtils.loadWebPUrl(this@ChatMsgAdapter.context, MMKVUtils.getUserBorder(), userWebp)

            GlideUtils.loadCircleUrl(userIcon.context, message.faceUrl ?: "", userIcon, R.mipmap.ic_head)
            // The failure icon shows only when the send failed.
            imgFail.isVisible = message.sendStatus == MessageSendStatus.V2TIM_MSG_STATUS_SEND_FAIL

            imgFail.setOnClickListener(NoMultiClickListener { })
            // 取消之前的协程（避免复用导致的问题）
            job?.cancel()
            // 在主线程启动协程
            job = CoroutineScope(Dispatchers.Main).launch {
                // Repeats until the job is cancelled: frames 1 to 6 every 100 ms, each found in
                // mipmap by the EmojiItemBean id followed by the frame number, then largePicture
                // for 3 s. One cycle takes 6 × 100 + 3000 = 3600 ms. break leaves only the for
                // loop, so the while loop starts the next cycle. delay is a cancellation point,
                // which is how job.cancel() stops the loop.
                while (isActive) {
                    for (i: Int in 1..6) {
                        // getIdentifier returns 0 when no mipmap has that name.
                        val resID = context.resources
                            .getIdentifier("${emojiItemBean.id}$i", "mipmap", context.packageName)
                        contentDiceIv.setImageResource(resID)
                        delay(100)
                        if (i == 6) {
                            contentDiceIv.setImageResource(emojiItemBean.largePicture)
                            delay(3000)
                            break
                        }
                    }
                }
            }

        }


        // 在 ViewHolder 回收时取消协程
        fun onViewRecycled() {
            job?.cancel()
        }
    }

    inner class SeleFingerMsgViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTime: TextView = itemView.findViewById(R.id.tvTime)
        val userIcon: RoundedImageView = itemView.findViewById(R.id.userIcon)
        val imgFail: AppCompatImageView = itemView.findViewById(R.id.imgFail)

        //头像webp
        val userWebp: AppCompatImageView = itemView.findViewById(R.id.userWebp)
        val contentGiftIv: AppCompatImageView = itemView.findViewById(R.id.content_gift_iv)
        private var job: Job? = null

        @SuppressLint("SetTextI18n")
        fun bind(message: ChatMessage, position: Int) {
            val emojiItemBean = GsonUtil.toObject(String(message.originalMessage?.customElem?.data!!), EmojiItemBean::class.java)
            val bean = GsonUtil.toObject(String(message.originalMessage?.customElem?.extension!!), CustomMsgBean::class.java)

            format(message.timestamp ?: 0L).let {
                tvTime.text = it
                tvTime.isVisible = it.isNotEmpty()
            }

            //加载带webp的头像
            GlideUtils.loadWebPUrl(this@ChatMsgAdapter.context, MMKVUtils.getUserBorder(), userWebp)
            GlideUtils.loadCircleUrl(userIcon.context, message.faceUrl ?: "", userIcon, R.mipmap.ic_head)

            // 取消之前的协程（避免复用导致的问题）
            job?.cancel()
            // 在主线程启动协程
            job = CoroutineScope(Dispatchers.Main).launch {
                // Same loop as the own dice row but without largePicture: frame 6 stays for 100 +
                // 3000 ms before the next cycle, so each cycle also takes 3600 ms.
                while (isActive) {
                    for (i: Int in 1..6) {
                        val resID = context.resources
                            .getIdentifier("${emojiItemBean.id}$i", "mipmap", context.packageName)
                        contentGiftIv.setImageResource(resID)
                        delay(100)
                        if (i == 6) {
                            delay(3000)
                            break
                        }
                    }
                }
            }
            imgFail.isVisible = message.sendStatus == MessageSendStatus.V2TIM_MSG_STATUS_SEND_FAIL
            imgFail.setOnClickListener(NoMultiClickListener { })

        }

        // 在 ViewHolder 回收时取消协程
        fun onViewRecycled() {
            job?.cancel()
        }

    }

    inner class SeleGameJoinViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTime: TextView = itemView.findViewById(R.id.tvTime)
        val userIcon: RoundedImageView = itemView.findViewById(R.id.userIcon)
        val imgFail: AppCompatImageView = itemView.findViewById(R.id.imgFail)
        val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        val labelLayout: ShapeConstraintLayout = itemView.findViewById(R.id.labelLayout)
        val ivHouse: RoundedImageView = itemView.findViewById(R.id.ivHouse)

        //头像webp
        val userWebp: AppCompatImageView = itemView.findViewById(R.id.userWebp)


        @SuppressLint("SetTextI18n")
        fun bind(message: ChatMessage, position: Int) {
            val bean = GsonUtil.toObject(message.extension ?: "", CustomMsgBean::class.java)

            format(message.timestamp ?: 0L).let {
                tvTime.text = it
                tvTime.isVisible = it.isNotEmpty()
            }

            //加载带webp的头像
            GlideUtils.loadWebPUrl(this@ChatMsgAdapter.context, MMKVUtils.getUserBorder(), userWebp)

            GlideUtils.loadCircleUrl(userIcon.context, message.faceUrl ?: "", userIcon, R.mipmap.ic_head)
            // gameType "1" means gobang, and anything else, null included, shows snooker.
            // Comparing with == is null-safe.
            ivHouse.setImageResource(
                if (bean.gameType == "1") R.mipmap.icon_game_gobang_icon else R.mipmap.icon_game_snooker_icon
            )
            tvTitle.text = if (bean.gameType == "1") "五子棋" else "美式桌球"
            imgFail.isVisible = message.sendStatus == MessageSendStatus.V2TIM_MSG_STATUS_SEND_FAIL

            // A click opens GameAgainDialog. show needs a non-null gameType, because !! throws
            // otherwise. When the dialog reports entry, ARouter opens the reply screen with the
            // game type and the id the dialog passes back.
            labelLayout.setOnClickListener(NoMultiClickListener {
                GameAgainDialog(context, object : GameAgainDialog.DialogClickListener {
                    override fun onEnterClicked(id: String?) {
                        ARouter.getInstance().build(ACTIVITY_AGE_GAME_REPLY_ENTER)
                            .withSerializable("game_type", bean.gameType)
                            .withSerializable("info_bean", id).navigation()
                    }

                }).show(bean.gameType!!)

            })

        }

    }

    // 发出的礼物消息
    inner class SeleGiftMsgViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTime: TextView = itemView.findViewById(R.id.tvTime)
        val userIcon: RoundedImageView = itemView.findViewById(R.id.userIcon)
        val imgFail: AppCompatImageView = itemView.findViewById(R.id.imgFail)
        val userWebp: AppCompatImageView = itemView.findViewById(R.id.userWebp)
        val contentGiftIv: AppCompatImageView = itemView.findViewById(R.id.content_gift_iv)

        fun bind(message: ChatMessage, position: Int) {
            val originalMessage = message.originalMessage
            // The custom element's data must be present, or !! throws. Here it is decoded as UTF-8
            // explicitly.
            val data = originalMessage?.customElem?.data!!
            val customStr = String(data, Charsets.UTF_8)
            val emojItemBean = GsonUtil.toObject(customStr, EmojiItemBean::class.java)
            val time = format(message.timestamp ?: 0L)
            tvTime.text = time
            tvTime.visibility = if (time.isEmpty()) View.GONE else View.VISIBLE
            // Own rows read getUserBorder, while received rows read getUserReviceBorder.
            val wupBorder = MMKVUtils.getUserBorder()
            GlideUtils.loadWebPUrl(context, wupBorder, userWebp)
            GlideUtils.loadCircleUrl(
                userIcon.context,
                message.faceUrl ?: "",
                userIcon,
                R.mipmap.ic_head
            )
            GlideUtils.loadUrl(BaseLibSDK.getContext(), emojItemBean.fileUrl ?: "", contentGiftIv)
            //消息状态
            imgFail.visibility =
                if (message.sendStatus === MessageSendStatus.V2TIM_MSG_STATUS_SEND_FAIL) View.VISIBLE else View.GONE
            // Tapping the failure icon retries through a GiftRetryClick built with the adapter and
            // this message.
            imgFail.setOnClickListener(NoMultiClickListener(onNoMultiClick = GiftRetryClick(this@ChatMsgAdapter, message)))
        }
    }

    //发出的比赛邀请信息
    inner class SelePlayGameJoinViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTime: TextView = itemView.findViewById(R.id.tvTime)
        val userIcon: RoundedImageView = itemView.findViewById(R.id.userIcon)
        val imgFail: AppCompatImageView = itemView.findViewById(R.id.imgFail)
        val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        val labelLayout: ShapeConstraintLayout = itemView.findViewById(R.id.labelLayout)
        val ivHouse: RoundedImageView = itemView.findViewById(R.id.ivHouse)
        val userWebp: AppCompatImageView = itemView.findViewById(R.id.userWebp)

        fun bind(message: ChatMessage, position: Int) {
            //自定义消息
            val bean = GsonUtil.toObject(
                message.extension ?: "", CustomMsgBean::class.java
            )
            val time = format(message.timestamp ?: 0L)
            tvTime.text = time
            tvTime.visibility = if (time.isEmpty()) View.GONE else View.VISIBLE
            val wupBorder = MMKVUtils.getUserBorder()
            GlideUtils.loadWebPUrl(context, wupBorder, userWebp)
            GlideUtils.loadCircleUrl(
                userIcon.context,
                (message.faceUrl ?: ""),
                userIcon,
                R.mipmap.ic_head
            )
            ivHouse.setImageResource(if (bean.gameType == "1") R.mipmap.icon_game_gobang_icon else R.mipmap.icon_game_snooker_icon)
            tvTitle.text = if (bean.gameType == "1") "五子棋" else "美式桌球"
            //消息状态
            imgFail.visibility =
                if (message.sendStatus === MessageSendStatus.V2TIM_MSG_STATUS_SEND_FAIL) View.VISIBLE else View.GONE
            // Clicks go to PlayGameJoinClick with the parsed bean, while the own game-join row
            // opens a dialog instead.
            labelLayout.setOnClickListener(NoMultiClickListener(onNoMultiClick = PlayGameJoinClick(this@ChatMsgAdapter, bean)))
        }
    }

    //装扮赠送通知  背包转赠通知
    inner class SelfDressMsgViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTime: TextView = itemView.findViewById(R.id.tvTime)
        val tvDesc: TextView = itemView.findViewById(R.id.tvDesc)
        val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        val userIcon: RoundedImageView = itemView.findViewById(R.id.userIcon)
        val ivHouse: RoundedImageView = itemView.findViewById(R.id.ivHouse)
        val labelLayout: ShapeConstraintLayout = itemView.findViewById(R.id.labelLayout)
        val userWebp: AppCompatImageView = itemView.findViewById(R.id.userWebp)
        fun bind(message: ChatMessage, position: Int) {
            val bean = GsonUtil.toObject(
                message.extension ?: "", CustomMsgBean::class.java
            )
            //消息时间
            val time = format(message.timestamp ?: 0L)
            // PACK and DRESS messages share this holder, and only the title tells them apart.
            tvTitle.text = if (message.type == MessageType.PACK) "背包转赠通知" else "装扮赠送通知"
            tvTime.text = time
            tvTime.visibility = if (time.isEmpty()) View.GONE else View.VISIBLE
            //用户头像
            GlideUtils.loadUrl(BaseLibSDK.getContext(), message.faceUrl ?: "", userIcon,R.mipmap.ic_head)
            val wupBorder = MMKVUtils.getUserBorder()
            GlideUtils.loadWebPUrl(context, wupBorder, userWebp)
            GlideUtils.loadUrl(BaseLibSDK.getContext(), bean.productImg ?: "", ivHouse)
            tvDesc.setColoredContent(bean, context)
            // DressClick receives only the adapter, not the message.
            labelLayout.setOnClickListener(NoMultiClickListener(onNoMultiClick = DressClick(this@ChatMsgAdapter)))
        }

    }

    // 发图片类型数据
    inner class SelfImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTime: TextView = itemView.findViewById(R.id.tvTime)
        val userIcon: RoundedImageView = itemView.findViewById(R.id.userIcon)
        val contentImageIv: RoundedImageView = itemView.findViewById(R.id.content_image_iv)
        val imgFail: AppCompatImageView = itemView.findViewById(R.id.imgFail)
        val userWebp: AppCompatImageView = itemView.findViewById(R.id.userWebp)
        val tvRead: TextView = itemView.findViewById(R.id.tv_read)
        fun bind(message: ChatMessage, position: Int) {
            // 显示消息时间
            val time = format(message.timestamp ?: 0L)
            tvTime.text = time
            tvTime.visibility = if (time.isEmpty()) View.GONE else View.VISIBLE
            val wupBorder = MMKVUtils.getUserBorder()
            GlideUtils.loadWebPUrl(context, wupBorder, userWebp)
            // 显示头像
            GlideUtils.loadCircleUrl(
                userIcon.context,
                message.faceUrl ?: "",
                userIcon,
                R.mipmap.ic_head
            )
            // 显示已读状态
            tryUpdateReadStatus(tvRead, message)
            // 消息状态
            imgFail.visibility =
                if (message.sendStatus === MessageSendStatus.V2TIM_MSG_STATUS_SEND_FAIL) View.VISIBLE else View.GONE
            performImage(message, contentImageIv)
            // Retry on the failure icon goes through a SelfImageRetryClick built with this
            // message.
            imgFail.setOnClickListener(NoMultiClickListener(onNoMultiClick = SelfImageRetryClick(this@ChatMsgAdapter, message)))
            contentImageIv.setOnClickListener { v: View ->
                if (message.imageHeight != 0f && message.imageWidth != 0f) {
                    onImageClick.invoke(message.imageUrl ?: "")
                } else {
                    onImageClick.invoke(message.originalMessage?.imageElem?.path ?: "")
                }
            }
            // A long press offers the revoke popup only within 120 seconds of the message's
            // timestamp, which is in seconds. For a message sent at 1000, a press at 1100 (100 s)
            // opens the popup and a press at 1130 (130 s) shows the toast. A null timestamp counts
            // as 0, which puts any current clock past the limit.
            contentImageIv.setOnLongClickListener { view ->
                val currentTime = System.currentTimeMillis() / 1000
                val messageTimestamp = message.timestamp
                if (currentTime - (messageTimestamp ?: 0L) < 2 * 60) { // 2分钟 = 120秒
                    showRevokePopup(view, message, R.layout.popup_revoke)
                } else {
                    Toaster.show("消息超过2分钟，无法操作")
                }
                true // 表示事件已消费
            }
        }
    }

    /**
     * 自己的文本消息
     *
     */
    inner class SelfTextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Same split as the received text row: corners and layoutContent come from the binding,
         * the rest from findViewById.
         */
        private val binding: ItemSelfTextMessageBinding = ItemSelfTextMessageBinding.bind(itemView)
        val tvContent: TextView = itemView.findViewById(R.id.tvContent)
        val tvRead: TextView = itemView.findViewById(R.id.tv_read)
        val tvTime: TextView = itemView.findViewById(R.id.tvTime)
        val userIcon: RoundedImageView = itemView.findViewById(R.id.userIcon)
        val userWebp: AppCompatImageView = itemView.findViewById(R.id.userWebp)
        val imgFail: AppCompatImageView = itemView.findViewById(R.id.imgFail)
        val ivBubble: AppCompatImageView = itemView.findViewById(R.id.ivBubble)
        val layoutContent: ConstraintLayout = itemView.findViewById(R.id.layoutContent)


        fun bind(message: ChatMessage, position: Int) {
            val webpUrl = MMKVUtils.getUserBorder()
            GlideUtils.loadWebPUrl(context, webpUrl, userWebp)

            tryUpdateReadStatus(tvRead, message)
            // 文本内容
            tvContent.text = message.content ?: ""

            //自己的气泡
            val userBubble = MMKVUtils.getUserBubble()
            // If the stored own bubble fails to parse, neither branch runs, just as on the
            // received side, and the row keeps its previous look.
            if (!userBubble.isNullOrBlank()) {
                val bubbleBean = runCatching {
                    GsonUtil.toObject(userBubble, BubbleBean::class.java)
                }.getOrNull()
                bubbleBean?.let {
                    handleTextItemBubble(
                        binding.ivTopLeft,
                        binding.ivTopRight,
                        binding.ivBottomLeft,
                        binding.ivBottomRight,
                        it, ivBubble,
                        tvContent,
                        binding.layoutContent,true
                    )
                }
            } else {
                // Default own look: corners hidden, 4dp start and top margins, 0 end and bottom,
                // the sent placeholder bubble and white text.
                binding.ivTopLeft.visibility = View.GONE
                binding.ivTopRight.visibility = View.GONE
                binding.ivBottomLeft.visibility = View.GONE
                binding.ivBottomRight.visibility = View.GONE
                val constraintSet = ConstraintSet()
                constraintSet.clone(binding.layoutContent)
                val margin =
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        4F,
                        tvContent.resources.displayMetrics
                    ).toInt()
                constraintSet.setMargin(
                    R.id.tvMsgContent, ConstraintSet.START, margin
                )
                constraintSet.setMargin(
                    R.id.tvMsgContent, ConstraintSet.TOP, margin
                )
                constraintSet.setMargin(
                    R.id.tvMsgContent, ConstraintSet.END, 0
                )
                constraintSet.setMargin(
                    R.id.tvMsgContent, ConstraintSet.BOTTOM, 0
                )
                constraintSet.applyTo(binding.layoutContent)
                ivBubble.setBackgroundResource(R.drawable.bubble_send_placeholder)
                tvContent.setTextColor(ContextCompat.getColor(context,R.color.white))
            }

            val time = format(message.timestamp ?: 0L)
            tvTime.text = time
            tvTime.visibility = if (time.isEmpty()) View.GONE else View.VISIBLE
            // 头像
            GlideUtils.loadCircleUrl(
                userIcon.context,
                message.faceUrl ?: "",
                userIcon,
                R.mipmap.ic_head
            )


            imgFail.visibility =
                if (message.sendStatus == MessageSendStatus.V2TIM_MSG_STATUS_SEND_FAIL) View.VISIBLE else View.GONE


            // Retry builds a SelfTextRetryClick for this message and calls it with the tapped
            // view.
            imgFail.setOnClickListener(
                NoMultiClickListener {
                    SelfTextRetryClick(
                        this@ChatMsgAdapter,
                        message
                    ).invoke(it)
                }
            )

            // 发送后两分钟内可撤回，之后只能复制
            layoutContent.setOnLongClickListener {
                // Both popups go through showRevokePopup. It sets copy because the message is
                // TEXT, and sets revoke only if the chosen layout has tvRevoke. With a null
                // timestamp, nowSec - 0 is far above 120, so only the copy-only popup appears.
                val nowSec = System.currentTimeMillis() / 1000
                val timestamp = message.timestamp ?: 0L
                val canRevoke = nowSec - timestamp < 120
                if (canRevoke) {
                    showRevokePopup(it, message, R.layout.popup_text_long_click)
                } else {
                    showRevokePopup(it, message, R.layout.popup_copy_only)
                }
                true
            }
        }
    }

    /**
     * 房源卡片消息
     *
     */
    inner class SelfShapeHouseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTime: TextView = itemView.findViewById(R.id.tvTime)
        val userIcon: RoundedImageView = itemView.findViewById(R.id.userIcon)
        val imgFail: AppCompatImageView = itemView.findViewById(R.id.imgFail)
        val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        val labelLayout: ShapeConstraintLayout = itemView.findViewById(R.id.labelLayout)
        val ivHouse: RoundedImageView = itemView.findViewById(R.id.ivHouse)
        val userWebp: AppCompatImageView = itemView.findViewById(R.id.userWebp)


        fun bind(message: ChatMessage, position: Int) {
            val customMsgBean =
                GsonUtil.toObject(message.extension ?: "", CustomMsgBean::class.java)

            val time = format(message.timestamp ?: 0L)
            tvTime.text = time
            tvTime.visibility = if (time.isEmpty()) View.GONE else View.VISIBLE
            val webpUrl = MMKVUtils.getUserBorder()
            GlideUtils.loadWebPUrl(context, webpUrl, userWebp)
            // 头像
            GlideUtils.loadCircleUrl(
                userIcon.context,
                message.faceUrl ?: "",
                userIcon,
                R.mipmap.ic_head
            )


            GlideUtils.loadUrl(BaseLibSDK.getContext(), customMsgBean.houseImg ?: "", ivHouse)
            tvTitle.text = customMsgBean.title ?: ""

            imgFail.visibility =
                if (message.sendStatus == MessageSendStatus.V2TIM_MSG_STATUS_SEND_FAIL) View.VISIBLE else View.GONE




            // The click builds a SelfShapeHouseClick with the bean parsed at bind time and calls
            // it with the view.
            labelLayout.setOnClickListener(
                NoMultiClickListener {
                    SelfShapeHouseClick(
                        this@ChatMsgAdapter,
                        customMsgBean
                    ).invoke(it)
                }
            )


        }
    }

    /**
     * 自己的语音消息
     */
    inner class SelfVoiceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTime: TextView = itemView.findViewById(R.id.tvTime)
        val userIcon: RoundedImageView = itemView.findViewById(R.id.userIcon)
        val ivPlay : AppCompatImageView = itemView.findViewById(R.id.ivPlay)
        val tvContent: TextView = itemView.findViewById(R.id.tvContent)
        val imgFail: AppCompatImageView = itemView.findViewById(R.id.imgFail)
        val voiceLayout : ShapeConstraintLayout = itemView.findViewById(R.id.voiceLayout)
        val userWebp: AppCompatImageView = itemView.findViewById(R.id.userWebp)
        val tvRead : TextView = itemView.findViewById(R.id.tv_read)

        fun bind(message: ChatMessage,position : Int) {
            tvTime.text = format(message.timestamp ?: 0L)
            tvTime.visibility = if (tvTime.text.isEmpty()) View.GONE else View.VISIBLE
            //加载气泡
            GlideUtils.loadWebPUrl(context, MMKVUtils.getUserBorder(), userWebp)
            GlideUtils.loadCircleUrl(userIcon.context, message.faceUrl ?: "", userIcon,R.mipmap.ic_head)
            val soundID: String? = message.originalMessage?.soundElem?.uuid
            val voiceFilePath : String = FileUtils.getPath(BaseLibSDK.getContext()) + MMKVUtils.getUserId() + soundID
            val file : File = File(voiceFilePath)
            ivPlay.let {
                // The icon follows voicePlayStatus, so the item must be rebound after that flag
                // changes for the icon to switch.
                it.setImageResource(if (message.voicePlayStatus) R.mipmap.ic_kehu_voice_pause else R.mipmap.ic_kehu_voice_play)
            }
            // Same duration format as received voice rows: the number followed by a closing quote
            // mark.
            tvContent.text = "${message.voiceDuration}”"
            tryUpdateReadStatus(tvRead, message)
            // The failure icon shows only for failed sends, and a tap on it retries through
            // SelfVoiceRetryClick. A tap on the voice bubble calls playVoice with the current
            // adapter position and, unlike received rows, doesn't call callBack first.
            imgFail.visibility =
                if (message.sendStatus == MessageSendStatus.V2TIM_MSG_STATUS_SEND_FAIL) View.VISIBLE else View.GONE
            //语音点击
            voiceLayout.setOnClickListener { v: View? -> if (adapterPosition != RecyclerView.NO_POSITION) playVoice(message, adapterPosition) }
            //长按菜单
            voiceLayout.setOnLongClickListener { view: View ->
                if (System.currentTimeMillis() / 1000 - (message.timestamp ?: 0L) < 2 * 60) {
                    // Uses the same 120-second rule as own image rows. After that, only a toast
                    // appears.
                    showRevokePopup(view, message, R.layout.popup_revoke)
                } else {
                    Toaster.show("消息超过2分钟，无法操作")
                }
                true
            }
            //重新发送
            imgFail.setOnClickListener(
                NoMultiClickListener { SelfVoiceRetryClick(this@ChatMsgAdapter, message)(it) }
            )
        }
    }

    inner class UserCardMsgViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val userHead: RoundedImageView = itemView.findViewById(R.id.userHead)
        val tvAge: TextView = itemView.findViewById(R.id.tvAge)
        val imgSex: ImageView = itemView.findViewById(R.id.imgSex)
        val tvIp: TextView = itemView.findViewById(R.id.tvIp)
        val tvConstellation: TextView = itemView.findViewById(R.id.tvConstellation)
        val tvSign: TextView = itemView.findViewById(R.id.tvSign)
        val tvGreeting1: MyTextView = itemView.findViewById(R.id.tvGreeting1)
        val tvGreeting2: MyTextView = itemView.findViewById(R.id.tvGreeting2)
        val tvGreeting3: MyTextView = itemView.findViewById(R.id.tvGreeting3)
        val flLabelLayout: FlowLayout = itemView.findViewById(R.id.flLabelLayout)
        val layoutUserPage: ShapeConstraintLayout = itemView.findViewById(R.id.layoutUserPage)

        fun bind(message: ChatMessage, position: Int) {
            // Clicks on the card and on the head go to UserCardPageClick and UserCardHeadClick,
            // each built with the adapter and this message.
            layoutUserPage.setOnClickListener(
                NoMultiClickListener { UserCardPageClick(this@ChatMsgAdapter,message)(it) }
            )
            userHead?.setOnClickListener(
                NoMultiClickListener { UserCardHeadClick(this@ChatMsgAdapter,message)(it) }
            )

            // All card fields come from message.userCardBean. A missing bean or field shows as
            // empty text or an empty image URL.
            GlideUtils.loadUrl(
                BaseLibSDK.getContext(),
                message.userCardBean?.headImg ?: "",
                userHead
            )
            tvSign.text = message.userCardBean?.signInfo ?: ""
            tvAge.text = message.userCardBean?.age ?: ""
            // sex "1" shows the male icon. Any other value, null included, shows the female one.
            imgSex.setImageResource(if (message.userCardBean?.sex == "1") R.mipmap.icon_man_select else R.mipmap.icon_woman_select)
            tvConstellation.text = message.userCardBean?.constellation ?: ""
            tvIp.text = message.userCardBean?.address ?: ""

            tvGreeting1.text = message.userCardBean?.greeting1 ?: ""
            tvGreeting2.text = message.userCardBean?.greeting2 ?: ""
            tvGreeting3.text = message.userCardBean?.greeting3 ?: ""

            // The labels are cleared first, because binding the row again would otherwise add the
            // same chips a second time.
            flLabelLayout.removeAllViews()
            if ((message.userCardBean?.userLabel?.length ?: 0) > 0) {
                // userLabel is a comma-separated list, and only the first three pieces become
                // chips. Every chip after the first gets a 10dp start margin. For "a,b,c,d", chips
                // a, b and c are added, and b and c get the margin. Empty pieces, such as the
                // middle one in "a,,b", still produce empty chips.
                val labelList = message.userCardBean?.userLabel?.split(",")
                labelList?.take(3)?.forEachIndexed { index, s ->
                    val labelView = View.inflate(BaseLibSDK.getContext(),R.layout.item_user_tabel_layout,null)
                    labelView.findViewById<ShapeTextView>(R.id.tvTabel).text = s
                    val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    if (index != 0) {
                        layoutParams.setMargins(AppUtil.dp2px(BaseLibSDK.getContext(),10),0,0,0)
                    }
                    flLabelLayout.addView(labelView,layoutParams)
                }
            }
        }
    }
}
