/*
 * Renders one seat of the voice room's mic row and keeps it in step with later partial updates.
 * convert redraws the whole seat from a MaiInfo: an occupied seat (non-empty uid) shows nickname,
 * heart count, mute state, avatar and an optional webp frame, while an empty seat shows a numbered
 * label and a lock or normal placeholder. The update and sound-level overrides each change one
 * part without a full rebind. Gift effects share giftUrl and isGiftPlaying between updateGift, the
 * Glide listener and stopGiftAnimation, which together decide whether an incoming gift restarts or
 * is ignored.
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
 * 语聊房 麦位view
 */
class AudioRoomMicItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseMicItemView(context, attrs, defStyleAttr) {

    /** 是否正在礼物动画("不包含静态爱心动画效果") */
    private var isGiftPlaying = false
    private val soundLevelView by lazy { findViewById<SoundLevelView>(R.id.sound_level_view) }
    private val userWebp by lazy { findViewById<AppCompatImageView>(R.id.userWebp) }            //用户头像框
    private val giftView by lazy { findViewById<AppCompatImageView>(R.id.giftView) }            //麦位礼物动画
    private val ivGiftNum by lazy { findViewById<AppCompatImageView>(R.id.ivGiftNum) }          //麦位血条进度层
    private val ivIcon by lazy { findViewById<RoundedImageView>(R.id.riv_avatar) }      //头像
    private val muteIcon by lazy { findViewById<AppCompatImageView>(R.id.muteIcon) }            //禁音图标
    private val tvHotCount by lazy { findViewById<TextView>(R.id.tvHotCount) }                  //麦位热度
    private val tvUserName by lazy { findViewById<TextView>(R.id.tvUserName) }                  //麦位昵称
    private val hearLayout by lazy { findViewById<ShapeConstraintLayout>(R.id.hearLayout) }     //血条layout
    /**
     * URL of the gift animation now loading or playing; it is reset to empty on load failure, at
     * animation end and in stopGiftAnimation.
     */
    private var giftUrl: String = ""

    init {
        initView()
    }

    private fun initView() {
        // Attaches the layout to this view; the lazy findViewById fields rely on this having run
        // before their first use.
        inflate(context, R.layout.view_room_mic_item, this)
    }

    override fun convert(position: Int, item: MaiInfo) {
        // A seat counts as occupied when uid is non-empty; the branches below all depend on this
        // flag.
        val state = !item.uid.isNullOrEmpty()
        tvUserName.text = if (state) {
            item.nickname ?: ""
        } else {
            // An empty seat gets a label instead of a nickname: index 7 is the guest seat, and the
            // others count from one, so position 0 shows "1号麦".
            if (position == 7) {
                "嘉宾麦"
            } else {
                "${(position + 1)}号麦"
            }
        }
        tvHotCount.text =
            if (state) {
                item.heartNum ?: ""
            } else {
                "0"
            }
        if (state) {
            hearLayout.visibility = View.VISIBLE
            // Rebinding an occupied seat stops the sound-level animation for its uid. isClose "0"
            // means unmuted; any other value shows the mute icon.
            stopSoundLevel(item.uid ?: "")
            muteIcon.visibility = if (item.isClose == "0") View.GONE else View.VISIBLE
        } else {
            hearLayout.visibility = View.GONE
            muteIcon.visibility = View.GONE
        }
        // A missing count or a value of zero or more uses the normal heart background, and a
        // negative count such as "-5" uses the alternate one. This holds whether or not the seat
        // is occupied.
        if (item.heartNum.isNullOrEmpty()) {
            ivGiftNum.setImageResource(R.mipmap.ic_room_heart_bg)
        } else {
            if ((item.heartNum ?: "0").toInt() < 0) {
                ivGiftNum.setImageResource(R.mipmap.ic_room_heart_bg_b)
            } else {
                ivGiftNum.setImageResource(R.mipmap.ic_room_heart_bg)
            }
        }

        if (state) {
            GlideUtils.loadUrl(ivIcon.context, item.headImg ?: "", ivIcon, R.mipmap.ic_head)
            //头像框
            if ((item.border ?: "").isNotEmpty()&&
                StringUtils.getFileFormatFromUrl(item.border!!) == "webp") {
                // The frame shows only when border is non-empty and its format is webp. Otherwise
                // any frame load is cleared and the view stays INVISIBLE, so it still takes layout
                // space.
                userWebp.visibility = View.VISIBLE
                GlideUtils.loadWebPUrl(
                    BaseLibSDK.getContext(),
                    item.border!!,
                    userWebp
                )
            } else {
                Glide.with(BaseLibSDK.getContext()).clear(userWebp)
                userWebp.visibility = View.INVISIBLE
            }
        } else {
            // An empty seat shows the lock image when isLock is "1", and otherwise the normal
            // placeholder.
            GlideUtils.loadRes(
                ivIcon.context,
                if (item.isLock == "1") R.mipmap.ic_mai_wei_lock else R.mipmap.ic_mai_wei_normal,
                ivIcon
            )
            //头像框
            Glide.with(BaseLibSDK.getContext()).clear(userWebp)
            userWebp.visibility = View.INVISIBLE
        }

    }

