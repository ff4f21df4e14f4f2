/*
 * Draws one seat in the battle room and keeps its display in step with three kinds of updates.
 * convert sets the name, heat count, avatar and frame. updateMic and updateLock change the mute
 * icon and the lock image. updateGift drives a WebP gift animation. The constructor inflates the
 * layout before any lazy view lookup can run. The gift fields giftUrl and isGiftPlaying are read
 * by updateGift, set when the animation starts, and reset on load failure, on animation end and in
 * stopGiftAnimation.
 */
package com.lanrenia.baselib.widget.mic

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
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
import android.widget.TextView

class AudioRoomBattleMicItemView : BaseMicItemView {

    // 麦位动画
    private val soundLevelView: SoundLevelView by lazy {
        findViewById(R.id.sound_level_view)
    }

    // 麦位框动画（webp）
    private val userWebp by lazy {
        findViewById<AppCompatImageView>(R.id.userWebp)
    }

    //麦位礼物专属动效
    private val giftView by lazy {
        findViewById<AppCompatImageView>(R.id.giftView)
    }
    private val ivGiftNum by lazy {
        findViewById<AppCompatImageView>(R.id.ivGiftNum)
    }
    private val ivIcon by lazy {
        findViewById<RoundedImageView>(R.id.riv_avatar)
    }
    private val muteIcon by lazy {
        findViewById<AppCompatImageView>(R.id.muteIcon)
    }


    //热度
    private val tvHotCount: TextView by lazy {
        findViewById(R.id.tvHotCount)
    }

    private val tvUserName: TextView by lazy {
        findViewById(R.id.tvUserName)
    }
    private val hearLayout: ShapeConstraintLayout by lazy {
        findViewById(R.id.hearLayout)
    }
    private var giftUrl = ""
    private var isGiftPlaying: Boolean = false

