/*
 * A square avatar view that shows a rounded avatar image centred inside an animated frame overlay.
 * The overlay plays either an MP4 URL or a VapxVideoInfo through a VapxPlayerInstance from
 * VapxPlayerManager. That player comes from bindLifecycle, from initForAdapter, or lazily from the
 * first playFrameAnim call. Loading the avatar and the fade-ins wait for the first onMeasure, and
 * resetState makes that step run again when the view is reused. release, which also runs on
 * detach, returns the player and clears the image request.
 */
package com.lanrenia.baselib.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.util.ScaleType
import com.lanrenia.baselib.R
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.VapxVideoInfo
import com.lanrenia.baselib.impl.IVapxPlayListener

/**
 * Implements LifecycleObserver so that bindLifecycle can add it to a Lifecycle and release can
 * remove it again.
 */
class AvatarWithFrameView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), LifecycleObserver {

    /**
     * Both children come from the inflated layout. frameAnimView is also the view passed to
     * VapxPlayerManager, both to get a player and to release it.
     */
    private val frameAnimView: AnimView
    private val avatarView: RoundedImageView

    /**
     * Starts from the frame_visible attribute. After that, playFrameAnim sets it and
     * stopAndHideFrame clears it. The first onMeasure reads it to decide whether to fade the frame
     * in.
     */
    private var isFrameVisible: Boolean = false


    private var vapPlayer: VapxPlayerInstance? = null
        private set

    /**
     * Non-null only while this view is registered as an observer on that lifecycle.
     */
    private var boundLifecycle: Lifecycle? = null

    /**
     * Used together with isFrameVisible so that replaying the URL already showing is ignored.
     */
    private var currentFrameUrl: String? = null
    /**
     * Holds a URL set before the first measure, so that onMeasure can load it later.
     */
    private var avatarUrl: String? = null
    private var avatarPlaceholderResId: Int = R.mipmap.ic_head
    private var targetAvatarSize = 0
    /**
     * Gates the size animations and the immediate avatar loading. It is cleared only by
     * resetState, not by release.
     */
    private var isFirstMeasureCompleted = false

    init {
        LayoutInflater.from(context).inflate(R.layout.view_avatar_with_frame, this, true)

        frameAnimView = findViewById(R.id.frame_anim_view)
        avatarView = findViewById(R.id.avatar_view)

        // 解析属性
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.AvatarWithFrameView)
        isFrameVisible =
            typedArray.getBoolean(R.styleable.AvatarWithFrameView_frame_visible, false)
        avatarView.setOval(
            typedArray.getBoolean(
                R.styleable.AvatarWithFrameView_avatar_oval,
                true
            )
        )
        // Defaults to 1dp converted to pixels through dp2px.
        avatarView.borderWidth = typedArray.getDimensionPixelSize(
            R.styleable.AvatarWithFrameView_avatar_border_width, dp2px(1f).toInt()
        ).toFloat()
        avatarView.borderColor = typedArray.getColor(
            R.styleable.AvatarWithFrameView_avatar_border_color,
            Color.WHITE
        )
        typedArray.recycle()

        // 设置初始状态：头像始终可见，帧可见性根据配置
        avatarView.visibility = VISIBLE
        frameAnimView.visibility = if (isFrameVisible) VISIBLE else GONE
        frameAnimView.setScaleType(ScaleType.FIT_CENTER)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val contentWidth = measuredWidth - paddingLeft - paddingRight
        val contentHeight = measuredHeight - paddingTop - paddingBottom
        // For example, a 200x150 content area gives size 150, so the frame is measured at 150x150.
        val size = minOf(contentWidth, contentHeight)

