/*
 * Runs the phone-and-password login screen and its WeChat entry point on top of LoginPsViewModel.
 * The click handlers check the agreement box and the inputs, show loading, and then call the view
 * model. Three LiveData observers registered in onCreate dismiss the loading and route the result.
 * An account with isPerfect "1" has its values saved to MMKV before the IM login. Other accounts
 * go to profile completion, or, for a WeChat account without a phone, to phone binding with the
 * stored WeChat fields.
 */
package com.lanrenia.xiyuApp.activity

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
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
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.lanrenia.baselibrary.http.BaseUrl
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.AppUtil
import com.lanrenia.xiyuApp.utils.CheckPhoneUtils
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.utils.MMKVUtils
import com.lanrenia.xiyuApp.viewmodel.LoginPsViewModel
import com.lanrenia.xiyuApp.widget.NoUnderlineSpan
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeTextView

class LoginPSActivity : BaseSimpleActivity() {

    private var viewModel: LoginPsViewModel? = null

    /**
     * Identifier the WeChat path passes to wxLogin and to phone binding; while it is empty the
     * handler below does nothing.
     */
    private var openid: String = ""

    private var wxName: String = ""

    private var wxAvatar: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(LoginPsViewModel::class.java)

        // The span offsets below index this 20-character text: 7 to 13 is the first bracketed
        // title, index 13 is the joining character, and 14 to 20 is the second title.
        val texts = "我已阅读并同意《用户协议》和《隐私政策》"

        val tips = SpannableString(texts)
        // Each clickable span opens an in-app web page built from BaseUrl.BASE_ADDRESS, with id=1
        // for the first document and id=2 for the second, and passes the bracketed title along.
        tips.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                JumpUtils.startH5Activity(this@LoginPSActivity, BaseUrl.BASE_ADDRESS + "/display/appAgreement?id=1", "《用户协议》")
            }

        }, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tips.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                JumpUtils.startH5Activity(this@LoginPSActivity, BaseUrl.BASE_ADDRESS + "/display/appAgreement?id=2", "《隐私政策》")
            }

        }, 14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // One span from 7 to 20 removes underlines from both links and the character between them,
        // while the color below goes only on the two link ranges.
        tips.setSpan(NoUnderlineSpan(),7,20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tips.setSpan(ForegroundColorSpan(Color.parseColor("#956FFF")),7,13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tips.setSpan(ForegroundColorSpan(Color.parseColor("#956FFF")),14,20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        findViewById<TextView>(R.id.tvAgreeTips)?.movementMethod = LinkMovementMethod.getInstance()
        findViewById<TextView>(R.id.tvAgreeTips)?.text = tips

        findViewById<ShapeTextView>(R.id.tvLogin)?.setOnClickListener {

            // The agreement check only blocks when the checkbox exists; if findViewById returns
            // null, the login goes ahead.
            if (findViewById<CheckBox>(R.id.agree) != null && !findViewById<CheckBox>(R.id.agree).isChecked) {
                ToastUtils.show("请阅读并同意 《用户协议》和《隐私政策》")
                return@setOnClickListener
            }

            // CheckPhoneUtils judges the trimmed phone text, and a false result just stops the
            // click here.
            if (!CheckPhoneUtils.checkPhone(
                    this@LoginPSActivity,
                    findViewById<EditText>(R.id.edtPhone)?.text?.trim()?.toString()
                )
            ) {
                return@setOnClickListener
            }

            // 检查密码
            if (findViewById<EditText>(R.id.edtPs)?.text?.trim().isNullOrEmpty()) {
                ToastUtils.show("请输入密码")
                return@setOnClickListener
            }

            // Loading is shown only after every check passes; the observers below are where it is
            // dismissed.
            showLoading()

            // Both values are trimmed before sending, and a missing view becomes an empty string.
            val phone: String =
                findViewById<EditText>(R.id.edtPhone)?.text?.trim()?.toString() ?: ""
            val ps: String =
                findViewById<EditText>(R.id.edtPs)?.text?.trim()?.toString() ?: ""

            viewModel?.login(phone, ps)
        }

        findViewById<AppCompatImageView>(R.id.wxLogin)?.setOnClickListener {

            if (findViewById<CheckBox>(R.id.agree) != null && !findViewById<CheckBox>(R.id.agree).isChecked) {
                ToastUtils.show("请阅读并同意 《用户协议》和《隐私政策》")
                return@setOnClickListener
            }
            getWxInfo()
        }

        // Any failure posted by the view model ends loading and shows its result text.
        viewModel?.errorLiveData?.observe(this, Observer {
            dismissLoading()
            ToastUtils.show(it.result)
        })

        // When apptoken is null, loading is dismissed and nothing else happens.
        viewModel?.liveData?.observe(this, Observer { bean ->
            dismissLoading()
            bean.apptoken?.let {
                // Only the exact string "1" counts as complete; any other value, including null,
                // leads to profile completion, with nulls passed as empty strings.
                val complete = bean.isPerfect == "1"
                if (complete) {
                    // 已完善信息，可以直接登录
                    MMKVUtils.saveUserId(it)

                    // A null or empty signature or uid is not written.
                    if (!bean.rytoken.isNullOrEmpty()) {
                        MMKVUtils.saveTxUserSign(bean.rytoken ?: "")
                    }

                    if (!bean.uid.isNullOrEmpty()) {
                        MMKVUtils.saveRealUserId(bean.uid!!)
                    }

                    AppUtil.imLogin(this)
                } else {
                    // 需要完善信息
                    JumpUtils.startImproveInfoActivity(
                        this, it, bean.uid ?: "",
                        bean.rytoken ?: "", bean.shareNo ?: ""
                    )
                }
            }
        })


        // 微信登录
        viewModel?.wxLiveData?.observe(this, Observer { bean ->
            dismissLoading()
            // An isPhone of "1" reuses the phone-login routing; any other value sends the WeChat
            // identity to phone binding.
            if (bean.isPhone == "1") {
                // 绑定过手机号
                bean.apptoken?.let {
                    val complete = bean.isPerfect == "1"
                    if (complete) {
                        // 已完善信息，可以直接登录
                        MMKVUtils.saveUserId(it)

                        if (!bean.rytoken.isNullOrEmpty()) {
                            MMKVUtils.saveTxUserSign(bean.rytoken ?: "")
                        }

                        if (!bean.uid.isNullOrEmpty()) {
                            MMKVUtils.saveRealUserId(bean.uid!!)
                        }

                        AppUtil.imLogin(this)
                    } else {
                        // 需要完善信息
                        JumpUtils.startImproveInfoActivity(
                            this, it, bean.uid ?: "",
                            bean.rytoken ?: "", bean.shareNo ?: ""
                        )
                    }
                }
            } else {
                // Uses the values held in this activity's fields, not the response bean.
                JumpUtils.startBindPhoneActivity(this, openid, wxAvatar, wxName)
            }
        })

    }

    private fun getWxInfo() {
    }

    /**
     * Bound to the main looper, so handleMessage runs on the UI thread where it can show loading;
     * the message content is ignored and only a non-empty openid matters.
     */
    private val wxLoginHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (openid.isNotEmpty()) {
                showLoading()
                viewModel?.wxLogin(openid, wxName, wxAvatar)
            }
        }
    }

    override fun transparentStatus(): Boolean {
        return true
    }

    override fun showOrHideTitleLayout(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_login_ps
    }

}
