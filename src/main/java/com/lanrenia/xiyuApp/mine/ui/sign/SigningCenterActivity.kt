/*
 * Sets up the signing center screen. Immersive mode is turned on before the base class initializes
 * the layout. In initData the status bar content is made dark, and a placeholder view is sized to
 * the status bar height so the page content starts below the bar.
 */
package com.lanrenia.xiyuApp.mine.ui.sign

import android.os.Bundle
import android.widget.LinearLayout
import com.lxj.xpopup.XPopup
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.bean.GuildApplyStatusBean
import com.lanrenia.baselib.utils.AppUtil
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivitySigningCenterBinding
import com.lanrenia.xiyuApp.mine.model.SignCenterViewModel

/**
 *  签约中心
 */
class SigningCenterActivity :
    BaseActivity<SignCenterViewModel, ActivitySigningCenterBinding>(R.layout.activity_signing_center,
        138) {

    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        setMImmersive(true)
    }

    private var mBean: GuildApplyStatusBean? = null

    override fun initData() {
        super.initData()
        setStatusBarBlack()
        val statusBarParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT)
        // WRAP_CONTENT is only a starting value; the measured status bar height replaces it here,
        // so the placeholder exactly covers the bar.
        statusBarParams.height = AppUtil.getStatusBarHeight(this)
        // The ?. skips this assignment when the binding has no such view.
        binding.viewStatusBarPlaceholder?.layoutParams = statusBarParams
    }

    override fun onResume() {
        super.onResume()
    }

    override fun initEvent() {
        super.initEvent()
    }

    /**
     * 选择签约年限
     */
    private fun showYearPopup(ints: List<Int>) {
        // Builds a bottom list of contract years tied to the activity lifecycle and kept after
        // dismiss. For example, ints [1, 3] become the options "1年" and "3年".
        XPopup.Builder(this)
            .enableDrag(false)
            .hasShadowBg(false)
            .customHostLifecycle(lifecycle)
            .moveUpToKeyboard(false)
            .isDestroyOnDismiss(false)
            .borderRadius(AppUtil.dp2px(this, 15))
            .asBottomList("请选择合同年限",
                ints.map { "$it" + "年" }.toTypedArray()) { pos, arr ->
            }.show()
    }

}
