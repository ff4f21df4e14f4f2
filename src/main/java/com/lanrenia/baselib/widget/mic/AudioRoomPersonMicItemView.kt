/*
 * Renders one microphone seat in an audio room, showing either an empty or locked placeholder or a
 * user's avatar, nickname, heart count, mute badge and an optional animated WebP border. A host
 * calls convert to rebind the whole seat, and uses the narrower update methods to refresh just the
 * mute badge, the lock icon, sound-level animation or gift. Gift playback is tracked by giftUrl
 * and isGiftPlaying. updateGift reads these two fields, and the Glide listener callbacks rewrite
 * them later, asynchronously.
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
 * Child views are created by inflating the layout in init, so every lazy lookup below resolves
 * against those inflated children.
 */
class AudioRoomPersonMicItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseMicItemView(context, attrs, defStyleAttr) {
    //是否在播（礼物）
    private var isGiftPlaying: Boolean = false

    /**
     * Lazy lookup defers findViewById until first use, which always falls after the init block has
     * inflated the layout.
     */
    private val tvUserName: TextView by lazy { findViewById(R.id.tvUserName) }
    private val ivGiftNum: AppCompatImageView by lazy { findViewById(R.id.ivGiftNum) }
    private val ivIcon: RoundedImageView by lazy { findViewById(R.id.riv_avatar) }
    private val tvHotCount: TextView by lazy { findViewById(R.id.tvHotCount) }
    private val hearLayout: ShapeConstraintLayout by lazy { findViewById(R.id.hearLayout) }
    private val muteIcon: AppCompatImageView by lazy { findViewById(R.id.muteIcon) }

    //音浪
    private val soundLevelView: SoundLevelView by lazy { findViewById<SoundLevelView>(R.id.sound_level_view) }

    //头像框
    private val userWebp: AppCompatImageView by lazy { findViewById(R.id.userWebp) }

    //礼物
    private val giftView: AppCompatImageView by lazy { findViewById(R.id.giftView) }
    /**
     * URL of the gift most recently requested; an empty string means no gift is tracked.
     */
    private var giftUrl: String = ""

    init {
        initView()
    }

    private fun initView() {
        inflate(context, R.layout.view_room_person_mic_item, this)
    }

    /**
     * Each call rebinds every seat element from item, so a recycled view keeps nothing from its
     * previous seat except gift state.
     */
    override fun convert(position: Int, item: MaiInfo) {
        val uid = item.uid
        val username: String

        if (uid.isNullOrEmpty()) {
            // Empty seats are labelled by index: position 7 gets the guest label, while position 0
            // becomes "1号麦" and position 3 becomes "4号麦".
            if (position == 7) {
                username = "嘉宾麦"
            } else {
                username = "${position + 1}号麦"
            }
        } else {
            username = item.nickname ?: ""
        }

        tvUserName.text = username

        val heartNum = if (uid.isNullOrEmpty()) "0" else (item.heartNum ?: "")
        tvHotCount.text = heartNum

        if (uid.isNullOrEmpty()) {
            hearLayout.visibility = View.GONE
            muteIcon.visibility = View.GONE
        } else {
            hearLayout.visibility = View.VISIBLE
            // An occupied seat's sound wave is stopped on every bind and only resumes when
            // startSoundLevel is called for that uid.
            this.stopSoundLevel(item.uid ?: "")
            // Only the exact string "0" hides the mute badge; null or any other value shows it.
            muteIcon.visibility = if (item.isClose == "0") View.GONE else View.VISIBLE
        }

        if (item.heartNum.isNullOrEmpty()) {
            ivGiftNum.setImageResource(R.mipmap.ic_room_heart_bg)
        } else {
            // A negative count such as "-5" selects the alternate heart background, while "0" or
            // "12" keep the normal one.
            if ((item.heartNum ?: "0").toInt() < 0) {
                ivGiftNum.setImageResource(R.mipmap.ic_room_heart_bg_b)
            } else {
                ivGiftNum.setImageResource(R.mipmap.ic_room_heart_bg)
            }
        }

        if (uid.isNullOrEmpty()) {
            //空麦位显示
            GlideUtils.loadRes(
                ivIcon.context, if (item.isLock == "1") {
                    R.mipmap.ic_mai_wei_lock
                } else {
                    R.mipmap.ic_mai_wei_normal
                }, ivIcon
            )

            // Clearing cancels any pending border load, so a late response cannot paint a previous
            // user's frame onto this seat.
            Glide.with(BaseLibSDK.getContext()).clear(userWebp)
            userWebp.visibility = View.INVISIBLE
        } else {
            //用户界面显示
            GlideUtils.loadUrl(
                ivIcon.context, item.headImg ?: "", ivIcon, R.mipmap.ic_head
            )

            var border = item.border
            if (border.isNullOrEmpty()) {
                border = ""
            }
            // A border is only shown when the URL's detected format is "webp"; any other format
            // hides the frame view.
            if (border.isNotEmpty() && StringUtils.getFileFormatFromUrl(border) == "webp") {
                userWebp.visibility = View.VISIBLE
                //头像框显示
                GlideUtils.loadWebPUrl(
                    context = BaseLibSDK.getContext(),
                    url = border,
                    imageView = userWebp
                )
            } else {
                Glide.with(BaseLibSDK.getContext()).clear(userWebp)
                userWebp.visibility = View.INVISIBLE
            }
        }
    }

