/*
 * Shows a confirmation screen after a submission. The tip text is chosen from the string extra
 * "tag", and the page closes when payBtn is tapped. The launcher at the bottom writes that extra
 * under the same key onCreate reads.
 */
package com.lanrenia.xiyuApp.activity

import android.content.Context
import android.content.Intent
import com.lanrenia.xiyuApp.utils.JumpUtils
import android.os.Bundle

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeTextView

/**
 * 提交成功页面
 */
class SubmitSuccessActivity : BaseSimpleActivity() {

    private var mTag: String? = ""


    override fun showOrHideTitleLayout(): Boolean = true

    override fun transparentStatus(): Boolean = true

    override fun getLayoutId(): Int = R.layout.activity_submit_success

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        getllTitleLayout()?.setBackgroundColor(ContextCompat.getColor(this@SubmitSuccessActivity, R.color.bg_color))


        getToolbarTitle()?.text = "提交成功"

        // Tag "1" sets one message, "2" and "3" share a second, and "4" sets a third. A null or
        // any other value leaves the layout's own tvTips text.
        intent.getStringExtra("tag").also {
            mTag = it
            when (it) {
                "1" -> {
                    findViewById<AppCompatTextView>(R.id.tvTips)?.text = "签约申请成功，请等待回复～"
                }
                "2","3" -> {
                    findViewById<AppCompatTextView>(R.id.tvTips)?.text = "签约邀请成功，请等待回复～"
                }
                "4" -> {
                    findViewById<AppCompatTextView>(R.id.tvTips)?.text = "解约申请提交成功"
                }
            }
        }

        // payBtn only closes the page; no result is set for the caller.
        findViewById<ShapeTextView>(R.id.payBtn)?.setOnClickListener {
            finish()
        }
    }
}

/** Launcher used by ApplySignActivity of this generation: the tag goes in the extra "tag". */
fun JumpUtils.startSubmitSuccessActivity(context: Context?, tag: String?) {
    // A null context makes this a no-op. A null tag still sets the extra, which onCreate then
    // reads back as null.
    context?.startActivity(Intent(context, SubmitSuccessActivity::class.java).putExtra("tag", tag))
}
