/*
 * Shows a live room's chat list, turning each LiveMsgItemBean into one of many row layouts by
 * handing it to a provider chosen from the message's showMsgType. Rows share setUserInfo to fill
 * the sender's avatar, frame, name and badge icons, and getColorResByValue to map a level number
 * to a color. The adapter also keeps gifMap, a position-keyed map of weakly held Bitmaps, and
 * releases those bitmaps in three cases: when a row is recycled, when scrolling stops for entries
 * outside the visible range, and when it detaches from its RecyclerView. Click and long-press
 * callbacks are stored here so rows can report an adapter position back to the screen.
 */
package com.lanrenia.xiyuApp.live.adapter

import android.graphics.Bitmap
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.lanrenia.baselib.bean.LiveMsgItemBean
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.StringUtils
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.live.provider.AdminMsgProvider
import com.lanrenia.xiyuApp.live.provider.AllMaiMsgProvider
import com.lanrenia.xiyuApp.live.provider.ApplyBattleMsgProvider
import com.lanrenia.xiyuApp.live.provider.ApplyBattleTurnMsgProvider
import com.lanrenia.xiyuApp.live.provider.AtMsgProvider
import com.lanrenia.xiyuApp.live.provider.CaiMsgProvider
import com.lanrenia.xiyuApp.live.provider.ClearHeartNumProvider
import com.lanrenia.xiyuApp.live.provider.CloseMicMsgProvider
import com.lanrenia.xiyuApp.live.provider.DiceMsgProvider
import com.lanrenia.xiyuApp.live.provider.DownMaiMsgProvider
import com.lanrenia.xiyuApp.live.provider.EmojiMsgProvider
import com.lanrenia.xiyuApp.live.provider.FollowMsgProvider
import com.lanrenia.xiyuApp.live.provider.GGMsgProvider
import com.lanrenia.xiyuApp.live.provider.GameCloseMsgProvider
import com.lanrenia.xiyuApp.live.provider.GameMsgProvider
import com.lanrenia.xiyuApp.live.provider.GiftMsgProvider
import com.lanrenia.xiyuApp.live.provider.InteractGamePlayMsgProvider
import com.lanrenia.xiyuApp.live.provider.InteractPlayMsgProvider
import com.lanrenia.xiyuApp.live.provider.JoinRoomProvider
import com.lanrenia.xiyuApp.live.provider.JumpMaiMsgProvider
import com.lanrenia.xiyuApp.live.provider.NormalMsgProvider
import com.lanrenia.xiyuApp.live.provider.OpenMicMsgProvider
import com.lanrenia.xiyuApp.live.provider.PicMsgProvider
import com.lanrenia.xiyuApp.live.provider.UnMaiMsgProvider
import com.lanrenia.xiyuApp.live.provider.WarnMsgProvider
import java.lang.ref.WeakReference
import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class RoomChatAdapter : BaseProviderMultiAdapter<LiveMsgItemBean>(), LoadMoreModule {
    //全量消息处理
    companion object {
        /**
         * Values a message's showMsgType can take, each picked up as the row's view type by
         * getItemType; the gaps in the numbering (3, 4, 9) have no constant.
         */
        const val NORMAL_MSG = 1
        const val PIC_MSG = 2
        const val SEND_ALL_MAI_MSG = 5//上麦
        const val SEND_UN_MAI_MSG = 6//下麦
        const val SEND_DOWN_MAI_MSG = 7//下麦
        const val SEND_JOIN_ROOM = 8//用户入场
        const val SEND_GIFT_MSG = 10//礼物
        const val SEND_AT_MSG = 11
        const val SEND_JUMP_MAI_MSG = 12//跳麦
        const val SEND_GG_MSG = 13//公屏消息
        const val SEND_FOLLOW_MSG = 14//关注消息
        const val SEND_WARN_MSG = 15//警告消息
        const val SEND_CLEAR_HEAET_NUM = 16
        const val SEND_EMOJI_MSG = 17//Emoji
        const val SEND_ADMIN_MSG = 18//管理员
        const val SEND_CAI_MSG = 19
        const val SEND_OPEN_MIC = 20//开麦
        const val SEND_CLOSE_MIC = 21//关麦
        const val SEND_DICE_MIC = 22//色子
        const val SEND_GAME_MSG = 23//游戏结果
        const val SEND_INTERACT_PLAY_MSG = 24//连麦pk
        const val SEND_INTERACT_GAME_PLAY_MSG = 25//连麦
        const val SEND_APPLY_BATTLE_MSG = 26//主播PK连麦
        const val SEND_APPLY_BATTLE_TURN_MSG = 27//主播PK回合进行
        const val SEND_GAME_CLOSE_MSG = 28//关闭游戏
    }

    //---------记录
    val gifMap = WeakHashMap<Int, WeakReference<Bitmap?>>()
    /**
     * A public list of strings that callers can fill; nothing in this class reads or writes it.
     */
    val playedMsgRepo = ArrayList<String>()

    /**
     * Each callback field can be set through two methods, for example setUserCallBack and
     * setOnUserClickCallback, and both write the same field, so whichever runs last wins.
     */
    internal var userCallBack: BottomDialogClickCallBack? = null
    //长按
    internal var callLongBack: BottomDialogClickCallBack? = null
    internal var emojiLongBack: BottomDialogClickCallBack? = null
    private val coroutineScope = CoroutineScope(Dispatchers.Main + Job())
    /**
     * Registers one provider per message kind; at bind time the value from getItemType selects
     * among these providers by their item type.
     */
    init {
        addItemProvider(NormalMsgProvider())
        addItemProvider(PicMsgProvider())
        addItemProvider(EmojiMsgProvider())
        addItemProvider(DiceMsgProvider())
        addItemProvider(AtMsgProvider())
        addItemProvider(GiftMsgProvider())
        addItemProvider(JoinRoomProvider())
        addItemProvider(FollowMsgProvider())
        addItemProvider(AllMaiMsgProvider())
        addItemProvider(UnMaiMsgProvider())
        addItemProvider(DownMaiMsgProvider())
        addItemProvider(JumpMaiMsgProvider())
        addItemProvider(GGMsgProvider())
        addItemProvider(WarnMsgProvider())
        addItemProvider(ClearHeartNumProvider())
        addItemProvider(OpenMicMsgProvider())
        addItemProvider(CloseMicMsgProvider())
        //连麦邀请处理
        addItemProvider(InteractPlayMsgProvider())
        addItemProvider(InteractGamePlayMsgProvider())
        addItemProvider(ApplyBattleMsgProvider())
        addItemProvider(ApplyBattleTurnMsgProvider())
        addItemProvider(GameMsgProvider())
        addItemProvider(AdminMsgProvider())
        addItemProvider(CaiMsgProvider())
        addItemProvider(GameCloseMsgProvider())

    }


    fun getUserCallBack(): BottomDialogClickCallBack? {
        return userCallBack
    }

    fun setUserCallBack(userCallBack: BottomDialogClickCallBack?) {
        this.userCallBack = userCallBack
    }

    fun getCallLongBack(): BottomDialogClickCallBack? {
        return callLongBack
    }

    fun setCallLongBack(callLongBack: BottomDialogClickCallBack?) {
        this.callLongBack = callLongBack
    }

    fun getEmojiLongBack(): BottomDialogClickCallBack? {
        return emojiLongBack
    }

    fun setEmojiLongBack(emojiLongBack: BottomDialogClickCallBack?) {
        this.emojiLongBack = emojiLongBack
    }

    /**
     * Receives the adapter position of the row that was clicked or long-pressed.
     */
    interface BottomDialogClickCallBack {
        fun clickItem(position: Int)
    }

    /**
     * The row's view type is the message's own showMsgType, so a message whose type matches no
     * registered provider has no layout to bind.
     */
    override fun getItemType(data: List<LiveMsgItemBean>, position: Int): Int {
        return data[position].showMsgType
    }

    private var attachedRecyclerView: RecyclerView? = null
    private var scrollListener: RecyclerView.OnScrollListener? = null
    /**
     * Keeps the RecyclerView so recycleInvisibleBitmaps can ask its layout manager for the visible
     * range; any earlier listener is removed first so repeated attaches never stack listeners.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        attachedRecyclerView = recyclerView
        
        // 添加滚动监听器来释放不可见的Bitmap
        scrollListener?.let { recyclerView.removeOnScrollListener(it) }
        val listener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only the idle state triggers cleanup, so bitmaps are not released on every frame
                // while the list is still moving.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 滚动停止时释放不在可视区域的Bitmap
                    recycleInvisibleBitmaps()
                }
            }
        }
        scrollListener = listener
        recyclerView.addOnScrollListener(listener)
    }

    /**
     * Removes the listener and drops the view reference before releasing every remaining bitmap,
     * so no scroll event can run against a map that is being cleared.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        scrollListener?.let { recyclerView.removeOnScrollListener(it) }
        scrollListener = null
        attachedRecyclerView = null
        // 确保所有Bitmap都被释放
        recycleAllBitmaps()
    }

    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        
        // 使用viewHolder的position来释放资源
        val position = holder.adapterPosition
        // A holder whose item has already been removed reports NO_POSITION; its map entry is then
        // left for the next idle scroll or detach to release.
        if (position != RecyclerView.NO_POSITION) {
            // 释放当前position相关的Bitmap
            recyclePositionBitmap(position)
        }
    }

    /**
     * The entry is removed even when its bitmap has already been collected and get() returns null;
     * recycle only runs on a bitmap that is still reachable.
     */
    private fun recyclePositionBitmap(position: Int) {
        // 只释放特定position的Bitmap，而不是所有
        gifMap.remove(position)?.let { ref ->
            ref.get()?.let { bitmap ->
                bitmap.recycle()
            }
        }
    }

    // 释放不在可视区域的Bitmap
    private fun recycleInvisibleBitmaps() {
        // Returns at once when the adapter is detached or has no layout manager.
        val lm = attachedRecyclerView?.layoutManager ?: return
        
        val first:Int
        val last:Int
        when (lm) {
            is LinearLayoutManager -> {
                first = lm.findFirstVisibleItemPosition()
                last = lm.findLastVisibleItemPosition()
            }
            is GridLayoutManager -> {
                first = lm.findFirstVisibleItemPosition()
                last = lm.findLastVisibleItemPosition()
            }
            else -> {
                // For any other layout manager the range collapses to 0..0, so every entry except
                // the one keyed 0 is released.
                first = 0
                last = 0
            }
        }
        
        // 释放不在可视区域的Bitmap
        val iterator = gifMap.entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            val pos = entry.key
            if (pos < first || pos > last) {
                val ref = entry.value
                val b = ref.get()
                if (b != null) {
                    b.recycle()
                }
                iterator.remove()
            }
        }
    }

    // 释放所有Bitmap（仅在适配器分离时调用）
    private fun recycleAllBitmaps() {
        // Recycles every bitmap still reachable, then empties the map so no stale reference is
        // kept.
        for (ref in gifMap.values) {
            val b = ref.get()
            if (b != null) {
                b.recycle()
            }
        }
        gifMap.clear()
    }

    /**
     * Buckets a level into one of eight keys, then looks up that key's color. Example: 35 falls in
     * 31..40, giving "4" and color_FC3089; 0 gives white; 61 and any negative level fall to the
     * else branch, giving "7" and color_AF74FD.
     */
    fun getColorResByValue(caiLevel: Int): Int {
        val level = when (caiLevel) {
            0 -> "0"
            in 1..10 -> "1"
            in 11..20 -> "2"
            in 21..30 -> "3"
            in 31..40 -> "4"
            in 41..50 -> "5"
            in 51..60 -> "6"
            else -> "7"
        }

        val colorRes = mapOf(
            "0" to R.color.white,
            "1" to R.color.color_3DFFB1,
            "2" to R.color.color_28A3FF,
            "3" to R.color.color_A23FFF,
            "4" to R.color.color_FC3089,
            "5" to R.color.color_FF2C37,
            "6" to R.color.color_FF9733,
            "7" to R.color.color_AF74FD
        )[level] ?: R.color.color_DCC9FF

        return colorRes
    }

    //设置用户基本信息
    fun setUserInfo(holder: BaseViewHolder, item: LiveMsgItemBean) {
        //设置房管
        holder.setGone(
            R.id.roomManagerLayout,
            item.isFz != "1"
        )
        // Each badge layout is shown only when its flag is exactly "1"; null or any other value
        // hides it.
        holder.setGone(
            R.id.roomAdminLayout,
            item.isAdmin != "1"
        )
        val ivUserIcon = holder.getView<RoundedImageView>(R.id.userIcon)
        val borderFormat = holder.getView<AppCompatImageView>(R.id.userWebp)
        // The name color is set again on every bind because row views are reused across messages.
        holder.getView<TextView>(R.id.tvUserName).setTextColor(ContextCompat.getColor(context,R.color.white_60))
        // A shenmiren_state of "1" replaces the avatar with a fixed image, hides the frame and
        // shows a fixed name, so none of the user's own avatar, frame or name is shown.
        if (item.shenmiren_state == "1") {
            ivUserIcon.setImageResource(R.mipmap.ic_shenmiren)
            borderFormat.visibility = View.INVISIBLE
        } else {
            GlideUtils.loadUrl(
                ivUserIcon.context,
                item.userIcon ?: "",
                ivUserIcon, R.mipmap.ic_head
            )
            val borderUrl = item.border ?: ""
            // The frame is shown only when the border URL's format is reported as "webp";
            // otherwise it is made INVISIBLE, which keeps its space in the layout.
            if (StringUtils.getFileFormatFromUrl(borderUrl) == "webp") {
                borderFormat.visibility = View.VISIBLE
                GlideUtils.loadWebPUrl(
                    borderFormat.context,
                    item.border ?: "",
                    borderFormat
                )
            } else {
                borderFormat.visibility = View.INVISIBLE
            }
        }
        // The same shenmiren_state check as above picks the name text, so the name always agrees
        // with the avatar branch.
        holder.setText(
            R.id.tvUserName,
            if (item.shenmiren_state == "1") {
                "神秘人"
            } else {
                item.userName
            }
        )
        //才华等级
        val cardView = holder.getView<FrameLayout>(R.id.level1_container)
        val ivCaiIcon = holder.getView<AppCompatImageView>(R.id.ivLevel1)
        //贵族
        val ivVipIcon = holder.getView<AppCompatImageView>(R.id.ivNobility)
        //会员
        val ivSvipIcon = holder.getView<AppCompatImageView>(R.id.vipUserIcon)
        //主播等级
        val ivHostIcon = holder.getView<AppCompatImageView>(R.id.anchorGradeIcon)
        //周星礼物
        val ivGiftIcon = holder.getView<AppCompatImageView>(R.id.weekStarGiftIcon)
        GlideUtils.loadUrl(ivCaiIcon.context, item.caiIcon ?: "", ivCaiIcon)
        // Each icon is loaded even when its URL is empty, and its visibility is then set from that
        // URL. Setting both GONE and VISIBLE cases matters because reused rows keep whatever state
        // the previous message left.
        cardView.visibility = if (item.caiIcon.isNullOrEmpty()) View.GONE else View.VISIBLE
        GlideUtils.loadUrl(ivVipIcon.context, item.nobilityIcon ?: "", ivVipIcon)
        GlideUtils.loadUrl(ivSvipIcon.context, item.vipIcon ?: "", ivSvipIcon)
        GlideUtils.loadUrl(ivHostIcon.context, item.anchorGradeIcon ?: "", ivHostIcon)
        GlideUtils.loadUrl(ivGiftIcon.context, item.weekStarGiftIcon ?: "", ivGiftIcon)
        ivGiftIcon.visibility =
            if (item.weekStarGiftIcon.isNullOrEmpty()) View.GONE else View.VISIBLE
        ivHostIcon.visibility =
            if (item.anchorGradeIcon.isNullOrEmpty()) View.GONE else View.VISIBLE
        ivVipIcon.visibility =
            if (item.nobilityIcon.isNullOrEmpty()) View.GONE else View.VISIBLE
        ivSvipIcon.visibility =
            if (item.vipIcon.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Writes the same field as setCallLongBack.
     */
    fun setOnLongClickCallback(callback: BottomDialogClickCallBack) {
        callLongBack = callback
    }

    /**
     * Writes the same field as setEmojiLongBack.
     */
    fun setOnEmojiLongClickCallback(callback: BottomDialogClickCallBack) {
        emojiLongBack = callback
    }

    /**
     * Writes the same field as setUserCallBack.
     */
    fun setOnUserClickCallback(callback: BottomDialogClickCallBack) {
        userCallBack = callback
    }

}
