/*
 * Binds a list of mic-seat records (MaiInfo, possibly null) into seat cells of a live room,
 * showing nickname, heart count, lock background, avatar, avatar frame, a gift animation and a
 * speaking wave. A full bind goes through the two-argument convert, which creates a per-seat
 * HolderState in holderStateCache and redraws everything. Partial updates arrive as payloads whose
 * first element is read as a map, and only the keys present in it are redrawn, reusing the cached
 * state. That state records whether the wave and a gift are playing, so repeated payloads do not
 * restart them.
 */
package com.lanrenia.xiyuApp.live.adapter

import androidx.recyclerview.widget.DiffUtil
import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.MaiInfo
import com.lanrenia.baselib.diff.DiffMaiInfoV2Callback
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.baselib.utils.StringUtils
import com.lanrenia.baselib.widget.VoiceWaveView
import com.lanrenia.xiyuApp.R

/**
 * 直播页面的麦位Adapter
 */
class MaiWeiV2Adapter : BaseQuickAdapter<MaiInfo?, BaseViewHolder>(R.layout.item_maiwei_layout_v2) {

    /**
     * The diff callback is registered as soon as the adapter is built so list submissions can
     * compute changes; the cast only makes its type match the adapter's nullable item type.
     */
    init {
        @Suppress("UNCHECKED_CAST")
        setDiffCallback(DiffMaiInfoV2Callback() as DiffUtil.ItemCallback<MaiInfo?>)
    }

    /**
     * Chooses the seat numbering in setMaiNumText: "2" labels the last position as the guest seat,
     * and any other value, including the empty default, numbers every seat.
     */
    var mType = ""

    /**
     * holder的状态数据类
     */
    private data class HolderState(
        var isLottiePlaying: Boolean = false,
        var giftUrl: String = "",
        var isGiftPlaying: Boolean = false,
        var isHolderHasUser: Boolean = false  // 跟踪用户状态是否改变
    )

    // 使用普通MutableMap保存状态
    // 键：麦位的唯一标识，值：HolderState
    private val holderStateCache = mutableMapOf<String, HolderState>()
    
    /**
     * 获取MaiInfo的唯一键，用于从缓存中标识状态
     * 优先使用id，次选uid，最不济使用adapter位置
     */
    private fun getMaiUniqueKey(item: MaiInfo?, position: Int): String {
        /**
         * Order matters: id wins over uid, so a seat with id 5 and uid "u9" maps to "5". Only when
         * both are null does the key depend on position, e.g. "mai_3", and that key changes if the
         * seat moves.
         */
        return when {
            item?.id != null -> item.id.toString()
            item?.uid != null -> item.uid.toString()
            else -> "mai_$position"
        }
    }

