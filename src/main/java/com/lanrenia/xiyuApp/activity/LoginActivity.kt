/*
 * Shows the login screen, which offers one-tap carrier login through the JVerification SDK, a code
 * login, registration and a hidden settings entry. onCreate starts the push and verification SDKs
 * first. It then builds the agreement text with clickable links and shows the saved one-tap phone,
 * masked, with its carrier label from MMKV. An auth result with code 6000 passes its token to
 * LoginViewModel.login. The liveData result either stores credentials and logs in to IM, or opens
 * profile completion. The operator field carries the carrier from the auth callback to that
 * result.
 */
package com.lanrenia.xiyuApp.activity

import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider

import cn.jiguang.api.utils.JCollectionAuth
import cn.jiguang.verifysdk.api.AuthPageEventListener
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.JVerifyUIConfig
import cn.jiguang.verifysdk.api.LoginSettings
import cn.jiguang.verifysdk.api.VerifyListener
import cn.jpush.android.api.JPushInterface

import com.lanrenia.baselibrary.http.BaseUrl
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.app.LiXinApp
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.AppUtil
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.utils.MMKVUtils
import com.lanrenia.xiyuApp.utils.PixelUtils
import com.lanrenia.xiyuApp.viewmodel.LoginViewModel
import com.lanrenia.xiyuApp.widget.NoUnderlineSpan
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeTextView

/**
 * 登录
 */
class LoginActivity : BaseSimpleActivity() {

    /**
     * Its errorLiveData and liveData observers end the loading indicator and decide where the user
     * goes after a login attempt.
     */
    var viewModel: LoginViewModel? = null
    /**
     * Carrier code from the last successful auth callback; the liveData observer saves it with the
     * phone, so it must be set before viewModel.login is called.
     */
    var operator = ""
    /**
     * Uptimes of the last five logo taps, oldest first; the initial zeros fail the 3-second test
     * once uptime passes 3000 ms, so five real taps are needed.
     */
    var mHits = LongArray(5)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before any JVerificationInterface call, such as loginAuth in the phone login
        // listener.
        lateInitSdk()
        viewModel = ViewModelProvider(this).get(LoginViewModel::class.java)