    @JvmOverloads
    constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        initView()
    }

    private fun initView() {
        inflate(context, R.layout.view_room_mic_battle_item, this)
    }

    override fun convert(position: Int, item: MaiInfo) {
        val uid = item.uid
        // An occupied seat shows the nickname, or a blank if it is null. An empty seat at position
        // 7 gets the guest-seat label. Any other empty seat shows its one-based number, so
        // position 2 shows "3号麦".
        val userName =
            //麦位有用户
            if (!uid.isNullOrEmpty())
                item.nickname ?: ""
            else if (position == 7)
            //上麦前
                "嘉宾麦"
            else
                "${position + 1}号麦"

        tvUserName.text = userName
        // The heart count is formatted only for an occupied seat; an empty seat always shows "0".
        tvHotCount.text =
            if (!uid.isNullOrEmpty())
                StringUtils.formatHotCount(item.heartNum)
            else
                "0"
        //麦位有用户的情况
        if (!uid.isNullOrEmpty()) {
            hearLayout.visibility = VISIBLE
            //停止麦位动画
            stopSoundLevel(item.uid ?: "")
            //麦位禁麦情况
            muteIcon.visibility = if (item.isClose != "0") VISIBLE else View.GONE
        } else {
            //上麦前可上麦
            hearLayout.visibility = VISIBLE
            muteIcon.visibility = View.GONE
        }

        //麦位用户头像
        if (!uid.isNullOrEmpty()) {
            GlideUtils.loadUrl(
                ivIcon.context,
                item.headImg ?: "",
                ivIcon,
                R.mipmap.ic_head
            )
            //麦位用户头像框
            val border = item.border ?: ""
            // A frame is loaded only when the border URL's format is reported as "webp". For other
            // formats and for an empty border, the Glide request on userWebp is cleared so an
            // earlier frame load cannot fill the view later. The view is then made INVISIBLE,
            // which keeps its layout space.
            if (border.isNotEmpty()) {
                if (StringUtils.getFileFormatFromUrl(border) == "webp") {
                    userWebp.visibility = View.VISIBLE
                    GlideUtils.loadWebPUrl(BaseLibSDK.getContext(), border, userWebp)
                } else {
                    Glide.with(BaseLibSDK.getContext()).clear(userWebp)
                    userWebp.visibility = View.INVISIBLE
                }
            } else {
                Glide.with(BaseLibSDK.getContext()).clear(userWebp)
                userWebp.visibility = View.INVISIBLE
            }
        } else {
            // An empty seat shows the lock image only when isLock is exactly "1"; every other
            // value shows the normal seat image.
            GlideUtils.loadRes(
                ivIcon.context,
                if (item.isLock != "1") R.mipmap.ic_mai_wei_normal else R.mipmap.ic_mai_wei_lock,
                ivIcon
            )
            Glide.with(BaseLibSDK.getContext()).clear(userWebp)
            userWebp.visibility = View.INVISIBLE
        }
    }

    /**
     * The userId must parse as a Long; an empty or non-numeric id makes toLong throw
     * NumberFormatException.
     */
    override fun startSoundLevel(userId: String) {
        soundLevelView.startUserAnimation(userId.toLong())
    }

    override fun stopSoundLevel(userId: String) {
        soundLevelView.stopUserAnimation(userId.toLong())
    }

    override fun updateMic(isClose: String) {
        // Uses the same rule as convert: anything other than "0" counts as closed.
        muteIcon.visibility = if (isClose != "0") VISIBLE else View.GONE
    }

    override fun updateLock(isLock: String) {
        GlideUtils.loadRes(
            ivIcon.context,
            if (isLock != "1") R.mipmap.ic_mai_wei_normal else R.mipmap.ic_mai_wei_lock,
            ivIcon
        )
    }

    override fun updateGift(giftUrl: String) {
        val cleanGiftUrl = giftUrl.trim()
        if (cleanGiftUrl.isNotEmpty()) {
            // Playback restarts only when the trimmed URL differs from the current one or nothing
            // is playing. Repeated calls with the same URL during playback are therefore ignored.
            // A blank or whitespace-only URL stops any running animation.
            if (cleanGiftUrl != this.giftUrl || !isGiftPlaying) {
                // 停止之前的动画
                stopGiftAnimation()
                // 设置新的 URL
                this.giftUrl = cleanGiftUrl
                // 加载並播放 GIF
                loadGifFromCache(giftView, cleanGiftUrl)
            }
        } else {
            stopGiftAnimation()
        }
    }

    /**
     * 加载网络礼物动画，加载完成后开始播放
     */
    private fun loadGifFromCache(giftView: AppCompatImageView, gifUrl: String) {
        giftView.visibility = VISIBLE // 显示 GIF
        // The gift is requested as a WebpDrawable so that its loop count and animation callbacks
        // can be set. The view is made visible before the load finishes.
        Glide.with(giftView.context)
            .`as`(WebpDrawable::class.java)
            .load(gifUrl)
            .listener(object : RequestListener<WebpDrawable> {
                // Clears both state fields so that a later updateGift with the same URL will retry
                // the load. Returning false lets Glide continue its normal failure handling on the
                // target.
                override fun onLoadFailed(
                    e: GlideException?, model: Any?, target: Target<WebpDrawable>, isFirstResource: Boolean
                ): Boolean {
                    // 动画加载失败时重置状态
                    isGiftPlaying = false
                    giftUrl = ""
                    giftView.visibility = GONE // 隐藏 GIF
                    return false
                }

                override fun onResourceReady(
                    resource: WebpDrawable, model: Any, target: Target<WebpDrawable>?, dataSource: DataSource, isFirstResource: Boolean
                ): Boolean {
                    // 先停止动画
                    resource.stop()
                    // 设置循环次数
                    resource.setLoopCount(3)
                    // 监听播放结束
                    resource.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                        override fun onAnimationEnd(drawable: Drawable?) {
                            super.onAnimationEnd(drawable)
                            // 播放结束后隐藏礼物动画
                            resource.stop()
                            giftView.visibility = GONE
                            isGiftPlaying = false
                            giftUrl = ""
                            resource.unregisterAnimationCallback(this)
                        }
                    })
                    // 开始播放动画
                    resource.start()
                    // 更新播放状态
                    isGiftPlaying = true

                    return false
                }
            })
            .into(giftView)
    }

    // 停止礼物动画
    private fun stopGiftAnimation() {
        // Clears the Glide request on giftView and resets both state fields, so the next non-blank
        // updateGift always starts a fresh load.
        Glide.with(context).clear(giftView) // 释放 Glide 资源
        giftView.visibility = GONE // 隐藏 GIF
        giftUrl = "" // 清除 URL 标记
        isGiftPlaying = false // 重置播放状态
    }

}
