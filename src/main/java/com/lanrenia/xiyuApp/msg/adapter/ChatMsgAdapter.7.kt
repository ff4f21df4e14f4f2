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
import com.hjq.toast.Toaster
import com.makeramen.roundedimageview.RoundedImageView
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.BubbleBean
import com.lanrenia.baselib.bean.CustomMsgBean
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.utils.AppUtil
import com.lanrenia.baselib.utils.FileUtils
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.GsonUtil
import com.lanrenia.baselib.utils.MMKVUtils
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ItemOtherTextMessageBinding
import com.lanrenia.xiyuApp.im.bean.ChatMessage
import com.lanrenia.xiyuApp.im.bean.MessageSendStatus
import java.io.File

class ChatMsgAdapter(
    private val context: Context,
    diffCallback: DiffUtil.ItemCallback<ChatMessage>
) : ListAdapter<ChatMessage, RecyclerView.ViewHolder>(diffCallback) {
    // 音频播放回调
    var callBack: OnItemMsgCallback? = null

    /**
     * 语音播放回调
     */
    interface OnItemMsgCallback {
        fun voice(position: Int)
    }

    /**
     * 文本数据绑定
     */
    inner class OtherTextViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val binding = ItemOtherTextMessageBinding.bind(itemView)

        val tvContent: TextView = itemView.findViewById(R.id.tvContent)
        val tvTime: TextView = itemView.findViewById(R.id.tvTime)
        val userIcon: RoundedImageView = itemView.findViewById(R.id.userIcon)
        val labelLayout: ConstraintLayout = itemView.findViewById(R.id.layoutContent)
        val userWebp: AppCompatImageView = itemView.findViewById(R.id.userWebp)
        val ivBubble: AppCompatImageView = itemView.findViewById(R.id.ivBubble)

        fun bind(message: ChatMessage, position: Int) {

            // The border comes from the locally stored user setting, not from the message, so
            // every received row shows the same one.
            GlideUtils.loadWebPUrl(context, MMKVUtils.getUserReviceBorder(), userWebp)

            // 接收文本气泡
            val userReviceBubbleStr = MMKVUtils.getUserReviceBubble()
            if (!userReviceBubbleStr.isNullOrBlank()) {
                // A stored bubble that fails to parse gives null, so bubble styling is skipped
                // instead of the bind throwing.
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
                // Rows are recycled, so corner images, margins, background and text colour left by
                // an earlier bubble-styled bind are reset here to the default look.
                binding.ivTopLeft.visibility = View.GONE
                binding.ivTopRight.visibility = View.GONE
                binding.ivBottomLeft.visibility = View.GONE
                binding.ivBottomRight.visibility = View.GONE
                val cs = ConstraintSet()
                cs.clone(binding.layoutContent)
                // 4dp in pixels for the current density, truncated. At density 2.75 it is 11.0 px,
                // giving 11.
                val dp4 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, tvContent.resources.displayMetrics).toInt()
                cs.setMargin(R.id.tvMsgContent, ConstraintSet.START, dp4)
                cs.setMargin(R.id.tvMsgContent, ConstraintSet.TOP, dp4)
                cs.setMargin(R.id.tvMsgContent, ConstraintSet.END, 0)
                cs.setMargin(R.id.tvMsgContent, ConstraintSet.BOTTOM, 0)
                // The clone-then-apply order matters: margins set on the ConstraintSet reach the
                // layout only through applyTo.
                cs.applyTo(binding.layoutContent)
                ivBubble.setBackgroundResource(R.drawable.bubble_receive_placeholder)
                tvContent.setTextColor(ContextCompat.getColor(context, R.color.color_333))
            }

            tvContent.setText(message.content)

            // A null timestamp is formatted as 0. An empty result hides the time row, so no gap is
            // left above the message.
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

            // Returning true consumes the long press, so no click is delivered after the copy.
            labelLayout.setOnLongClickListener {
                AppUtil.copy(context, message.content ?: "")
                Toaster.show("复制成功")
                true
            }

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
            // The failure icon shows only for the send-fail status. Every other status hides it,
            // which also clears it on recycled rows.
            imgFail.visibility =
                if (message.sendStatus == MessageSendStatus.V2TIM_MSG_STATUS_SEND_FAIL) View.VISIBLE else View.GONE

            labelLayout.setOnClickListener(
                NoMultiClickListener {
                }
            )
        }
    }

    /**
     * 提示实现
     */
    inner class OtherTipsViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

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

            // The parts are joined with no separator: storage path, then user id, then the sound
            // element's uuid. A missing sound element puts the text "null" at the end.
            val path: String = FileUtils.getPath(BaseLibSDK.context) +
                    MMKVUtils.getUserId() + message.originalMessage?.getSoundElem()?.uuid
            val file = File(path)

            // The pause icon shows while voicePlayStatus is set, and the play icon shows
            // otherwise. Both branches set it, so recycled rows never keep a stale icon.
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

            // The duration is followed by a right double quotation mark.
            tvContent.text = "${message.voiceDuration}”"

            //图标是否显示
            tvReal.visibility = if (message.voicePlay == 300) View.GONE else View.VISIBLE

            // The callback runs before playVoice, and both receive the position captured when this
            // row was bound.
            voiceLayout.setOnClickListener {
                callBack?.voice(position)
                playVoice(message, position)
            }

        }
    }

}
