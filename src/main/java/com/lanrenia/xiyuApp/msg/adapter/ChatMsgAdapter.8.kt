package com.lanrenia.xiyuApp.msg.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.makeramen.roundedimageview.RoundedImageView
import com.lanrenia.baselib.bean.CustomMsgBean
import com.lanrenia.baselib.bean.EmojiItemBean
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.GsonUtil
import com.lanrenia.baselib.utils.MMKVUtils
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.im.bean.ChatMessage
import com.lanrenia.xiyuApp.im.bean.MessageSendStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

// Adapter for chat messages. The view holders below bind withdrawn, dice,
// finger and game-join messages to their views.
class ChatMsgAdapter(
    private val context: Context, diffCallback: DiffUtil.ItemCallback<ChatMessage>
) : ListAdapter<ChatMessage, RecyclerView.ViewHolder>(diffCallback) {

    inner class OtherWithdrawViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvWithdraw = itemView.findViewById<ShapeTextView>(R.id.tvWithdraw)
        val userIcon: RoundedImageView = itemView.findViewById(R.id.userIcon)

        fun bind(message: ChatMessage, position: Int) {

            val bean = GsonUtil.toObject(message.extension ?: "", CustomMsgBean::class.java)
            GlideUtils.loadCircleUrl(userIcon.context, message.faceUrl ?: "", userIcon, R.mipmap.ic_head)

            // The revoked message's content is parsed from JSON into a MessageBean only when the
            // button is tapped, and its messageId is handed to the revoke manager for re-editing.
            tvWithdraw.setOnClickListener(NoMultiClickListener {

                bean.let {
                    val messageBean = Gson().fromJson(it.content, MessageBean::class.java)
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
            // Both the data and the extension of the custom element must be present. The !! throws
            // when either is null, so this holder only suits custom messages.
            val emojiItemBean = GsonUtil.toObject(String(message.originalMessage?.customElem?.data!!), EmojiItemBean::class.java)
            val bean = GsonUtil.toObject(String(message.originalMessage?.customElem?.extension!!), CustomMsgBean::class.java)

            // A null timestamp is formatted as 0. The time label is hidden whenever format returns
            // an empty string.
            format(message.timestamp ?: 0L).let {
                tvTime.text = it
                tvTime.isVisible = it.isNotEmpty()
            }
            //加载带webp的头像
            GlideUtils.loadWebPUrl(this@ChatMsgAdapter.context, MMKVUtils.userBorder, userWebp)

            GlideUtils.loadCircleUrl(userIcon.context, message.faceUrl ?: "", userIcon, R.mipmap.ic_head)
            // The failure icon shows only for the send-fail status, and is hidden for every other
            // status, including null.
            imgFail.isVisible = message.sendStatus == MessageSendStatus.V2TIM_MSG_STATUS_SEND_FAIL

            imgFail.setOnClickListener(NoMultiClickListener { })
            // 取消之前的协程（避免复用导致的问题）
            job?.cancel()
            // 在主线程启动协程
            job = CoroutineScope(Dispatchers.Main).launch {
                // Loops until the job is cancelled, which happens only on the next bind of this
                // holder or in onViewRecycled. One cycle is six 100 ms frames plus a 3000 ms
                // pause, so it repeats about every 3.6 s.
                while (isActive) {
                    // Frame resources are looked up by name as the emoji id followed by 1..6. For
                    // an id of "dice", the frames are dice1 to dice6.
                    for (i: Int in 1..6) {
                        val resID = context.resources
                            .getIdentifier("${emojiItemBean.id}$i", "mipmap", context.packageName)
                        contentDiceIv.setImageResource(resID)
                        delay(100)
                        // After the sixth frame, the large picture replaces it and stays for 3 s.
                        // The break then leaves the for loop, and the while loop starts the next
                        // cycle.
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
            // Stops the animation so a recycled view is not updated by a loop started for an
            // earlier message.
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
            // As with dice messages, a missing custom element data or extension throws here.
            val emojiItemBean = GsonUtil.toObject(String(message.originalMessage?.customElem?.data!!), EmojiItemBean::class.java)
            val bean = GsonUtil.toObject(String(message.originalMessage?.customElem?.extension!!), CustomMsgBean::class.java)

            format(message.timestamp ?: 0L).let {
                tvTime.text = it
                tvTime.isVisible = it.isNotEmpty()
            }

            //加载带webp的头像
            GlideUtils.loadWebPUrl(this@ChatMsgAdapter.context, MMKVUtils.userBorder, userWebp)
            GlideUtils.loadCircleUrl(userIcon.context, message.faceUrl ?: "", userIcon, R.mipmap.ic_head)

            // 取消之前的协程（避免复用导致的问题）
            job?.cancel()
            // 在主线程启动协程
            job = CoroutineScope(Dispatchers.Main).launch {
                // This is the same loop as the dice animation, but no large picture follows. Frame
                // 6 stays up for the 3000 ms pause, so a cycle still takes about 3.6 s.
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
            // Stops the animation so a recycled view is not updated by a loop started for an
            // earlier message.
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
            GlideUtils.loadWebPUrl(this@ChatMsgAdapter.context, MMKVUtils.userBorder, userWebp)

            GlideUtils.loadCircleUrl(userIcon.context, message.faceUrl ?: "", userIcon, R.mipmap.ic_head)
            // Only gameType "1" selects the gobang icon. Any other value, including null, falls
            // through to the snooker icon, and the title below follows the same rule.
            ivHouse.setImageResource(
                if (bean.gameType == "1") R.mipmap.icon_game_gobang_icon else R.mipmap.icon_game_snooker_icon
            )
            tvTitle.text = if (bean.gameType == "1") "五子棋" else "美式桌球"
            imgFail.isVisible = message.sendStatus == MessageSendStatus.V2TIM_MSG_STATUS_SEND_FAIL

            // The dialog's show call asserts gameType with !!. A null gameType therefore throws
            // when the label is tapped, not when the message is bound.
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


}
