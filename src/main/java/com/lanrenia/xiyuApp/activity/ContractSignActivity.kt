/*
 * Static contract-application screen that only sets its title and gives the title bar the bg_color
 * background; the rest comes from the layout and BaseSimpleActivity.
 */
package com.lanrenia.xiyuApp.activity

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.base.BaseSimpleActivity

/**
 * describe：签约申请
 */
class ContractSignActivity:BaseSimpleActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_contract_sign
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getToolbarTitle()?.text = "签约申请"
        getllTitleLayout()?.setBackgroundColor(ContextCompat.getColor(this,R.color.bg_color))
    }

    /**
     * Both flags are switched on here; BaseSimpleActivity decides how they are applied.
     */
    override fun transparentStatus(): Boolean {
        return true
    }

    override fun showOrHideTitleLayout(): Boolean {
        return true
    }
}
