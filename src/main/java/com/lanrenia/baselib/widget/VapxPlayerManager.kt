/*
 * Keeps one VapxPlayerInstance per AnimView in a WeakHashMap, so repeated requests for the same
 * view return the same player. The release methods call release() on a player before dropping its
 * entry. loadBitmapByGlide is a standalone helper that turns a Glide bitmap request into one
 * callback with a nullable Bitmap.
 */
package com.lanrenia.baselib.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.Lifecycle
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.tencent.qgame.animplayer.AnimView
import java.util.WeakHashMap

object VapxPlayerManager {
    // 弱键Map（键：AnimView，值：实例）
    private val playerMap = WeakHashMap<View, VapxPlayerInstance>()

    /** 获取播放器实例 */
    fun getPlayer(
        context: Context,
        animView: AnimView,
        lifecycle: Lifecycle? = null
    ): VapxPlayerInstance {
        // The lifecycle argument is used only when no player exists yet. A cached player keeps
        // whatever it was created with.
        return playerMap[animView] ?: VapxPlayerInstance(context, animView, lifecycle).apply {
            playerMap[animView] = this
        }
    }

    /** 获取播放器实例 */
    fun getAdapterPlayer(
        context: Context,
        animView: AnimView
    ): VapxPlayerInstance {
        // Same lookup as getPlayer, but a newly created instance gets no lifecycle argument.
        return playerMap[animView] ?: VapxPlayerInstance(context, animView).apply {
            playerMap[animView] = this
        }
    }

    /** 释放播放器 */
    fun releasePlayer(animView: AnimView) {
        // For a view without a player, only the remove runs, and it changes nothing.
        playerMap[animView]?.release()
        playerMap.remove(animView)
    }

    /** 加载图片，失败时回调 null */
    fun loadBitmapByGlide(
        context: Context,
        url: String,
        callback: (Bitmap?) -> Unit
    ) {
        Glide.with(context)
            .asBitmap()
            .load(url)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    callback.invoke(resource)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    // A failed load reaches the caller as null, so the callback must handle both
                    // outcomes.
                    callback.invoke(null)
                }
            })
    }

    /** 释放所有 */
    fun releaseAll() {
        // Releases every cached player before emptying the map.
        playerMap.values.forEach { it.release() }
        playerMap.clear()
    }
}
