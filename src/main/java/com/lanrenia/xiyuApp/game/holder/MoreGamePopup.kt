/*
 * Positioned popup as wide as the screen that offers two game entries. Tapping either one passes
 * its code to onListener and dismisses the popup. The first entry is hidden when the stored
 * game-format flag is true.
 */
package com.lanrenia.xiyuApp.game.holder

import android.content.Context
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.lxj.xpopup.core.PositionPopupView
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.utils.AppUtil
import com.lanrenia.baselib.utils.MMKVUtils
import com.lanrenia.xiyuApp.R

/**
 * 更多游戏弹窗
 */
class MoreGamePopup(private val context: Context, private var onListener: (String)->Unit): PositionPopupView(context) {


    var itemLayout1: ConstraintLayout? = null
    var itemLayout3: ConstraintLayout? = null


    override fun getImplLayoutId(): Int {
        return R.layout.layout_more_game_popup
    }

    override fun onCreate() {
        super.onCreate()

        itemLayout1 = findViewById(R.id.itemLayout1)
        itemLayout3 = findViewById(R.id.itemLayout3)

        // Only a stored true hides itemLayout1; false or null leaves it visible.
        if (MMKVUtils.getGameFormat() == true) {
            itemLayout1?.visibility = View.GONE
        } else {
            itemLayout1?.visibility = View.VISIBLE
        }

        itemLayout1?.setOnClickListener(NoMultiClickListener(){
            onListener("1")
            dismiss()
        })
        // itemLayout3 reports "2", not "3", so the callback codes do not follow the view names.
        itemLayout3?.setOnClickListener(NoMultiClickListener(){
            onListener("2")
            dismiss()
        })
    }

    override fun getPopupWidth(): Int {
        return AppUtil.getScreenWidth(context)
    }
}
