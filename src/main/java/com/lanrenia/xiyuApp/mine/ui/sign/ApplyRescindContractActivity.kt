/*
 * Collects a reason for ending a contract and submits it through the view model, choosing the
 * request from the "status" extra that initData reads. A text watcher keeps a character counter
 * and the submit button's gradient in step with the input. A result from either request posts a
 * LiveEventBus event, opens a success screen and closes this screen.
 */
package com.lanrenia.xiyuApp.mine.ui.sign

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityApplyRescindContractBinding
import com.lanrenia.xiyuApp.mine.model.ApplyRescindContractViewModel
import com.lanrenia.xiyuApp.utils.JumpUtils
import unnamed.LiveEventBus

/**
 * 申请解约
 */
class ApplyRescindContractActivity :
    BaseActivity<ApplyRescindContractViewModel, ActivityApplyRescindContractBinding>(
        R.layout.activity_apply_rescind_contract, 6
    ) {

    /**
     * Holds the "status" intent extra: "1" sends guildBreak, "2" sends anchorBreakApply, and any
     * other value, or null, makes submit do nothing.
     */
    private var mStatus: String? = null

    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        mImmersive = true
    }

    override fun initData() {
        super.initData()

        setStatusBarBlack()

        mStatus = intent.getStringExtra("status")
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        binding.edtSign?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The counter shows the trimmed length over 100, so typing "  ab " shows "2/100".
                binding.tvNumber?.run {
                    val s = binding.edtSign?.text?.toString()?.trim() ?: ""
                    text = "${s.length}" + "/100"
                }

                // The button gradient switches between two colour pairs: the first while the
                // trimmed text is empty, the second otherwise. The start and end colours are each
                // applied through their own into call.
                if ((binding.edtSign?.text?.toString()?.trim() ?: "").isEmpty()) {
                    binding.btnSubmit.shapeBuilder?.setShapeGradientStartColor(Color.parseColor("#B4B4B4"))
                        ?.into(binding.btnSubmit)
                    binding.btnSubmit.shapeBuilder?.setShapeGradientEndColor(Color.parseColor("#9A9A9A"))
                        ?.into(binding.btnSubmit)

                } else {
                    binding.btnSubmit.shapeBuilder?.setShapeGradientStartColor(Color.parseColor("#FD58D0"))
                        ?.into(binding.btnSubmit)
                    binding.btnSubmit.shapeBuilder?.setShapeGradientEndColor(Color.parseColor("#7D59D0"))
                        ?.into(binding.btnSubmit)
                }
            }
            override fun afterTextChanged(s: Editable?) {
                // Text past 100 characters is deleted from index 100 to the end, so 105 characters
                // lose the last 5. Editing s here makes the watcher run again on the shortened
                // text.
                val length = s!!.length
                if (length > 100) {
                    s.delete(100, length)
                }

                // The counter is refreshed after any truncation, so it reflects the text that was
                // actually kept.
                binding.tvNumber?.run {
                    val s2 = binding.edtSign?.text?.toString()?.trim() ?: ""
                    text = "${s2.length}" + "/100"
                }
            }
        })
    }

    override fun initEvent() {
        super.initEvent()
        // This observer and the next differ only in the event key they post; which one fires
        // depends on the request sent from the submit click.
        mViewModel.anchorBreakApplyLiveData.observe(this, {
            LiveEventBus.post("anchorBreakApply", "")
            JumpUtils.startSubmitSuccessActivity(this,"提交成功","解约申请提交成功")
            finish()
        })

        mViewModel.guildBreakLiveData.observe(this , {
            LiveEventBus.post("guildBreak", "")
            JumpUtils.startSubmitSuccessActivity(this,"提交成功","解约申请提交成功")
            finish()
        })

        binding.actionBar.backIcon?.setOnClickListener {
            finish()
        }

        binding.btnSubmit?.setOnClickListener {
            val reason = binding.edtSign?.text?.toString()?.trim() ?: ""
            // An empty or whitespace-only reason is not submitted.
            if (reason.isEmpty()) return@setOnClickListener
            // A reason that is present but matches neither status value is dropped silently.
            if (mStatus == "1") {
                mViewModel.guildBreak(reason)
            } else if (mStatus == "2"){
                mViewModel.anchorBreakApply(reason)
            }
        }
    }
}