        //设置可点击的文字
        val spanString = SpannableString("我已阅读并同意《用户协议》和《隐私政策》")
        val clickUser: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                //点击用户协议后的逻辑
                JumpUtils.startH5Activity(this@LoginActivity
                        , BaseUrl.BASE_ADDRESS + "/display/appAgreement?id=1"
                        , "《用户协议》")
            }
        }
        val clickPrivacy: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                //点击隐私政策后的逻辑
                JumpUtils.startH5Activity(this@LoginActivity
                        , BaseUrl.BASE_ADDRESS + "/display/appAgreement?id=2"
                        , "《隐私政策》")
            }
        }
        // The offsets match the literal text: 7..13 is 《用户协议》 and 14..20 is 《隐私政策》.
        // Changing the text means changing every offset below.
        spanString.setSpan(clickUser, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanString.setSpan(clickPrivacy, 14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        //去除下划线
        spanString.setSpan(NoUnderlineSpan(), 7, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        //改变其中某段字体颜色
        spanString.setSpan(ForegroundColorSpan(Color.parseColor("#956FFF")),
                7,
                13,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanString.setSpan(ForegroundColorSpan(Color.parseColor("#956FFF")),
                14,
                20,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)


        findViewById<TextView>(R.id.tvAgreeTips)?.apply {
            //不设置 没法点击
            movementMethod = LinkMovementMethod.getInstance()
        }

        findViewById<TextView>(R.id.tvAgreeTips)?.text = spanString

        // Masks the middle digits, so "13812345678" becomes "138****5678"; values shorter than 11
        // characters leave the view as laid out.
        MMKVUtils.getOneKeyPhone()?.let {
            if (it.length >= 11) {
                findViewById<TextView>(R.id.tvCurrentPhone)?.text = it.replaceRange(3, 7, "****")
            }
        }

        // Any other carrier code leaves the tips text unchanged.
        MMKVUtils.getOneKeyType()?.let {
            when (it) {
                "CM" -> {
                    findViewById<TextView>(R.id.tvCurrentPhoneTips)?.text = "中国移动提供认证服务"
                }
                "CT" -> {
                    findViewById<TextView>(R.id.tvCurrentPhoneTips)?.text = "中国电信提供认证服务"
                }
                "CU" -> {
                    findViewById<TextView>(R.id.tvCurrentPhoneTips)?.text = "中国联通提供认证服务"
                }
            }
        }

        findViewById<AppCompatImageView>(R.id.ivLogo)?.setOnClickListener {
            fastClick()
        }

        findViewById<ShapeTextView>(R.id.tvPhoneLogin)?.setOnClickListener {
            // If the layout has no agree checkbox, the check is skipped and login goes ahead.
            if (findViewById<CheckBox>(R.id.agree) != null && !findViewById<CheckBox>(R.id.agree)!!.isChecked) {
                ToastUtils.show("请阅读并同意 《用户协议》和《隐私政策》")
                return@setOnClickListener
            }

            val loginSettings = LoginSettings()
            loginSettings.isAutoFinish = true
            loginSettings.timeout = 15000 //authpage 超时时间，单位是毫秒
            loginSettings.authPageEventListener =
                AuthPageEventListener { cp, msg -> AppUtil.debug("极光认证", "onEvent--> $cp  $msg ") }

            // Only code 6000 is acted on; any other code is only logged, with no message shown to
            // the user.
            JVerificationInterface.loginAuth(this,
                loginSettings,
                VerifyListener { code, content, operator, json ->
                    AppUtil.debug("   ", "onResult--> $code  $content  $operator $json")
                    if (code == 6000) {
                        // A null operator is stored as an empty string, which is then saved as the
                        // carrier type.
                        this.operator = operator ?: ""
                        showLoading()
                        viewModel?.login(content ?: "")
                    }
                })

        }

        findViewById<ShapeTextView>(R.id.tvOtherLogin)?.setOnClickListener {
            JumpUtils.startLoginCodeActivity(this)
        }

        findViewById<TextView>(R.id.tvRegister)?.setOnClickListener {
            JumpUtils.startRegisterActivity(this)
        }

        // Hides the loading shown before viewModel.login and shows the server's result text.
        viewModel?.errorLiveData?.observe(this) {
            dismissLoading()
            ToastUtils.show(it.result)
        }

        // Phone and carrier are saved whenever a phone is present, even if apptoken is null; a
        // null apptoken means no navigation at all.
        viewModel?.liveData?.observe(this) {
            dismissLoading()
            it.phone?.let { phone ->
                MMKVUtils.saveOneKeyType(operator)
                MMKVUtils.saveOneKeyPhone(phone)
            }

            it.apptoken?.let { apptoken ->
                //判断 apptoken isPerfect参数是否是1 等于1是登陆成功 否则跳转完善资料
                if (it.isPerfect == "1") {
                    MMKVUtils.saveUserId(apptoken)
                    // Empty rytoken or uid values are not written, so earlier stored values stay.
                    it.rytoken?.let { token ->
                        if (token.isNotEmpty()) {
                            MMKVUtils.saveTxUserSign(token)
                        }
                    }
                    it.uid?.let { uid ->
                        if (uid.isNotEmpty()) {
                            MMKVUtils.saveRealUserId(uid)
                        }
                    }
                    AppUtil.imLogin(this)
                } else {
                    // Missing uid, rytoken or shareNo are passed as empty strings; the user id and
                    // IM sign are not saved on this path.
                    JumpUtils.startImproveInfoActivity(this,
                        apptoken,
                        it.uid ?: "",
                        it.rytoken ?: "", it.shareNo ?: "")
                }
            }
        }

    }

    /**
     * Runs on every creation of this activity, so the SDK init calls repeat each time the login
     * screen opens.
     */
    fun lateInitSdk() {
        LiXinApp.initOkGo()

        JCollectionAuth.setAuth(this, true)
        JPushInterface.init(LiXinApp.mContext)
        //初始化认证SDK
        JVerificationInterface.init(LiXinApp.mContext)
        setUIConfig()
    }

    /**
     * The config is set globally on JVerificationInterface and styles the auth page that loginAuth
     * opens; the checkbox size is 5 dp converted to pixels.
     */
    private fun setUIConfig() {
        val config = JVerifyUIConfig.Builder()
                .setStatusBarColorWithNav(true) // 设置状态栏颜色与导航栏一致
                .setPrivacyTextCenterGravity(true)
                .setPrivacyCheckboxSize(PixelUtils.dip2px(this, 5f)) //设置隐私栏checkbox大小
                .setPrivacyWithBookTitleMark(true) //是否给运营商协议加书名号
                .build()
        JVerificationInterface.setCustomUIWithConfig(config)
    }

    override fun showOrHideTitleLayout(): Boolean {
        return false
    }

    override fun transparentStatus(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    private fun jgPreLogin() {
        JVerificationInterface.isInitSuccess()
    }

    /**
     * Example: taps at uptime 1000, 1500, 2000, 2500 and 3000 shift the array to [1000..3000], and
     * 1000 ≥ 3000 − 3000, so the screen opens. The array is not cleared afterwards, so a sixth
     * quick tap opens it again.
     */
    private fun fastClick() {
        //数组中的数据整体左移一位
        System.arraycopy(mHits, 1, mHits, 0, mHits.size - 1)
        //然后将开机时间 赋值给 数组中的最后一位
        mHits[mHits.size - 1] = SystemClock.uptimeMillis()
        //数组第一位的值若不早于当前开机时间3秒前，则说明3秒内连续点击了5次
        if (mHits[0] >= SystemClock.uptimeMillis() - 3000) {
            JumpUtils.startRequestAddressSettingActivity(this)
        }
    }
}
