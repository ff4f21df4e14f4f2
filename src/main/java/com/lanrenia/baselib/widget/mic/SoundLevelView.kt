/*
 * Draws rings that expand from the centre of the view, keeping a separate set of rings and
 * settings for each Long user id. Defaults come from XML attributes, and startUserAnimation or
 * setUserConfig copy them into a per-user config. startUserAnimation turns emission on and posts a
 * stop task after animDuration; calling it again pushes that stop back. Each onDraw draws every
 * active user's rings, grows them and fades them, then posts another redraw 30 ms later while any
 * config remains. Stopped configs with no rings left are dropped during drawing.
 */
package com.lanrenia.baselib.widget.mic

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.lanrenia.baselib.R
import kotlin.math.max
import kotlin.math.min

/**
 * Description:
 * 声波
 */
class SoundLevelView : View {

    // 动画参数
    private var defaultCircleColor: Int = Color.parseColor("#de00a3") // 圆圈默认颜色
    private var defaultStartWidth = 0f // 圆圈初始圆宽
    private var defaultEndAlpha = 0 // 结束时透明度
    private var defaultDiffuseSpeed = 0f // 圆圈扩散速度
    private var defaultCircleInterval = 0f // 圆圈间距
    private var defaultAnimDuration: Long = 1000 // 动画持续时间(毫秒)
    private var defaultStrokeWidth = 0f // 圆圈线宽

