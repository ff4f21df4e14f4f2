/*
 * Shows an MBTI result picture and one action button whose label and effect depend on the "type"
 * extra. initData reads the extras into fields with empty defaults before initView uses them to
 * set the label and look up the background. initEvent then branches on the same type when the
 * button is tapped.
 */
package com.lanrenia.xiyuApp.mbti

import android.os.Bundle

import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.base.BaseEmptyViewModel
import com.lanrenia.baselib.entity.AppActivityManager
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityMbtiResultBinding
import com.lanrenia.xiyuApp.main.ui.MainActivity
import com.lanrenia.xiyuApp.utils.JumpUtils

class MbtiResultActivity : BaseActivity<BaseEmptyViewModel, ActivityMbtiResultBinding>(
    R.layout.activity_mbti_result, 168
) {

    private var nickname = ""
    private var avatarUrl = ""
    private var mType = ""
    private var mResult = ""

    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        setMImmersive(true)
    }

    override fun initData() {
        super.initData()
        setStatusBarBlack()
        nickname = intent.getStringExtra("nickname") ?: ""
        avatarUrl = intent.getStringExtra("avatarUrl") ?: ""
        mType = intent.getStringExtra("type") ?: ""
        mResult = intent.getStringExtra("result") ?: ""
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // Type "1" labels the button "下一步" (next step); any other value, including a missing
        // extra, labels it "确定" (confirm).
        if (mType == "1") {
            binding.tvEnter.text = "下一步"
        } else {
            binding.tvEnter.text = "确定"
        }

        // Background image is looked up by result name, e.g. ic_mbti_result_intj
        binding.ivBg.setImageResource(
            resources?.getIdentifier(
                "ic_mbti_result_${mResult.lowercase()}", "mipmap",
                packageName
            ) ?: 0
        )
    }

    override fun initEvent() {
        super.initEvent()
        binding.actionBar.backIcon?.setOnClickListener(NoMultiClickListener {
            finish()
        })
        binding.tvEnter.setOnClickListener(NoMultiClickListener {
            // Type "1" moves on to the neutral-label screen with fixed arguments. Any other value
            // passes MainActivity to AppActivityManager.finishAllButThis instead.
            if (mType == "1") {
                JumpUtils.startNeutralLabelActivity(this, "", "1", "2")
            } else {
                AppActivityManager.INSTANCE
                    .finishAllButThis(MainActivity::class.java);
            }
        })
    }
}
