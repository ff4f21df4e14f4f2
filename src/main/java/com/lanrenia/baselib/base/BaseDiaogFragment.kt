/*
 * DialogFragment base whose subclasses set public fields to choose placement, dimming, height and
 * entry animation. onCreate applies the transparent frame style and logs the concrete class name.
 * onStart, which runs each time the dialog becomes visible, copies those fields into the window
 * attributes, so changes take effect only at the next start.
 */
package com.lanrenia.baselib.base

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.lanrenia.baselib.R
import com.lanrenia.baselib.utils.LogUtil

open class BaseDiaogFragment : DialogFragment() {
    var selfDimAmount = 0.7f
    var selfGravity = Gravity.BOTTOM
    var isWrap = true // 高度是否为wrapContent
    var isBottomAni = true// 是否需要底下上拉动画，默认true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why it sits in onCreate.
        setStyle(
            STYLE_NORMAL, R.style.transparentFrameWindowStyle
        )
        LogUtil.e("当前页面", javaClass.simpleName ?: "")
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (null == dialog
        ) return

        // Without a dialog or its window there is nothing to style, so onStart returns early.
        val window = dialog.window ?: return
        val lp = window.attributes
        lp.gravity = selfGravity
        lp.dimAmount = selfDimAmount
        lp.width = WindowManager.LayoutParams.MATCH_PARENT

        lp.height =  if (isWrap) WindowManager.LayoutParams.WRAP_CONTENT else WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = lp
       if (isBottomAni) window.setWindowAnimations(R.style.main_menu_animstyle);
    }
}
