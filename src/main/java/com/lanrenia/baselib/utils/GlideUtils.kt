/*
 * Wraps Glide calls that load local resources and remote images into ImageViews. Each method
 * builds one request with its own cache, placeholder and transformation choices. loadRes forwards
 * to loadResImage with every option at its default. The URL loaders differ mainly in disk cache
 * strategy and in the bitmap transformations they apply from Glide and the wasabeef
 * transformations library. When a method takes a nullable Context and it is null, no request is
 * made and the ImageView keeps what it showed. No state is kept between calls.
 */
package com.lanrenia.baselib.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.lanrenia.baselib.R
import com.lanrenia.baselib.base.BaseLibSDK
import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

object GlideUtils {
    /**
     * With the defaults this sets no placeholder or error image, keeps the original size and adds
     * no corner rounding.
     */
    fun loadRes(context: Context, resId: Int, imageView: ImageView) {
        loadResImage(context, resId, imageView)
    }


    /**
     * 加载本地资源图片（支持占位图、错误图、尺寸裁剪、圆角、内存/磁盘缓存）
     * @param context 上下文（Activity/Fragment/Application）
     * @param resId 本地图片资源ID（如 R.mipmap.placeholder）
     * @param imageView 目标ImageView
     * @param placeholderResId 占位图资源ID
     * @param errorResId 错误图资源ID
     * @param width 目标宽度（0=原始尺寸）
     * @param height 目标高度（0=原始尺寸）
     * @param cornerRadius 圆角半径（0=无圆角）
     */
    fun loadResImage(
        context: Context,
        resId: Int,
        imageView: ImageView,
        placeholderResId: Int = -1,
        errorResId: Int = -1,
        width: Int = 0,
        height: Int = 0,
        cornerRadius: Int = 0
    ) {
        // -1 marks an unset placeholder or error image; any other value, including 0, is handed to
        // Glide as a resource id.
        val options = RequestOptions().apply {
            // 磁盘缓存所有版本
            diskCacheStrategy(DiskCacheStrategy.ALL)
            // 启用内存缓存优化性能
            skipMemoryCache(false)
            // 配置占位图
            if (placeholderResId != -1) {
                placeholder(placeholderResId)
            }
            // 配置错误图
            if (errorResId != -1) {
                error(errorResId)
            }
            // 裁剪尺寸（仅当宽高都大于0时生效）
            if (width > 0 && height > 0) {
                // Skipped when only one of width and height is positive, so a request like width
                // 100, height 0 is sized by Glide's usual rules instead.
                override(width, height)
            }
            // 添加圆角（dp转px）
            if (cornerRadius > 0) {
                // The radius is given in dp and converted here; RoundedCorners itself works in
                // pixels.
                val pxCornerRadius = AppUtil.dp2px(context, cornerRadius)
                transform(RoundedCorners(pxCornerRadius))
            }
        }

        Glide.with(context)
            .load(resId)
            .apply(options)
            .into(imageView)
    }

    /**
     * 加载网络图片 默认 Glide 会自动判断，如果图片可以缓存在内存，则优先缓存至内存中
     *         2. 当我们一直滑动的时候，不再需要加载图片，Glide 会暂停请求，减少内存使用
     *         3. 当 Glide 开始加载但还没有加载完成时图片时，如果此时销毁对应的 ImageView，Glide 会自动取消请求
     *         4. Glide 将内存缓存和磁盘缓存合二为一，每次加载图片，为了更快的显示，它会尝试从缓存中去获取，首先从内存取，再从磁盘取，再发送网络请求
     *         5. Glide 的缓存使用了一种 LRU（Least Recently Used） 算法 最近最少使用：如果空间满了，会移除最近，用的最少的图片
     * @param context Context
     * @param url String
     * @param imageView ImageView
     * @param placeholder Int
     * @param isCache Boolean
     * @param thumbnail Float
     */
    fun loadUrl(context: Context, url: String, imageView: ImageView, placeholder: Int = R.mipmap.ic_head,isCache:Boolean = true ,thumbnail:Float = 0f) {
        // The builder is changed in place by the calls below, so their return values need not be
        // kept before into() runs.
        val glide = Glide.with(context)
            .load(url)
        if (isCache){
            // RESOURCE stores the decoded, resized result, so a later load at the same size can
            // skip decoding; NONE writes nothing to disk.
            glide.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        }else{
            glide.diskCacheStrategy(DiskCacheStrategy.NONE)
        }
        if (thumbnail > 0){
            // Loads a scaled-down copy first as a preview; for example 0.25 shows a quarter-size
            // version until the full image arrives. Zero or negative values add no thumbnail.
            glide.thumbnail(thumbnail)
        }
        // dontAnimate shows the result without a crossfade, and dontTransform drops any
        // transformation so the view's scaleType alone decides how it fits.
        glide
            .placeholder(placeholder)
            .dontAnimate()
            .dontTransform()//使用该标签，不会导致原始图片尺寸大小变化
            .skipMemoryCache(false)
            .into(imageView)
    }

