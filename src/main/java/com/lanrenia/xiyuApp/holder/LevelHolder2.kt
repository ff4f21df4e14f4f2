/*
 * Shows guild, wealth, popularity and VIP levels as mipmap drawables in an optional image view,
 * with an optional text view beside it. Each setter builds a resource name from a fixed prefix and
 * the level, resolves it with Resources.getIdentifier, and applies the id it gets. Six of the
 * eight setters also hide both views when the lookup gives 0. The setters keep no state between
 * calls except vipReId, so the last call decides what the views show.
 */
package com.lanrenia.xiyuApp.holder

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.lanrenia.xiyuApp.utils.PixelUtils

class LevelHolder2(private val context: Context?,
                   private val levelIcon: AppCompatImageView?,
                   private val levelTxt: TextView? = null) {

    /**
     * Holds the resource id from the latest setVipLevel call. It is 0 when the name did not
     * resolve or the context was null, and no other setter changes it.
     */
    var vipReId = 0

    fun setGHLevel(level: Int) {
        levelIcon?.setImageResource(context?.resources?.getIdentifier("ic_guild_level$level","mipmap", context.packageName) ?: 0)
    }


    fun setWealthLevel(level: Int) {
        levelTxt?.text = "$level"
        // The icon is capped at 10 while the text keeps the raw value, so level 15 loads
        // ic_caifu_10 and shows "15". Values below 1 pass through unchanged, so level 0 looks up
        // ic_caifu_0.
        val level2 = if (level>10) 10 else level
        val levelRes = context?.resources?.getIdentifier("ic_caifu_$level2","mipmap", context.packageName)
        levelIcon?.setImageResource(levelRes ?: 0)
        // getIdentifier returns 0 for an unknown name, which hides both views. With a null
        // context, levelRes is null rather than 0, so the views stay visible.
        levelIcon?.visibility = if (levelRes==0)View.GONE else View.VISIBLE
        levelTxt?.visibility = if (levelRes==0)View.GONE else View.VISIBLE
        // Only the non-Mine wealth and popularity setters force the icon's layout size, to 40 by
        // 20 passed through PixelUtils.dip2px.
        val lp = levelIcon?.layoutParams
        lp?.width = PixelUtils.dip2px(context, 40f)
        lp?.height = PixelUtils.dip2px(context, 20f)
        levelIcon?.layoutParams = lp
    }
    fun setWealthLevelMine(level: Int) {
        levelTxt?.text = "$level"
        val level2 = if (level>10) 10 else level
        val levelRes = context?.resources?.getIdentifier("ic_caifu_big_$level2","mipmap", context.packageName)
        levelIcon?.setImageResource(levelRes ?: 0)
        levelIcon?.visibility = if (levelRes==0)View.GONE else View.VISIBLE
        levelTxt?.visibility = if (levelRes==0)View.GONE else View.VISIBLE
    }
    fun setWealthLevelMine(perText: String,level: Int) {
        levelTxt?.text = "$perText$level"
        val level2 = if (level>10) 10 else level
        val levelRes = context?.resources?.getIdentifier("ic_caifu_big_$level2","mipmap", context.packageName)
        levelIcon?.setImageResource(levelRes ?: 0)
        levelIcon?.visibility = if (levelRes==0)View.GONE else View.VISIBLE
        levelTxt?.visibility = if (levelRes==0)View.GONE else View.VISIBLE
    }
    fun setPopularityLevel(level: Int) {
        levelTxt?.text = "$level"
        val level2 = if (level>10) 10 else level
        val levelRes = context?.resources?.getIdentifier("ic_renqi_$level2","mipmap", context.packageName)
        levelIcon?.setImageResource(levelRes ?: 0)
        levelIcon?.visibility = if (levelRes==0)View.GONE else View.VISIBLE
        levelTxt?.visibility = if (levelRes==0)View.GONE else View.VISIBLE
        val lp = levelIcon?.layoutParams
        lp?.width = PixelUtils.dip2px(context, 40f)
        lp?.height = PixelUtils.dip2px(context, 20f)
        levelIcon?.layoutParams = lp
    }

    fun setPopularityLevelMine(level: Int) {
        levelTxt?.text = "$level"
        val level2 = if (level>10) 10 else level
        val levelRes = context?.resources?.getIdentifier("ic_renqi_big_$level2","mipmap", context.packageName)
        levelIcon?.setImageResource(levelRes ?: 0)
        levelIcon?.visibility = if (levelRes==0)View.GONE else View.VISIBLE
        levelTxt?.visibility = if (levelRes==0)View.GONE else View.VISIBLE
    }

    fun setPopularityLevelMine(preTrext: String,level: Int) {
        levelTxt?.text = "$preTrext$level"
        val level2 = if (level>10) 10 else level
        val levelRes = context?.resources?.getIdentifier("ic_renqi_big_$level2","mipmap", context.packageName)
        levelIcon?.setImageResource(levelRes ?: 0)
        levelIcon?.visibility = if (levelRes==0)View.GONE else View.VISIBLE
        levelTxt?.visibility = if (levelRes==0)View.GONE else View.VISIBLE
    }


    fun setVipLevel(level: Int) {

        // The VIP level is not capped. The id goes to the background rather than the image, and
        // visibility is left unchanged.
        vipReId = context?.resources?.getIdentifier("ic_vip_level${level}_bg","mipmap", context.packageName) ?: 0
        levelIcon?.setBackgroundResource(vipReId)
    }

    fun setVipLevelMine(preTrext:String,level: Int) {
        levelTxt?.text = preTrext+level
        val level2 = if (level>7) 7 else level
        // The cap here is 7, and the elvis turns a null context into 0, so here a missing context
        // hides both views. For example, level 9 with the prefix "VIP" shows "VIP9" beside
        // ic_vip_level_7_big.
        val levelRes = context?.resources?.getIdentifier("ic_vip_level_$level2"+"_big","mipmap", context.packageName) ?: 0
        levelIcon?.setImageResource(levelRes)
        levelIcon?.visibility = if (levelRes==0)View.GONE else View.VISIBLE
        levelTxt?.visibility = if (levelRes==0)View.GONE else View.VISIBLE

    }
}
