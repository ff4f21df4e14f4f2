/*
 * Shows a simple screen with a fixed title and a text body taken from the starting Intent.
 */
package com.lanrenia.xiyuApp.activity

import android.os.Bundle
import android.widget.TextView

import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.base.BaseSimpleActivity

class LuckInfoActivity : BaseSimpleActivity() {

    private var content : String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        getToolbarTitle()?.text = "盲盒说明"

        // A missing Intent or "content" extra leaves the text empty instead of failing.
        content = intent?.getStringExtra("content") ?: ""

        findViewById<TextView>(R.id.tvLuckInfo)?.text = content

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_luck_info
    }

}
