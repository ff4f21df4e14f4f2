package com.lanrenia.xiyuApp.msg.adapter

import android.graphics.Color
import android.os.Build

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM
import com.tencent.imsdk.v2.V2TIMMessage.V2TIM_ELEM_TYPE_FACE
import com.tencent.imsdk.v2.V2TIMMessage.V2TIM_ELEM_TYPE_FILE
import com.tencent.imsdk.v2.V2TIMMessage.V2TIM_ELEM_TYPE_GROUP_TIPS
import com.tencent.imsdk.v2.V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE
import com.tencent.imsdk.v2.V2TIMMessage.V2TIM_ELEM_TYPE_LOCATION
import com.tencent.imsdk.v2.V2TIMMessage.V2TIM_ELEM_TYPE_MERGER
import com.tencent.imsdk.v2.V2TIMMessage.V2TIM_ELEM_TYPE_NONE
import com.tencent.imsdk.v2.V2TIMMessage.V2TIM_ELEM_TYPE_SOUND
import com.tencent.imsdk.v2.V2TIMMessage.V2TIM_ELEM_TYPE_TEXT
import com.tencent.imsdk.v2.V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.xiyuApp.R

import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Locale

class ChatConversationAdapter :
    BaseQuickAdapter<V2TIMConversation, BaseViewHolder>(R.layout.item_chat_conversation) {
    override fun convert(holder: BaseViewHolder, item: V2TIMConversation) {
        GlideUtils.loadCircleUrl(
            BaseLibSDK.getContext(),
            item.faceUrl ?: "",
            holder.getView(R.id.iconHead),
            R.mipmap.ic_head
        )
        // Counts above 99 show "99+" and zero hides the badge. Pinned rows get a tint and others
        // are reset to transparent, because holders are reused.
        holder.setText(R.id.tvUserName, item.showName ?: "")
            .setText(
                R.id.tvRedNum,
                if (item.unreadCount > 99) "99+" else "${item.unreadCount}"
            )
            .setVisible(R.id.tvRedNum, item.unreadCount.toInt() != 0)
            .setBackgroundColor(
                R.id.layoutRoot,
                Color.parseColor(if (item.isPinned) "#24D7B9FF" else "#00000000")
            )
        // Rows without a last message clear time and content, so a recycled row shows none of the
        // previous conversation's text.
        if (item.lastMessage != null) {
            holder.setText(R.id.tvTime, format((item.lastMessage.timestamp)))
            // A revoked message shows the revoke notice whatever its element type.
            if (bindMessageState(item.lastMessage.status)) {
                if (item.lastMessage.isSelf) {
                    holder.setText(R.id.tvContent, "您撤回了一条消息")
                } else {
                    holder.setText(R.id.tvContent, "对方撤回了一条消息")
                }
            } else {
                when (item.lastMessage?.elemType) {
                    V2TIM_ELEM_TYPE_TEXT -> {
                        holder.setText(R.id.tvContent, item.lastMessage.textElem.text ?: "")
                    }
                    V2TIM_ELEM_TYPE_CUSTOM -> {
                        LogUtil.e("${String(item.lastMessage.customElem.data)}------>${String(item.lastMessage.customElem.extension)}------>${item.lastMessage.customElem.description}")
                        holder.setText(
                            R.id.tvContent,
                            "${item.lastMessage.customElem.description}"
                        )
                    }
                    V2TIM_ELEM_TYPE_IMAGE -> {
                        holder.setText(R.id.tvContent, "[图片]")
                    }
                    V2TIM_ELEM_TYPE_LOCATION -> {
                        holder.setText(R.id.tvContent, "[地理位置]")
                    }
                    V2TIM_ELEM_TYPE_FILE -> {
                        holder.setText(R.id.tvContent, "[文件]")
                    }
                    V2TIM_ELEM_TYPE_SOUND -> {
                        holder.setText(R.id.tvContent, "[语音]")
                    }
                    V2TIM_ELEM_TYPE_FACE -> {
                        holder.setText(R.id.tvContent, "[表情消息]")
                    }
                    V2TIM_ELEM_TYPE_MERGER -> {
                        holder.setText(R.id.tvContent, "[合并消息]")
                    }
                    V2TIM_ELEM_TYPE_VIDEO -> {
                        holder.setText(R.id.tvContent, "[视频]")
                    }
                    V2TIM_ELEM_TYPE_GROUP_TIPS -> {
                        holder.setText(R.id.tvContent, "[群消息]")
                    }
                    V2TIM_ELEM_TYPE_NONE -> {
                        holder.setText(R.id.tvContent, "[未知消息]")
                    }
                }
            }
        } else {
            holder.setText(R.id.tvContent, "")
                .setText(R.id.tvTime, "")
        }
    }

    /**
     * timestamp is in epoch seconds. Output is "HH:mm" for today, "昨天 HH:mm" for yesterday, "前天
     * HH:mm" for two days ago, "MM-dd HH:mm" within the current year, and "yyyy-MM-dd HH:mm"
     * otherwise.
     */
    fun format(timestamp: Long): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val now = LocalDateTime.ofEpochSecond(
                timestamp,
                0,
                ZoneId.systemDefault().rules.getOffset(LocalDateTime.now())
            )
            val today = LocalDateTime.now()

            // The difference counts calendar dates, not 24-hour spans. A message sent at 23:50 and
            // viewed at 00:10 shows as "昨天". A future timestamp gives a negative value and falls
            // through to the year checks.
            val daysDiff = ChronoUnit.DAYS.between(now.toLocalDate(), today.toLocalDate())

            when {
                daysDiff == 0L -> {
                    now.format(DateTimeFormatter.ofPattern("HH:mm"))
                }
                daysDiff == 1L -> {
                    "昨天 ${now.format(DateTimeFormatter.ofPattern("HH:mm"))}"
                }
                daysDiff == 2L -> {
                    "前天 ${now.format(DateTimeFormatter.ofPattern("HH:mm"))}"
                }
                now.year == today.year -> {
                    now.format(DateTimeFormatter.ofPattern("MM-dd HH:mm"))
                }
                else -> {
                    now.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))
                }
            }
        } else {
            // 低版本用Calendar实现
            val timestampMs = timestamp * 1000
            // On API levels below 26 the same rules are applied with Calendar in the default time
            // zone.
            val calendar = Calendar.getInstance().apply {
                timeInMillis = timestampMs
            }
            val todayCal = Calendar.getInstance()

            when {
                isSameDay(calendar, todayCal) ->
                    SimpleDateFormat("HH:mm", Locale.getDefault()).format(timestampMs)

                // todayCal is cloned so it stays on today for the later checks. DAY_OF_YEAR
                // arithmetic rolls over month and year boundaries, so the first of a month still
                // finds the previous day.
                isSameDay(calendar, (todayCal.clone() as Calendar).apply {
                    add(Calendar.DAY_OF_YEAR, -1)
                }) -> "昨天 ${SimpleDateFormat("HH:mm", Locale.getDefault()).format(timestampMs)}"

                isSameDay(calendar, (todayCal.clone() as Calendar).apply {
                    add(Calendar.DAY_OF_YEAR, -2)
                }) -> "前天 ${SimpleDateFormat("HH:mm", Locale.getDefault()).format(timestampMs)}"

                calendar[Calendar.YEAR] == todayCal[Calendar.YEAR] ->
                    SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(timestampMs)

                else ->
                    SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(timestampMs)
            }
        }
    }

    /**
     * Compares year, month and day only; time of day is ignored.
     */
    private fun isSameDay(calendar1: Calendar, calendar2: Calendar): Boolean {
        return calendar1[Calendar.YEAR] == calendar2[Calendar.YEAR] &&
                calendar1[Calendar.MONTH] == calendar2[Calendar.MONTH] &&
                calendar1[Calendar.DAY_OF_MONTH] == calendar2[Calendar.DAY_OF_MONTH]
    }

    // Status 6 marks a revoked message
    private fun bindMessageState(status: Int): Boolean {
        return status == 6
    }
}
