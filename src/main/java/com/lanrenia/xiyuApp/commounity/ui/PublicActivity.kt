/*
 * Shows a chooser for publishing into a topic. The topic id and name come from the launching
 * intent. Tapping the text or voice entry opens the matching publish screen with them, and the
 * clear button just closes. The binding views are nullable, so each listener is attached only when
 * its view exists.
 */
package com.lanrenia.xiyuApp.commounity.ui

import android.os.Bundle
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.base.BaseEmptyViewModel
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityPublicBinding
import com.lanrenia.xiyuApp.utils.JumpUtils

class PublicActivity : BaseActivity<BaseEmptyViewModel, ActivityPublicBinding>(
    R.layout.activity_public,
    168
) {
    private var mTopicId = ""
    private var mTopicName = ""

    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        mImmersive = true
    }

    override fun initData() {
        super.initData()
        setStatusBarBlack()
        // Missing extras become empty strings, so the publish screens never receive null for the
        // id or name.
        mTopicId = intent?.getStringExtra("topicId")?:""
        mTopicName = intent?.getStringExtra("topicName")?:""
    }

    override fun initEvent() {
        super.initEvent()
        binding.layoutText?.setOnClickListener(
            NoMultiClickListener{
                JumpUtils.startPublicDyanimicActivity(this, mTopicId, mTopicName)
                // Finishing after starting the next screen removes this chooser, so Back from the
                // publish screen skips it.
                finish()
            }
        )

        binding.layoutVoice?.setOnClickListener(
            NoMultiClickListener{
                JumpUtils.startPublicVoiceActivity(this, mTopicId, mTopicName)
                finish()
            }
        )

        binding.ivClear?.setOnClickListener(
            NoMultiClickListener{
                finish()
            }
        )
    }
}
