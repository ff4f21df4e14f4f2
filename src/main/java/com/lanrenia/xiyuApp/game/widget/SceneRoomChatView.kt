/*
 * Shows a room's chat messages in a RecyclerView backed by LiveMsgAdapter. Both addMessage and
 * setMessageList go through trimAndScroll. That method caps the list at MAX_MSG_COUNT, keeping
 * GG_MSG and WARN_MSG items ahead of ordinary ones, and then scrolls to the last row. Child clicks
 * on a picture hand the picture URLs of every PIC_MSG item to the registered MsgClickListener.
 * Clicks on the user area post a SeeUserInfoEvent through GreenEventBus.
 */
package com.lanrenia.xiyuApp.game.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrenia.baselib.bean.LineAudienceBean
import com.lanrenia.baselib.bean.LiveMsgItemBean
import com.lanrenia.baselib.event.SeeUserInfoEvent
import com.lanrenia.baselib.utils.GreenEventBus
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ViewSceneRoomChatBinding
import com.lanrenia.xiyuApp.live.adapter.LiveMsgAdapter

/**
 * 房间公屏：消息列表（最多 50 条，公告和警告优先保留），点图片把全部图片交给 MsgClickListener，点用户看资料
 */
class SceneRoomChatView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    enum class AudioRoomChatStyle { NORMAL, MUSIC, GAME }

    /**
     * The listener receives every picture URL in the current list, in list order, plus the URL of
     * the clicked item.
     */
    interface MsgClickListener {
        fun onMsgClick(imageUrls: List<String>, mImage: String)
    }

    private val binding = ViewSceneRoomChatBinding.inflate(LayoutInflater.from(context), this)
    private val mAdapter = LiveMsgAdapter()
    private var msgClickListener: MsgClickListener? = null

    /** 当前房间玩法对应的公屏样式 */
    var chatStyle = AudioRoomChatStyle.NORMAL
        /**
         * Outside code can only change the style through setChatStyle.
         */
        private set

    init {
        binding.rvChat.layoutManager = LinearLayoutManager(context)
        binding.rvChat.adapter = mAdapter
        // Only these two child ids reach the listener below.
        mAdapter.addChildClickViewIds(R.id.livePic, R.id.userInfoLayout)
        // getOrNull drops clicks whose position no longer exists in the data.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mAdapter.data.getOrNull(position) ?: return@setOnItemChildClickListener
            when (view.id) {
                // Null URLs become empty strings, so the list keeps one entry for each picture
                // item.
                R.id.livePic -> msgClickListener?.onMsgClick(
                    mAdapter.data.filter { it.showMsgType == PIC_MSG }.map { it.picUrl ?: "" }, item.picUrl ?: "")
                // A missing userId is sent as an empty uid.
                R.id.userInfoLayout -> GreenEventBus.post(SeeUserInfoEvent(LineAudienceBean().apply { uid = item.userId ?: "" }))
            }
        }
    }

    fun setChatStyle(style: AudioRoomChatStyle) {
        chatStyle = style
    }

    fun setMsgClickListener(listener: MsgClickListener?) {
        msgClickListener = listener
    }

    fun updateInfo(isJoinHouse: String) {
        // The value is handed to the adapter, and no rows are refreshed here.
        mAdapter.isJoinHouse = isJoinHouse
    }

    /** 公告改了：更新列表里的公告消息 */
    fun updataGGMessage(content: String, title: String) {
        // Each GG_MSG item is updated in place and only its own row is notified. When there are no
        // such items, nothing changes.
        mAdapter.data.forEachIndexed { index, item ->
            if (item.showMsgType == GG_MSG) {
                item.ggContent = content
                item.title = title
                mAdapter.notifyItemChanged(index)
            }
        }
    }

    fun addMessage(bean: LiveMsgItemBean) {
        mAdapter.addData(bean)
        trimAndScroll()
    }

    fun setMessageList(list: List<LiveMsgItemBean>) {
        mAdapter.setList(list)
        trimAndScroll()
    }

    fun getMessageList(): List<LiveMsgItemBean> = mAdapter.data

    /**
     * Passing null empties the adapter, and no scroll runs.
     */
    fun clearMessage() = mAdapter.setList(null)

    private fun trimAndScroll() {
        val data = mAdapter.data
        // For example, with 55 items of which 3 are GG_MSG or WARN_MSG, kept holds those 3 and the
        // last 47 ordinary items follow them, for 50 in total. If 60 items are pinned, only the
        // last 50 of them stay and no ordinary item does. After a trim the pinned items sit at the
        // top.
        if (data.size > MAX_MSG_COUNT) {
            val kept = data.filter { it.showMsgType == GG_MSG || it.showMsgType == WARN_MSG }.takeLast(MAX_MSG_COUNT)
            val normal = data.filter { it.showMsgType != GG_MSG && it.showMsgType != WARN_MSG }
            mAdapter.setList(kept + normal.takeLast(MAX_MSG_COUNT - kept.size))
        }
        // The scroll is posted so it runs after the new list has been laid out, and it is skipped
        // when the list is empty.
        binding.rvChat.post { if (mAdapter.itemCount > 0) binding.rvChat.scrollToPosition(mAdapter.itemCount - 1) }
    }

    private companion object {
        const val MAX_MSG_COUNT = 50
        const val PIC_MSG = 2
        const val GG_MSG = 13
        const val WARN_MSG = 15
    }
}
