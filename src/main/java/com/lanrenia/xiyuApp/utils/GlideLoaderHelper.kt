/*
 * Glide image loading: loadUrl builds its own RequestOptions from its flags, while the circle,
 * bordered and rounded loaders pass their arguments unchanged to baselib GlideUtils.
 */
package com.lanrenia.xiyuApp.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.lanrenia.baselib.utils.GlideUtils
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * 图片加载。圆形、描边、圆角的加载与 baselib 的 GlideUtils 相同；loadUrl 另可选不缓存、不裁剪、圆形，
 * 以及加载失败时显示占位图（isErrorImgNull = false）
 */
class GlideLoaderHelper {
    companion object {
        fun loadUrl(
            context: Context?, url: String?, imageView: ImageView?, placeId: Int = 0,
            isCenterCrop: Boolean = true, isCache: Boolean = true, isErrorImgNull: Boolean = true, isCircle: Boolean = false
        ) {
            // A null context or view returns without loading anything.
            if (context == null || imageView == null) return
            // When isCache is false the disk cache is skipped; when true only the decoded,
            // transformed resource is kept on disk.
            var options = RequestOptions().placeholder(placeId)
                .diskCacheStrategy(if (isCache) DiskCacheStrategy.RESOURCE else DiskCacheStrategy.NONE)
            // Center crop is on by default, and isCircle adds a circle crop after it.
            if (isCenterCrop) options = options.centerCrop()
            if (isCircle) options = options.circleCrop()
            // The error image is the placeholder, and it is set only when isErrorImgNull is false.
            if (!isErrorImgNull) options = options.error(placeId)
            // Glide.with ties the load to the lifecycle of the given context.
            Glide.with(context).load(url).apply(options).into(imageView)
        }

        /**
         * These forwarders take a non-null url and view, unlike loadUrl.
         */
        fun loadCircleUrl(context: Context?, url: String, imageView: ImageView, placeId: Int = 0) =
            GlideUtils.loadCircleUrl(context, url, imageView, placeId)

        fun loadCircleWithBorderUrl(context: Context?, url: String, imageView: ImageView, borderSize: Int, borderColor: Int) =
            GlideUtils.loadCircleWithBorderUrl(context, url, imageView, borderSize, borderColor)

        fun loadCenterCopRoundedCornersUrl(context: Context?, url: String, imageView: ImageView, radius: Int) =
            GlideUtils.loadCenterCopRoundedCornersUrl(context, url, imageView, radius)

        fun loadRoundedCornersUrl(context: Context?, url: String, imageView: ImageView, radius: Int, margin: Int, cornerType: RoundedCornersTransformation.CornerType) =
            GlideUtils.loadRoundedCornersUrl(context, url, imageView, radius, margin, cornerType)
    }
}
