package com.lanrenia.xiyuApp.msg.adapter

import android.content.Context
import android.os.Build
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
import com.lanrenia.xiyuApp.im.bean.MessageType
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ChatMsgAdapter(private val context: Context) : ListAdapter<ChatMessage, RecyclerView.ViewHolder>(MessageDiffCallback()) {

    /**
     * Formats an epoch-seconds timestamp for the chat time label. It returns "" for today, "昨天
     * HH:mm" or "前天 HH:mm" for the two days before, "MM-dd HH:mm" for earlier days this year, and
     * "yyyy-MM-dd HH:mm" otherwise. A timestamp of 0 gives a 1970 date.
     */
    fun format(timestamp: Long): String {
        return if (Build.VERSION.SDK_INT >= 26) {
            // The timestamp is in epoch seconds. It is converted with the zone offset in effect
            // now, not the offset on the message's date.
            val dateTime = LocalDateTime.ofEpochSecond(timestamp, 0, ZoneId.systemDefault().rules.getOffset(LocalDateTime.now()))


            val now = LocalDateTime.now()
            // This counts calendar dates, not 24-hour spans. A message at 23:59 yesterday read at
            // 00:01 today gives 1.
            val daysDiff = ChronoUnit.DAYS.between(dateTime.toLocalDate(), now.toLocalDate())

            // Today yields "", and the view holders hide tvTime on an empty result. A future
            // timestamp gives a negative difference and falls through to the date patterns.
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
                // An empty pattern formats to "", so today hides the label here just as it does on
                // API 26 and above.
                val format = SimpleDateFormat("", Locale.getDefault())
                format.format(timeInMillis)
            } else {
                // 判断消息是否是昨天
                val yesterday = (today.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, -1) }
                if (isSameDay(messageDate, yesterday)) {
                    "昨天 " + SimpleDateFormat("HH:mm", Locale.getDefault()).format(timeInMillis)
                } else {
                    // 判断消息是否是前天
                    val dayBeforeYesterday = (today.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, -2) }
                    if (isSameDay(messageDate, dayBeforeYesterday)) {
                        "前天 " + SimpleDateFormat("HH:mm", Locale.getDefault()).format(timeInMillis)
                    } else {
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

    /**
     * Compares only the year, month and day fields, each read in its calendar's own zone.
     */
    private fun isSameDay(calendar1: Calendar, calendar2: Calendar): Boolean {
        return calendar1[Calendar.YEAR] == calendar2[Calendar.YEAR] &&
                calendar1[Calendar.MONTH] == calendar2[Calendar.MONTH] &&
                calendar1[Calendar.DAY_OF_MONTH] == calendar2[Calendar.DAY_OF_MONTH]
    }

    class MessageDiffCallback : DiffUtil.ItemCallback<ChatMessage>() {
        override fun areItemsTheSame(oldItem: ChatMessage, newItem: ChatMessage): Boolean {
            // Items are matched by msgId, so an edited message with the same id updates in place
            // instead of moving.
            return oldItem.msgId == newItem.msgId
        }
        override fun areContentsTheSame(oldItem: ChatMessage, newItem: ChatMessage): Boolean {
            // Relies on ChatMessage equality. Any field left out of equals will not trigger a
            // rebind.
            return oldItem == newItem
        }
    }

    interface OnItemMsgCallback {
        fun voice(position: Int)
    }
    

    /**
     * 其他人 骰子消息
     */
    inner class OtherDiceMsgViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private var job: Job? = null

        val tvTime: TextView = itemView.findViewById(R.id.tvTime)
        val userIcon: RoundedImageView = itemView.findViewById(R.id.userIcon)
        val imgFail: AppCompatImageView = itemView.findViewById(R.id.imgFail)

        val userWebp: AppCompatImageView = itemView.findViewById(R.id.userWebp)
        val contentDiceIv: AppCompatImageView = itemView.findViewById(R.id.content_gift_iv)

        fun bind(message: ChatMessage, position: Int) {
            // The !! throws a NullPointerException if originalMessage, customElem or its data is
            // null. The extension on the next line behaves the same way.
            val emojiItemBean: EmojiItemBean = GsonUtil.toObject(String(message.originalMessage?.customElem?.data!!), EmojiItemBean::class.java)
            val messageData: CustomMsgBean = GsonUtil.toObject(String(message.originalMessage?.customElem?.extension!!), CustomMsgBean::class.java)

            val time = format(message.timestamp ?: 0L)
            tvTime.text = time
            tvTime.visibility = if (time.isEmpty()) View.GONE else View.VISIBLE

            GlideUtils.loadWebPUrl(context, MMKVUtils.getUserReviceBorder(), userWebp)
            GlideUtils.loadCircleUrl(userIcon.context, message.faceUrl ?: "", userIcon, R.mipmap.ic_head)

            // The holder is reused for other messages, so the previous job is cancelled before a
            // new one starts. Otherwise a stale job could write into these views.
            job?.cancel()
            // This scope is not tied to any lifecycle, so the job field is the only handle for
            // stopping it.
            job = CoroutineScope(Dispatchers.Main).launch {
                bindDiceMessage(message, this@ChatMsgAdapter, messageData, emojiItemBean, this@OtherDiceMsgViewHolder)
            }
        }
        /**
         * Call this from the adapter's onViewRecycled, or the job keeps running after the view is
         * recycled.
         */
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

            tvDesc.setColoredContent(messageData, context)

            labelLayout.setOnClickListener(NoMultiClickListener {
                onDressLabelClick(null)
            })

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
            val emojiItemBean: EmojiItemBean = GsonUtil.toObject(String(message.originalMessage?.customElem?.data!!), EmojiItemBean::class.java)
            val messageData: CustomMsgBean = GsonUtil.toObject(String(message.originalMessage?.customElem?.extension!!), CustomMsgBean::class.java)

            val time = format(message.timestamp ?: 0L)
            tvTime.text = time
            tvTime.visibility = if (time.isEmpty()) View.GONE else View.VISIBLE

            GlideUtils.loadWebPUrl(context, MMKVUtils.getUserReviceBorder(), userWebp)
            GlideUtils.loadCircleUrl(userIcon.context, message.faceUrl ?: "", userIcon, R.mipmap.ic_head)

            // Cancel the previous job before rebinding, for the same reason as in
            // OtherDiceMsgViewHolder.
            job?.cancel()
            job = CoroutineScope(Dispatchers.Main).launch {
                bindFingerMessage(message, this@ChatMsgAdapter, messageData, emojiItemBean, this@OtherFingerMsgViewHolder)
            }
        }

        fun onViewRecycled() {
            // 当视图被回收时，取消协程任务
            job?.cancel()
        }
    }
    
}
