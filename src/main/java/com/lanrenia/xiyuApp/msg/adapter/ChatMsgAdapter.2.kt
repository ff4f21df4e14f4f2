package com.lanrenia.xiyuApp.msg.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.im.bean.ChatMessage

/**
 * The caller supplies the diff callback, so item identity and content equality for list updates
 * are decided outside this adapter.
 */
class ChatMsgAdapter(diffCallback: DiffUtil.ItemCallback<ChatMessage>) :
    ListAdapter<ChatMessage, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Each id selects one branch in onCreateViewHolder and is compared by value, so the ids must
     * stay distinct. A new message type needs an id here, a branch there, and a branch in
     * onBindViewHolder.
     */
    private val VIEW_TYPE_SELF_TEXT = 0
    private val VIEW_TYPE_OTHER_TEXT = 1
    private val VIEW_TYPE_SELF_IMAGE = 2
    private val VIEW_TYPE_OTHER_IMAGE = 3
    private val VIEW_TYPE_SELF_VOICE = 4
    private val VIEW_TYPE_OTHER_VOICE = 5
    private val VIEW_TYPE_TIPS_MSG = 6
    private val VIEW_TYPE_SELF_SHAPE_HOUSE_MSG = 7
    private val VIEW_TYPE_OTHER_SHAPE_HOUSE_MSG = 8
    private val VIEW_TYPE_WITHDRAW_MSG = 9
    private val VIEW_TYPE_SELF_GAME_JOIN = 10
    private val VIEW_TYPE_OTHER_GAME_JOIN = 11
    private val VIEW_TYPE_SELF_PLAY_GAME_JOIN = 12
    private val VIEW_TYPE_OTHER_PLAY_GAME_JOIN = 13
    private val VIEW_TYPE_SELF_FINGER_MSG = 14
    private val VIEW_TYPE_OTHER_FINGER_MSG = 15

    private val VIEW_TYPE_SELF_GITF_MSG = 16
    private val VIEW_TYPE_OTHER_GITF_MSG = 17

    private val VIEW_TYPE_SELF_DICE_MSG = 18
    private val VIEW_TYPE_OTHER_DICE_MSG = 19


    private val VIEW_TYPE_SELF_DRESS_MSG = 20
    private val VIEW_TYPE_OTHER_DRESS_MSG = 21
    private val VIEW_USER_CARD_DETAILS_MSG = 22
    private val VIEW_TYPE_SELF_PACK_MSG = 23
    private val VIEW_TYPE_OTHER_PACK_MSG = 24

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
            // Tips and withdraw use a single "other" layout whatever the sender, so they have no
            // self/other pair.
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
            // Play-game-join reuses the game-join layouts with a separate holder class, so the two
            // types share views but not binding logic.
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
            // Finger and dice messages (below) share the gift layouts but use their own holders.
            // These holders are the only ones that get onViewRecycled forwarded.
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
            // Pack messages reuse both the dress layouts and the dress holder classes, so they are
            // bound by the dress branches in onBindViewHolder.
            viewType == VIEW_TYPE_OTHER_PACK_MSG -> {
                val view = inflater.inflate(R.layout.item_other_dress_message, parent, false)
                OtherDressMsgViewHolder(view)
            }
            viewType == VIEW_TYPE_SELF_PACK_MSG -> {
                val view = inflater.inflate(R.layout.item_self_dress_message, parent, false)
                SelfDressMsgViewHolder(view)
            }
            else -> {
                // Any viewType not listed above, including values outside 0..24, falls back to
                // this row instead of throwing.
                val view = inflater.inflate(R.layout.item_unknown_message, parent, false)
                UnKnownMsgViewHolder(view)
            }

        }
    }


    /**
     * This holder has no bind branch, so tips rows show the inflated layout as is.
     */
    inner class OtherTipsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * This holder is also never bound, so unknown rows always look the same.
     */
    inner class UnKnownMsgViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Only the finger and dice holders are forwarded here; every other holder type gets nothing
     * beyond the super call.
     */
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

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every bound holder is marked non-recyclable before any branch runs, so revoked rows are
        // included. RecyclerView then does not hand the row back to its shared pool for a
        // different item.
        holder.setIsRecyclable(false)
        val item = getItem(position)
        // A revoked message skips the type-specific bind entirely. bindRevokedState receives
        // whatever holder this view type produced, so it has to cope with every holder class
        // below.
        if (item.isRevoked()) {
            bindRevokedState(holder)
        } else {
            // This chain must name every holder class that needs item data. A holder missing from
            // it is left showing its inflated layout, with no error. The position passed is the
            // adapter position at bind time.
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

}
