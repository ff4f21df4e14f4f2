/*
 * A mic-seat tile for a small battle room: it inflates its layout when constructed, then convert
 * fills the name, heat count, mute icon, avatar or lock image and an optional webp frame from a
 * MaiInfo. The later update methods change single views without binding again. Gift playback state
 * lives in isGiftPlaying and giftUrl. updateGift, the Glide listener and stopGiftAnimation all
 * share it, so a repeat of the playing URL is ignored, and any end, failure or stop resets both.
 */
package com.lanrenia.baselib.widget.mic

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat

import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.makeramen.roundedimageview.RoundedImageView
import com.lanrenia.baselib.R
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.MaiInfo
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.StringUtils
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout

class AudioRoomSmallBattleMicItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseMicItemView(context, attrs, defStyleAttr) {


    /**
     * True from onResourceReady until the animation ends, the load fails or stopGiftAnimation
     * runs; updateGift reads it to skip a repeated URL.
     */
    private var isGiftPlaying = false // 是否正在播放
    /**
     * Set just before a load starts and reset to empty on failure, on animation end and on stop.
     */
    private var giftUrl: String = ""  // 当前播放的礼物URL

    /**
     * These lookups are lazy, so they resolve on first access, after init has inflated the layout
     * into this view.
     */
    private val soundLevelView : SoundLevelView by lazy {
        findViewById(R.id.sound_level_view)
    }

    private val userWebp: AppCompatImageView by lazy {
        findViewById(R.id.userWebp)
    }

    private val giftView: AppCompatImageView by lazy {
        findViewById(R.id.giftView)
    }
    private val ivGiftNum: AppCompatImageView by lazy {
        findViewById(R.id.ivGiftNum)
    }
    private val ivIcon: RoundedImageView by lazy {
        findViewById(R.id.riv_avatar)
    }

    private val muteIcon: AppCompatImageView by lazy {
        findViewById(R.id.muteIcon)
    }

    private val tvHotCount: TextView by lazy {
        findViewById(R.id.tvHotCount)
    }

    private val tvUserName: TextView by lazy {
        findViewById(R.id.tvUserName)
    }

    private val hearLayout: ShapeConstraintLayout by lazy {
        findViewById(R.id.hearLayout)
    }

    init {
        initView()
    }

    private fun initView() {
        inflate(context, R.layout.view_room_mic_battle_small_item, this)
    }


    override fun convert(position: Int, item: MaiInfo) {
        // A null or empty uid is treated as an empty seat.
        val hasUser = !item.uid.isNullOrEmpty() // 麦位上有用户
        tvUserName.text = if (hasUser) {
            item.nickname ?: ""  // 有用户则显示昵称
        } else if (position == 7) {
            "嘉宾麦"
        } else {
            "${position + 1}号麦"
        }

        tvHotCount.text = if (hasUser) StringUtils.formatHotCount(item.heartNum) else "0"

        // 麦克风状态显示
        if (hasUser) {
            hearLayout.visibility = VISIBLE
            // stopSoundLevel converts the uid with toLong, so a uid that is not a number throws
            // NumberFormatException here.
            stopSoundLevel(item.uid?:"")
            // Any value other than "0", null included, shows the mute icon.
            muteIcon.visibility = if (item.isClose!= "0") VISIBLE else GONE
        } else {
            hearLayout.visibility = VISIBLE
            muteIcon.visibility = GONE
        }
        if (hasUser) {
            // 有用户信息时，隐藏锁状态（只显示用户头像）
            GlideUtils.loadUrl(
                ivIcon.context,
                item.headImg ?: "",
                ivIcon,
                R.mipmap.ic_head
            )
            // The frame is drawn only when StringUtils reports the format "webp". Otherwise the
            // request on userWebp is cleared and the view is made INVISIBLE, so it keeps its
            // layout space and no earlier frame stays on a reused tile.
            val headwearUrl = item.border?:""
            if (headwearUrl.length>0){
                val formatFromUrl = StringUtils.getFileFormatFromUrl(headwearUrl)
                if (formatFromUrl=="webp"){
                    userWebp.visibility= VISIBLE
                    GlideUtils.loadWebPUrl(BaseLibSDK.context, headwearUrl, userWebp)
                }else{
                    Glide.with(BaseLibSDK.context).clear(userWebp)
                    userWebp.visibility = INVISIBLE
                }
            }else{
                Glide.with(BaseLibSDK.context).clear(userWebp)
                userWebp.visibility = INVISIBLE
            }

        } else {
            // 无用户信息时，显示锁状态
            GlideUtils.loadRes(
                ivIcon.context,
                if (item.isLock=="1") R.mipmap.ic_mai_wei_lock else R.mipmap.ic_mai_wei_normal,
                ivIcon
            )
            Glide.with(BaseLibSDK.context).clear(userWebp)
            userWebp.visibility = INVISIBLE
        }
    }