    /**开始监听声音大小*/
    override fun startSoundLevel(userId: String) {
        //开始麦位声音监听
        soundLevelView.startUserAnimation(userId.toLong())
    }

    /**结束监听声音大小*/
    override fun stopSoundLevel(userId: String) {
        //关闭麦位声音监听
        soundLevelView.stopUserAnimation(userId.toLong())
    }

    /**更新静音*/
    override fun updateMic(isClose: String) {
        // Same rule as in convert: anything other than "0" shows the badge.
        muteIcon.visibility = if (isClose == "0") View.GONE else View.VISIBLE
    }

    /**更新麦位锁*/
    override fun updateLock(isLock: String) {
        //麦位图标显示
        GlideUtils.loadRes(
            ivIcon.context, if (isLock == "1") {
                R.mipmap.ic_mai_wei_lock
            } else {
                R.mipmap.ic_mai_wei_normal
            }, ivIcon
        )
    }

    /**更新礼物*/
    override fun updateGift(giftUrl: String) {
        // Trimming makes a whitespace-only URL count as empty, which stops any gift.
        val targetUrl = giftUrl.trim()

        // While a load is still pending isGiftPlaying is false, so a repeated call with the same
        // URL restarts the load. Once playback starts, the same URL is ignored until playback
        // ends.
        if (targetUrl.isNotEmpty()) {
            // 只有当目标 URL 和当前正在播的 URL 不同，或者当前根本没在播时，才触发加载
            if (targetUrl != this.giftUrl || !isGiftPlaying) {
                // 先停止之前的
                stopGiftAnimation()
                // 更新当前正在处理的 URL
                this.giftUrl = targetUrl
                // 尝试从缓存加载（或从网络加载）
                loadGifFromCache(giftView, targetUrl)
            }
        } else {
            // URL 为空时确保彻底清理
            stopGiftAnimation()
        }
    }

    /**
     * 加载动图：如果缓存有直接显示，没有则下载
     */
    private fun loadGifFromCache(giftView: AppCompatImageView, gifUrl: String) {
        giftView.visibility = View.VISIBLE
        // Decoding as WebpDrawable gives the listener control of the loop count and the
        // end-of-animation callback before Glide sets the drawable.
        Glide.with(giftView.context).`as`(WebpDrawable::class.java).load(gifUrl).listener(object :
            RequestListener<WebpDrawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<WebpDrawable?>,
                isFirstResource: Boolean
            ): Boolean {
                // 加载失败时，重置动画状态
                isGiftPlaying = false
                // This giftUrl is the view's field, not the gifUrl parameter, so a failure clears
                // the tracked URL and lets the next updateGift retry.
                giftUrl = ""
                giftView.visibility = View.GONE
                // Returning false leaves Glide to finish its normal failure handling on the
                // target.
                return false
            }

            // This runs before Glide puts the drawable into giftView, which is why loop settings
            // applied here take effect for the display.
            override fun onResourceReady(
                resource: WebpDrawable,
                model: Any,
                target: Target<WebpDrawable?>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                // --- 核心：先停一下，重置状态 ---
                resource.stop()

                // 设置循环次数为 3 次
                resource.loopCount = 3

                // 注册播放结束监听器（核心逻辑）
                resource.registerAnimationCallback(object :
                    Animatable2Compat.AnimationCallback() {
                    // Fires once the three loops finish, then hides the view and resets the state
                    // so the same gift can play again.
                    override fun onAnimationEnd(drawable: Drawable?) {
                        super.onAnimationEnd(drawable)
                        // 播完后停止播放
                        resource.stop()
                        // 动画播放完成，隐藏
                        giftView.visibility = View.GONE

                        // --- 核心：动画彻底结束，才重置变量 ---
                        isGiftPlaying = false
                        giftUrl = ""

                        // 移除监听器
                        resource.unregisterAnimationCallback(this)
                    }
                })

                // 开始播放
                resource.start()
                // Playback counts as active only from this point on, not from when the request was
                // made.
                isGiftPlaying = true

                // 返回 false，由 Glide 继续把图片设置到 giftView
                return false
            }
        }).into(giftView)
    }

    /**彻底清空礼物组件状态*/
    private fun stopGiftAnimation() {
        // 清除加载请求
        Glide.with(context).clear(giftView)

        // 隐藏控件
        giftView.visibility = View.GONE

        // 重置状态变量
        giftUrl = ""
        // The order of steps matters: clearing the request first means a stale callback cannot set
        // isGiftPlaying back to true after this reset.
        isGiftPlaying = false
    }
}
