/*
 * Base dialog that sets a transparent frame style on creation and reshapes its window in onStart.
 * The window is full width, wraps or fills in height per isWrap, sits at selfGravity with a fixed
 * dim, and slides in when isBottomAni is set. Subclasses change these flags before onStart runs.
 */
package com.lanrenia.xiyuApp.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.utils.AppUtil

open class BaseDiaogFragment : DialogFragment() {
    val selfDimAmount = 0.7f
    var selfGravity = Gravity.BOTTOM
    var isWrap = true
    var isBottomAni = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.transparentFrameWindowStyle)
        AppUtil.debug("当前页面", javaClass.simpleName?:"")
    }

    override fun onStart() {
        super.onStart()
        // Without a dialog window there is nothing to lay out, so the method returns early.
        val window: Window = dialog?.window ?: return
        val windowParams = window.attributes
        windowParams.gravity = selfGravity
        windowParams.dimAmount = selfDimAmount
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT
        windowParams.height = if (isWrap) WindowManager.LayoutParams.WRAP_CONTENT else WindowManager.LayoutParams.MATCH_PARENT
        // The edited attributes must be assigned back for the window to apply them.
        window.attributes = windowParams
        if (isBottomAni)
            window.setWindowAnimations(R.style.main_menu_animstyle)
    }
}
