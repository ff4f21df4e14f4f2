/*
 * Shows a live room's chat feed in a RecyclerView, picking one row layout per message code through
 * the inner delegate, which reads each item's showMsgType. convert branches on that code to fill
 * the row with styled text, Glide-loaded avatars, icons and emoji, and listeners that report
 * adapter positions through the three callback fields. Once attached, a child attach listener
 * copies gifMap entries into visibleGifMap for on-screen positions, clears the images of rows that
 * leave the window and rebinds them when they come back, unless a normal bind got there first. A
 * few row types set their text from coroutines on a main-thread scope and drop the result when the
 * holder has moved on to another item. One ViewHolderCache is shared by all rows and emptied
 * before each bind and after each release.
 */
package com.lanrenia.xiyuApp.live.adapter

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.LiveMsgItemBean
import com.lanrenia.baselib.utils.AppUtil
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.baselib.utils.StringUtils
import com.lanrenia.baselib.widget.BubbleConstraintLayout
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView
import com.lanrenia.xiyuApp.R
import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.makeramen.roundedimageview.RoundedImageView as RoundedImage

/**
 * Built with a null initial list, so the base adapter starts without items. Positions seen by the
 * RecyclerView count header rows, while data is indexed from zero, so every data lookup below
 * subtracts headerLayoutCount.
 */
class LiveMsgAdapter : BaseDelegateMultiAdapter<LiveMsgItemBean, BaseViewHolder>(null) {

    /**
     * Message codes compared with showMsgType; the delegate maps each registered code to a layout,
     * and convert picks its branch from the same code. The lookup tables in here are keyed by
     * strings: colorResMap by the tier "1" to "5" from getColorResByValue, and the two emoji
     * tables by emojiResultIndex.
     */
    companion object {
        const val NORMAL_MSG = 1              // 普通消息
        const val PIC_MSG = 2                 // 图片消息
        const val SEND_ALL_MAI_MSG = 5    // 自由麦，上麦
        /**
         * SEND_UN_MAI_MSG and SEND_DOWN_MAI_MSG both render through bindUserMsg with a highlighted
         * user name, whereas SEND_ALL_MAI_MSG shows only the item's context text.
         */
        const val SEND_UN_MAI_MSG = 6     // 下麦
        const val SEND_DOWN_MAI_MSG = 7   // 下麦
        const val SEND_JOIN_ROOM = 8      // 加入房间消息
        const val SEND_GIFT_MSG = 10      // 礼物消息
        const val SEND_AT_MSG = 11        // @消息
        const val SEND_JUMP_MAI_MSG = 12  // 跳麦
        const val SEND_GG_MSG = 13        // 公告消息
        const val SEND_FOLLOW_MSG = 14    // 关注进入直播间消息
        const val SEND_WARN_MSG = 15        //警告消息
        const val SEND_CLEAR_HEAET_NUM = 16        //清空数值
        const val SEND_EMOJI_MSG = 17        //表情消息
        const val SEND_ADMIN_MSG = 18        //设置管理员
        const val SEND_CAI_MSG = 19        //财富等级晋升
        const val SEND_OPEN_MIC = 20        //开启麦克风
        const val SEND_CLOSE_MIC = 21        //关闭麦克风
        /**
         * SEND_DICE_MIC rows cover both dice and rock-paper-scissors results; emojiId decides
         * which static table is used once the animation has played.
         */
        const val SEND_DICE_MIC = 22        //骰子
        const val SEND_GAME_MSG = 23        //游戏消息
        const val SEND_INTERACT_PLAY_MSG = 24   //互动娱乐消息
        /**
         * Both PK codes write only createBtn in the shared welcome layout: the invite adds a fixed
         * suffix after context, and the cancel shows context as it is.
         */
        const val SEND_BATTLE_APPLY_MSG = 26   //跨房PK邀请
        const val SEND_BATTLE_TURN_MSG = 27   //跨房PK邀请取消

        /** 房间等级颜色映射配置 */
        private val colorResMap: Map<String, Int> = mapOf(
            "1" to R.color.color_DCC9FF,
            "2" to R.color.color_FF9299,
            "3" to R.color.color_3BBFFB,
            "4" to R.color.color_F66FFF,
            "5" to R.color.color_F0B33C
        )

        /** (剪刀=1,布=2,石头=3) */
        internal val rpsStaticResMap: Map<String, Int> = mapOf(
            "1" to R.mipmap.rps_scissors,
            "2" to R.mipmap.rps_cloth,
            "3" to R.mipmap.rps_rock
        )

        /** 骰子静态图 */
        internal val diceStaticResMap: Map<String, Int> = mapOf(
            "1" to R.mipmap.dice_1,
            "2" to R.mipmap.dice_2,
            "3" to R.mipmap.dice_3,
            "4" to R.mipmap.dice_4,
            "5" to R.mipmap.dice_5,
            "6" to R.mipmap.dice_6
        )
    }

    /** ViewHolder缓存 */
    private class ViewHolderCache {
        /**
         * Scratch slots for the views of the row being bound. A single instance serves every row,
         * so a field is only meaningful during the convert call that set it; the listeners and
         * coroutines started in convert hold locals or the holder, not these fields.
         */
        var createBtn: TextView? = null          // 创建按钮
        var tvContent: ShapeTextView? = null   // 内容文本
        var ivLevel2: AppCompatImageView? = null // 新人标签
        var ivLevel3: AppCompatImageView? = null // 新人图标
        var tvCaiFu: TextView? = null  // 财富等级
        var ivCai: AppCompatImageView? = null  // 财富等级图标
        var userIcon: RoundedImage? = null  // 用户头像
        var userWebp: AppCompatImageView? = null  // 用户头像框
        var liveEmoji: AppCompatImageView? = null  // 表情(骰子、石头剪刀布)
        var livePic: ImageView? = null  // 图片
        /**
         * Also holds the tvFollowMsg view while a follow-entry row is bound.
         */
        var tvMsgContent: TextView? = null  // 消息内容
        var userInfoLayout: ConstraintLayout? = null  // 用户信息布局
        var labelLayout: BubbleConstraintLayout? = null  // 标签泡泡布局
        /**
         * In follow-entry rows this slot holds the view found under R.id.labelLayout, which is
         * made clickable there.
         */
        var LayoutContent: ShapeConstraintLayout? = null  // 内容布局

        // 重置所有缓存视图
        fun reset() {
            // Nulls every slot; runs before each bind and inside every release, so the shared
            // instance does not go on holding views of a row once that row is released.
            createBtn = null
            tvContent = null
            ivLevel2 = null
            ivLevel3 = null
            tvCaiFu = null
            ivCai = null
            userIcon = null
            userWebp = null
            liveEmoji = null
            livePic = null
            tvMsgContent = null
            userInfoLayout = null
            labelLayout = null
            LayoutContent = null
        }
    }

    // ---------------------------- 属性定义 ----------------------------
    private var attachedRecyclerView: RecyclerView? = null
    /**
     * Kept so releaseAllResources can remove exactly the listener added in
     * onAttachedToRecyclerView; null before attach and after release.
     */
    private var childAttachListener: RecyclerView.OnChildAttachStateChangeListener? = null
    /**
     * Holders whose images were cleared on detach and that have not been bound since. Only
     * membership matters; keys are held weakly, so a holder dropped by the RecyclerView also
     * leaves this map.
     */
    private val releasedHolders = WeakHashMap<BaseViewHolder, Boolean>()

