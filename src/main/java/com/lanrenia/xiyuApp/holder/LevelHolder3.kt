/*
 * Resolves guild, wealth, popularity and VIP mipmaps by name for a single image view that has no
 * text beside it. Each setter joins a prefix and the level, looks the name up with getIdentifier
 * and applies the id to the view. The wealth and popularity setters also show or hide the view
 * based on the result.
 */
package com.lanrenia.xiyuApp.holder

import android.content.Context
import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import com.lanrenia.xiyuApp.utils.PixelUtils

class LevelHolder3(private val context: Context?,
                   private val levelIcon: AppCompatImageView?) {

    /**
     * Holds the id from the most recent setVipLevel call. It is 0 if the name did not resolve or
     * the context was null.
     */
    var vipReId = 0

    fun setGHLevel(level: Int) {
        levelIcon?.setImageResource(context?.resources?.getIdentifier("ic_guild_level$level","mipmap", context.packageName) ?: 0)
    }


    fun setWealthLevel(level: Int) {
        // Icons stop at 10, so level 12 loads ic_caifu_10. The level number itself is not
        // displayed anywhere in this holder.
        val level2 = if (level>10) 10 else level
        val levelRes = context?.resources?.getIdentifier("ic_caifu_$level2","mipmap", context.packageName)
        levelIcon?.setImageResource(levelRes ?: 0)
        // Only a resolved 0 hides the icon. A null context gives null, which leaves the icon
        // visible.
        levelIcon?.visibility = if (levelRes==0) View.GONE else View.VISIBLE
        val lp = levelIcon?.layoutParams
        lp?.width = PixelUtils.dip2px(context, 40f)
        lp?.height = PixelUtils.dip2px(context, 20f)
        levelIcon?.layoutParams = lp
    }
    fun setWealthLevelMine(level: Int) {
        val level2 = if (level>10) 10 else level
        val levelRes = context?.resources?.getIdentifier("ic_caifu_big_$level2","mipmap", context.packageName)
        levelIcon?.setImageResource(levelRes ?: 0)
        levelIcon?.visibility = if (levelRes==0) View.GONE else View.VISIBLE
    }
    fun setPopularityLevel(level: Int) {
        val level2 = if (level>10) 10 else level
        val levelRes = context?.resources?.getIdentifier("ic_renqi_$level2","mipmap", context.packageName)
        levelIcon?.setImageResource(levelRes ?: 0)
        levelIcon?.visibility = if (levelRes==0)View.GONE else View.VISIBLE
        val lp = levelIcon?.layoutParams
        lp?.width = PixelUtils.dip2px(context, 40f)
        lp?.height = PixelUtils.dip2px(context, 20f)
        levelIcon?.layoutParams = lp
    }

    fun setPopularityLevelMine(level: Int) {
        val level2 = if (level>10) 10 else level
        val levelRes = context?.resources?.getIdentifier("ic_renqi_big_$level2","mipmap", context.packageName)
        levelIcon?.setImageResource(levelRes ?: 0)
        levelIcon?.visibility = if (levelRes==0)View.GONE else View.VISIBLE
    }


    fun setVipLevel(level: Int) {

        // There is no cap and no visibility change. The id goes to the background, so any image
        // set earlier stays in place.
        vipReId = context?.resources?.getIdentifier("ic_vip_level${level}_bg","mipmap", context.packageName) ?: 0
        levelIcon?.setBackgroundResource(vipReId)
    }

}