    /**
     * The full bind gets or creates the cached state and sets the texts, the heart icon and the
     * lock background. It then toggles the occupied or empty views. A non-null item then loads
     * avatar, frame, gift and wave. A null item drops its cache entry and clears every image and
     * animation.
     */
    override fun convert(holder: BaseViewHolder, item: MaiInfo?) {
        // 获取item的唯一键
        val maiKey = getMaiUniqueKey(item, holder.absoluteAdapterPosition)
        // 获取或创建状态对象
        val holderState = holderStateCache.getOrPut(maiKey) {
            // A new state starts with nothing playing and no gift URL, so the first gift and wave
            // seen for a key count as changes.
            HolderState()
        }
        
        // ========== 基础UI设置 ==========
        holder.setText(R.id.tvAuthorName2, item?.nickname ?: "")
            .setText(R.id.tvAuthorName, item?.nickname ?: "")
            .setText(R.id.tvHotCount, item?.heartNum?.ifEmpty { "0" } ?: "0")
            .setImageResource(
                R.id.maiWeiBg,
                if (item?.isLock == "1") R.mipmap.ic_mai_wei_lock
                else R.mipmap.ic_mai_wei_normal
            )
            

        // A null or empty count shows the normal background. Otherwise the string is expected to
        // parse as an Int: "-12" picks the _b background, while "0" or "35" keeps the normal one.
        if (item?.heartNum.isNullOrEmpty()){
            holder.setImageResource(R.id.ivGiftNum, R.mipmap.ic_room_heart_bg)
        }else{
            val s = item?.heartNum ?: "0"
            if (s.toInt() < 0){
                holder.setImageResource(R.id.ivGiftNum, R.mipmap.ic_room_heart_bg_b)
            }else{
                holder.setImageResource(R.id.ivGiftNum, R.mipmap.ic_room_heart_bg)
            }
        }
        // ========== 条件分支：有无用户 ==========
        val isCurrentHolderHasUser = !item?.uid.isNullOrEmpty()
        val oldHasUser = holderState.isHolderHasUser
        // The occupied flag is stored in the cached state before the seat views are switched.
        holderState.isHolderHasUser = isCurrentHolderHasUser

        // 处理有/无用户时的视图变化
        handleUidRelatedViews(holder, item)

        // 设置麦号文本
        setMaiNumText(holder)

        // ========== 加载头像 ==========
        val afUserWebp = holder.getView<AppCompatImageView>(R.id.userWebp) // 边框框
        val afUser = holder.getView<RoundedImageView>(R.id.userIcon)
        if (item != null) {
            // 加载用户头像
            if (item.headImg.isNullOrEmpty()) {
                // Clearing cancels any pending load and removes the image a recycled holder may
                // still show from another seat.
                Glide.with(BaseLibSDK.context).clear(afUser)
            } else {
                GlideUtils.loadWebPUrl(afUser.context, item.headImg ?: "", afUser)
            }

            // ========== 处理头像边框 ==========
            updateAvatarFrame(holder, item)

            // ========== 处理礼物gif播放 ==========
            handleGiftView(holder, item, holderState)

            // ========== 处理Lottie动画：初始化显示 ==========
            initLottieAnimation(holder, item, holderState)
        }else{
            // 清除动画
            holderStateCache.remove(maiKey)
            holderState.isLottiePlaying = false
            holderState.giftUrl = ""
            holderState.isGiftPlaying = false
            
            // 为null时清空显示
            Glide.with(BaseLibSDK.context).clear(afUser)
            Glide.with(BaseLibSDK.context).clear(afUserWebp)
            // INVISIBLE rather than GONE keeps the frame view's space in the layout while nothing
            // is shown.
            afUserWebp.visibility = View.INVISIBLE
            
            // 停止礼物动画和Lottie动画
            stopGiftAnimation(holder,holderState)
            stopLottieAnimation(holder)
        }

    }