    /**
     * Reached from handleLongClick when the user-info area of a row is long-pressed; receives the
     * adapter position with header rows counted.
     */
    var callLongBack: BottomDialogClickCallBack? = null    // 消息长按回调
    /**
     * Called on a long press of the emoji image in emoji and dice rows.
     */
    var emojiLongBack: BottomDialogClickCallBack? = null    // emoji长按回调
    /**
     * Called from taps on rows built by bindUserMsg, on follow-entry rows and on wealth-promotion
     * rows.
     */
    var userCallBack: BottomDialogClickCallBack? = null    // 用户点击回调
    var isJoinHouse: String = ""                           // 是否加入房间标识

    // 资源缓存
    var gifMap: WeakHashMap<Int, Bitmap> = WeakHashMap() // GIF位图缓存
    /**
     * Position-to-bitmap entries for rows currently in the window: the attach listener copies an
     * entry from gifMap when a row appears and removes it when the row leaves. Keys are adapter
     * positions with headers counted, so inserts above a row change which key belongs to it.
     */
    internal val visibleGifMap = mutableMapOf<Int, Bitmap>()       // 可见GIF缓存（位置→位图）

    // 协程作用域（主线程用于UI操作，IO线程用于耗时任务）
    private val coroutineScope = CoroutineScope(Dispatchers.Main + Job())

    // 已播放动画记录（避免重复播放）
    internal val playedMsgRepo = ArrayList<String>()

    // ViewHolder缓存实例（避免频繁创建）
    private val viewHolderCache = ViewHolderCache()

    // 初始化多类型委托
    init {
        // Registers the type-to-layout delegate before any binding, so each row's view type comes
        // from the item's showMsgType.
        setMultiTypeDelegate(LiveMsgMultiTypeDelegate())
    }

    /**
     * 根据等级值获取对应颜色资源ID
     * @param caiLevel 等级值(0-10→1级,11-20→2级,21-30→3级,31-40→4级,其余→5级)
     * @return 对应颜色资源ID(未找到时返回DCC9FF)
     */
    private fun getColorResByValue(caiLevel: Int): Int {
        // Example: caiLevel 25 falls in 21..30 and gives tier "3", so names and text use
        // color_3BBFFB; caiLevel 0 gives tier "1".
        val colorId = when (caiLevel) {
            in 0..10 -> "1"
            in 11..20 -> "2"
            in 21..30 -> "3"
            in 31..40 -> "4"
            else -> "5" // 41及以上或负数返回5级颜色
        }
        // Every tier the when can produce has an entry, so the fallback is reached only if
        // colorResMap loses a key.
        return colorResMap[colorId] ?: R.color.color_DCC9FF
    }