        // 测量子视图
        frameAnimView.measure(
            MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY)
        )


        // 始终按 0.8 倍尺寸测量头像视图
        targetAvatarSize = (size * 0.8f).toInt()

        // The avatar is always measured at 80% of the side, whether or not the frame is showing.
        // With size 150 it is 120x120.
        avatarView.measure(
            MeasureSpec.makeMeasureSpec(targetAvatarSize, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(targetAvatarSize, MeasureSpec.EXACTLY)
        )

        // 设置自身尺寸
        setMeasuredDimension(size + paddingLeft + paddingRight, size + paddingTop + paddingBottom)


        // 第一次测量完成后，开始淡入动画
        if (!isFirstMeasureCompleted) {
            // Set first, so this one-time block runs once after construction or after each
            // resetState.
            isFirstMeasureCompleted = true
            // 加载头像
            avatarUrl?.let { reloadAvatar(it, avatarPlaceholderResId) }
            showAvatarWithFade()
            if (isFrameVisible) {
                // A frame started with playFrameAnim before the first measure gets its fade-in
                // here.
                showFrameWithFade()
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // 居中布局 frame_anim_view
        val frameLeft =
            paddingLeft + (measuredWidth - paddingLeft - paddingRight - frameAnimView.measuredWidth) / 2
        // Centres each child in the content box. In a 170x170 view with 10px padding, the 150
        // frame sits at 10,10 and the 120 avatar at 10+(150-120)/2 = 25.
        val frameTop =
            paddingTop + (measuredHeight - paddingTop - paddingBottom - frameAnimView.measuredHeight) / 2
        frameAnimView.layout(
            frameLeft,
            frameTop,
            frameLeft + frameAnimView.measuredWidth,
            frameTop + frameAnimView.measuredHeight
        )

        // 布局 avatar_view（居中）
        val avatarLeft =
            paddingLeft + (measuredWidth - paddingLeft - paddingRight - avatarView.measuredWidth) / 2
        val avatarTop =
            paddingTop + (measuredHeight - paddingTop - paddingBottom - avatarView.measuredHeight) / 2
        avatarView.layout(
            avatarLeft,
            avatarTop,
            avatarLeft + avatarView.measuredWidth,
            avatarTop + avatarView.measuredHeight
        )

    }

    /**
     * 重置组件状态，清除复用时的旧数据
     */
    fun resetState() {
        // 重置测量状态
        isFirstMeasureCompleted = false

        // 清除帧动画
        currentFrameUrl = null
        // Clearing the URL lets a later setAvatarUrl with the same URL load again instead of
        // returning early.
        avatarUrl = null
        avatarPlaceholderResId = R.mipmap.ic_head
        stopAndHideFrame()

        // 重置头像状态
        avatarView.alpha = 0f
        avatarView.visibility = VISIBLE
        targetAvatarSize = 0
        // The alpha is set to 0 above, so the next first measure can fade the new image in from
        // transparent.
        avatarView.setImageDrawable(null)

        // 重新请求布局，触发测量
        requestLayout()

        // 取消可能正在运行的动画
        avatarView.animate().cancel()
        // Cancels any fade still running, so it does not override the alpha that was just reset.
        frameAnimView.animate().cancel()

        // 暂停播放器
        vapPlayer?.onPause()
    }

    /**
     * 绑定生命周期，并获取受生命周期控制的播放器
     */
    fun bindLifecycle(lifecycle: Lifecycle) {
        // Repeated calls are no-ops, so the observer is added only once. release clears
        // boundLifecycle so binding can happen again.
        if (boundLifecycle != null) return
        boundLifecycle = lifecycle
        lifecycle.addObserver(this)
        // Replaces any player that initForAdapter had already set.
        vapPlayer = VapxPlayerManager.getPlayer(context, frameAnimView, lifecycle)
    }

    /**
     * 为Adapter场景初始化播放器
     * 不需要Lifecycle生命周期控制
     */
    fun initForAdapter() {
        // Keeps an existing player, so calling this after bindLifecycle does nothing.
        if (vapPlayer == null) {
            vapPlayer = VapxPlayerManager.getAdapterPlayer(context, frameAnimView)
        }
    }

    /**
     * 设置头像 URL（仅加载头像，不播放动效）
     */
    fun setAvatarUrl(url: String, placeholderResId: Int = R.mipmap.ic_head) {
        // A repeated URL returns early, even when the placeholder differs.
        if (avatarUrl == url) {
            return
        }
        avatarUrl = url
        avatarPlaceholderResId = placeholderResId

        // Before the first measure, only the URL is stored, and onMeasure loads it.
        if (isFirstMeasureCompleted) {
            reloadAvatar(url, placeholderResId)
        }
    }

    private fun reloadAvatar(url: String, placeholderResId: Int) {
        // Glide is given the application context, and the image is decoded at 100x100 px whatever
        // the view size. dontAnimate leaves the fade-in to showAvatarWithFade.
        Glide.with(context.applicationContext).load(url).placeholder(placeholderResId)
            .dontAnimate()
            .centerCrop().override(100,100).into(avatarView)
    }


    /**
     * 播放动效（头像缩小到 0.8 倍，并显示播放器）
     * @param mp4Url 动效 URL
     * @param loopCount 播放次数
     */
    fun playFrameAnim(mp4Url: String, loopCount: Int = 1) {
        // 空URL直接停止
        if (mp4Url.isBlank()) {
            // A blank URL is handled as a request to hide the frame.
            stopAndHideFrame()
            return
        }

        // 重复点击防护：相同URL且已显示时忽略
        if (currentFrameUrl == mp4Url && isFrameVisible) return

        // The guard above skips a replay only while the frame is visible. After stopAndHideFrame,
        // the same URL plays again.
        currentFrameUrl = mp4Url
        isFrameVisible = true
        frameAnimView.visibility = VISIBLE


        // 确保播放器已初始化
        if (vapPlayer == null) {
            // If no player is bound, an adapter player with no lifecycle is created.
            initForAdapter()
        }
        vapPlayer?.let { player ->
            player.setLoop(loopCount)
            player.setScaleType(ScaleType.FIT_CENTER)
            frameAnimView.visibility = VISIBLE
            player.playAnim(mp4Url)
        }

        // 执行头像尺寸缩小动画（仅在初始化完成后执行）
        if (isFirstMeasureCompleted) {
            val currentSize = avatarView.measuredWidth
            // Here the target is based on the full measured width, padding included. For example,
            // 170 gives 136, so an avatar measured at 120 is animated from 120 to 136.
            val targetSize = (measuredWidth * 0.8f).toInt()

            if (currentSize != targetSize) {
                startAvatarSizeAnimation(currentSize, targetSize)
            }
            // Also resets the frame alpha to 0 and fades it in again.
            showFrameWithFade()
        }
    }

    /**
     * 播放动效（使用 VapxVideoInfo）
     * @param videoInfo 动画视频信息
     * @param loopCount 播放次数
     */
    fun playFrameAnim(videoInfo: VapxVideoInfo, loopCount: Int = 1) {
        // 空URL直接停止
        if (videoInfo.url.isBlank()) {
            stopAndHideFrame()
            return
        }
        // 重复点击防护：相同URL且已显示时忽略
        if (currentFrameUrl == videoInfo.url && isFrameVisible) return
        currentFrameUrl = videoInfo.url
        isFrameVisible = true
        frameAnimView.visibility = VISIBLE
        // 确保播放器已初始化
        if (vapPlayer == null) {
            initForAdapter()
        }
        vapPlayer?.let { player ->
            player.setLoop(loopCount)
            player.setScaleType(ScaleType.FIT_CENTER)
            // 使用 play() 方法播放 VapxVideoInfo
            player.play(videoInfo)
        }
        // 执行头像尺寸缩小动画（仅在初始化完成后执行）
        if (isFirstMeasureCompleted) {
            val currentSize = avatarView.measuredWidth
            val targetSize = (measuredWidth * 0.8f).toInt()

            if (currentSize != targetSize) {
                startAvatarSizeAnimation(currentSize, targetSize)
            }
            showFrameWithFade()
        } else {
            // Before the first measure, a layout pass is requested. The fade-in then happens in
            // onMeasure, because isFrameVisible is now true.
            requestLayout()
        }
    }

    /**
     * 停止并隐藏动效，恢复头像大小
     */
    fun stopAndHideFrame() {
        // Clearing this flag makes the next playFrameAnim with the same URL play again.
        isFrameVisible = false

        // 隐藏播放器
        frameAnimView.visibility = GONE

        currentFrameUrl = null

        // 停止播放器
        vapPlayer?.stop()

        // 使用动画恢复头像尺寸前，检查是否已完成测量
      if (isFirstMeasureCompleted) {
        val currentSize = avatarView.measuredWidth
        // For example, a 150x150 view animates a 120 avatar from 120 to 150.
        val targetSize = minOf(measuredWidth, measuredHeight)

        if (currentSize != targetSize) {
            startAvatarSizeAnimation(currentSize, targetSize)
        }
      }
    }

    fun setVapPlayListener(listener: IVapxPlayListener) {
        // Does nothing while no player exists, so call it after bindLifecycle, initForAdapter or a
        // play call.
        vapPlayer?.setPlayListener(listener)
    }

    fun stopPlay(){
        // Stops the player only. The frame stays visible and the URL stays set, so playFrameAnim
        // with the same URL still returns early.
        vapPlayer?.stop()
    }

    /**
     * 释放资源
     */
    fun release() {
        stopAndHideFrame()
        // Returns the player that is tied to frameAnimView. A later playFrameAnim gets a new
        // adapter player.
        VapxPlayerManager.releasePlayer(frameAnimView)
        vapPlayer = null
        boundLifecycle?.removeObserver(this)
        boundLifecycle = null
        // The avatar URL is cleared, but isFirstMeasureCompleted stays set. After reattaching,
        // setAvatarUrl therefore loads the image at once.
        avatarUrl = null

        // 清理 Glide 图片请求
        Glide.with(BaseLibSDK.context).clear(avatarView)
    }

    /**
     * 显示头像（淡入动画）
     */
    private fun showAvatarWithFade() {
        // Starts from transparent on every call, so any earlier fade is restarted.
        avatarView.alpha = 0f
        avatarView.visibility = VISIBLE

        avatarView.animate()
            .alpha(1f)
            .setDuration(150)
            .setInterpolator(DecelerateInterpolator())
            .start()
    }

    /**
     * 显示播放器（淡入动画）
     */
    private fun showFrameWithFade() {
        frameAnimView.alpha = 0f
        frameAnimView.visibility = VISIBLE

        frameAnimView.animate()
            .alpha(1f)
            .setDuration(200)
            .setInterpolator(DecelerateInterpolator())
            .start()
    }

    /**
     * 执行头像尺寸变化动画
     * @param fromSize 起始尺寸
     * @param toSize 目标尺寸
     */
    private fun startAvatarSizeAnimation(fromSize: Int, toSize: Int) {
        // Produces integer sizes over 200 ms with deceleration.
        val animator = ValueAnimator.ofInt(fromSize, toSize)
        animator.duration = 200
        animator.interpolator = DecelerateInterpolator()

        animator.addUpdateListener { valueAnimator ->
            val newSize = valueAnimator.animatedValue as Int
            val layoutParams = avatarView.layoutParams
            layoutParams.width = newSize
            layoutParams.height = newSize
            // Reassigning the layout params on every frame requests a new layout pass.
            avatarView.layoutParams = layoutParams

            // 计算 avatar_view 居中位置（当前未使用）
            val avatarLeft = paddingLeft + (measuredWidth - paddingLeft - paddingRight - newSize) / 2
            val avatarTop = paddingTop + (measuredHeight - paddingTop - paddingBottom - newSize) / 2
        }

        animator.start()
    }

    /**
     * Converts dp to pixels with the display density. For example, 1dp at density 2 gives 2px.
     */
    private fun dp2px(dp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics
        )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Detaching runs the full release, so the player, the observer and the image request are
        // all dropped.
        release()
    }


}
