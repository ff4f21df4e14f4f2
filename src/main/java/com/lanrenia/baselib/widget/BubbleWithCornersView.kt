/*
 * Combines a bubble container with four corner images in one inflated layout, set up from XML or
 * through forwarding setters. The constructor inflates the layout, binds the five views and then
 * parses attributes, so parsing can rely on the lateinit fields being set. The bubble gets a URL
 * or, only when no URL is given, an error resource. Each corner takes an http URL loaded with a
 * Glide cross-fade, or else a drawable resource id.
 */
package com.lanrenia.baselib.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.lanrenia.baselib.R
import com.lanrenia.baselib.base.BaseLibSDK

/**
 * 业务封装 View：气泡 + 四角样式图片布局
 * 直接在 XML 中使用即可，外部可通过方法修改气泡和四个角样式
 */
class BubbleWithCornersView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // 气泡容器
    lateinit var bubbleContainer: BubbleConstraintLayout
        /**
         * Readable from outside so callers can reach the container directly; only this class
         * assigns it.
         */
        private set

    // 四个角图片 View
    private lateinit var ivTopLeft: AppCompatImageView
    private lateinit var ivTopRight: AppCompatImageView
    private lateinit var ivBottomLeft: AppCompatImageView
    private lateinit var ivBottomRight: AppCompatImageView

    /**
     * The order matters: the views must be inflated and found before parseAttrs touches the
     * lateinit fields, which would otherwise throw.
     */
    init {
        // 加载布局
        LayoutInflater.from(context).inflate(R.layout.layout_bubble_with_corners, this, true)

        // 绑定 View
        bubbleContainer = findViewById(R.id.bubble_container)
        ivTopLeft = findViewById(R.id.iv_top_left)
        ivTopRight = findViewById(R.id.iv_top_right)
        ivBottomLeft = findViewById(R.id.iv_bottom_left)
        ivBottomRight = findViewById(R.id.iv_bottom_right)

        // 读取 XML 自定义属性
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BubbleWithCornersView)
        parseAttrs(typedArray)
        typedArray.recycle()
    }

    /** 解析 XML 属性 */
    private fun parseAttrs(a: TypedArray) {
        // 气泡
        val bubbleUrl = a.getString(R.styleable.BubbleWithCornersView_bubbleImage)
        val bubbleErrorRes =
            a.getResourceId(R.styleable.BubbleWithCornersView_bubbleError, 0)
        // A non-empty URL wins: with both bubbleImage and bubbleError set, only the URL is
        // forwarded and the error resource is ignored.
        if (!bubbleUrl.isNullOrEmpty()) bubbleContainer.setBubbleUrl(bubbleUrl)
        if (bubbleUrl.isNullOrEmpty() && bubbleErrorRes != 0) bubbleContainer.setBubbleErrorResId(
            bubbleErrorRes
        )

        // 四角图片：支持 URL 或 drawable
        loadCornerImage(
            ivTopLeft,
            a.getString(R.styleable.BubbleWithCornersView_topLeftImage),
            a.getResourceId(R.styleable.BubbleWithCornersView_topLeftImage, 0)
        )
        // Each attribute is read both as a string and as a resource id; a literal URL gives resId
        // 0, while a value not starting with http falls through to the resource id.
        loadCornerImage(
            ivTopRight,
            a.getString(R.styleable.BubbleWithCornersView_topRightImage),
            a.getResourceId(R.styleable.BubbleWithCornersView_topRightImage, 0)
        )
        loadCornerImage(
            ivBottomLeft,
            a.getString(R.styleable.BubbleWithCornersView_bottomLeftImage),
            a.getResourceId(R.styleable.BubbleWithCornersView_bottomLeftImage, 0)
        )
        loadCornerImage(
            ivBottomRight,
            a.getString(R.styleable.BubbleWithCornersView_bottomRightImage),
            a.getResourceId(R.styleable.BubbleWithCornersView_bottomRightImage, 0)
        )
    }

    /** 加载角图片：优先 URL，其次 drawable */
    private fun loadCornerImage(iv: AppCompatImageView, url: String?, resId: Int) {
        when {
            // The http prefix also matches https; the request is tied to BaseLibSDK.context rather
            // than this view's context. With neither a matching URL nor a resId, the view keeps
            // its current image.
            url != null && url.startsWith("http") -> Glide.with(BaseLibSDK.context).load(url)
                .transition(DrawableTransitionOptions.withCrossFade()).into(iv)

            resId != 0 -> iv.setImageResource(resId)
        }
    }

    // ------------------- 对外 API -------------------
    fun setBubbleUrl(url: String) {
        bubbleContainer.setBubbleUrl(url)
    }

    fun setBubbleErrorResId(resId: Int) {
        bubbleContainer.setBubbleErrorResId(resId)
    }

    /**
     * The URL setters pass resId 0, so a string not starting with http changes nothing.
     */
    fun setTopLeftImage(url: String) = loadCornerImage(ivTopLeft, url, 0)
    fun setTopLeftImage(resId: Int) = ivTopLeft.setImageResource(resId)

    fun setTopRightImage(url: String) = loadCornerImage(ivTopRight, url, 0)
    fun setTopRightImage(resId: Int) = ivTopRight.setImageResource(resId)

    fun setBottomLeftImage(url: String) = loadCornerImage(ivBottomLeft, url, 0)
    fun setBottomLeftImage(resId: Int) = ivBottomLeft.setImageResource(resId)

    fun setBottomRightImage(url: String) = loadCornerImage(ivBottomRight, url, 0)
    fun setBottomRightImage(resId: Int) = ivBottomRight.setImageResource(resId)
}
