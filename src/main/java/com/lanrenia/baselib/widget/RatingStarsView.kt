/*
 * A horizontal row of star ImageViews that displays an integer rating as that many selected icons
 * from the left. Construction sets the orientation, reads XML attributes over the field defaults
 * and then builds the stars. initStars recreates every child and the parallel starList, and when
 * stars are clickable each click sets rating to its 1-based index and then invokes
 * onRatingChanged. The rating setter only swaps icons through updateStars and does not invoke the
 * callback, while setStarClickable rebuilds the whole row.
 */
package com.lanrenia.baselib.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.lanrenia.baselib.R

class RatingStarsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    // 可配置属性
    private var starCount = 5 // 星数
    /**
     * For example, 23dp at density 3 gives (69 + 0.5).toInt() = 69 px.
     */
    private var starSize = dpToPx(23) // 星大小
    private var starSpacing = dpToPx(10) // 星间距
    private var selectedStarRes = R.mipmap.ic_star_selected // 选中星图标
    private var unselectedStarRes = R.mipmap.ic_star_unselected // 未选中星图标
    /**
     * This is the number of selected stars counted from the left, so 0 means none.
     */
    private var currentRating = 0 // 当前评分
    private var isStarClickable = true
    // 星状态监听
    var onRatingChanged: ((rating: Int) -> Unit)? = null

    /**
     * This list holds the star views in the same order as the children, so updateStars can address
     * each one by index.
     */
    private val starList = mutableListOf<ImageView>()

    /**
     * readAttrs must precede initStars so that the stars are built with the XML values rather than
     * the defaults.
     */
    init {
        // 默认横向
        orientation = HORIZONTAL
        // 读取自定义属性
        readAttrs(attrs)
        // 初始化星
        initStars()
    }

    /**
     * 读取自定义属性
     */
    private fun readAttrs(attrs: AttributeSet?) {
        // With no attributes, every field keeps its initializer value.
        if (attrs == null) return
        val ta = context.obtainStyledAttributes(attrs, R.styleable.RatingStarsView)
        starCount = ta.getInt(R.styleable.RatingStarsView_starCount, starCount)
        starSize = ta.getDimensionPixelSize(R.styleable.RatingStarsView_starSize, starSize)
        starSpacing = ta.getDimensionPixelSize(R.styleable.RatingStarsView_starSpacing, starSpacing)
        selectedStarRes = ta.getResourceId(R.styleable.RatingStarsView_selectedStar, selectedStarRes)
        unselectedStarRes = ta.getResourceId(R.styleable.RatingStarsView_unselectedStar, unselectedStarRes)
        // Because icons are chosen by index < currentRating, a defaultRating of 7 with 5 stars
        // selects all five.
        currentRating = ta.getInt(R.styleable.RatingStarsView_defaultRating, currentRating)
        isStarClickable = ta.getBoolean(R.styleable.RatingStarsView_isClickable, isStarClickable)
        ta.recycle()
    }

    /**
     * 初始化星（动态创建ImageView）
     */
    private fun initStars() {
        // Clearing both the children and the list keeps a rebuild from duplicating stars.
        removeAllViews()
        starList.clear()

        // For example, 5 stars of 23dp with 10dp spacing occupy 5 × 23 + 4 × 10 = 155dp, because
        // the first star gets no start margin.
        for (i in 0 until starCount) {
            val star = ImageView(context)
            // 设置星大小
            val params = LayoutParams(starSize, starSize)
            // 星间距（第一个星不添加间距）
            if (i != 0) params.marginStart = starSpacing
            star.layoutParams = params
            // 设置初始图标
            star.setImageResource(if (i < currentRating) selectedStarRes else unselectedStarRes)

            // 是否可点击控制
            if (isStarClickable) {
                //可点击，启用点击监听+焦点
                val index = i
                // Clicking the third star (index 2) sets rating to 3 through the setter, which
                // redraws the icons, and then the callback fires, even when the rating was already
                // 3.
                star.setOnClickListener {
                    val newRating = index + 1
                    rating = newRating
                    onRatingChanged?.invoke(newRating)
                }
                star.isClickable = true
                star.isFocusable = true
            } else {
                //不可点击，移除监听+禁用焦点
                star.setOnClickListener(null)
                star.isClickable = false
                star.isFocusable = false
                // Read-only stars are drawn slightly transparent to signal that they cannot be
                // changed.
                star.alpha = 0.8f
            }
            starList.add(star)
            addView(star)
        }
    }

    /**
     * 更新星显示状态
     */
    private fun updateStars() {
        // Only the icons change here, and listeners are left untouched.
        starList.forEachIndexed { index, star ->
            star.setImageResource(
                if (index < currentRating) selectedStarRes else unselectedStarRes
            )
        }
    }

    /**
     * 设置星是否可点击
     * @param clickable true=可点击，false=只读
     */
    fun setStarClickable(clickable: Boolean) {
        // The early return avoids an unnecessary rebuild. A rebuild keeps currentRating, so the
        // icons come back unchanged.
        if (isStarClickable == clickable) return
        isStarClickable = clickable
        // 重新初始化星
        initStars()
    }

    /**
     * 获取/设置评分（核心方法）
     */
    var rating: Int
        get() = currentRating
        set(value) {
            // Accepted values are 0 through starCount inclusive. Any other value is ignored
            // without updating the stars.
            if (value < 0 || value > starCount) return
            currentRating = value
            updateStars()
        }

    /**
     * 工具：dp转px
     */
    private fun dpToPx(dp: Int): Int {
        // Adding 0.5 before truncation rounds positive values to the nearest pixel.
        val scale = context.resources.displayMetrics.density
        return (dp * scale + 0.5f).toInt()
    }
}
