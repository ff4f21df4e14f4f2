/*
 * Fills a level badge's icon and number text for three kinds of level; the setters differ only in
 * the icon each one picks.
 */
package com.lanrenia.xiyuApp.holder

import android.content.Context
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeConstraintLayout

class LevelHolder(private val context: Context?, private val bgView: ShapeConstraintLayout?, private val levelIcon: AppCompatImageView?, private val levelTxt: TextView?) {


    fun setSirLevel(level: Int) {
        // Only level 1 swaps the icon, and other levels keep the current icon. The text always
        // shows the number, and null views are skipped.
        if (level == 1) {
            levelIcon?.setImageResource(R.mipmap.ic_white_woman_sex)
        }
        levelTxt?.text = level.toString()
    }

    fun setWealthLevel(level: Int) {
        if (level == 1) {
            levelIcon?.setImageResource(R.mipmap.ic_level1_tag1)
        }
        levelTxt?.text = level.toString()

    }

    fun setPopularityLevel(level: Int) {
        if (level == 1) {
            levelIcon?.setImageResource(R.mipmap.ic_level2_tag1)
        }
        levelTxt?.text = level.toString()
    }
}
