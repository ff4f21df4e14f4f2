/*
 * Builds the account-deletion screen, where the user must tick an agreement checkbox before
 * starting deletion. The agreement text carries a tappable, recoloured link to the deletion notice
 * web page. The checkbox state recolours the submit button's gradient. Tapping the button shows a
 * confirmation dialog, and confirming asks the view model to send a verification code to the
 * stored phone number. When the view model's logOffSendCodeLiveData emits, the screen moves on to
 * code entry with that same phone number.
 */
package com.lanrenia.xiyuApp.mine.ui

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.hjq.toast.Toaster
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.constant.HttpsConstant
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.impl.OnConfirmListener
import com.lanrenia.baselib.utils.DialogHelper
import com.lanrenia.baselib.utils.MMKVUtils
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityDestoryAcountBinding
import com.lanrenia.xiyuApp.mine.model.DestyoryAcountViewModel
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.widget.NoUnderlineSpan

class DestyoryAcountActivity : BaseActivity<DestyoryAcountViewModel, ActivityDestoryAcountBinding>(R.layout.activity_destory_acount,
    25){

    override fun initBefore(savedInstanceState: Bundle?){
        super.initBefore(savedInstanceState)
        //设置沉浸式效果
        mImmersive = true
    }

    override fun initData() {
        super.initData()
        setStatusBarBlack()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The spans below all use the range 7 to 16, which covers the bracketed notice title:
        // seven leading characters, then the title up to the end of this 16-character string, so
        // editing the text means updating all three ranges.
        val spannableString = SpannableString("我已阅读并同意《小时差注销须知》")
        spannableString.setSpan(object : ClickableSpan(){
            override fun onClick(widget: View) {
                // The notice URL is the H5 base URL plus a fixed path, and the bracketed title is
                // passed as the page title.
                JumpUtils.startH5CallJavaScriptActivity(this@DestyoryAcountActivity,HttpsConstant.BASE_URL_H5+"h5/agreement/protocol/logout","《小时差注销须知》")
            }
        },7,16,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(NoUnderlineSpan(), 7,16,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(this,R.color.color_F48FD8)), 7,16,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // LinkMovementMethod lets the ClickableSpan receive taps; without it the link text would
        // not respond.
        binding.tvAgreeTips?.movementMethod = LinkMovementMethod.getInstance()
        binding.tvAgreeTips?.text = spannableString
        // The button is recoloured only as a visual cue (purple gradient when checked, grey when
        // unchecked), while the click handler below checks the box again on its own.
        binding.agree.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked){
                binding.createBtn?.shapeBuilder?.setShapeGradientStartColor(ContextCompat.getColor(this,R.color.color_BD8CF2))?.into(binding.createBtn)
                binding.createBtn?.shapeBuilder?.setShapeGradientEndColor(ContextCompat.getColor(this,R.color.color_7654D5))?.into(binding.createBtn)
            }else{
                binding.createBtn?.shapeBuilder?.setShapeGradientStartColor(Color.parseColor("#B4B4B4"))?.into(binding.createBtn)
                binding.createBtn?.shapeBuilder?.setShapeGradientEndColor(Color.parseColor("#9A9A9A"))?.into(binding.createBtn)
            }
        }
    }

    override fun initEvent() {
        super.initEvent()
        // Emits after sendCode in the dialog below succeeds, and passes the same phone and "2"
        // argument to the code screen, with an empty string when no phone is stored.
        mViewModel.logOffSendCodeLiveData.observe(this){
            JumpUtils.startLoginVerificationCodeActivity(this@DestyoryAcountActivity,MMKVUtils.getUserPhone() ?: "","2")
        }
        binding.actionBar?.backIcon?.setOnClickListener(NoMultiClickListener{
            finish()
        })
        binding.createBtn?.setOnClickListener(NoMultiClickListener{
            // A null checkbox skips this guard, so the dialog still appears.
            if (binding.agree != null && !binding.agree.isChecked){
                Toaster.show("请阅读并同意《小时差注销须知》")
                return@NoMultiClickListener
            }
            DialogHelper.showConfirmDialog(this@DestyoryAcountActivity,"重要提示",
                "1、账号将在提交注销申请后进入注销审批流程。如需撤销，可在注销冷静期内进行撤回注销操作。详情请仔细阅读《小时差注销须知》\n2、账号注销后，账号所对应的手机号或者微信号等，将可以重新注册一个新的小时差账号。",
                "确定注销","取消",object : OnConfirmListener {
                    // Only confirming the dialog sends the code, using the stored phone or an
                    // empty string when none is saved.
                    override fun onConfirm() {
                        //发送验证码
                        mViewModel.sendCode(MMKVUtils.getUserPhone() ?: "","2")
                    }
                })


        })
    }


}
