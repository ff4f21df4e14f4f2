/*
 * Screen that either offers two questionnaire choices or shows two buttons that lead on, depending
 * on the "type" extra, and forwards the profile and token extras it received to the next screen.
 * initData copies each string extra into a field, defaulting "type" to "1" and the rest to empty.
 * initView decides visibility from that type, so it needs initData to have run first. Every click
 * handler passes those fields unchanged to a JumpUtils launcher; mQuestionType is the only field a
 * handler writes, just before it launches.
 */
package com.lanrenia.xiyuApp.mbti

import android.graphics.Color
import android.os.Bundle
import android.view.View

import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityMbtiBinding
import com.lanrenia.xiyuApp.login.model.MbtiViewModel
import com.lanrenia.xiyuApp.utils.JumpUtils

class MbtiActivity : BaseActivity<MbtiViewModel, ActivityMbtiBinding>(
    R.layout.activity_mbti, 91
) {

    private var mType = ""
    /**
     * Question kind passed on: "1" from fourLayout or tvEnter, "2" from ninetyThreeLayout; it
     * stays empty until one of those handlers sets it.
     */
    private var mQuestionType = ""
    private var nickname = ""
    private var birthday = ""
    private var avatarUrl = ""
    private var mSex = ""
    private var appToken = ""
    private var card1File = ""
    private var uid = ""
    private var phone = ""
    private var txToken = ""

    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        setMImmersive(true)
    }

    override fun initData() {
        super.initData()
        setStatusBarBlack()
        // A missing "type" falls back to "1", so a launch without it shows the tvGo/tvEnter
        // variant rather than the two choice layouts.
        mType = intent.getStringExtra("type") ?: "1"
        nickname = intent.getStringExtra("nickname") ?: ""
        birthday = intent.getStringExtra("birthday") ?: ""
        avatarUrl = intent.getStringExtra("avatarUrl") ?: ""
        mSex = intent.getStringExtra("sex") ?: ""
        appToken = intent.getStringExtra("appToken") ?: ""
        card1File = intent.getStringExtra("card1File") ?: ""
        txToken = intent?.getStringExtra("txToken") ?: ""
        uid = intent?.getStringExtra("uid") ?: ""
        phone = intent?.getStringExtra("phone") ?: ""
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // Type "1" shows tvGo and tvEnter and hides both choice layouts; any other value, such as
        // "2", does the reverse, so only one pair is ever visible.
        binding.fourLayout.visibility = if (mType == "1") View.GONE else View.VISIBLE
        binding.ninetyThreeLayout.visibility = if (mType == "1") View.GONE else View.VISIBLE
        binding.tvGo.visibility = if (mType == "1") View.VISIBLE else View.GONE
        binding.tvEnter.visibility = if (mType == "1") View.VISIBLE else View.GONE
    }

    override fun initEvent() {
        super.initEvent()
        binding.fourLayout.setOnClickListener(NoMultiClickListener {
            mQuestionType = "1"
            // Highlight the picked layout with a dark fill and white text, and reset the other to
            // a light stroke, a transparent fill and dark text, so only one looks selected; the
            // shape calls are skipped when shapeBuilder is null.
            binding.fourLayout.shapeBuilder?.setShapeSolidColor(Color.parseColor("#333333"))?.into(binding.fourLayout)
            binding.ninetyThreeLayout.shapeBuilder?.setShapeStrokeColor(Color.parseColor("#EEEEEE"))
                ?.setShapeSolidColor(Color.parseColor("#00000000"))?.into(binding.ninetyThreeLayout)
            binding.tvFour.setTextColor(Color.parseColor("#FFFFFF"))
            binding.tvNinetyThree.setTextColor(Color.parseColor("#333333"))

            JumpUtils.startMbtiQuestionActivity(this, mType, mQuestionType, uid, phone, txToken, card1File, appToken, headImg = avatarUrl, nickname = nickname, birthday = birthday, sex = mSex)
        })
        binding.ninetyThreeLayout.setOnClickListener(NoMultiClickListener {
            // Mirror of the fourLayout handler with the roles swapped and question kind "2".
            mQuestionType = "2"
            binding.ninetyThreeLayout.shapeBuilder?.setShapeSolidColor(Color.parseColor("#333333"))?.into(binding.ninetyThreeLayout)
            binding.fourLayout.shapeBuilder?.setShapeStrokeColor(Color.parseColor("#EEEEEE"))
                ?.setShapeSolidColor(Color.parseColor("#00000000"))?.into(binding.fourLayout)
            binding.tvNinetyThree.setTextColor(Color.parseColor("#FFFFFF"))
            binding.tvFour.setTextColor(Color.parseColor("#333333"))

            JumpUtils.startMbtiQuestionActivity(this, mType, mQuestionType, uid, phone, txToken, card1File, appToken, headImg = avatarUrl, nickname = nickname, birthday = birthday, sex = mSex)
        })
        binding.tvEnter.setOnClickListener(NoMultiClickListener {
            // Same launch as the fourLayout choice with kind "1", but the layout styling is left
            // unchanged.
            mQuestionType = "1"
            JumpUtils.startMbtiQuestionActivity(this, mType, mQuestionType,  uid, phone, txToken, card1File, appToken, headImg = avatarUrl, nickname = nickname, birthday = birthday, sex = mSex)
        })
        binding.tvGo.setOnClickListener(NoMultiClickListener {
            // Opens the result-selection screen instead; neither mType nor mQuestionType is passed
            // on.
            JumpUtils.startSelectMbtiResultActivity(this, uid, phone, txToken, card1File, appToken, headImg = avatarUrl, nickname = nickname, birthday = birthday, sex = mSex)
        })
        binding.actionBar.backIcon?.setOnClickListener(NoMultiClickListener {
            finish()
        })
    }
}