    /**
     * The partial bind redraws only the fields named in the payload and leaves the rest of the
     * cell as it was.
     */
    override fun convert(
        holder: BaseViewHolder,
        item: MaiInfo?,
        payloads: List<Any>
    ) {
        // An empty payload list is passed to the superclass and nothing else happens here.
        if (payloads.isEmpty()) {
            super.convert(holder, item, payloads)
            return
        }

        // Only the first payload is read, and it must be a map keyed by field name; any other
        // shape, or a null item, leaves the cell unchanged.
        val payloadMap = payloads[0] as? Map<String, Any?> ?: return
        if (item == null) return
        val maiKey = getMaiUniqueKey(item, holder.absoluteAdapterPosition)
        // Missing state means this key was never fully bound, for example after the seat's id
        // changed, so the update is skipped rather than creating state here.
        val holderState = holderStateCache[maiKey] ?: return

        // ========== update基础UI ==========
        if (payloadMap.containsKey("nickname")) {
            holder.setText(R.id.tvAuthorName2, item.nickname ?: "")
                .setText(R.id.tvAuthorName, item.nickname ?: "")
        }

        // Uses the same text and negative-count background rule as the full bind.
        if (payloadMap.containsKey("heartNum")) {
            holder.setText(R.id.tvHotCount, item.heartNum?.ifEmpty { "0" } ?: "0")
            if (item.heartNum.isNullOrEmpty()){
                holder.setImageResource(R.id.ivGiftNum, R.mipmap.ic_room_heart_bg)
            }else{
                val s = item.heartNum ?: "0"
                if (s.toInt() < 0){
                    holder.setImageResource(R.id.ivGiftNum, R.mipmap.ic_room_heart_bg_b)
                }else{
                    holder.setImageResource(R.id.ivGiftNum, R.mipmap.ic_room_heart_bg)
                }
            }
        }

        if (payloadMap.containsKey("isLock")) {
            holder.setImageResource(
                R.id.maiWeiBg,
                if (item.isLock == "1") R.mipmap.ic_mai_wei_lock
                else R.mipmap.ic_mai_wei_normal
            )
        }

        // ========== update有无用户发生变化 ==========
        if (payloadMap.containsKey("uid")) {
            // A uid change only re-runs the occupied/empty toggle; avatar, frame and wave are
            // refreshed only if their own keys are also present.
            handleUidRelatedViews(holder, item)
        }
        // ========== update头像 ==========
        if (payloadMap.containsKey("headImg")) {
            val afUser = holder.getView<RoundedImageView>(R.id.userIcon)
            if (item.headImg.isNullOrEmpty()) {
                Glide.with(BaseLibSDK.context).clear(afUser)
            } else {
                GlideUtils.loadWebPUrl(BaseLibSDK.context, item.headImg ?: "", afUser)
            }
        }

        // ========== update头像框 ==========
        if (payloadMap.containsKey("border")) {
            updateAvatarFrame(holder, item)
        }

        // ========== update静音/为闭麦状态 ==========
        if (payloadMap.containsKey("isClose")) {
            // setGone is true when isClose is "0", so the mute icon is hidden for an open mic and
            // shown for any other value.
            holder.setGone(R.id.muteIcon, item.isClose == "0")

            // 静音状态不同，开始Lottie动画
            handleUidRelatedViews(holder, item)
            // The wave is re-evaluated because it can play only while isClose is "0".
            updateLottieAnimation(holder, item, holderState)
        }

        // ========== update说话状态变化 ==========
        if (payloadMap.containsKey("isSpeaking")) {
            updateLottieAnimation(holder, item, holderState)
        }

        // ========== update麦位位置 ==========
        if (payloadMap.containsKey("position")) {
            // The label depends on absoluteAdapterPosition and itemCount, so it is recomputed
            // here; with mType "2", a seat that becomes last turns into the guest seat.
            setMaiNumText(holder)
            updateAvatarFrame(holder, item)
            // 位置变化时同步更新Lottie动画状态
            updateLottieAnimation(holder, item, holderState)
        }

        // ========== update礼物效果 ==========
        // 处理礼物gif（当giftUrl改变或触发重播时处理）
        if (payloadMap.containsKey("giftUrl") || payloadMap.containsKey("giftPlayTrigger")) {
            // A trigger with an unchanged URL follows the same rules in handleGiftView: it replays
            // the gift when none is playing and stops it when it is still playing.
            handleGiftView(holder, item, holderState)
        }
    }

    /**
     * 更新头像框
     */
    private fun updateAvatarFrame(holder: BaseViewHolder, item: MaiInfo) {
        val userWebp = holder.getView<AppCompatImageView>(R.id.userWebp)
        val borderUrl = item.border?.takeIf { it.isNotEmpty() }.orEmpty()
        // Only a webp frame is loaded; an empty border or any other format reported by
        // getFileFormatFromUrl clears the frame view.
        if (borderUrl.isNotEmpty() && StringUtils.getFileFormatFromUrl(borderUrl) == "webp") {
            GlideUtils.loadWebPUrl(
                BaseLibSDK.context,
                borderUrl,
                userWebp
            )
        } else {
            Glide.with(BaseLibSDK.context).clear(userWebp)
        }
    }

    /**
     * 处理礼物效果视图
     */
    private fun handleGiftView(holder: BaseViewHolder,item: MaiInfo,holderState: HolderState) {
        val giftView = holder.getView<AppCompatImageView>(R.id.giftView)
        val newGiftUrl = item.giftUrl?.takeIf { it.isNotEmpty() } ?: ""
        // A null or empty giftUrl leaves the view and state untouched, so a gift already playing
        // keeps running.
        if (newGiftUrl.isNotEmpty()) {
            // 相同gif正在播放时停止播放
            if (newGiftUrl == holderState.giftUrl && holderState.isGiftPlaying){
                if (holderState.isGiftPlaying) {
                    stopGiftAnimation(holder,holderState)
                    holderState.giftUrl = ""
                    holderState.isGiftPlaying = false
                }
            }else{
                // A different URL, or the same one after its last run ended, first stops any
                // current gift and then loads the new one.
                if (holderState.isGiftPlaying) {
                    stopGiftAnimation(holder,holderState)
                }
                // 保存新的gif URL并开始播放
                holderState.giftUrl = newGiftUrl
                loadGifFromCache(giftView, newGiftUrl,holderState)
            }
        }
    }

