/*
 * Runs a phone-number login screen: the user asks for a verification code, then logs in with phone
 * and code, and the view model answers through three LiveData streams. Code requests and errors
 * arrive on errorLiveData, where the "getVCodeSuc" type starts a countdown on the get-code button.
 * Phone login results arrive on liveData and wx login results on wxLiveData. A result whose
 * isPerfect is "1" stores the token, rytoken and uid through MMKVUtils and starts IM login; any
 * other value opens the info-completion screen with those values.
 */
package com.lanrenia.xiyuApp.activity

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider

import com.lanrenia.baselibrary.http.BaseUrl
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.holder.CountDownHolder
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.AppUtil
import com.lanrenia.xiyuApp.utils.CheckPhoneUtils
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.utils.MMKVUtils
import com.lanrenia.xiyuApp.viewmodel.LoginCodeViewModel
import com.lanrenia.xiyuApp.widget.NoUnderlineSpan
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeTextView

class LoginCodeActivity : BaseSimpleActivity() {
    /**
     * Assigned in onCreate, and every call goes through ?., so calls made before then do nothing.
     */
    private var viewModel: LoginCodeViewModel? = null
    /**
     * Built on the first successful code request and added as a lifecycle observer once; later
     * successes reuse it and only restart the countdown.
     */
    private var countDownHolder: CountDownHolder? = null

    /**
     * Stays empty until set; the handler below skips login while it is empty, and the bind-phone
     * path passes it on as is.
     */
    private var openid = ""// 微信openid
    private var wxName = ""  //微信名字
    private var wxAvatar = ""//微信头像

