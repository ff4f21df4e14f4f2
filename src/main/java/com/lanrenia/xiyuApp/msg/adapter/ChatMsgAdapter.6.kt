package com.lanrenia.xiyuApp.msg.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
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

/**
 * List adapter for chat rows; onImageClick receives either a local file path or a remote image
 * URL, depending on the message.
 */
class ChatMsgAdapter(
    private val context: Context,
    /** 点击图片回调 **/
    private val onImageClick: (String) -> Unit,
    diffCallback: DiffUtil.ItemCallback<ChatMessage>,
) : ListAdapter<ChatMessage, RecyclerView.ViewHolder>(diffCallback) {

    inner class OtherImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTime: TextView = itemView.findViewById(R.id.tvTime)
        val userIcon: RoundedImageView = itemView.findViewById(R.id.userIcon)
        val contentImageIv: RoundedImageView = itemView.findViewById(R.id.content_image_iv)
        val userWebp: AppCompatImageView = itemView.findViewById(R.id.userWebp)
        fun bind(message: ChatMessage, position: Int) {
            // The timestamp defaults to 0 when null, and the time label is hidden whenever the
            // formatted text is empty.
            tvTime.text = format(message.timestamp ?: 0).apply {
                tvTime.visibility = if (this.isEmpty()) View.GONE else View.VISIBLE
            }
            // The border comes from a stored value, not from this message, so every row shows the
            // same one.
            GlideUtils.loadWebPUrl(
                context,
                MMKVUtils.getUserReviceBorder(),
                userWebp
            )
            // A null faceUrl is passed as an empty string, with ic_head given alongside it.
            GlideUtils.loadCircleUrl(
                userIcon.context, message.faceUrl ?: "", userIcon, R.mipmap.ic_head
            )
            performImage(message, contentImageIv)
            contentImageIv.setOnClickListener {
                // A zero width or height marks a local image, so the path comes from the original
                // message's image element; otherwise imageUrl is used. A missing value is passed
                // as an empty string.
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
            // A null extension is parsed as an empty string, and the parsed bean is used below
            // without a null check.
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
            // Only gameType "1" selects the gobang icon and title; any other value falls through
            // to the snooker branch.
            if (bean.gameType.equals("1")) {
                ivHouse.setImageResource(R.mipmap.icon_game_gobang_icon)
                tvTitle.text = "五子棋"
            } else {
                ivHouse.setImageResource(R.mipmap.icon_game_snooker_icon)
                tvTitle.text = "美式桌球"
            }
            labelLayout.setOnClickListener(
                NoMultiClickListener(
                    onClickListener = OtherPlayGameJoinBindListener(this@ChatMsgAdapter, bean)
                )
            )
        }
    }

    /**
     * Binds like the play-game row, but clicks go to OtherGameJoinBindListener.
     */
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
            // A null extension is parsed as an empty string; the bean is read below without a null
            // check.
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
            // Same rule as the play-game row: only "1" selects gobang, anything else shows
            // snooker.
            if (bean.gameType.equals("1")) {
                ivHouse.setImageResource(R.mipmap.icon_game_gobang_icon)
                tvTitle.text = "五子棋"
            } else {
                ivHouse.setImageResource(R.mipmap.icon_game_snooker_icon)
                tvTitle.text = "美式桌球"
            }
            labelLayout.setOnClickListener(
                NoMultiClickListener(
                    onClickListener = OtherGameJoinBindListener(this@ChatMsgAdapter, bean)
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
            // customElem.data is asserted non-null, so a gift message without custom data throws
            // here; the bytes are decoded as UTF-8 before parsing.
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
            // This loads with BaseLibSDK.getContext() rather than the adapter's context; a null
            // fileUrl becomes an empty string.
            GlideUtils.loadUrl(
                BaseLibSDK.getContext(),
                bean.fileUrl ?: "",
                contentGiftIv
            )
        }
    }


}
