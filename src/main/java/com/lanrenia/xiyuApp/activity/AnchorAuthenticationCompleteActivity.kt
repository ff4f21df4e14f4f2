/*
 * Shows the screen that confirms an anchor certification was submitted, with the title "主播认证" over
 * a bg_color title bar; its confirm button only closes the activity and does nothing else.
 */
package com.lanrenia.xiyuApp.activity

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeTextView

/**
 *主播认证提交页面
 */
class AnchorAuthenticationCompleteActivity: BaseSimpleActivity(){
    override fun getLayoutId(): Int {
        return R.layout.activity_anchor_authentication_complete
    }
    override fun transparentStatus(): Boolean = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getToolbarTitle()?.text = "主播认证"
        getllTitleLayout()?.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_color))

        findViewById<ShapeTextView>(R.id.tvConfirm)?.setOnClickListener{
            finish()
        }
    }
}
