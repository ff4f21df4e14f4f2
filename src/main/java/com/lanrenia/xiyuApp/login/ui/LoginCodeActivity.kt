/*
 * Shows the code-login screen. initData builds the agreement sentence with two coloured,
 * underline-free clickable spans that open the user agreement and privacy pages in an H5 screen.
 * initEvent lets the back icon close the screen and observes the view model's codeLiveData. Each
 * time codeLiveData emits, the screen opens the verification-code page for the entered phone and
 * then clears the phone field.
 */
package com.lanrenia.xiyuApp.login.ui

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.constant.HttpsConstant
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityLoginCodeBinding
import com.lanrenia.xiyuApp.login.model.LoginCodeViewModel
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.widget.NoUnderlineSpan

class LoginCodeActivity :
    BaseActivity<LoginCodeViewModel, ActivityLoginCodeBinding>(R.layout.activity_login_code, 81) {
    //微信的openid
    private var openid = ""

    //微信昵称
    private var wxName = ""

    //微信头像
    private var wxAvatar = ""

    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        mImmersive = true
    }

    override fun initData() {
        super.initData()
        setStatusBarBlack()
        //用户协议和隐私政策文字
        val str1 = "我已阅读并同意《用户协议》和《隐私政策》"
        // Span offsets index this 20-character string: 7 to 13 covers 《用户协议》 including both
        // brackets, and 14 to 20 covers 《隐私政策》, so changing the text means recomputing every
        // offset below.
        val string1 = SpannableString(str1)
        string1.setSpan(object : ClickableSpan() {
            override fun onClick(p0: View) {
                //用户协议
                JumpUtils.startH5UrlActivity(this@LoginCodeActivity,HttpsConstant.BASE_URL_H5+"h5/agreement/userProtocol","《用户协议》")
            }
        },7,13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        string1.setSpan(object : ClickableSpan() {
            override fun onClick(p0: View) {
                //隐私政策
                JumpUtils.startH5UrlActivity(this@LoginCodeActivity,HttpsConstant.BASE_URL_H5+"h5/agreement/privacy","《隐私政策》")
            }
        },14,20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        //去下划线
        string1.setSpan(NoUnderlineSpan(),7,20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        //设置颜色
        string1.setSpan(ForegroundColorSpan(ContextCompat.getColor(this,R.color.color_F48FD8)),7,13,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        string1.setSpan(ForegroundColorSpan(ContextCompat.getColor(this,R.color.color_F48FD8)),14,20,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod the TextView ignores taps on ClickableSpan, so neither page
        // would open.
        binding.tvAgreeTips?.movementMethod = LinkMovementMethod.getInstance()
        binding.tvAgreeTips?.text = string1
    }

    override fun initEvent() {
        super.initEvent()
        binding.actionBar.backIcon?.setOnClickListener(NoMultiClickListener {
            finish()
        })
        mViewModel.codeLiveData.observe(this) {
                // The phone is read before the next line clears it; a null phone is passed as an
                // empty string.
                JumpUtils.startLoginVerificationCodeActivity(this,mViewModel.phone.get()?:"","1")
                mViewModel.phone.set("")

        }
    }

    //获取QQ用户信息
    private fun getQqInfo() {

    }

    //获取微信详细信息
    private fun getWxInfo() {

    }
}