    // ---------------------------- RecyclerView生命周期管理 ----------------------------
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Remembered so releaseAllResources can stop scrolling and remove listeners on this view.
        attachedRecyclerView = recyclerView
        // 监听子View附加/分离，维护可见GIF缓存并释放资源
        val listener = object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                // Adapter position with header rows counted; when it is NO_POSITION the row is
                // left as it is.
                val position = recyclerView.getChildAdapterPosition(view)
                if (position != RecyclerView.NO_POSITION) {
                    // Example: a row attaching at position 7 while gifMap[7] is set makes
                    // visibleGifMap[7] point at the same bitmap.
                    gifMap[position]?.let { visibleGifMap[position] = it }
                    val holder = recyclerView.getChildViewHolder(view) as? BaseViewHolder
                    // remove returns non-null only when the detach handler marked this holder and
                    // no convert has run since, because convert also unmarks it. A row whose
                    // images were cleared is thus bound again once, and a row the RecyclerView
                    // rebinds itself is not bound twice.
                    if (holder != null && releasedHolders.remove(holder) != null) {
                        // Converts the adapter position to a data index, e.g. with one header row
                        // position 5 reads data[4]; getOrNull skips positions outside data, such
                        // as footers.
                        data.getOrNull(position - headerLayoutCount)?.let { convert(holder, it) }
                    }
                }
            }

            override fun onChildViewDetachedFromWindow(view: View) {
                val position = recyclerView.getChildAdapterPosition(view)
                if (position != RecyclerView.NO_POSITION) {
                    // Drops only the visible entry and leaves gifMap as it is, so the bitmap can
                    // come back if the row attaches again.
                    visibleGifMap.remove(position)
                }
                (recyclerView.getChildViewHolder(view) as? BaseViewHolder)?.let {
                    // Release happens even when the position is unknown, because it needs only the
                    // holder's views.
                    releaseViewHolderResources(it)
                    // Marks the holder so the attach handler restores its images through convert
                    // if it reappears without a normal bind.
                    releasedHolders[it] = true
                }
            }
        }
        // Stored before registering so releaseAllResources can take it off the RecyclerView later.
        childAttachListener = listener
        recyclerView.addOnChildAttachStateChangeListener(listener)
    }

    /**
     * 释放ViewHolder相关资源（Glide加载任务、图片资源）
     * @param holder 目标ViewHolder
     */
    internal fun releaseViewHolderResources(holder: BaseViewHolder) {
        // 释放头像与图片资源（各布局里的圆角图或 Fresco 图，都是 ImageView）
        listOf(R.id.userIcon, R.id.livePic).forEach { id ->
            holder.getViewOrNull<ImageView>(id)?.let { imageView ->
                Glide.with(imageView.context).clear(imageView) // 清除Glide加载任务
                // Each view first has its pending Glide request cleared and then its drawable
                // dropped, so a reused row does not show the previous message's avatar or picture.
                // Ids missing from the holder's layout give null and are skipped, which lets one
                // method serve every row type.
                imageView.setImageDrawable(null)
            }
        }

        // 释放普通ImageView资源
        listOf(R.id.userWebp, R.id.liveEmoji, R.id.ivLevel1, R.id.ivLevel2, R.id.ivLevel3, R.id.ivCai, R.id.imgGift).forEach { id ->
            holder.getViewOrNull<AppCompatImageView>(id)?.let { imageView ->
                Glide.with(imageView.context).clear(imageView)
                // Same treatment for the border, emoji, level, wealth and gift views; which of
                // them exist depends on the row type.
                imageView.setImageDrawable(null)
            }
        }

        //利用glide释放动态图资源
        listOf(R.id.imgGift).forEach { id ->
            holder.getViewOrNull<ImageView>(id)?.let { imageView ->
                Glide.with(imageView.context).clear(imageView)
                imageView.setImageDrawable(null)
            }
        }

        // Empties the shared cache as the last step, so it drops any reference to this row's
        // views.
        viewHolderCache.reset()
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Runs while attachedRecyclerView is still set, because releaseAllResources needs it to
        // stop scrolling and remove the attach listener; nulling it first would leave that
        // listener registered.
        releaseAllResources()            // 释放所有资源
        attachedRecyclerView = null
        // Only the running coroutines are cancelled; the scope itself stays usable, so rows bound
        // after the adapter is attached again still set their text.
        coroutineScope.coroutineContext.cancelChildren()          // 取消协程
    }

    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        // Clears images before the holder goes back to the pool, so the next bind of this view
        // type starts from empty image views.
        releaseViewHolderResources(holder)

        // 清理当前ViewHolder对应的GIF缓存
        val position = holder.absoluteAdapterPosition
        // gifMap is keyed by adapter position, so its entry is dropped only when the recycled
        // holder still reports one.
        if (position != RecyclerView.NO_POSITION) {
            gifMap.remove(position)
        }


        viewHolderCache.reset()
    }

    // ---------------------------- 消息绑定逻辑 ----------------------------
    /**
     * 用户信息绑定
     * @param holder ViewHolder
     * @param item 消息数据
     */

    private fun setUserInfo(holder: BaseViewHolder, item: LiveMsgItemBean) {
        // The owner and admin badges show only when the flag is exactly "1"; null or any other
        // value hides them. The avatar, name and wealth badge below are filled in that order, and
        // a missing view stops the method, leaving the later parts untouched.
        holder.setGone(R.id.roomManagerLayout, item.isFz != "1")//设置房主"房"标识
        holder.setGone(R.id.roomAdminLayout, item.isAdmin != "1")//设置管理员标识

        // 加载用户头像和头像框
        val userIcon = holder.getViewOrNull<RoundedImageView>(R.id.userIcon) ?: return
        // A layout without either avatar view returns here, so the user name and wealth icon are
        // not set either.
        val userWebp = holder.getViewOrNull<AppCompatImageView>(R.id.userWebp) ?: return
        val adapterPosition = holder.absoluteAdapterPosition

        // When shenmiren_state is "1" the avatar is a fixed image and no border is loaded, so
        // userWebp keeps what it last showed.
        if (item.shenmiren_state == "1") {
            userIcon.setImageResource(R.mipmap.ic_shenmiren)
        } else {
            GlideUtils.loadUrl(userIcon.context, item.userIcon ?: "", userIcon, R.mipmap.ic_head)
            // The border is loaded only when the URL's format reads as webp; any other format
            // leaves the border view as it was.
            if ("webp" == StringUtils.getFileFormatFromUrl(item.border ?: "")) { // 加载头像框
                GlideUtils.loadWebPUrl(userWebp.context, item.border ?: "", userWebp)
            }
        }

        // 设置用户名
        val showName = if (item.shenmiren_state == "1") "神秘人" else item.userName ?: ""
        // When shenmiren_state is "1" the shown name is a fixed string instead of userName; the
        // name color then follows caiLevel through getColorResByValue.
        holder.setText(R.id.tvUserName, showName)
        holder.setTextColor(R.id.tvUserName, ContextCompat.getColor(context, getColorResByValue(item.caiLevel)))

        // 加载财富等级图标
        val level1Container = holder.getViewOrNull<FrameLayout>(R.id.level1_container) ?: return
        val ivLevel1 = holder.getViewOrNull<AppCompatImageView>(R.id.ivLevel1) ?: return
        val caiIcon = item.caiIcon
        GlideUtils.loadUrl(ivLevel1.context, caiIcon ?: "", ivLevel1)
        // The icon is requested before this check; the container is then hidden when the URL is
        // null or empty or caiLevel is 0, and shown for a level above 0 with an icon.
        level1Container.visibility = if (caiIcon.isNullOrEmpty() || item.caiLevel == 0) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    /**
     * 用户名高亮并拼接消息内容，点击回调用户点击
     */
    private suspend fun bindUserMsg(
        item: LiveMsgItemBean,
        holder: BaseViewHolder,
        textView: TextView,
        clickView: View
    ) {
        // Called on an IO coroutine: it builds the span off the main thread, then switches to Main
        // for every view change. The user name is colored and the item's context follows it, e.g.
        // userName "Ann" and context " joined" give "Ann joined" with characters 0..3 colored.
        val userName = item.userName ?: ""
        val content = SpannableString(userName + (item.context ?: ""))
        // An empty name adds no span, so no zero-length range is created.
        if (userName.isNotEmpty()) {
            content.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        R.color.color_F48FD8
                    )
                ),
                0,
                userName.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // Views may only be touched on the main thread, so the text and listener are set inside
        // this block.
        withContext(Dispatchers.Main) {
            // By the time this runs, the holder may show another item or none; NO_POSITION gives
            // index -1 minus the headers, and getOrNull returns null. In either case the identity
            // check fails, and the stale text and listener are skipped.
            if (data.getOrNull(holder.bindingAdapterPosition - headerLayoutCount) !== item) return@withContext
            textView.text = content
            clickView.setOnClickListener {
                // The position is read at click time, so later inserts above the row are
                // reflected; the callback gets it with headers counted.
                if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    userCallBack?.clickItem(holder.bindingAdapterPosition)
                }
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: LiveMsgItemBean) {
        // The shared cache may still hold another row's views, so it is emptied before this row
        // fills it.
        viewHolderCache.reset()
        // Binding here makes the attach listener's pending rebind unnecessary, so the holder is
        // unmarked.
        releasedHolders.remove(holder)
        // The view type is the showMsgType the delegate returned, and RecyclerView reuses a holder
        // only for the same type, so listeners set by one branch stay within that branch's rows.
        when (holder.itemViewType) {
            // 普通消息
            LiveMsgAdapter.NORMAL_MSG -> {
                // Avatar, name, badges and wealth icon come first; setUserInfo can return early
                // without stopping this branch.
                setUserInfo(holder, item)
                viewHolderCache.apply {
                    ivLevel2 = holder.getViewOrNull<AppCompatImageView>(R.id.ivLevel2)
                    ivLevel3 = holder.getViewOrNull<AppCompatImageView>(R.id.ivLevel3)


                    // The new-user tag needs newUser == 1; the icon also needs a non-empty
                    // newUserIcon URL.
                    ivLevel2?.visibility = if (item.newUser == 1) View.VISIBLE else View.GONE
                    ivLevel3?.visibility =
                        if (item.newUser == 1 && !item.newUserIcon.isNullOrEmpty()) View.VISIBLE else View.GONE
                }

                // The icon is requested whenever the view exists, even when it was just hidden.
                viewHolderCache.ivLevel3?.let { imageView ->
                    GlideUtils.loadUrl(BaseLibSDK.context, item.newUserIcon ?: "", imageView)
                }

                holder.setText(R.id.tvMsgContent, item.context ?: "") // 设置消息内容

                // Text color follows caiLevel like the name does; a layout without tvMsgContent
                // ends the bind here, before the bubble and listeners are set.
                viewHolderCache.tvMsgContent = holder.getViewOrNull<TextView>(R.id.tvMsgContent)
                    ?.apply {
                        setTextColor(
                            ContextCompat.getColor(
                                this@LiveMsgAdapter.context,
                                getColorResByValue(item.caiLevel)
                            )
                        ) //公屏字体颜色
                    } ?: return


                // 标签泡泡设置
                viewHolderCache.labelLayout = holder.getViewOrNull<BubbleConstraintLayout>(R.id.labelLayout)
                    ?.apply {
                        setBubbleErrorResId(R.drawable.icon_live_msg_bg)
                        // A null bubble URL is passed on as an empty string.
                        setBubbleUrl(item.bubble ?: "")
                    } ?: return

                viewHolderCache.userInfoLayout = holder.getViewOrNull<ConstraintLayout>(R.id.userInfoLayout)
                    ?.apply {
                        // A long press on the avatar and name area goes to handleLongClick, and
                        // returning true consumes the event.
                        setOnLongClickListener {
                            handleLongClick(holder)
                            true
                        }
                    } ?: return

                // 长按复制消息内容
                viewHolderCache.tvMsgContent?.setOnLongClickListener {
                    // Copies the raw context, not the styled text; a null context copies an empty
                    // string.
                    AppUtil.copy(BaseLibSDK.context, item.context ?: "")
                    true
                }

            }

            // 发布图片
            LiveMsgAdapter.PIC_MSG -> {
                // Picture rows share the user header and new-user markers with normal rows but
                // have no bubble and no copy action.
                setUserInfo(holder, item)

                viewHolderCache.apply {
                    ivLevel2 = holder.getViewOrNull<AppCompatImageView>(R.id.ivLevel2)
                    ivLevel3 = holder.getViewOrNull<AppCompatImageView>(R.id.ivLevel3)
                    1.apply {
                        ivLevel2?.visibility = if (item.newUser == 1) View.VISIBLE else View.GONE
                        ivLevel3?.visibility =
                            if (item.newUser == 1 && !item.newUserIcon.isNullOrEmpty()) View.VISIBLE else View.GONE
                    }
                }

                viewHolderCache.ivLevel3?.let { imageView ->
                    GlideUtils.loadUrl(BaseLibSDK.context, item.newUserIcon ?: "", imageView)
                }

                // A null picUrl is loaded as an empty string; a layout without livePic ends the
                // bind before the long-press listener is set.
                viewHolderCache.livePic = holder.getViewOrNull<ImageView>(R.id.livePic)
                    ?.apply {
                        GlideUtils.loadUrl(
                            BaseLibSDK.context, item.picUrl ?: "", this
                        )
                    } ?: return

                viewHolderCache.userInfoLayout = holder.getViewOrNull<ConstraintLayout>(R.id.userInfoLayout)
                    ?.apply {
                        setOnLongClickListener {
                            // handleLongClick always returns true, so the press is consumed here
                            // as in the other rows.
                            handleLongClick(holder)
                        }
                    } ?: return

            }

            // 上麦消息
            LiveMsgAdapter.SEND_ALL_MAI_MSG // 自由麦，上麦
            -> {
                // A row without tvContent ends the bind and starts no coroutine.
                val tvContent = holder.getViewOrNull<ShapeTextView>(R.id.tvContent) ?: return

                // The try covers only starting the coroutine; an exception inside the coroutine's
                // body goes to the scope, not to this catch.
                try {
                    // Text is read on IO and written on Main with the same stale-item check
                    // bindUserMsg uses; no name highlight or click listener is added for this
                    // code.
                    coroutineScope.launch(Dispatchers.IO) {
                        val content = item.context ?: ""
                        withContext(Dispatchers.Main) {
                            if (data.getOrNull(holder.bindingAdapterPosition - headerLayoutCount) === item) tvContent.text = content
                        }
                    }
                } catch (e: Exception) {
                    coroutineScope.launch(Dispatchers.IO) {
                        LogUtil.e("LiveMsgAdapter", "${e.message}")
                    }
                }


            }

            // 下麦
            LiveMsgAdapter.SEND_UN_MAI_MSG -> {
                val tvContent = holder.getViewOrNull<ShapeTextView>(R.id.tvContent) ?: return

                try {
                    coroutineScope.launch(Dispatchers.IO) {
                        // The same view takes the highlighted text and the click that reports this
                        // row to userCallBack.
                        bindUserMsg(item, holder, tvContent, tvContent)
                    }
                } catch (e: Exception) {
                    coroutineScope.launch(Dispatchers.IO) {
                        LogUtil.e("LiveMsgAdapter", "${e.message}")
                    }
                }
            }

            // 跳麦
            LiveMsgAdapter.SEND_JUMP_MAI_MSG -> {
                val tvContent = holder.getViewOrNull<ShapeTextView>(R.id.tvContent) ?: return

                try {
                    coroutineScope.launch(Dispatchers.IO) {
                        // Seat-jump rows render exactly like the leave-seat rows, through
                        // bindUserMsg.
                        bindUserMsg(item, holder, tvContent, tvContent)
                    }
                } catch (e: Exception) {
                    coroutineScope.launch(Dispatchers.IO) {
                        LogUtil.e("LiveMsgAdapter", "${e.message}")
                    }
                }
            }

            // 下麦
            LiveMsgAdapter.SEND_DOWN_MAI_MSG -> {
                val tvContent = holder.getViewOrNull<ShapeTextView>(R.id.tvContent) ?: return

                try {
                    coroutineScope.launch(Dispatchers.IO) {
                        // The inner launch is a separate child of coroutineScope, so the outer
                        // coroutine finishes right after starting it; cancelChildren reaches both.
                        coroutineScope.launch(Dispatchers.IO) {
                            bindUserMsg(item, holder, tvContent, tvContent)
                        }
                    }
                } catch (e: Exception) {
                    coroutineScope.launch(Dispatchers.IO) {
                        LogUtil.e("LiveMsgAdapter", "${e.message}")
                    }
                }
            }

            // 加入房间消息
            LiveMsgAdapter.SEND_JOIN_ROOM -> {
                try {
                    // Writes the replacement name into the item itself, so it persists for later
                    // binds and for anything else that reads userName.
                    if (item.shenmiren_state == "1") {
                        item.userName = "神秘人"
                    }
                    // The wealth icon is requested and then always hidden in this row.
                    viewHolderCache.ivCai = holder.getViewOrNull<AppCompatImageView>(R.id.ivCai)
                        ?.apply {
                            GlideUtils.loadUrl(BaseLibSDK.context, item.caiIcon ?: "", this)
                            visibility = View.GONE
                        } ?: return
                    // A missing createBtn or LayoutContent ends the bind before any text is
                    // launched.
                    val createBtn = holder.getViewOrNull<TextView>(R.id.createBtn) ?: return
                    val layoutContent = holder.getViewOrNull<ShapeConstraintLayout>(R.id.LayoutContent) ?: return

                    coroutineScope.launch(Dispatchers.IO) {
                        // createBtn gets the colored name plus context, while a tap anywhere on
                        // LayoutContent goes to userCallBack.
                        bindUserMsg(item, holder, createBtn, layoutContent)
                    }

                    viewHolderCache.apply {
                        ivLevel2 = holder.getViewOrNull<AppCompatImageView>(R.id.ivLevel2)
                        ivLevel3 = holder.getViewOrNull<AppCompatImageView>(R.id.ivLevel3)
                        1.apply {
                            ivLevel2?.visibility = if (item.newUser == 1) View.VISIBLE else View.GONE
                            ivLevel3?.visibility =
                                if (item.newUser == 1 && !item.newUserIcon.isNullOrEmpty()) View.VISIBLE else View.GONE
                        }
                    }
                    viewHolderCache.ivLevel3?.let { imageView ->
                        GlideUtils.loadUrl(BaseLibSDK.context, item.newUserIcon ?: "", imageView)
                    }
                } catch (e: Exception) {
                    coroutineScope.launch(Dispatchers.IO) {
                        LogUtil.e("LiveMsgAdapter", "${e.message}")
                    }
                }
            }

            // 公告消息
            LiveMsgAdapter.SEND_GG_MSG -> {
                // Announcement rows are filled synchronously; a null title or ggContent shows as
                // empty text.
                holder.setText(R.id.tvGGTitle, "欢迎来到 ${item.title ?: ""}")
                holder.setText(R.id.tvGG, item.ggContent ?: "")
                holder.setText(R.id.tvGGMore, "查看更多")
            }
            // 跟随进房消息
            LiveMsgAdapter.SEND_FOLLOW_MSG -> {

                try {
                    // The follow layout's text view is kept in the tvMsgContent slot and its
                    // R.id.labelLayout view in LayoutContent; if either is missing, the bind ends.
                    viewHolderCache.tvMsgContent =
                        holder.getViewOrNull<TextView>(R.id.tvFollowMsg)
                            ?: return
                    viewHolderCache.LayoutContent =
                        holder.getViewOrNull<ShapeConstraintLayout>(R.id.labelLayout)
                            ?: return

                    val userName = item.userName ?: ""
                    val usercode = item.nickname1 ?: ""
                    // Example: userName "Ann" and nickname1 "Bo" give "Ann跟随Bo进入房间".
                    val content_full = "${userName}跟随${usercode}进入房间"

                    // 创建SpannableStringBuilder
                    val spannableBuilder = SpannableStringBuilder(content_full)

                    // 设置用户名颜色为粉紫色
                    val userNameLength = userName.length
                    // With "Ann" the first span covers characters 0..3; an empty name gets no
                    // span.
                    if (userNameLength > 0) {
                        spannableBuilder.setSpan(
                            ForegroundColorSpan(
                                ContextCompat.getColor(
                                    context,
                                    R.color.color_F48FD8
                                )
                            ),
                            0,                    // 从第0个字符开始
                            userNameLength,       // 到userName结束
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }

                    // 设置usercode颜色为粉紫色
                    val startIndex = userNameLength + "跟随".length
                    // The second span starts after the name and the two-character joiner: with
                    // "Ann" and "Bo", start is 3 + 2 = 5 and end is 7.
                    val endIndex = startIndex + usercode.length
                    if (usercode.isNotEmpty()) {
                        spannableBuilder.setSpan(
                            ForegroundColorSpan(
                                ContextCompat.getColor(
                                    context,
                                    R.color.color_F48FD8
                                )
                            ),
                            startIndex,           // 从"跟随"后开始
                            endIndex,             // 到usercode结束
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }

                    viewHolderCache.tvMsgContent?.text = spannableBuilder

                    // The whole layout is clickable and reports the row's position as read at
                    // click time.
                    viewHolderCache.LayoutContent?.setOnClickListener {
                        if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) {
                            userCallBack?.clickItem(holder.bindingAdapterPosition)
                        }
                    }

                } catch (e: Exception) {
                    coroutineScope.launch(Dispatchers.IO) {
                        LogUtil.e("LiveMsgAdapter", "${e.message}")
                    }
                }
            }


            // 跨房PK邀请（发起的房间名）与取消（整句）
            LiveMsgAdapter.SEND_BATTLE_APPLY_MSG -> holder.setText(R.id.createBtn, "${item.context ?: ""} 发起跨房PK邀请")
            // A null context leaves the cancel row empty and the invite row with only the suffix.
            LiveMsgAdapter.SEND_BATTLE_TURN_MSG -> holder.setText(R.id.createBtn, item.context ?: "")

            // 清空数值消息
            LiveMsgAdapter.SEND_CLEAR_HEAET_NUM -> {

                try {
                    // A missing createBtn ends the bind; otherwise the context is shown as plain
                    // text, empty when null.
                    viewHolderCache.createBtn = holder.getViewOrNull<TextView>(R.id.createBtn) ?: return
                    viewHolderCache.createBtn!!.text = item.context ?: ""
                } catch (e: Exception) {
                    coroutineScope.launch(Dispatchers.IO) {
                        LogUtil.e("LiveMsgAdapter", "${e.message}")
                    }

                }
            }

            // 表情消息
            LiveMsgAdapter.SEND_EMOJI_MSG -> {
                // Emoji rows reuse the user header, new-user markers and long-press menu of normal
                // rows.
                setUserInfo(holder, item)
                viewHolderCache.apply {
                    ivLevel2 = holder.getViewOrNull<AppCompatImageView>(R.id.ivLevel2)
                    ivLevel3 = holder.getViewOrNull<AppCompatImageView>(R.id.ivLevel3)
                    1.apply {
                        ivLevel2?.visibility = if (item.newUser == 1) View.VISIBLE else View.GONE
                        ivLevel3?.visibility =
                            if (item.newUser == 1 && !item.newUserIcon.isNullOrEmpty()) View.VISIBLE else View.GONE
                    }
                }

                viewHolderCache.ivLevel3?.let { imageView ->
                    GlideUtils.loadUrl(BaseLibSDK.context, item.newUserIcon ?: "", imageView)
                }
                viewHolderCache.liveEmoji = holder.getViewOrNull<AppCompatImageView>(R.id.liveEmoji)
                    ?.apply {
                        // loadUrl decodes with dontAnimate(), so the emoji image is loaded without playing.
                        GlideUtils.loadUrl(
                            this.context, item.emojiUrl ?: "", this
                        )
                    } ?: return

                viewHolderCache.userInfoLayout = holder.getViewOrNull<ConstraintLayout>(R.id.userInfoLayout)
                    ?.apply {
                        setOnLongClickListener {
                            handleLongClick(holder)
                        }
                    } ?: return



                // The emoji view reports getAdapterPosition() as read at press time to
                // emojiLongBack and consumes the press.
                viewHolderCache.liveEmoji?.setOnLongClickListener {
                    emojiLongBack?.clickItem(holder.getAdapterPosition())
                    true
                }
            }

            // 互动娱乐消息
            LiveMsgAdapter.SEND_INTERACT_PLAY_MSG -> {
                // A missing tvContent ends the bind before the text is built.
                viewHolderCache.tvContent =
                    holder.getViewOrNull<ShapeTextView>(R.id.tvContent) ?: return

                try {
                    val gameInviteeUser = item.gameInviteeUser

                    // Invitee names are joined with commas, e.g. two invitees "B" and "C" give
                    // "B,C"; a null list gives an empty string.
                    val gameInviteeUserName = gameInviteeUser?.map {
                        it.inviteeName
                    }?.joinToString(",") ?: ""

                    // toString() turns a null userName or playName into the text "null" rather
                    // than an empty string.
                    val content1 = SpannableString(item.userName.toString())
                    val content2 = SpannableString("邀请")
                    val content3 = SpannableString(gameInviteeUserName.toString())
                    val content4 = SpannableString("${item.playName.toString()}")


                    // 用户名
                    content1.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                context,
                                R.color.color_F48FD8
                            )
                        ),
                        0,
                        content1.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    // 被邀请人
                    content3.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                context,
                                R.color.color_F48FD8
                            )
                        ),
                        0,
                        content3.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    // Parts are appended in the order name, fixed verb, invitees, play name;
                    // appending keeps each part's color span at its new offset.
                    val ssBuilder = SpannableStringBuilder()
                    ssBuilder.append(content1)
                    ssBuilder.append(content2)
                    ssBuilder.append(content3)
                    ssBuilder.append(content4)

                    viewHolderCache.tvContent?.apply {
                        highlightColor =
                            ContextCompat.getColor(context, R.color.colorTransparent)
                        movementMethod = LinkMovementMethod.getInstance()
                        text = ssBuilder
                    }

                } catch (e: Exception) {
                    coroutineScope.launch(Dispatchers.IO) {
                        LogUtil.e("LiveMsgAdapter", "${e.message}")
                    }
                }

            }

            //骰子
            LiveMsgAdapter.SEND_DICE_MIC -> {
                setUserInfo(holder, item)
                viewHolderCache.apply {
                    ivLevel2 = holder.getViewOrNull<AppCompatImageView>(R.id.ivLevel2)
                    ivLevel3 = holder.getViewOrNull<AppCompatImageView>(R.id.ivLevel3)
                    1.apply {
                        ivLevel2?.visibility = if (item.newUser == 1) View.VISIBLE else View.GONE
                        ivLevel3?.visibility =
                            if (item.newUser == 1 && !item.newUserIcon.isNullOrEmpty()) View.VISIBLE else View.GONE
                    }
                }

                viewHolderCache.ivLevel3?.let { imageView ->
                    GlideUtils.loadUrl(BaseLibSDK.context, item.newUserIcon ?: "", imageView)
                }

                // A layout without liveEmoji ends the bind before the animation or the listeners
                // are set.
                val liveEmoji = holder.getViewOrNull<AppCompatImageView>(R.id.liveEmoji) ?: return
                viewHolderCache.liveEmoji = liveEmoji

                // The key joins userId and emojiSendTime with an underscore; once that result's
                // animation has finished, the row shows the static result image at once, so
                // scrolling back does not replay it.
                if (playedMsgRepo.contains("${item.userId}_${item.emojiSendTime}")) {
                    // emojiId "320" selects the dice table and any other value the
                    // rock-paper-scissors table; e.g. index "4" with "320" shows dice_4, index "2"
                    // otherwise shows rps_cloth, and an unknown index falls back to dice_1 or
                    // rps_scissors.
                    GlideUtils.loadRes(
                        context = BaseLibSDK.context,
                        resId = if (item.emojiId == "320") diceStaticResMap[item.emojiResultIndex] ?: R.mipmap.dice_1
                        else rpsStaticResMap[item.emojiResultIndex] ?: R.mipmap.rps_scissors,
                        imageView = liveEmoji
                    )
                } else {
                    // Loads the emoji as an animated WebP drawable so its loop count and end
                    // callback can be controlled.
                    Glide.with(BaseLibSDK.context).`as`(WebpDrawable::class.java)
                        .load(item.emojiUrl)
                        .listener(object : RequestListener<WebpDrawable> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<WebpDrawable>?,
                                isFirstResource: Boolean
                            ): Boolean {
                                // Returning false leaves the failure to Glide's normal handling.
                                return false
                            }

                            override fun onResourceReady(
                                resource: WebpDrawable?,
                                model: Any?,
                                target: Target<WebpDrawable>?,
                                dataSource: DataSource?,
                                isFirstResource: Boolean
                            ): Boolean {
                                // 动画只播放一次，结束后记录并显示静态结果图
                                resource?.setLoopCount(1)
                                resource?.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                                    override fun onAnimationEnd(drawable: Drawable?) {
                                        // Recording the key here makes the next bind of this
                                        // message take the static branch above.
                                        playedMsgRepo.add("${item.userId}_${item.emojiSendTime}")
                                        GlideUtils.loadRes(
                                            context = BaseLibSDK.context,
                                            resId = if (item.emojiId == "320") diceStaticResMap[item.emojiResultIndex] ?: R.mipmap.dice_1
                                            else rpsStaticResMap[item.emojiResultIndex] ?: R.mipmap.rps_scissors,
                                            imageView = liveEmoji
                                        )
                                    }
                                })
                                // Returning false lets Glide put the drawable into liveEmoji as
                                // usual.
                                return false
                            }
                        })
                        .into(liveEmoji)
                }

                viewHolderCache.userInfoLayout = holder.getViewOrNull<ConstraintLayout>(R.id.userInfoLayout)
                    ?.apply {
                        setOnLongClickListener {
                            handleLongClick(holder)
                        }
                    } ?: return

                viewHolderCache.liveEmoji?.setOnLongClickListener {
                    emojiLongBack?.clickItem(holder.getAdapterPosition())
                    true
                }

            }

            // 游戏消息
            LiveMsgAdapter.SEND_GAME_MSG -> {

                viewHolderCache.tvContent =
                    holder.getViewOrNull<ShapeTextView>(R.id.tvContent) ?: return

                try {
                    // info is the full sentence, and nickname1 the name to highlight inside it.
                    val userName = item.info ?: ""
                    val target = item.nickname1 ?: ""

                    // If the name does not occur, info is shown uncolored and the bind ends here;
                    // an empty nickname1 counts as contained and yields a zero-length span at 0.
                    if (!userName.contains(target)) {
                        viewHolderCache.tvContent?.text = "${item.info}"
                        return
                    }
                    val spannable = SpannableString(userName)

                    // Only the first occurrence is colored: info "Ann won vs Bo" with nickname1
                    // "Bo" gives start 11 and end 13.
                    val startIndex = userName.indexOf(target)
                    val endIndex = startIndex + target.length
                    val color = ContextCompat.getColor(viewHolderCache.tvContent!!.context, R.color.color_F48FD8)

                    spannable.setSpan(
                        ForegroundColorSpan(color),
                        startIndex,
                        endIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    viewHolderCache.tvContent?.text = spannable

                } catch (e: Exception) {
                    coroutineScope.launch(Dispatchers.IO) {
                        LogUtil.e("LiveMsgAdapter", "${e.message}")
                    }
                }

            }

            // 管理员设置
            LiveMsgAdapter.SEND_ADMIN_MSG -> {
                viewHolderCache.tvContent =
                    holder.getViewOrNull<ShapeTextView>(R.id.tvContent) ?: return

                try {
                    // A fixed prefix and suffix surround uname, and only uname is colored; a null
                    // uname leaves just the two fixed parts.
                    val content1 = SpannableString("房主设置")
                    val content2 = SpannableString(item.uname ?: "")
                    val content3 = SpannableString("为管理员")

                    content2.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                context,
                                R.color.color_F48FD8
                            )
                        ),
                        0,
                        content2.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    val ssBuilder = SpannableStringBuilder()
                    ssBuilder.append(content1)
                    ssBuilder.append(content2)
                    ssBuilder.append(content3)

                    viewHolderCache.tvContent?.apply {
                        highlightColor =
                            ContextCompat.getColor(context, R.color.colorTransparent)
                        movementMethod = LinkMovementMethod.getInstance()
                        text = ssBuilder
                    }

                } catch (e: Exception) {
                    coroutineScope.launch(Dispatchers.IO) {
                        LogUtil.e("LiveMsgAdapter", "${e.message}")
                    }
                }

            }
            // 财富等级晋升
            LiveMsgAdapter.SEND_CAI_MSG -> {
                viewHolderCache.tvContent =
                    holder.getViewOrNull<ShapeTextView>(R.id.tvContent) ?: return

                try {
                    // The whole sentence, name and level included, is colored; e.g. caiLevel 12
                    // ends it with 12级.
                    val content1 = SpannableString(
                        "恭喜${item.userName ?: ""}财富等级晋升到${item.caiLevel}级"
                    )

                    content1.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                context,
                                R.color.color_F48FD8
                            )
                        ),
                        0,
                        content1.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    val ssBuilder = SpannableStringBuilder()
                    ssBuilder.append(content1)

                    viewHolderCache.tvContent?.apply {
                        highlightColor =
                            ContextCompat.getColor(context, R.color.colorTransparent)
                        movementMethod = LinkMovementMethod.getInstance()
                        text = ssBuilder

                        setOnClickListener {
                            // Tapping the text reports absoluteAdapterPosition, read at click
                            // time, to userCallBack.
                            userCallBack?.clickItem(holder.absoluteAdapterPosition)
                        }
                    }

                } catch (e: Exception) {
                    coroutineScope.launch(Dispatchers.IO) {
                        LogUtil.e("LiveMsgAdapter", "${e.message}")
                    }
                }

            }
            // 开启麦克风
            LiveMsgAdapter.SEND_OPEN_MIC -> {
                viewHolderCache.tvContent =
                    holder.getViewOrNull<ShapeTextView>(R.id.tvContent) ?: return

                try {
                    // Built from admin label, acting user, verb, target user and suffix, with both
                    // names colored; e.g. userName "A" and uname "B" read 管理员A开启了B的麦克风.
                    val content1 = SpannableString("管理员")
                    val content2 = SpannableString(item.userName ?: "")
                    val content3 = SpannableString("开启了")
                    val content4 = SpannableString(item.uname ?: "")
                    val content5 = SpannableString("的麦克风")
                    content2.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                context,
                                R.color.color_F48FD8
                            )
                        ),
                        0,
                        content2.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // 被操作的用户名
                    content4.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                context,
                                R.color.color_F48FD8
                            )
                        ),
                        0,
                        content4.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    val ssBuilder = SpannableStringBuilder()
                    ssBuilder.append(content1)
                    ssBuilder.append(content2)
                    ssBuilder.append(content3)
                    ssBuilder.append(content4)
                    ssBuilder.append(content5)
                    viewHolderCache.tvContent?.apply {
                        highlightColor =
                            ContextCompat.getColor(context, R.color.colorTransparent)
                        movementMethod = LinkMovementMethod.getInstance()
                        text = ssBuilder
                    }
                } catch (e: Exception) {
                    coroutineScope.launch(Dispatchers.IO) {
                        LogUtil.e("LiveMsgAdapter", "${e.message}")
                    }
                }

            }
            // 关闭麦克风
            LiveMsgAdapter.SEND_CLOSE_MIC -> {
                viewHolderCache.tvContent =
                    holder.getViewOrNull<ShapeTextView>(R.id.tvContent) ?: return

                try {
                    // Same five-part layout as the open-microphone row, with the closing verb.
                    val content1 = SpannableString("管理员")
                    val content2 = SpannableString(item.userName ?: "")
                    val content3 = SpannableString("关闭了")
                    val content4 = SpannableString(item.uname ?: "")
                    val content5 = SpannableString("的麦克风")
                    content2.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                context,
                                R.color.color_F48FD8
                            )
                        ),
                        0,
                        content2.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // 被操作的用户名
                    content4.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                context,
                                R.color.color_F48FD8
                            )
                        ),
                        0,
                        content4.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    val ssBuilder = SpannableStringBuilder()
                    ssBuilder.append(content1)
                    ssBuilder.append(content2)
                    ssBuilder.append(content3)
                    ssBuilder.append(content4)
                    ssBuilder.append(content5)
                    viewHolderCache.tvContent?.apply {
                        highlightColor =
                            ContextCompat.getColor(context, R.color.colorTransparent)
                        movementMethod = LinkMovementMethod.getInstance()
                        text = ssBuilder
                    }
                } catch (e: Exception) {
                    coroutineScope.launch(Dispatchers.IO) {
                        LogUtil.e("LiveMsgAdapter", "${e.message}")
                    }
                }

            }
            // 礼物消息
            LiveMsgAdapter.SEND_GIFT_MSG -> {
                try {
                    // Gift rows share the user header and new-user markers with normal rows.
                    setUserInfo(holder, item)
                    viewHolderCache.apply {
                        ivLevel2 = holder.getViewOrNull<AppCompatImageView>(R.id.ivLevel2)
                        ivLevel3 = holder.getViewOrNull<AppCompatImageView>(R.id.ivLevel3)
                        1.apply {
                            ivLevel2?.visibility = if (item.newUser == 1) View.VISIBLE else View.GONE
                            ivLevel3?.visibility =
                                if (item.newUser == 1 && !item.newUserIcon.isNullOrEmpty()) View.VISIBLE else View.GONE
                        }
                    }
                    viewHolderCache.ivLevel3?.let { imageView ->
                        GlideUtils.loadUrl(BaseLibSDK.context, item.newUserIcon ?: "", imageView)
                    }
                    // tvTips, createBtn, tvNum and imgGift are all required; a missing one ends
                    // the bind before any of them is written.
                    val tvTips = holder.getViewOrNull<TextView>(R.id.tvTips) ?: return
                    viewHolderCache.createBtn = holder.getViewOrNull<TextView>(R.id.createBtn) ?: return
                    val tvNum = holder.getViewOrNull<TextView>(R.id.tvNum) ?: return
                    val imgGift = holder.getViewOrNull<ImageView>(R.id.imgGift) ?: return

                    // Without mhname and diyname this is a plain gift line, with separate wording
                    // for a blind-box result, and createBtn, tvNum and imgGift are emptied.
                    // Otherwise they show the "got" form, and tvTips is emptied.
                    if (item.mhname.isNullOrEmpty() && item.diyname.isNullOrEmpty()) {
                        // Example: sendName "Bo", giftName "Rose" and number 3 give 送给 Bo Rose 3个;
                        // a blind-box result also names BlindBoxName.
                        val tips =
                            if (item.isBlindBoxResult == "1") "在送给 ${item.sendName} 的 ${item.BlindBoxName} 中开出了 ${item.giftName ?: ""} ${item.number}个"
                            else "送给 ${item.sendName} ${item.giftName ?: ""} ${item.number}个"
                        tvTips.text = tips
                        viewHolderCache.createBtn?.text = ""
                        tvNum.text = ""
                        Glide.with(imgGift.context).clear(imgGift)
                        imgGift.setImageDrawable(null)
                    } else {
                        tvTips.text = ""
                        // When present, diyname overwrites mhname on the item itself, so later
                        // binds read the same value; e.g. mhname "X" and diyname "Y" make
                        // createBtn read the sendName followed by Y获得了.
                        item.mhname = if (item.diyname.isNullOrEmpty()) item.mhname else item.diyname
                        viewHolderCache.createBtn?.text = "${item.sendName}${item.mhname}获得了"
                        // Example: number 3 shows "x3 " with a trailing space.
                        tvNum.text = "x${item.number} "
                        GlideUtils.loadUrl(context, item.giftImg ?: "", imgGift)
                    }

                    viewHolderCache.userInfoLayout = holder.getViewOrNull<ConstraintLayout>(R.id.userInfoLayout)?.apply {
                        setOnLongClickListener { handleLongClick(holder) }

                    } ?: return

                } catch (e: Exception) {
                    coroutineScope.launch(Dispatchers.IO) {
                        LogUtil.e("LiveMsgAdapter", "${e.message}")
                    }
                }

            }
            // @消息
            LiveMsgAdapter.SEND_AT_MSG -> {
                // Mention rows bind like normal rows but add no copy-on-long-press to the text.
                setUserInfo(holder, item)
                viewHolderCache.apply {
                    ivLevel2 = holder.getViewOrNull<AppCompatImageView>(R.id.ivLevel2)
                    ivLevel3 = holder.getViewOrNull<AppCompatImageView>(R.id.ivLevel3)
                    1.apply {
                        ivLevel2?.visibility = if (item.newUser == 1) View.VISIBLE else View.GONE
                        ivLevel3?.visibility =
                            if (item.newUser == 1 && !item.newUserIcon.isNullOrEmpty()) View.VISIBLE else View.GONE
                    }
                }

                viewHolderCache.ivLevel3?.let { imageView ->
                    GlideUtils.loadUrl(BaseLibSDK.context, item.newUserIcon ?: "", imageView)
                }

                holder.setText(R.id.tvMsgContent, item.context ?: "") // 设置消息文本

                viewHolderCache.tvMsgContent =
                    holder.getViewOrNull<TextView>(R.id.tvMsgContent) ?: return

                // Text color follows caiLevel, as the name does.
                viewHolderCache.tvMsgContent!!.setTextColor(
                    ContextCompat.getColor(
                        context,
                        getColorResByValue(item.caiLevel)
                    )
                ) //公屏字体颜色

                viewHolderCache.labelLayout =
                    holder.getViewOrNull<BubbleConstraintLayout>(R.id.labelLayout) ?: return

                viewHolderCache.labelLayout?.setBubbleErrorResId(R.drawable.icon_live_msg_bg)
                viewHolderCache.labelLayout?.setBubbleUrl(
                    item.bubble ?: ""
                ) // 设置标签泡泡
                viewHolderCache.userInfoLayout = holder.getViewOrNull<ConstraintLayout>(R.id.userInfoLayout)
                    ?.apply {
                        setOnLongClickListener {
                            handleLongClick(holder)
                        }
                    } ?: return

            }
        }
    }

    // ---------------------------- 回调方法 ----------------------------
    fun setOnLongClickCallback(callback: BottomDialogClickCallBack) {
        // Same as assigning callLongBack directly, plus a debug log line.
        callLongBack = callback
        LogUtil.d("LiveMsgAdapter", "长按回调已设置") // 日志：回调已设置
    }

    fun setOnEmojiLongClickCallback(callback: BottomDialogClickCallBack) {
        emojiLongBack = callback
    }

    fun setOnUserClickCallback(callback: BottomDialogClickCallBack) {
        userCallBack = callback
    }

    /**
     * Reports the absolute adapter position with header rows counted; an invalid position is only
     * logged. It returns true in both cases, so the long press is always consumed.
     */
    private fun handleLongClick(holder: BaseViewHolder): Boolean {
        val position = holder.getAbsoluteAdapterPosition()
        if (position != RecyclerView.NO_POSITION) {
            LogUtil.d(
                "LiveMsgAdapter",
                "长按事件触发，位置：$position，callLongBack是否为空：${callLongBack == null}"
            )
            callLongBack?.clickItem(position)
        } else {
            LogUtil.e("LiveMsgAdapter", "长按事件触发，但位置无效：$position")
        }
        return true
    }

    // ---------------------------- 资源释放 ----------------------------
    fun releaseAll() {
        // Public alias that runs releaseAllResources.
        releaseAllResources()
    }

    /**
     * 释放Adapter所有资源
     * 1. 停止RecyclerView滚动
     * 2. 移除监听器
     * 3. 清空数据集
     * 4. 清空GIF缓存
     */
    fun releaseAllResources() {
        // The RecyclerView steps run only while the adapter is attached; otherwise just the data
        // and the bitmap maps are emptied.
        attachedRecyclerView?.apply {
            stopScroll()
            // Removes every scroll listener on this RecyclerView, not just ones this adapter
            // added.
            clearOnScrollListeners()
            // Once this is removed, detached rows are no longer released and marked rows are no
            // longer rebound, until onAttachedToRecyclerView adds a new listener.
            childAttachListener?.let {
                removeOnChildAttachStateChangeListener(it)
                childAttachListener = null
            }
        }
        // Empties the backing item list in place.
        data.clear()
        gifMap.clear()
        visibleGifMap.clear()
    }

    // ---------------------------- 回调接口 ----------------------------
    interface BottomDialogClickCallBack {
        /**
         * position is the adapter position with header rows counted, not the data index.
         */
        fun clickItem(position: Int)// 点击项回调（传递位置）
    }

    // ---------------------------- 多类型委托 ----------------------------
    /**
     * 多类型ViewHolder委托
     * 根据消息类型分配对应的布局ID
     */
    inner class LiveMsgMultiTypeDelegate : BaseMultiTypeDelegate<LiveMsgItemBean>() {
        /**
         * Each registered code gets one layout: most system-style codes share the welcome layout,
         * mention rows reuse the normal message layout, and dice rows reuse the emoji layout.
         */
        init {
            // 普通消息 → 普通消息布局
            addItemType(NORMAL_MSG, R.layout.item_live_normal_msg_layout)
            // 图片消息 → 图片布局
            addItemType(PIC_MSG, R.layout.item_live_pic_layout)
            // 上下麦消息 → 欢迎消息布局
            addItemType(SEND_ALL_MAI_MSG, R.layout.item_live_welcome_msg_layout)
            addItemType(SEND_UN_MAI_MSG, R.layout.item_live_welcome_msg_layout)
            addItemType(SEND_DOWN_MAI_MSG, R.layout.item_live_welcome_msg_layout)
            // 入房消息 → 入房布局
            addItemType(SEND_JOIN_ROOM, R.layout.item_live_join_room_msg_layout)
            // 礼物消息 → 礼物布局
            addItemType(SEND_GIFT_MSG, R.layout.item_live_gift_msg_layout)
            // @消息 → 普通消息布局
            addItemType(SEND_AT_MSG, R.layout.item_live_normal_msg_layout)
            addItemType(SEND_JUMP_MAI_MSG, R.layout.item_live_welcome_msg_layout)
            // 公告消息 → 公告布局
            addItemType(SEND_GG_MSG, R.layout.item_live_gg_msg_layout)
            // 跟随进房布局
            addItemType(SEND_FOLLOW_MSG, R.layout.item_live_follow_msg_layout)
            // 警告消息
            addItemType(SEND_WARN_MSG, R.layout.item_live_warn_msg_layout)
            //清空数值
            addItemType(SEND_CLEAR_HEAET_NUM, R.layout.item_live_clear_room_number_layout)
            // 表情消息
            addItemType(SEND_EMOJI_MSG, R.layout.item_live_emoji_layout)
            //发送骰子消息
            addItemType(SEND_DICE_MIC, R.layout.item_live_emoji_layout)
            // 管理员设置
            addItemType(SEND_ADMIN_MSG, R.layout.item_live_welcome_msg_layout)
            // 财富等级晋升
            addItemType(SEND_CAI_MSG, R.layout.item_live_welcome_msg_layout)
            //关闭麦克风
            addItemType(SEND_CLOSE_MIC, R.layout.item_live_welcome_msg_layout)
            // 开启麦克风
            addItemType(SEND_OPEN_MIC, R.layout.item_live_welcome_msg_layout)
            // 游戏消息
            addItemType(SEND_GAME_MSG, R.layout.item_live_welcome_msg_layout)

            //互动娱乐消息
            addItemType(SEND_INTERACT_PLAY_MSG, R.layout.item_live_welcome_msg_layout)
            // 跨房PK邀请、取消
            addItemType(SEND_BATTLE_APPLY_MSG, R.layout.item_live_welcome_msg_layout)
            addItemType(SEND_BATTLE_TURN_MSG, R.layout.item_live_welcome_msg_layout)


        }
        //获取消息类型（从数据中读取showMsgType）
        override fun getItemType(data: List<LiveMsgItemBean>, position: Int): Int {
            // Returns the item's code unchanged; because RecyclerView pools holders by view type,
            // rows sharing a layout still never exchange holders across codes.
            return data[position].showMsgType
        }
    }
}
