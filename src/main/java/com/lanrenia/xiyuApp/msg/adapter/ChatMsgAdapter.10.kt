package com.lanrenia.xiyuApp.msg.adapter

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.makeramen.roundedimageview.RoundedImageView
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.BubbleBean
import com.lanrenia.baselib.bean.CustomMsgBean
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.GsonUtil
import com.lanrenia.baselib.utils.MMKVUtils
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ItemSelfTextMessageBinding
import com.lanrenia.xiyuApp.im.bean.ChatMessage
import com.lanrenia.xiyuApp.im.bean.MessageSendStatus

/**
 * Binds the user's own chat rows. The user's border and bubble come from MMKV, not from each
 * message, so every self row shows the same ones.
 */
class ChatMsgAdapter(
    private val context: Context,
    diffCallback: DiffUtil.ItemCallback<ChatMessage>
) : ListAdapter<ChatMessage, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * 自己的文本消息
     *
     */
    inner class SelfTextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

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
            if (!userBubble.isNullOrBlank()) {
                // A malformed stored bubble string gives null here instead of throwing, and then
                // handleTextItemBubble is skipped.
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
                // Holders are recycled, so corner pieces shown for a bubble message must be hidden
                // again here.
                binding.ivTopLeft.visibility = View.GONE
                binding.ivTopRight.visibility = View.GONE
                binding.ivBottomLeft.visibility = View.GONE
                binding.ivBottomRight.visibility = View.GONE
                // Cloning keeps the layout's existing constraints, so only the margins below
                // change.
                val constraintSet = ConstraintSet()
                constraintSet.clone(binding.layoutContent)
                val margin =
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        4F,
                        tvContent.resources.displayMetrics
                    ).toInt()
                // Start and top get 4dp while end and bottom are zeroed. This undoes any margins a
                // bubble set on a previous bind.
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
                // Without a user bubble, the placeholder background and white text are used.
                ivBubble.setBackgroundResource(R.drawable.bubble_send_placeholder)
                tvContent.setTextColor(ContextCompat.getColor(context,R.color.white))
            }

            // A null timestamp is formatted as 0. An empty result hides the time view.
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


            // Both branches are set so a recycled holder never keeps a stale fail icon.
            imgFail.visibility =
                if (message.sendStatus == MessageSendStatus.V2TIM_MSG_STATUS_SEND_FAIL) View.VISIBLE else View.GONE


            // The listener is set again on each bind so it captures this row's message, not a
            // recycled one.
            imgFail.setOnClickListener(
                NoMultiClickListener {
                    TextSendFailClick(
                        this@ChatMsgAdapter,
                        message
                    ).invoke(it)
                }
            )

            // 发送后两分钟内可撤回，之后只能复制
            layoutContent.setOnLongClickListener {
                // Timestamps are in seconds, so the clock is cut to seconds. A missing timestamp
                // becomes 0 and always lands on copy-only. Example: sent at 1000, long-pressed at
                // 1100, 100 < 120, so revoke is offered.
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
            // A null extension is passed as "". Unlike the bubble parse, this call is not wrapped
            // in runCatching, so an exception from it leaves bind.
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




            // The click captures the card data parsed in this bind.
            labelLayout.setOnClickListener(
                NoMultiClickListener {
                    ShapeHouseClickAction(
                        this@ChatMsgAdapter,
                        customMsgBean
                    ).invoke(it)
                }
            )


        }
    }


}
