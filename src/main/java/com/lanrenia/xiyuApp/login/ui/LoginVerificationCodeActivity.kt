/*
 * Screen where the user enters the SMS code sent to a phone number, which arrives as an intent
 * extra, and where the "type" extra chooses between the view model's login and logOff calls.
 * Entering the full code starts the call, and the results come back through the LiveData observers
 * registered in initEvent. A login result is routed by its isPerfect and isMbti flags to one of
 * three places: the main screen with saved credentials, the MBTI step or the sex-selection step.
 * The resend countdown starts on load and restarts each time a new code is issued.
 */
package com.lanrenia.xiyuApp.login.ui

import android.os.Bundle
import com.hjq.toast.Toaster
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.wynsbin.vciv.VerificationCodeInputView
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.entity.AppActivityManager
import com.lanrenia.baselib.holder.CountDownHolder
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.impl.OnConfirmListener
import com.lanrenia.baselib.utils.DialogHelper
import com.lanrenia.baselib.utils.KeyboardUtils
import com.lanrenia.baselib.utils.MMKVUtils
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityVerificationCodeBinding
import com.lanrenia.xiyuApp.im.utils.IMUtils
import com.lanrenia.xiyuApp.login.model.LoginVerificationCodeViewModel
import com.lanrenia.xiyuApp.main.ui.MainActivity
import com.lanrenia.xiyuApp.utils.JumpUtils

class LoginVerificationCodeActivity :
    BaseActivity<LoginVerificationCodeViewModel, ActivityVerificationCodeBinding>(
        R.layout.activity_verification_code,
        82
    ) {

    var mPhone: String? = null
    /**
     * Only "1" (login) and "2" (logOff) act on a completed code; any other value, null included,
     * makes a full entry do nothing.
     */
    var mType: String? = null
    /**
     * Built once and reused, so it stays bound to the same tvCodeTime view and lifecycle.
     */
    private var countDownHolder: CountDownHolder? = null

    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        setMImmersive(true)
    }

    override fun initData() {
        super.initData()
        // 设置黑色状态栏
        setStatusBarBlack()
        mPhone = intent.getStringExtra("phone")
        mType = intent.getStringExtra("type")
        binding.tvPhone?.text = "验证码已发送至 +86 $mPhone"
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.verifyView.clearCode()
        // Posted on the input view with a 300 ms delay, so the keyboard request runs after
        // initView has returned.
        binding.verifyView.postDelayed({ KeyboardUtils.showKeyboard(this) }, 300)
    }

    override fun loadData() {
        super.loadData()
        startCountDown()
    }

    private fun startCountDown() {
        // The null check means the load call and each new-code emission reuse one holder, and it
        // is added as a lifecycle observer only once.
        if (countDownHolder == null) {
            countDownHolder = CountDownHolder(binding.tvCodeTime, "#7D59D0", "#7D59D0")
            countDownHolder?.let {
                lifecycle.addObserver(it)
            }
        }
        countDownHolder?.startCountDown()
    }

    override fun initEvent() {
        super.initEvent()
        // The emitted value is ignored; each emission only restarts the countdown.
        mViewModel.codeLiveData.observe(this) {
            startCountDown()
        }
        mViewModel.logOffLiveData.observe(this) {
            // Clears the WeChat and QQ authorisations and logs out of IM, but leaves this screen
            // open.
            UMShareAPI.get(this).deleteOauth(this, SHARE_MEDIA.WEIXIN, null)
            UMShareAPI.get(this).deleteOauth(this, SHARE_MEDIA.QQ, null)
            IMUtils.logoutIM()
        }
        // 账号处于注销申请中时，提示是否撤销申请
        mViewModel.codeLogoutLiveData.observe(this) {
            it.data?.let { entity ->
                DialogHelper.showConfirmDialog(this, "账号注销提醒", "你的账号正在注销申请中，是否撤销申请？", "撤销申请", "取消", object : OnConfirmListener {
                    override fun onConfirm() {
                        // If the uid is missing, an empty string is sent.
                        mViewModel.cancelLogout(entity.uid ?: "")
                    }
                })
            }
        }
        mViewModel.cancelLogoutLiveData.observe(this) {
            it.data?.let { _ ->
                Toaster.show("账号撤销注销成功,请重新获取验证码")
                // Clears the typed digits so the user can request and enter a fresh code.
                binding.verifyView.clearCode()
            }
        }
        mViewModel.liveData.observe(this) { response ->
            response.data?.phone?.let { MMKVUtils.saveOneKeyPhone(it) }
            response.data?.appToken?.let { appToken ->
                val ofPerfect = response.data?.isPerfect == "1"
                if (ofPerfect) {
                    val ofMbti = response.data?.isMbti == "1"
                    if (ofMbti) {
                        // Only this path stores the token; the other two pass it on to the next
                        // screen. An empty txToken, uid or phone is not saved.
                        MMKVUtils.saveUserToken(appToken)
                        response.data?.txToken?.let {
                            if (it.isNotEmpty()) {
                                MMKVUtils.saveTxUserSign(it)
                            }
                        }
                        response.data?.uid?.let {
                            if (it.isNotEmpty()) {
                                MMKVUtils.saveUserId(it)
                            }
                        }
                        response.data?.phone?.let {
                            if (it.isNotEmpty()) {
                                MMKVUtils.saveUserPhone(it)
                            }
                        }
                        JumpUtils.startMainActivity(this)
                        AppActivityManager.INSTANCE.finishAllButThis(MainActivity::class.java)
                    } else {
                        JumpUtils.startMbtiActivity(this, "1", response.data?.uid ?: "", response.data?.phone ?: "", response.data?.txToken ?: "", appToken = appToken)
                        finish()
                    }
                } else {
                    JumpUtils.startSelectSexActivity(
                        this,
                        appToken,
                        response.data?.uid ?: "",
                        response.data?.phone ?: "",
                        response.data?.txToken ?: "",
                        response.data?.trtcToken ?: ""
                    )
                    finish()
                }
            }
        }
        binding.verifyView.setOnInputListener(object : VerificationCodeInputView.OnInputListener {
            override fun onInput() {
            }

            override fun onComplete(code: String?) {
                if (mType == "1") {
                    // A null code is sent as an empty string.
                    mViewModel.login(mPhone ?: "", code ?: "")
                } else if (mType == "2") {
                    mViewModel.logOff(mPhone ?: "", code ?: "")
                }
            }
        })
        binding.actionBar.backIcon?.setOnClickListener(NoMultiClickListener {
            finish()
        })
        // The phone and type are passed as they are, even if null; the countdown restarts only
        // when codeLiveData emits, not on the tap itself.
        binding.tvCodeTime.setOnClickListener(NoMultiClickListener {
            // 获取验证码
            mViewModel.codeClick(mPhone, mType)
        })
    }
}