    override fun startSoundLevel(userId: String) {
        // userId is parsed to a Long here, and stopSoundLevel uses the same parse.
        soundLevelView.startUserAnimation(userId.toLong())
    }

    override fun stopSoundLevel(userId: String) {
        soundLevelView.stopUserAnimation(userId.toLong())
    }

    override fun updateMic(isClose: String) {
        muteIcon.visibility = if (isClose == "0") View.GONE else View.VISIBLE
    }

    override fun updateLock(isLock: String) {
        GlideUtils.loadRes(
            ivIcon.context,
            if (isLock == "1") R.mipmap.ic_mai_wei_lock else R.mipmap.ic_mai_wei_normal,
            ivIcon
        )
    }

    override fun updateGift(giftUrl: String) {
        val url = giftUrl.trim()
        if (url.isNotEmpty()){
            // A non-empty URL restarts the effect only if it differs from the current one or
            // nothing is playing, so the same gift sent again during playback is ignored. A blank
            // URL only stops the effect.
            if (url != this.giftUrl || !isGiftPlaying) {
                //先清空动画 再重新播放
                stopGiftAnimation()
                this.giftUrl = url
                loadGifFromCache(giftView, url)
            }
        }else{
            stopGiftAnimation()
        }
    }

    /**
     * Loads the URL as an animated WebpDrawable into giftView, with the listener driving playback.
     * Both callbacks return false, so Glide still does its normal target handling.
     */
    private fun loadGifFromCache(giftView: AppCompatImageView, gifUrl: String) {
        giftView.visibility = VISIBLE
        Glide.with(giftView.context)
            .`as`(WebpDrawable::class.java)
            .load(gifUrl)
            .listener(object : RequestListener<WebpDrawable> {
                // Resetting the state on failure lets a later updateGift with the same URL try
                // again.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<WebpDrawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    //加载失败 重置礼物状态
                    isGiftPlaying = false
                    giftUrl = ""
                    giftView.visibility = GONE
                    return false
                }

                override fun onResourceReady(
                    resource: WebpDrawable,
                    model: Any,
                    target: Target<WebpDrawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    //webp 只播放3次
                    resource.stop()
                    // The drawable is stopped before its loop count is set to three and restarted
                    // after, so it plays three times before onAnimationEnd fires.
                    resource.setLoopCount(3)
                    resource.registerAnimationCallback(object :
                        Animatable2Compat.AnimationCallback() {
                        // After the third loop this hides the view, clears the gift state and
                        // unregisters itself so it does not fire again for this drawable.
                        override fun onAnimationEnd(drawable: Drawable?) {
                            super.onAnimationEnd(drawable)
                            resource.stop()
                            //头像礼物动画播放结束
                            giftView.visibility = GONE
                            isGiftPlaying = false
                            giftUrl = ""
                            resource.unregisterAnimationCallback(this)
                        }
                    })
                    resource.start()
                    // isGiftPlaying turns true only once the resource is ready, so while a load is
                    // pending updateGift treats the seat as idle.
                    isGiftPlaying = true
                    return false
                }
            })
            .into(giftView)
    }

    private fun stopGiftAnimation() {
        // Clearing the Glide request on giftView cancels a load in progress and releases the
        // current drawable before the view is hidden and the state reset.
        Glide.with(context).clear(giftView)
        giftView.visibility = GONE
        giftUrl = ""
        isGiftPlaying = false
    }
}