    /**
     * Keyed by user id; an entry lives until a draw finds it stopped with no rings, or until
     * stopAllAnimations clears the map.
     */
    private val userConfigs = mutableMapOf<Long, UserCircleConfig>()
    /**
     * A single paint is shared by all rings, so color, alpha and stroke width are set again before
     * each ring is drawn.
     */
    private val mPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
    }

    // 公共构造函数
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // The one- and two-argument constructors chain here, so every instance reads its defaults
        // from XML.
        initDefaultConfig(context, attrs, defStyleAttr)
    }

    // 从XML读取自定义属性
    private fun initDefaultConfig(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val array = context.obtainStyledAttributes(
            attrs,
            R.styleable.SoundLevelView,
            defStyleAttr,
            0
        )

        defaultCircleColor = array.getColor(
            R.styleable.SoundLevelView_slv_circle_color,
            Color.parseColor("#de00a3")
        )
        defaultStartWidth = array.getDimension(R.styleable.SoundLevelView_slv_start_width, 0F)
        defaultEndAlpha = array.getInt(R.styleable.SoundLevelView_slv_end_alpha, 0)
        defaultDiffuseSpeed = array.getDimension(
            R.styleable.SoundLevelView_slv_speed,
            DensityUtils.dp2px(context, 1f)
        )
        defaultCircleInterval = array.getDimension(
            R.styleable.SoundLevelView_slv_circle_interval,
            DensityUtils.dp2px(context, 10f)
        )
        defaultAnimDuration = array.getInt(R.styleable.SoundLevelView_slv_anim_duration, 1000).toLong()
        defaultStrokeWidth = array.getDimension(
            R.styleable.SoundLevelView_slv_stroke_width,
            DensityUtils.dp2px(context, 2f)
        )

        // Every attribute must be read before recycle, because the TypedArray cannot be used after
        // it.
        array.recycle()
    }

    // 单位转换工具类
    object DensityUtils {
        fun dp2px(context: Context, dpValue: Float): Float {
            val scale = context.resources.displayMetrics.density
            // For example, 10 dp at density 2 gives 20.5; the +0.5 is added but the result is not
            // rounded.
            return dpValue * scale + 0.5f
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val viewWidth = width
        val viewHeight = height
        if (viewWidth == 0 || viewHeight == 0) {
            // The view has not been laid out yet, so drawing is retried in 30 ms instead of sizing
            // rings against zero.
            postInvalidateDelayed(30)
            return
        }

        val iterator = userConfigs.iterator()
        while (iterator.hasNext()) {
            val (userId, config) = iterator.next()
            // 绘制开关关闭时，跳过当前配置
            if (!config.isDiffuse) {
                // Stopped configs are skipped, and are removed only once their ring list is empty.
                if (config.circles.isEmpty()) iterator.remove()
                continue
            }

            // 处理单个用户的动画绘制
            drawUserCircles(canvas, config, viewWidth, viewHeight)
        }

        // 循环刷新
        if (userConfigs.isNotEmpty()) {
            // This 30 ms self-repost drives the whole animation; it ends only when no configs are
            // left.
            postInvalidateDelayed(30)
        }
    }

    /**
     * 绘制单个用户的圆圈
     */
    private fun drawUserCircles(
        canvas: Canvas,
        config: UserCircleConfig,
        viewWidth: Int,
        viewHeight: Int
    ) {
        val viewWidthF = viewWidth.toFloat()
        val centerX = viewWidthF / 2
        val centerY = viewHeight / 2f

        val circleIterator = config.circles.listIterator()
        while (circleIterator.hasNext()) {
            val circle = circleIterator.next()
            mPaint.apply {
                color = config.circleColor
                alpha = circle.alpha
                strokeWidth = config.strokeWidth
            }
            // Each ring is drawn at its current width first and grown afterwards, so a new ring
            // first appears at startWidth.
            canvas.drawCircle(centerX, centerY, circle.width / 2, mPaint)

            // 圆圈扩散
            circle.width += config.diffuseSpeed
            // 透明度渐变
            if (viewWidthF > config.startWidth) {
                // The guard above avoids a zero or negative divisor. For example, with startWidth
                // 0, endAlpha 0, view width 200 and ring width 100, the ratio is 0.5 and alpha
                // becomes 127. The clamp keeps alpha between endAlpha and 255.
                val ratio = (circle.width - config.startWidth) / (viewWidthF - config.startWidth)
                circle.alpha = (255 - (255 - config.endAlpha) * ratio).toInt()
                circle.alpha = max(config.endAlpha, min(255, circle.alpha))
            }
            // 移除超出视图的圆圈
            if (circle.width > viewWidthF) circleIterator.remove()
        }

        // 生成新圆圈
        if (config.circles.isEmpty()) {
            // Index 0 holds the newest, smallest ring, and rings are removed once their diameter
            // exceeds the view width.
            config.circles.add(Circle(width = config.startWidth, alpha = 255))
        } else if (config.circles[0].width - config.startWidth > config.circleInterval) {
            // For example, at density 2 the default speed is 2.5 px per frame and the interval is
            // 20.5 px, so the front ring passes the interval after 9 frames. A new ring is
            // inserted about every 270 ms.
            config.circles.add(0, Circle(width = config.startWidth, alpha = 255))
        }
    }

    /**
     * 启动指定用户的动画
     * @param userId 用户唯一标识
     * @param defCircleColor 圆圈颜色（不传默认颜色）
     */
    fun startUserAnimation(userId: Long, defCircleColor: Int = defaultCircleColor) {
        var config = userConfigs[userId]
        if (config == null) {
            // The callback lets the delayed stop task redraw this view.
            config = UserCircleConfig { invalidate() }
            config.startWidth = defaultStartWidth
            config.diffuseSpeed = defaultDiffuseSpeed
            config.endAlpha = defaultEndAlpha
            config.circleInterval = defaultCircleInterval
            config.animDuration = defaultAnimDuration
            config.strokeWidth = defaultStrokeWidth
            // The color is applied only when the config is created, so an existing config keeps
            // its color.
            config.circleColor = defCircleColor
            userConfigs[userId] = config
        }
        // While the animation is running, a repeat call only moves the scheduled stop later.
        if (config.isDiffuse) {
            // 延长动画
            removeCallbacks(config.stopTask)
            postDelayed(config.stopTask, config.animDuration)
        } else {
            config.isDiffuse = true
            // One ring is seeded here so the first draw has something to show before the interval
            // check adds more.
            config.circles.add(Circle(width = config.startWidth, alpha = 255))
            invalidate()
            postDelayed(config.stopTask, config.animDuration)
        }
    }

    /**
     * 停止指定用户的动画
     * @param userId 用户唯一标识
     */
    fun stopUserAnimation(userId: Long) {
        // Unknown ids are ignored.
        val config = userConfigs[userId] ?: return

        config.isDiffuse = false
        config.circles.clear()
        // The pending stop is cancelled so it cannot fire later against a config that has already
        // been stopped.
        removeCallbacks(config.stopTask)
        invalidate()
    }

    /**
     * 停止所有用户的动画
     */
    fun stopAllAnimations() {
        userConfigs.values.forEach { config ->
            config.isDiffuse = false
            config.circles.clear()
            removeCallbacks(config.stopTask)
        }
        // The map is cleared after all stop tasks are cancelled, so no posted task outlives its
        // entry.
        userConfigs.clear()
        invalidate()
    }

    /**
     * 设置指定用户的动画参数
     * @param userId 用户唯一标识
     * @param circleColor 圆圈颜色
     * @param startWidth 圆圈初始宽度
     * @param endAlpha 结束时透明度
     * @param diffuseSpeed 圆圈扩散速度
     * @param circleInterval 圆圈间距
     * @param animDuration 动画持续时间
     * @param strokeWidth 圆圈线宽
     */

    fun setUserConfig(
        userId: Long,
        startWidth: Float = defaultStartWidth,
        diffuseSpeed: Float = defaultDiffuseSpeed,
        endAlpha: Int = defaultEndAlpha,
        circleInterval: Float = defaultCircleInterval,
        animDuration: Long = defaultAnimDuration,
        strokeWidth: Float = defaultStrokeWidth,
        circleColor: Int = defaultCircleColor,
    ) {
        // Only the settings are replaced; the running state and existing rings are kept, and
        // nothing is started.
        val config = userConfigs.getOrPut(userId) { UserCircleConfig { invalidate() } }

        config.startWidth = startWidth
        config.diffuseSpeed = diffuseSpeed
        config.endAlpha = endAlpha
        config.circleInterval = circleInterval
        config.animDuration = animDuration
        config.strokeWidth = strokeWidth
        config.circleColor = circleColor
    }

    /**
     * 内部数据类：单个圆圈
     */
    private data class Circle(
        var width: Float = 0f,
        var alpha: Int = 255
    )

    /**
     * 内部数据类：单个用户的配置和动画状态
     */
    private data class UserCircleConfig(
        var isDiffuse: Boolean = false,
        var circles: MutableList<Circle> = mutableListOf(),
        var startWidth: Float = 0f,
        var diffuseSpeed: Float = 0f,
        var endAlpha: Int = 0,
        var circleInterval: Float = 0f,
        var animDuration: Long = 0,
        var strokeWidth: Float = 0f,
        var circleColor: Int = Color.parseColor("#de00a3"),
        val invalidateAction: () -> Unit
    ) {
        // 延迟停止动画的任务
        val stopTask = Runnable {
            // This runs on the view's message queue after animDuration. Clearing the rings lets
            // the next draw remove the config.
            isDiffuse = false
            circles.clear()
            invalidateAction()
        }
    }
}