    /**
     * 从缓存加载GIF（利用Glide的缓存机制）
     * 播放gif只播放3次，然后要注意gif的播放时长
     */
    private fun loadGifFromCache(giftView: AppCompatImageView, gifUrl: String,holderState: HolderState) {
        // The view is shown before loading starts; isGiftPlaying stays false until
        // onResourceReady, so a call in between reloads the gift instead of toggling it.
        giftView.visibility = View.VISIBLE
        Glide.with(giftView.context)
            .`as`(WebpDrawable::class.java)
            .load(gifUrl)
            .listener(object : RequestListener<WebpDrawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<WebpDrawable?>,
                    isFirstResource: Boolean
                ): Boolean {
                    // On failure the state is cleared and the view hidden; returning false lets
                    // Glide go on with its normal failure handling for the target.
                    LogUtil.e("GIF Load Failed: ${e?.message}")
                    holderState.isGiftPlaying = false
                    holderState.giftUrl = ""
                    giftView.visibility = View.GONE  // 加载失败时隐藏
                    return false
                }

                override fun onResourceReady(
                    resource: WebpDrawable,
                    model: Any,
                    target: Target<WebpDrawable?>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // The drawable is stopped first so the loop count and the end callback are in
                    // place before playback is started explicitly below.
                    resource.stop()
                    LogUtil.e("GIF Load Success!" + System.currentTimeMillis())

                    // WebpDrawable自带AnimationCallback支持
                    // 播放3遍后自动隐藏
                    resource.setLoopCount(3)

                    // 注册动画回调，监听动画播放完成事件
                    resource.registerAnimationCallback(object :
                        Animatable2Compat.AnimationCallback() {
                        override fun onAnimationStart(drawable: Drawable?) {
                            super.onAnimationStart(drawable)
                            LogUtil.e("GIF Animation Started")
                        }

                        // After three loops the view is hidden and the state cleared, so the same
                        // URL can play again. The callback then unregisters itself so a later
                        // start of this drawable does not run it again.
                        override fun onAnimationEnd(drawable: Drawable?) {
                            LogUtil.e("GIF Animation Ended. Hiding view.${System.currentTimeMillis()}")

                            // 停止并释放resource，防止内存泄漏
                            resource.stop()

                            // 隐藏GIF视图并清除状态
                            giftView.visibility = View.GONE
                            holderState.isGiftPlaying = false
                            holderState.giftUrl = ""

                            // 取消注册回调，防止内存泄漏
                            resource.unregisterAnimationCallback(this)
                        }
                    })

                    // 播放动画
                    resource.start()
                    // Marked as playing only after start; returning false lets Glide put the
                    // drawable into giftView.
                    holderState.isGiftPlaying = true
                    return false
                }
            })
            .into(giftView)
    }


    /**
     * 停止gif动画并释放资源
     */
    private fun stopGiftAnimation(holder: BaseViewHolder,holderState: HolderState) {
        val giftView = holder.getView<AppCompatImageView>(R.id.giftView)
        // Clearing the view cancels its Glide request and releases the drawable; the state reset
        // below lets the same gift play again.
        Glide.with(context).clear(giftView)
        giftView.visibility = View.GONE
        // 清除缓存的礼物数据，允许相同的礼物再次播放
        holderState.giftUrl = ""
        holderState.isGiftPlaying = false
    }

    /**
     * 初始化Lottie动画 - 仅在convert时调用
     * 只设置初始状态，不做状态比较
     */
    private fun initLottieAnimation(holder: BaseViewHolder, item: MaiInfo,holderState: HolderState) {
        val lottieView = holder.getView<VoiceWaveView>(R.id.lottieSpeackAni)
        // The wave plays only if the seat has a uid, isSpeaking is exactly true (null counts as
        // false) and isClose is "0". For example, uid "u1", isSpeaking true and isClose "1" give
        // false. Here the result is applied unconditionally, resetting whatever a recycled view
        // showed.
        val shouldPlay =!item.uid.isNullOrEmpty() && (
                item.isSpeaking == true && item.isClose == "0")
        holderState.isLottiePlaying = shouldPlay
        lottieView.setIsSpeaking(shouldPlay)
    }

    /**
     * 更新Lottie动画 - 仅在payload时调用
     * 只在有状态变化时才更新动画，避免POSITION等无关变化干扰
     */
    private fun updateLottieAnimation(holder: BaseViewHolder, item: MaiInfo,holderState: HolderState) {
        val lottieView = holder.getView<VoiceWaveView>(R.id.lottieSpeackAni)
        val shouldPlay = !item.uid.isNullOrEmpty() && (
                item.isSpeaking == true && item.isClose == "0")

        // 只有动画状态真正改变时才更新
        if (shouldPlay == holderState.isLottiePlaying) {
            return
        }

        holderState.isLottiePlaying = shouldPlay
        lottieView.setIsSpeaking(shouldPlay)
    }

    /**
     * 停止Lottie动画 - 无用户时隐藏
     */
    private fun stopLottieAnimation(holder: BaseViewHolder) {
        val lottieView = holder.getView<VoiceWaveView>(R.id.lottieSpeackAni)
        // The animation is stopped before hiding, so no wave keeps running in an empty seat.
        lottieView.stopAnimation()
        lottieView.visibility = View.INVISIBLE
    }

    /**
     * 设置麦号文本
     */
    private fun setMaiNumText(holder: BaseViewHolder) {
        // Positions are zero-based, so position 0 reads "1号麦". With mType "2" and 9 items,
        // position 8 reads "嘉宾麦" instead of "9号麦".
        val maiNumText = when {
            mType == "2" -> when (holder.absoluteAdapterPosition) {
                itemCount - 1 -> "嘉宾麦"
                else -> "${holder.absoluteAdapterPosition + 1}号麦"
            }

            else -> "${holder.absoluteAdapterPosition + 1}号麦"
        }
        holder.setText(R.id.tvMaiNum, maiNumText)
    }

    /**
     * 处理有/无用户相关的视图变化
     */
    private fun handleUidRelatedViews(holder: BaseViewHolder, item: MaiInfo?) {
        val afUser = holder.getView<RoundedImageView>(R.id.userIcon)
        val afUserWebp = holder.getView<AppCompatImageView>(R.id.userWebp)
        // A seat counts as occupied only when the item exists and its uid is non-empty; a nickname
        // alone does not count.
        val hasUser = item != null && !item.uid.isNullOrEmpty()
        // An occupied seat shows avatar, frame, the second name label and the heart area, and
        // hides the empty-seat background and number. The mute icon follows isClose.
        if (hasUser) {
            // 有用户
            holder.setGone(R.id.userWebp, false)
                .setGone(R.id.userIcon, false)
                .setVisible(R.id.maiWeiBg, false)
                .setVisible(R.id.tvMaiNum, false)
                .setVisible(R.id.tvAuthorName2, true)
                .setGone(R.id.maiWeiBg, true)
                .setGone(R.id.muteIcon, item?.isClose == "0")
                .setGone(R.id.hearLayout, false)
        } else {
            // An empty seat shows its background and number and hides the user views, name, admin
            // mark, heart area and mute icon. Avatar and frame images are cleared so nothing from
            // a previous occupant stays visible.
            holder.setVisible(R.id.userWebp, false)
                .setVisible(R.id.userIcon, false)
                .setGone(R.id.maiWeiBg, false)
                .setGone(R.id.tvMaiNum, false)
                .setVisible(R.id.tvAuthorName2, false)
                .setVisible(R.id.adminLyaout, false)
                .setGone(R.id.hearLayout, true)
                .setGone(R.id.muteIcon, true)
                .setGone(R.id.maiWeiBg, false)
            Glide.with(BaseLibSDK.context).clear(afUserWebp)
            Glide.with(BaseLibSDK.context).clear(afUser)
        }
    }

}
