/*
 * Static hint screen for creating a voice room. Its button leaves the screen the same way the
 * system back key does, by calling onBackPressed.
 */
package com.lanrenia.xiyuApp.activity

import android.os.Bundle
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeTextView

/**
 * describe：创建语音房提示
 */
class CreateRoomHintActivity:BaseSimpleActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_create_room_hint
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getToolbarTitle()?.text="创建语音房"
        findViewById<ShapeTextView>(R.id.backBtn)?.setOnClickListener {

            onBackPressed()
        }
    }
}
