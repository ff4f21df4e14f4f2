/*
 * Stacks a circular-cropped avatar and a Lottie animation in one FrameLayout. XML attributes
 * supply the avatar URL, a bundled animation resource, play and loop flags, and three pixel sizes.
 * init reads them, sizes both children, loads the avatar through Glide and starts the local
 * animation. Later calls can resize in dp, load an animation from a URL or control playback, and
 * detaching cancels the animation.
 */
package com.lanrenia.baselib.widget

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.airbnb.lottie.LottieCompositionFactory
import com.bumptech.glide.Glide
import com.lanrenia.baselib.R
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.databinding.ViewLottieAvatarBinding
import com.lanrenia.baselib.utils.LogUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

class LottieAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: ViewLottieAvatarBinding
    private var coroutineScope = CoroutineScope(Dispatchers.Main)
    private var avatarUrl: String? = null
    private var lottieResId: Int = 0
    private var autoPlay: Boolean = true
    private var loop: Boolean = true
    private var contentSize: Int = 0
    private var avatarSize: Int = 0
    private var lottieSize: Int = 0

    init {
        binding = ViewLottieAvatarBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this,
            true
        )
        attrs?.let {
            val arr = context.obtainStyledAttributes(it, R.styleable.LottieAvatarView)
            // 读取自定义属性
            avatarUrl = arr.getString(R.styleable.LottieAvatarView_avatarUrl)
            // A value of 0 means no local animation. setupContentSize and setupLocalLottie both
            // test for it.
            lottieResId = arr.getResourceId(R.styleable.LottieAvatarView_lottieRes, 0)
            autoPlay = arr.getBoolean(R.styleable.LottieAvatarView_autoPlay, true)
            loop = arr.getBoolean(R.styleable.LottieAvatarView_loop, true)
            // 读取尺寸设置
            contentSize = arr.getDimensionPixelSize(R.styleable.LottieAvatarView_contentSize, 0)
            avatarSize = arr.getDimensionPixelSize(R.styleable.LottieAvatarView_avatarSize, 0)
            lottieSize = arr.getDimensionPixelSize(R.styleable.LottieAvatarView_lottieSize, 0)
            arr.recycle()
        }
        // 应用尺寸设置
        setupContentSize()
        // 初始化视图
        setupAvatar()
        // Runs after setupContentSize, so the animation view is already sized and shown before its
        // composition is set.
        setupLocalLottie()
    }

    /**
     * 设置内容尺寸
     */
    private fun setupContentSize() {
        // 设置头像尺寸
        val avatarSizePx = if (avatarSize > 0) avatarSize else contentSize
        // When the result is zero, the params from the inflated layout stay untouched.
        if (avatarSizePx > 0) {
            binding.ivAvatar.layoutParams = LayoutParams(avatarSizePx, avatarSizePx).apply {
                gravity = Gravity.CENTER
            }
        }
        // 设置Lottie动画尺寸
        val lottieSizePx = if (lottieSize > 0) lottieSize else if (avatarSize > 0) avatarSize else contentSize
        if (lottieSizePx > 0) {
            binding.lottieAnimation.layoutParams = LayoutParams(lottieSizePx, lottieSizePx).apply {
                gravity = Gravity.CENTER
            }
        }
        // Visibility is switched on only for a local resource. With 0, the view keeps whatever
        // visibility the layout gave it.
        if(lottieResId != 0){
            binding.lottieAnimation.visibility = View.VISIBLE
        }
    }

    private fun setupAvatar() {
        avatarUrl?.let { loadAvatar(it) }
    }

    private fun setupLocalLottie() {
        if (lottieResId != 0) {
            binding.lottieAnimation.apply {
                setAnimation(lottieResId)
                loop(loop)
                if (autoPlay) playAnimation()
            }
        }
    }

    fun loadAvatar(url: String) {
        // Loads with BaseLibSDK.context rather than this view's context. The same default head
        // image serves as both placeholder and error fallback.
        Glide.with(BaseLibSDK.context)
            .load(url)
            .circleCrop()
            .placeholder(R.mipmap.ic_head)
            .error(R.mipmap.ic_head)
            .into(binding.ivAvatar)
    }

    /**
     * 设置整体内容尺寸（头像和Lottie动画同时改变）
     * @param sizeDp 尺寸（单位：dp）
     */
    fun setContentSize(sizeDp: Int) {
        // Resets the per-child sizes so that the single content size drives both children through
        // the fallbacks.
        contentSize = dp2px(sizeDp)
        avatarSize = 0
        lottieSize = 0
        setupContentSize()
    }

    /**
     * 设置头像单独尺寸
     * @param sizeDp 尺寸（单位：dp）
     */
    fun setAvatarSize(sizeDp: Int) {
        // contentSize and lottieSize are kept, so the animation follows this avatar size only
        // while lottieSize is unset.
        avatarSize = dp2px(sizeDp)
        setupContentSize()
    }

    private fun dp2px(dp: Int): Int {
        // Uses the system density and rounds half up. For example, 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28.
        return (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    }

    fun loadLottieFromUrl(
        url: String,
        onSuccess: (() -> Unit)? = null,
        onFailure: ((String) -> Unit)? = null
    ) {
        // Stops the current playback before fetching. The new composition replaces the old one
        // only when the success listener fires.
        binding.lottieAnimation.cancelAnimation()
        LottieCompositionFactory.fromUrl(context, url)
            .addListener { result ->
                if (result != null) {
                    binding.lottieAnimation.setComposition(result)
                    binding.lottieAnimation.loop(loop)
                    if (autoPlay) binding.lottieAnimation.playAnimation()
                    onSuccess?.invoke()
                } else {
                    val error = "动画解析失败"
                    LogUtil.e("LottieError", error)
                    onFailure?.invoke(error)
                }
            }.addFailureListener { e ->
                val error = "加载失败：${e.message ?: "未知错误"}"
                LogUtil.e("LottieError", error)
                onFailure?.invoke(error)
            }
    }

    fun startAnimation() = binding.lottieAnimation.playAnimation()
    fun pauseAnimation() = binding.lottieAnimation.pauseAnimation()
    fun stopAnimation() = binding.lottieAnimation.cancelAnimation()
    fun setLoop(loop: Boolean) {
        // Stored as well as applied, so a later loadLottieFromUrl uses the new setting.
        this.loop = loop
        binding.lottieAnimation.loop(loop)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        coroutineScope.cancel()
        binding.lottieAnimation.cancelAnimation()
    }
}
