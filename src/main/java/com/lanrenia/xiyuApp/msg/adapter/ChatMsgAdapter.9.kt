package com.lanrenia.xiyuApp.msg.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.hjq.toast.Toaster
import com.makeramen.roundedimageview.RoundedImageView
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.CustomMsgBean
import com.lanrenia.baselib.bean.EmojiItemBean
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.GsonUtil
import com.lanrenia.baselib.utils.MMKVUtils
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.im.bean.ChatMessage
import com.lanrenia.xiyuApp.im.bean.MessageSendStatus
import com.lanrenia.xiyuApp.im.bean.MessageType
import kotlin.text.Charsets

/**
 * List adapter for chat rows, diffed through DiffCallback. onImageClick receives the image URL, or
 * a path when the image size is unknown.
 */
class ChatMsgAdapter(
    private val context: Context,
    private val onImageClick: (String) -> Unit
) : ListAdapter<ChatMessage, RecyclerView.ViewHolder>(DiffCallback) {

    // 发出的礼物消息
    inner class SeleGiftMsgViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTime: TextView = itemView.findViewById(R.id.tvTime)
        val userIcon: RoundedImageView = itemView.findViewById(R.id.userIcon)
        val imgFail: AppCompatImageView = itemView.findViewById(R.id.imgFail)
        val userWebp: AppCompatImageView = itemView.findViewById(R.id.userWebp)
        val contentGiftIv: AppCompatImageView = itemView.findViewById(R.id.content_gift_iv)

        fun bind(message: ChatMessage, position: Int) {
            val originalMessage = message.originalMessage
            // The double-bang throws if the message, its custom element or the data is null, so a
            // gift row needs custom data.
            val data = originalMessage?.customElem?.data!!
            // The custom payload is UTF-8 JSON bytes parsed into EmojiItemBean; only its fileUrl
            // is shown.
            val customStr = String(data, Charsets.UTF_8)
            val emojItemBean = GsonUtil.toObject(customStr, EmojiItemBean::class.java)
            // A null timestamp is formatted as 0. An empty formatted string hides the time label
            // below.
            val time = format(message.timestamp ?: 0L)
            tvTime.text = time
            tvTime.visibility = if (time.isEmpty()) View.GONE else View.VISIBLE
            val wupBorder = MMKVUtils.getUserBorder()
            // The avatar border comes from the stored user setting, not from the message, so every
            // own row shows the same border.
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
            imgFail.setOnClickListener(NoMultiClickListener { resendMessage(message) })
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
            // gameType "1" picks the gobang icon and title. Any other value, null included, picks
            // the pool game.
            ivHouse.setImageResource(if (bean.gameType == "1") R.mipmap.icon_game_gobang_icon else R.mipmap.icon_game_snooker_icon)
            tvTitle.text = if (bean.gameType == "1") "五子棋" else "美式桌球"
            //消息状态
            imgFail.visibility =
                if (message.sendStatus === MessageSendStatus.V2TIM_MSG_STATUS_SEND_FAIL) View.VISIBLE else View.GONE
            // The parsed bean is captured so the tap joins the game described by this row.
            labelLayout.setOnClickListener(NoMultiClickListener { joinGame(bean) })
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
            // Only MessageType.PACK gets the backpack title; every other type is shown as a dress
            // gift.
            tvTitle.text = if (message.type == MessageType.PACK) "背包转赠通知" else "装扮赠送通知"
            tvTime.text = time
            tvTime.visibility = if (time.isEmpty()) View.GONE else View.VISIBLE
            //用户头像
            GlideUtils.loadUrl(BaseLibSDK.getContext(), message.faceUrl ?: "", userIcon,R.mipmap.ic_head)
            val wupBorder = MMKVUtils.getUserBorder()
            GlideUtils.loadWebPUrl(context, wupBorder, userWebp)
            GlideUtils.loadUrl(BaseLibSDK.getContext(), bean.productImg ?: "", ivHouse)
            // The description text and its coloring are built from the same parsed bean.
            setColoredContent(tvDesc, bean, context)
            labelLayout.setOnClickListener(NoMultiClickListener { openDressPage() })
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
            imgFail.setOnClickListener(NoMultiClickListener { resendMessage(message) })
            contentImageIv.setOnClickListener { v: View ->
                if (message.imageHeight != 0f && message.imageWidth != 0f) {
                    onImageClick.invoke(message.imageUrl ?: "")
                } else {
                    onImageClick.invoke(message.originalMessage?.imageElem?.path ?: "")
                }
            }
            contentImageIv.setOnLongClickListener { view ->
                val currentTime = System.currentTimeMillis() / 1000
                val messageTimestamp = message.timestamp
                // The revoke window is 120 seconds. For example, sent at 1000 and pressed at 1100
                // gives 100, so the popup opens; at 1130 the toast shows. A null timestamp counts
                // as 0, which is always past the window.
                if (currentTime - (messageTimestamp ?: 0L) < 2 * 60) { // 2分钟 = 120秒
                    showRevokePopup(view, message, R.layout.popup_revoke)
                } else {
                    Toaster.show("消息超过2分钟，无法操作")
                }
                // Returning true consumes the long press, so the click listener does not also open
                // the image.
                true // 表示事件已消费
            }
        }
    }
}
