/*
 * Renders one seat of an audio-room microphone row from a MaiInfo, with avatar, name, heart count,
 * mute state, an optional animated webp border and a one-off gift animation. convert rebuilds the
 * whole seat, while the update* methods change a single aspect in place. The fields giftUrl and
 * isGiftPlaying are shared by updateGift, the Glide listener callbacks and stopGiftAnimation, so
 * that a repeated gift URL is not reloaded while it is still playing.
 */
package com.lanrenia.baselib.widget.mic

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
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

/**
 * The child views are resolved lazily, so their first lookup happens only after init has inflated
 * view_room_mic_item into this view.
 */
class AudioRoomPersonOtherMicItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseMicItemView(context, attrs, defStyleAttr) {
    private val soundLevelView: SoundLevelView by lazy {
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
    /**
     * Holds the trimmed URL of the current gift request, and is reset to empty on failure, on
     * animation end and on stop.
     */
    private var giftUrl = ""
    private var isGiftPlaying = false

    init {
        initView()
    }

    private fun initView() {
        inflate(context, R.layout.view_room_mic_item, this)
    }

    override fun convert(position: Int, item: MaiInfo) {
        // A seat counts as occupied only when uid is non-null and non-empty; otherwise it shows a
        // fixed name, a count of "0" and no heart or mute views.
        val isOnline = !item.uid.isNullOrEmpty()
        tvUserName.text = if (isOnline) item.nickname ?: "" else "嘉宾麦"
        tvHotCount.text = if (isOnline) item.heartNum ?: "" else "0"
        if (isOnline) {
            hearLayout.visibility = View.VISIBLE
            stopSoundLevel(item.uid ?: "")
            // Any isClose value other than "0", including null, shows the mute icon, matching the
            // rule in updateMic.
            muteIcon.visibility = if (item.isClose != ("0")) View.VISIBLE else View.GONE
        } else {
            hearLayout.visibility = View.GONE
            muteIcon.visibility = View.GONE
        }
        val heartNum = item.heartNum
        // The background comes from the raw heartNum even for an empty seat; for example "-5"
        // gives ic_room_heart_bg_b, while "12", null or "" give ic_room_heart_bg.
        if (heartNum.isNullOrEmpty()) {
            ivGiftNum.setImageResource(R.mipmap.ic_room_heart_bg)
        } else {
            if (heartNum.toInt() < 0) {
                ivGiftNum.setImageResource(R.mipmap.ic_room_heart_bg_b)
            } else {
                ivGiftNum.setImageResource(R.mipmap.ic_room_heart_bg)
            }
        }
        if (isOnline) {
            GlideUtils.loadUrl(ivIcon.context, item.headImg ?: "", ivIcon, R.mipmap.ic_head)
            val border = item.border ?: ""
            // Only a border whose URL format is "webp" is shown; any other border clears the
            // pending Glide request on userWebp.
            if (border.isNotEmpty() && StringUtils.getFileFormatFromUrl(border) == "webp") {
                userWebp.visibility = VISIBLE
                GlideUtils.loadWebPUrl(
                    BaseLibSDK.getContext(),
                    border,
                    userWebp
                )
            } else {
                Glide.with(BaseLibSDK.getContext()).clear(userWebp)
                // INVISIBLE rather than GONE keeps the border's space in the layout.
                userWebp.visibility = INVISIBLE
            }
        } else {
            // An empty seat shows the lock image when isLock is "1" and the normal seat image
            // otherwise; updateLock applies the same rule.
            GlideUtils.loadRes(
                ivIcon.context,
                if (item.isLock == "1") R.mipmap.ic_mai_wei_lock else R.mipmap.ic_mai_wei_normal,
                ivIcon
            )
            Glide.with(BaseLibSDK.getContext()).clear(userWebp)
            userWebp.visibility = INVISIBLE
        }
    }

    /**
     * 开启说话动画
     *
     * @param userId 用户id
     */
    override fun startSoundLevel(userId: String) {
        // The id is parsed to a Long because SoundLevelView keys its animations by a numeric user
        // id.
        soundLevelView.startUserAnimation(userId.toLong())
    }

    /**
     * 关闭说话动画
     *
     * @param userId 用户id
     */
    override fun stopSoundLevel(userId: String) {
        soundLevelView.stopUserAnimation(userId.toLong())
    }

    override fun updateMic(isClose: String) {
        muteIcon.visibility = if (isClose == "0") GONE else VISIBLE
    }

    override fun updateLock(isLock: String) {
        GlideUtils.loadRes(
            ivIcon.context,
            if (isLock == "1") R.mipmap.ic_mai_wei_lock else R.mipmap.ic_mai_wei_normal,
            ivIcon
        )
    }


    override fun updateGift(giftUrl: String) {
        // Example: a call with " a.webp " while "a.webp" is already playing does nothing, but the
        // same call after playback ends reloads it. Blank input stops any gift.
        val url = giftUrl.trim()
        if (url.isNotEmpty()) {
            // 仅在 URL 变化或未播放时才加载
            if (url != this.giftUrl || !isGiftPlaying) {
                // Clearing first cancels the previous request, so its listener cannot later change
                // the state for the new URL.
                stopGiftAnimation()
                this.giftUrl = url

                loadGifFromCache(giftView, url)
            }
        } else {
            stopGiftAnimation()
        }
    }

    private fun loadGifFromCache(giftView: AppCompatImageView, gifUrl: String) {
        giftView.visibility = VISIBLE

        Glide.with(giftView.context)
            .`as`(WebpDrawable::class.java)
            .load(gifUrl)
            .listener(object : RequestListener<WebpDrawable> {
                override fun onLoadFailed(
                    e: GlideException?, model: Any?,
                    target: Target<WebpDrawable>, isFirstResource: Boolean,
                ): Boolean {
                    // 处理加载失败的情况
                    isGiftPlaying = false
                    giftUrl = ""
                    giftView.visibility = GONE
                    // Returning false leaves the failure handling to Glide after the view has been
                    // hidden.
                    return false
                }

                override fun onResourceReady(
                    resource: WebpDrawable, model: Any,
                    target: Target<WebpDrawable>?, dataSource: DataSource,
                    isFirstResource: Boolean,
                ): Boolean {
                    // Stops the drawable before setting the loop count, so that the three loops
                    // count from this start.
                    resource.stop()
                    resource.setLoopCount(3)
                    // 注册播放动画监听
                    resource.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                        override fun onAnimationEnd(drawable: Drawable?) {
                            super.onAnimationEnd(drawable)
                            resource.stop()
                            giftView.visibility = GONE
                            isGiftPlaying = false
                            giftUrl = ""
                            // The callback removes itself, so a reused drawable does not run this
                            // hide-and-reset again.
                            resource.unregisterAnimationCallback(this)
                        }
                    })
                    resource.start()
                    isGiftPlaying = true
                    // Returning false lets Glide place the drawable into giftView as usual.
                    return false
                }
            })
            .into(giftView)
    }

    /**
     * Cancels any request on giftView and resets the shared state, so the next updateGift call
     * will always load.
     */
    private fun stopGiftAnimation() {
        // 取消加载请求
        Glide.with(this.context).clear(giftView)
        giftView.visibility = GONE
        giftUrl = ""
        isGiftPlaying = false
    }
}
