/*
 * Shows the anchor-verification checklist and a submit button, driven by status from
 * RealAuthAnchorViewModel. Each onResume asks the view model for the current status. The
 * realAuthStatusLiveData observer then rebuilds the screen from that one response: the visible
 * panel from isPass, the button gradient, and each checklist row's text, color and icon. Tapping a
 * row opens another screen through JumpUtils, and coming back runs onResume again, which fetches
 * fresh status. Submitting goes through submitRealAuth, and any submitLiveData emission opens the
 * success screen and closes this one.
 */
package com.lanrenia.xiyuApp.mine.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityAnchorAuthenticationBinding
import com.lanrenia.xiyuApp.mine.model.RealAuthAnchorViewModel
import com.lanrenia.xiyuApp.utils.JumpUtils

/**
 * 文件说明：主播认证
 */
class AnchorAuthenticationActivity :
    BaseActivity<RealAuthAnchorViewModel, ActivityAnchorAuthenticationBinding>(
        R.layout.activity_anchor_authentication,
        121
    ) {

    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        mImmersive = true
    }

    override fun initData() {
        super.initData()
        setStatusBarBlack()
    }

    override fun onResume() {
        super.onResume()
        // The status is fetched on every resume rather than once at creation. This lets the rows
        // reflect work done on the screens they open, since each return re-runs the status
        // observer.
        mViewModel.getRealAuthStatus()
    }

    override fun initEvent() {
        super.initEvent()

        // Only non-null data updates the screen; a response with null data leaves every view as it
        // was. Inside run, the receiver is the data object, which is why the context below is
        // written as this@AnchorAuthenticationActivity.
        mViewModel.realAuthStatusLiveData.observe(this, Observer { response ->
            response.data?.run {
                // isPass is compared as a string. "1" and "2" hide the checklist and show the
                // status panel, while "0" and "3" show the checklist and the button. Any other
                // value changes no visibility, though the rows below still update.
                when (isPass) {
                    "0" -> {
                        binding.createBtn.visibility = View.VISIBLE
                        binding.layoutContent.visibility = View.VISIBLE
                        binding.layoutStatus.visibility = View.GONE
                        //上述条件满足后，按钮才显示渐变色
                        if (isRecord == true && isReal == true && isVoice == true && (imgNum ?: 0) >= 3) {
                            // Needs all three flags true and at least three images, with a null
                            // imgNum counted as 0. For example, imgNum 2 with every flag true
                            // takes the else branch, even though the background-image row below
                            // already reads as uploaded. Each color is applied with its own into
                            // call, and a null shapeBuilder makes the chain do nothing.
                            binding.createBtn.shapeBuilder?.setShapeGradientStartColor(
                                ContextCompat.getColor(this@AnchorAuthenticationActivity, R.color.color_7654D5)
                            )?.into(binding.createBtn)
                            binding.createBtn.shapeBuilder?.setShapeGradientEndColor(
                                ContextCompat.getColor(this@AnchorAuthenticationActivity, R.color.color_BD8CF2)
                            )?.into(binding.createBtn)
                        } else {
                            binding.createBtn.shapeBuilder?.setShapeGradientStartColor(
                                Color.parseColor("#B4B4B4")
                            )?.into(binding.createBtn)
                            binding.createBtn.shapeBuilder?.setShapeGradientEndColor(
                                Color.parseColor("#9A9A9A")
                            )?.into(binding.createBtn)
                        }
                    }
                    "3" -> {
                        // For "3" the gradient is applied without checking the flags or the image
                        // count.
                        binding.createBtn.visibility = View.VISIBLE
                        binding.layoutContent.visibility = View.VISIBLE
                        binding.layoutStatus.visibility = View.GONE
                        //渐变色
                        binding.createBtn.shapeBuilder?.setShapeGradientStartColor(
                            ContextCompat.getColor(this@AnchorAuthenticationActivity, R.color.color_7654D5)
                        )?.into(binding.createBtn)
                        binding.createBtn.shapeBuilder?.setShapeGradientEndColor(
                            ContextCompat.getColor(this@AnchorAuthenticationActivity, R.color.color_BD8CF2)
                        )?.into(binding.createBtn)
                    }
                    "1" -> {
                        //审核中
                        binding.createBtn.visibility = View.GONE
                        binding.layoutContent.visibility = View.GONE
                        binding.layoutStatus.visibility = View.VISIBLE
                        binding.ivRealIcon.setImageResource(R.mipmap.icon_sign_authing)
                        binding.tvRealTips.text = "主播认证审核中…"
                    }
                    "2" -> {
                        //已完成
                        binding.createBtn.visibility = View.GONE
                        binding.layoutContent.visibility = View.GONE
                        binding.layoutStatus.visibility = View.VISIBLE
                        binding.ivRealIcon.setImageResource(R.mipmap.icon_sign_submit)
                        binding.tvRealTips.text = "已完成主播认证"
                    }
                }
                // The four row blocks run for every isPass value, so they are filled in even while
                // the checklist panel is hidden. Each flag is compared with == true, so null
                // counts as not done.
                if (isReal == true) {
                    //实名认证
                    binding.tvAuthentication.text = "完成实名认证(1/1)"
                    // The row is disabled once verified, so tapping it no longer opens the real-ID
                    // flow. The other rows stay enabled in both branches and can be reopened after
                    // completion.
                    binding.layoutAuthentication.isEnabled = false
                    binding.tvAuthenticationStatus.text = "已认证"
                    binding.tvAuthenticationStatus.setTextColor(Color.parseColor("#12E6AA"))
                    binding.imgAuthenticationGo.setImageResource(R.mipmap.icon_anchor_complete)
                } else {
                    binding.tvAuthentication.text = "完成实名认证(0/1)"
                    binding.layoutAuthentication.isEnabled = true
                    binding.tvAuthenticationStatus.text = "去认证"
                    binding.tvAuthenticationStatus.setTextColor(Color.parseColor("#9F80FF"))
                    binding.imgAuthenticationGo.setImageResource(R.mipmap.icon_anchor_go)
                }
                // One image is enough to mark this row done, unlike the three the button gradient
                // needs above.
                if ((imgNum ?: 0) >= 1) {
                    //背景图
                    binding.tvImages.text = "上传个人主页背景图(1/1)"
                    binding.layoutImages.isEnabled = true
                    binding.tvImagesStatus.text = "已上传"
                    binding.tvImagesStatus.setTextColor(Color.parseColor("#12E6AA"))
                    binding.imgImagesGo.setImageResource(R.mipmap.icon_anchor_complete)
                } else {
                    binding.tvImages.text = "上传个人主页背景图(0/1)"
                    binding.layoutImages.isEnabled = true
                    binding.tvImagesStatus.text = "去上传"
                    binding.tvImagesStatus.setTextColor(Color.parseColor("#9F80FF"))
                    binding.imgImagesGo.setImageResource(R.mipmap.icon_anchor_go)
                }
                if (isVoice == true) {
                    //声色
                    binding.tvVoiceType.text = "选择声色(1/1)"
                    binding.layoutVoiceType.isEnabled = true
                    binding.tvVoiceTypeStatus.text = "已选择"
                    binding.tvVoiceTypeStatus.setTextColor(Color.parseColor("#12E6AA"))
                    binding.imgVoiceTypeGo.setImageResource(R.mipmap.icon_anchor_complete)
                } else {
                    binding.tvVoiceType.text = "选择声色(0/1)"
                    binding.layoutVoiceType.isEnabled = true
                    binding.tvVoiceTypeStatus.text = "去选择"
                    binding.tvVoiceTypeStatus.setTextColor(Color.parseColor("#9F80FF"))
                    binding.imgVoiceTypeGo.setImageResource(R.mipmap.icon_anchor_go)
                }
                if (isRecord == true) {
                    //语音
                    binding.tvVoice.text = "录制语音条(1/1)"
                    binding.layoutVoice.isEnabled = true
                    binding.tvVoiceStatus.text = "已录制"
                    binding.tvVoiceStatus.setTextColor(Color.parseColor("#12E6AA"))
                    binding.imgVoiceGo.setImageResource(R.mipmap.icon_anchor_complete)
                } else {
                    binding.tvVoice.text = "录制语音条(0/1)"
                    binding.layoutVoice.isEnabled = true
                    binding.tvVoiceStatus.text = "去录制"
                    binding.tvVoiceStatus.setTextColor(Color.parseColor("#9F80FF"))
                    binding.imgVoiceGo.setImageResource(R.mipmap.icon_anchor_go)
                }
            }
        })
        // The emitted value is not read. Any emission counts as success, opens the result screen
        // and closes this activity.
        mViewModel.submitLiveData.observe(this, Observer {
            JumpUtils.startSubmitSuccessActivity(this, "主播认证", "提交成功")
            finish()
        })

        binding.actionBar.backIcon?.setOnClickListener(NoMultiClickListener { finish() })
        binding.layoutAuthentication.setOnClickListener {
            //跳转实名认证
            JumpUtils.startRealIdStep1Activity(this)
        }
        binding.layoutImages.setOnClickListener {
            //背景图
            JumpUtils.startUpdateUserInfoActivity(this)
        }
        // Opens the same profile-editing screen as the background-image row.
        binding.layoutVoiceType.setOnClickListener {
            //声色
            JumpUtils.startUpdateUserInfoActivity(this)
        }
        binding.layoutVoice.setOnClickListener {
            //录制语音
            JumpUtils.startSoundsignActivity(this, "1")
        }
        binding.createBtn.setOnClickListener {
            // Only starts the request; navigation happens in the submitLiveData observer once it
            // emits.
            mViewModel.submitRealAuth()
        }
    }
}