    //通知handler可以登录
    private val wxLoginHandler = object : Handler(Looper.getMainLooper()) {
        // The message content is ignored: it only checks openid, then calls wxLogin with the three
        // stored fields, and the answer comes back on wxLiveData.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (openid.isNotEmpty()) {
                showLoading()
                viewModel?.wxLogin(openid, wxName, wxAvatar)
            }
        }
    }

    /**
     * Holds the uptime of the last five logo taps, oldest first; its zeros mean fewer than five
     * real taps cannot trigger while uptime is over three seconds.
     */
    var mHits = LongArray(5)// 点击事件

    override fun getLayoutId() = R.layout.activity_login_code

    override fun showOrHideTitleLayout() = false

    override fun transparentStatus() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The provider is scoped to this activity, so the view model survives rotation and the
        // observers below attach to the same instance again.
        viewModel = ViewModelProvider(this)[LoginCodeViewModel::class.java]


        //user agreement and privacy setting
        val string = SpannableString("我已阅读并同意《用户协议》和《隐私政策》")
        // "我已阅读并同意" fills indices 0–6, so 《用户协议》 spans 7 to 13 (end exclusive), 和 sits at 13 and
        // 《隐私政策》 spans 14 to 20; editing the text means moving every offset here.
        string.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                JumpUtils.startH5Activity(
                    this@LoginCodeActivity,
                    BaseUrl.BASE_ADDRESS + "/display/appAgreement?id=1",
                    "《用户协议》"
                )
            }
        }, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        string.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                JumpUtils.startH5Activity(
                    this@LoginCodeActivity,
                    BaseUrl.BASE_ADDRESS + "/display/appAgreement?id=2",
                    "《隐私政策》"
                )
            }
        }, 14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // One span covers 7–20, so the 和 between the links loses its underline too.
        string.setSpan(NoUnderlineSpan(), 7, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        string.setSpan(
            ForegroundColorSpan(Color.parseColor("#956FFF")),
            7,
            13,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        string.setSpan(
            ForegroundColorSpan(Color.parseColor("#956FFF")),
            14,
            20,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // ClickableSpan taps are only dispatched with LinkMovementMethod set; without it the links
        // show but do nothing.
        findViewById<TextView>(R.id.tvAgreeTips)?.movementMethod =
            LinkMovementMethod.getInstance()
        findViewById<TextView>(R.id.tvAgreeTips)?.text = string


        //get vcode
        findViewById<TextView>(R.id.tvGetCode)?.setOnClickListener {
            // Loading is shown only when checkPhone accepts the number; the request reads the
            // field again and sends an empty string if it is null.
            val phone = findViewById<EditText>(R.id.edtPhone)?.text?.trim()?.toString()
            if (CheckPhoneUtils.checkPhone(this, phone)) {
                showLoading()
                viewModel?.getVcode(findViewById<EditText>(R.id.edtPhone)?.text?.trim()?.toString() ?: "")
            }
        }

        // 点击5次LOGO获取手机中请求的地址
        findViewById<AppCompatImageView>(R.id.ivLogo)?.setOnClickListener {
            fastClick()
        }

        // 登录
        findViewById<ShapeTextView>(R.id.tvLogin)?.setOnClickListener {
            // isChecked?.not() == true holds only when the checkbox exists and is unchecked, so a
            // missing checkbox lets the tap through.
            if (findViewById<CheckBox>(R.id.agree)?.isChecked?.not() == true) {
                ToastUtils.show("请阅读并同意 《用户协议》和《隐私政策》")
                return@setOnClickListener
            }
            val phone = findViewById<EditText>(R.id.edtPhone)?.text?.trim()?.toString()
            if (CheckPhoneUtils.checkPhone(this, phone)) {
                val code = findViewById<EditText>(R.id.edtCode)?.text?.trim()?.toString()
                // The code is checked only for emptiness; its format is left to the server.
                if (code.isNullOrEmpty()) {
                    ToastUtils.show("请输入验证码")
                    return@setOnClickListener
                }
                showLoading()
                viewModel?.login(phone?:"",code)
            }
        }

        // 微信登录
        findViewById<AppCompatImageView>(R.id.wxLogin)?.setOnClickListener {
            if (findViewById<CheckBox>(R.id.agree)?.isChecked?.not() == true) {
                ToastUtils.show("请阅读并同意 《用户协议》和《隐私政策》")
                return@setOnClickListener
            }
        }

        // 密码登录
        findViewById<TextView>(R.id.tvPsLogin)?.setOnClickListener {
            JumpUtils.startLoginPSActivity(this)
        }

        // 获取验证码结果
        viewModel?.errorLiveData?.observe(this){
            // Every result on this stream clears loading and shows its text, success messages
            // included.
            dismissLoading()
            ToastUtils.show(it.result)
            if (it.type == "getVCodeSuc"){
                if (countDownHolder == null) {
                    countDownHolder = CountDownHolder(findViewById(R.id.tvGetCode), "#956FFF")
                    lifecycle.addObserver(countDownHolder!!)
                }
                countDownHolder?.startCountDown()
            }
        }

        // 登录
        viewModel?.liveData?.observe(this){
            dismissLoading()
            // With a null apptoken, nothing happens beyond dismissing loading.
            it.apptoken?.also { token->
                if (it.isPerfect == "1"){
                    // 已经注册并且完善过资料
                    MMKVUtils.saveUserId(token)
                    // rytoken and uid are saved only when non-empty.
                    if (it.rytoken.isNullOrEmpty().not())
                        MMKVUtils.saveTxUserSign(it.rytoken?:"")
                    if (it.uid.isNullOrEmpty().not())
                        MMKVUtils.saveRealUserId(it.uid?:"")
                    AppUtil.imLogin(this)
                }else {
                    // 存在与系统但是没完善资料去完善资料
                    JumpUtils.startImproveInfoActivity(this,token,it.uid?:"",it.rytoken?:"",it.shareNo?:"")
                }
            }
        }

        // 微信登录
        viewModel?.wxLiveData?.observe(this){
            dismissLoading()
            // Any isPhone other than "1" opens phone binding, passing the stored openid, avatar
            // and name.
            if (it.isPhone == "1"){
                // 绑定过
                it.apptoken?.also { token->
                    if (it.isPerfect == "1"){
                        // 已经注册并且完善过资料
                        MMKVUtils.saveUserId(token)
                        if (it.rytoken.isNullOrEmpty().not())
                            MMKVUtils.saveTxUserSign(it.rytoken?:"")
                        if (it.uid.isNullOrEmpty().not())
                            MMKVUtils.saveRealUserId(it.uid?:"")
                        AppUtil.imLogin(this)
                    }else {
                        // 存在与系统但是没完善资料去完善资料
                        JumpUtils.startImproveInfoActivity(this,token,it.uid?:"",it.rytoken?:"",it.shareNo?:"")
                    }
                }
            }else {
                JumpUtils.startBindPhoneActivity(this,openid,wxAvatar,wxName)
            }
        }


    }

    /**
     * 点击5次LOGO进入正式地址切换
     * */
    private fun fastClick() {
        // Taps at 10000, 10500, 11000, 11500 and 12000 ms leave mHits[0]=10000, which is at least
        // 12000−3000=9000, so the screen opens; a sixth quick tap opens it again because the
        // window slides.
        System.arraycopy(mHits, 1, mHits, 0, mHits.size - 1)
        //数组整体左移一位，mHits.size-1是为了防止数组越界
        mHits[mHits.size - 1] = SystemClock.uptimeMillis()
        //最早一次点击在3秒内则视为连续点击5次
        if (mHits[0] >= SystemClock.uptimeMillis() - 3000) {
            JumpUtils.startRequestAddressSettingActivity(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    private fun getWxInfo() {
    }
}
