/*
 * Builds the chat line shown when a user gets on the mic. It picks a template from the operator
 * and user ids, appends the fixed words and names, records where each name falls, colors those
 * ranges and sets the result on the row's text view. A click passes the row's current position to
 * the RoomChatAdapter callback.
 */
package com.lanrenia.xiyuApp.live.provider

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.bean.LiveMsgItemBean
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.live.adapter.RoomChatAdapter

class UnMaiMsgProvider : BaseItemProvider<LiveMsgItemBean>() {
    /**
     * The multi-type adapter routes items to this provider by this value, so no other provider may
     * reuse it.
     */
    override val itemViewType: Int = 6

    override val layoutId: Int = R.layout.item_live_welcome_msg_layout

    override fun convert(helper: BaseViewHolder, item: LiveMsgItemBean) {
        val inType = helper.getView<TextView>(R.id.createBtn)

        // 安全取值，避免 null 的判定失误
        val managerName = item.operatorName?:""      // 谁抱的麦（管理员）
        val userName     = item.userName?:""            // 上麦的用户
        // Missing ids become empty strings, so a null operator id falls through to the self
        // template below.
        val managerId = item.operatorUid?:""           // 谁抱的麦（管理员）
        val userId     = item.userId?:""            // 上麦的用户

        // 统一规则：operatorUid 有值且不等于 userId → 按“管理员”模板；否则 → 按“本人”模板
        val isManagerDown = managerId.isNotEmpty() && managerId != userId

        val msgText: String
        val highlights = mutableListOf<Pair<Int, Int>>()

        if (isManagerDown) {
            val prefix = "管理员"
            val middle = "把"
            val suffix = "抱上麦了"

            msgText = buildString {
                append(prefix)
                append(managerName)
                append(middle)
                append(userName)
                append(suffix)
            }

            // Offsets advance segment by segment in the same order as the appends above, so
            // changing one order without the other colors the wrong text. Example: managerName
            // "Ann" and userName "Bo" give ranges 3..6 and 7..9.
            var cursor = 0
            // 1) “管理员”
            cursor += prefix.length // 没有独立高亮
            // 2) 管理员名（粉）
            val s2 = cursor
            val e2 = s2 + managerName.length
            highlights += s2 to e2
            cursor = e2
            // 3) “把”
            cursor += middle.length
            // 4) 被抱上麦的用户名（粉）
            val s4 = cursor
            val e4 = s4 + userName.length
            highlights += s4 to e4
        } else {
            val suffix = "上麦了" // 默认本人模板
            msgText = buildString {
                append(userName)
                append(suffix)
            }

            val cursor = 0
            // 上麦用户名（粉）
            val s3 = cursor
            val e3 = s3 + userName.length
            highlights += s3 to e3
        }

        val spannable = SpannableStringBuilder(msgText)
        val pink = ContextCompat.getColor(helper.itemView.context, R.color.color_F48FD8)
        for ((s, e) in highlights) {
            // Ranges that end past the text are skipped rather than passed to setSpan.
            if (s >= 0 && e <= spannable.length) {
                spannable.setSpan(ForegroundColorSpan(pink), s, e, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        inType.text = spannable
        inType.setOnClickListener {
            val adapter = getAdapter() as RoomChatAdapter
            // The position is read at click time, so it stays right after rows shift. Clicks are
            // ignored while it is NO_POSITION.
            val position = helper.absoluteAdapterPosition
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            adapter.userCallBack?.clickItem(position)
        }

    }
}