    fun loadUrl(context: Context?, url: String, imageView: ImageView, placeId: Int = 0, isCenterCrop: Boolean = true) {
        context?.let {
            // The two branches differ only in centerCrop; caching and placeholder settings are the
            // same.
            if (isCenterCrop){
                Glide.with(it)
                    .load(url)
                    .placeholder(placeId)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .skipMemoryCache(false)
                    .into(imageView)
            }else{
                Glide.with(it)
                    .load(url)
                    .placeholder(placeId)
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(imageView)
            }

        }

    }

    /**
     * 动态图缓存策略：
     * DiskCacheStrategy.DATA：缓存原始数据；
     * DiskCacheStrategy.NONE：不进行磁盘缓存。
     * @param context Context
     * @param url String
     * @param imageView ImageView
     * @param placeholder Int
     * @param isCache Boolean
     * @param thumbnail Float
     */
    fun loadWebPUrl(context: Context, url: String, imageView: ImageView, placeholder:Int = R.mipmap.ic_head,isCache:Boolean = true, thumbnail:Float = 0f) {
        val glide = Glide.with(context)
            .load(url)
        if (isCache){
            // Unlike the static loaders, DATA keeps the fetched bytes rather than a decoded
            // result, so animated frames can be decoded again from the cache.
            glide.diskCacheStrategy(DiskCacheStrategy.DATA)
        }else{
            glide.diskCacheStrategy(DiskCacheStrategy.NONE)
        }
        if (thumbnail > 0){
            glide.thumbnail(thumbnail)
        }
        // Unlike loadUrl, this request sets no placeholder, animation or transform options.
        glide
            .skipMemoryCache(false)
            .into(imageView)
    }


    /**
     * 加载圆头像
     */
    fun loadCircleUrl(context: Context?, url: String, imageView: ImageView, placeId: Int = 0) {
        context?.let {
            // The circle-crop options are applied first, and the placeholder and cache settings
            // are layered on top of them.
            val options = RequestOptions.circleCropTransform()
            Glide.with(it).load(url)
                .apply(options)
                .placeholder(placeId)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView)
        }

    }

    /**
     * 加载带边框的圆形图像
     */
    fun loadCircleWithBorderUrl(context: Context?, url: String, imageView: ImageView, borderSize: Int, borderColor: Int) {
        context?.let {
            // The default avatar resource is used both while loading and on failure, so the view
            // never shows an empty circle.
            val transformation = CropCircleWithBorderTransformation(borderSize, borderColor)
            Glide.with(it).load(url)
                .apply(RequestOptions.bitmapTransform(transformation))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.ic_head)
                .error(R.mipmap.ic_head)
                .into(imageView)
        }
    }

    /**
     * 加载中心裁剪圆角图像（CenterCrop处理、圆角图片）
     */
    fun loadCenterCopRoundedCornersUrl(context: Context?, url: String, imageView: ImageView, radius: Int) {
        context?.let {
            // MultiTransformation runs CenterCrop before RoundedCorners, so the corners are
            // rounded on the cropped bitmap that fills the view; radius is in pixels.
            val transformation = MultiTransformation(CenterCrop(), RoundedCorners(radius))
            Glide.with(it).load(url)
                .apply(RequestOptions.bitmapTransform(transformation))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.ic_head)
                .error(R.mipmap.ic_head)
                .into(imageView)
        }
    }

    /**
     * 加载中心裁剪并按指定位置处理圆角的图像
     *
     * @param context Context
     * @param url String
     * @param imageView ImageView
     * @param radius Int
     * @param margin Int
     * @param cornerType CornerType
     */
    fun loadRoundedCornersUrl(context: Context?, url: String, imageView: ImageView, radius: Int, margin: Int, cornerType: RoundedCornersTransformation.CornerType) {
        context?.let {
            // margin and cornerType are passed to RoundedCornersTransformation, which decides the
            // inset and which corners are rounded; no placeholder or error image is set.
            val transformation = MultiTransformation(CenterCrop(), RoundedCornersTransformation(radius, margin, cornerType))
            Glide.with(it).load(url)
                .apply(RequestOptions.bitmapTransform(transformation))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView)
        }
    }

    /**
     * 作品加载动态图
     *
     * @param context Context
     * @param url String
     * @param imageView ImageView
     */
    fun loadWorkGif(context: Context?, url: String, imageView: ImageView) {
        // A blank URL, empty or only whitespace, clears the image directly and makes no Glide
        // request.
        if (url.isBlank()) {
            imageView.setImageDrawable(null)
            return
        } else {
            // The 5dp radius is converted with BaseLibSDK's context, not the argument, so it is
            // computed even when context is null and nothing is loaded.
            val transformation = MultiTransformation(CenterCrop(), RoundedCornersTransformation(AppUtil.dp2px(context = BaseLibSDK.getContext(), 5), 0, RoundedCornersTransformation.CornerType.ALL))
            context?.let {
                Glide.with(it).load(url)
                    .apply(RequestOptions.bitmapTransform(transformation))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(false)
                    .into(imageView)
            }
        }
    }
}