    override fun startSoundLevel(userId: String) {
        // toLong throws on an empty or non-numeric id.
        soundLevelView.startUserAnimation(userId.toLong())
    }

    override fun stopSoundLevel(userId: String) {
        soundLevelView.stopUserAnimation(userId.toLong())
    }

    override fun updateMic(isClose: String) {
        // Matches the check in convert: only "0" hides the mute icon.
        muteIcon.visibility = if (isClose == "0") GONE else VISIBLE
    }

    override fun updateLock(isLock: String) {
        GlideUtils.loadRes(
            ivIcon.context,
            if (isLock=="1") R.mipmap.ic_mai_wei_lock else R.mipmap.ic_mai_wei_normal,
            ivIcon
        )
    }

    override fun updateGift(giftUrl: String) {
        val cleanGiftUrl = giftUrl.trim()
        // A URL that is blank after trimming just stops any current playback.
        if (cleanGiftUrl.isNotEmpty()) {
            // The same URL is already playing, so it is not restarted.
            if (cleanGiftUrl == this.giftUrl && isGiftPlaying){
                return
            }
            // 停止当前动画
            stopGiftAnimation()
            this.giftUrl = cleanGiftUrl
            loadGifFromCache(giftView, cleanGiftUrl)
        } else {
            stopGiftAnimation()
        }
    }

    /**
     * Loads the URL as a WebpDrawable so the loop count and end callback can be set. Both listener
     * methods return false, so Glide still delivers the result to giftView as usual.
     */
    private fun loadGifFromCache(giftView: AppCompatImageView, gifUrl: String) {
        giftView.visibility= VISIBLE
        Glide.with(giftView.context)
            .`as`(WebpDrawable::class.java)
            .load(gifUrl)
            .listener(object : RequestListener<WebpDrawable> { // 使用RequestListener监听加载结果
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<WebpDrawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // 加载失败，直接隐藏并结束
                    isGiftPlaying = false
                    giftUrl = ""
                    giftView.visibility= GONE
                    return false
                }
                override fun onResourceReady(
                    resource: WebpDrawable, // 直接使用已加载的WebpDrawable资源
                    model: Any,
                    target: Target<WebpDrawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // The drawable is stopped, given three loops and an end callback, and only
                    // then started.
                    resource.stop()
                    // 动画播放3次
                    resource.setLoopCount(3)
                    resource.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                        // Runs after the last loop. It hides the view, clears the state and
                        // unregisters itself, so callbacks do not pile up on the drawable.
                        override fun onAnimationEnd(drawable: Drawable?) {
                            super.onAnimationEnd(drawable)
                            resource.stop()
                            giftView.visibility = GONE
                            isGiftPlaying = false
                            giftUrl = ""
                            resource.unregisterAnimationCallback(this)
                        }
                    })
                    // 加载成功后自动播放
                    resource.start()
                    // 更新播放状态
                    isGiftPlaying = true
                    return false
                }
            })
            .into(giftView) // 加载Webp格式
    }

    // 停止动画：清除画面并重置播放状态
    private fun stopGiftAnimation() {
        // Cancels any pending or running load into giftView before the state is reset.
        Glide.with(context).clear(giftView)
        giftView.visibility = GONE
        giftUrl = ""
        isGiftPlaying = false
    }
}
