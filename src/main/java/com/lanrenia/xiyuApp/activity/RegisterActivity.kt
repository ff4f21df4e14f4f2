/*
 * Runs the registration screen: it shows an agreement line with two tappable links, requests a
 * verification code for the typed phone, and on register asks the server whether that phone may
 * register before calling the view model. Requests for a code or for registration go through the
 * view model, whose two LiveData streams are observed here. `errorLiveData` dismisses the loading
 * state, shows its message and starts the resend countdown on "getVCodeSuc". `liveData` either
 * stores the returned tokens and logs into IM, or opens the profile-completion screen. Each
 * `showLoading` before `getVcode` or `register` is paired with a `dismissLoading` in one of these
 * observers.
 */
package com.lanrenia.xiyuApp.activity

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.lanrenia.baselibrary.http.BaseUrl
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.bean.BaseResponse
import com.lanrenia.xiyuApp.bean.NoResultBean
import com.lanrenia.xiyuApp.holder.CountDownHolder
import com.lanrenia.xiyuApp.holder.KeHuCommanConfimHolder
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.AppUtil
import com.lanrenia.xiyuApp.utils.CheckPhoneUtils
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.utils.MMKVUtils
import com.lanrenia.xiyuApp.utils.OKGoHelper
import com.lanrenia.xiyuApp.viewmodel.LoginCodeViewModel
import com.lanrenia.xiyuApp.widget.NoUnderlineSpan
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeTextView

import org.json.JSONObject

class RegisterActivity : BaseSimpleActivity() {
    /**
     * Null until `onCreate` assigns it; every listener and observer reaches it through safe calls,
     * so with a null model they would silently do nothing.
     */
    var viewModel: LoginCodeViewModel? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_register
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be assigned before the click listeners and observers below are set up, since they
        // all use it.
        viewModel = ViewModelProvider(this).get(LoginCodeViewModel::class.java)

        val text = "我已阅读并同意《用户协议》和《隐私政策》"
        val spannable = SpannableString(text)

        val clickable1: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                JumpUtils.startH5Activity(
                    this@RegisterActivity,
                    BaseUrl.BASE_ADDRESS + "/display/appAgreement?id=1",
                    "《用户协议》"
                )
            }
        }

        // Indices in the 20-char text: 《 at 7, 》 at 12, 和 at 13, so 7 to 13 covers exactly 《用户协议》;
        // changing the text requires recomputing these offsets.
        spannable.setSpan(clickable1, 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        val clickabl2: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                JumpUtils.startH5Activity(
                    this@RegisterActivity,
                    BaseUrl.BASE_ADDRESS + "/display/appAgreement?id=2",
                    "《隐私政策》"
                )
            }
        }

        // The offsets 14 to 20 run from the 《 after 和 to the end of the text, at length
        // 20.
        spannable.setSpan(clickabl2, 14, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // One span covers 7 to 20, including the 和 between the two links.
        spannable.setSpan(NoUnderlineSpan(), 7, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(ForegroundColorSpan(Color.parseColor("#956FFF")), 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(ForegroundColorSpan(Color.parseColor("#956FFF")), 14, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Without `LinkMovementMethod` the `ClickableSpan`s would be drawn but taps would not
        // reach their `onClick`.
        findViewById<TextView>(R.id.tvAgreeTips)?.movementMethod = LinkMovementMethod.getInstance()

        findViewById<TextView>(R.id.tvAgreeTips)?.text = spannable

        //获取验证码
        findViewById<TextView>(R.id.tvGetCode)?.setOnClickListener {
            val phone: String? = findViewById<EditText>(R.id.edtPhone)?.text?.trim()?.toString()
            // Loading is shown only for a phone that passes the check; the `errorLiveData`
            // observer dismisses it.
            if (CheckPhoneUtils.checkPhone(this, phone)) {
                showLoading()
                viewModel?.getVcode(findViewById<EditText>(R.id.edtPhone)?.text?.trim()?.toString() ?: "")
            }
        }

        //注册
        findViewById<ShapeTextView>(R.id.tvLogin)?.setOnClickListener {
            // Comparing with `false` means a missing checkbox (null) does not block registration.
            if (findViewById<CheckBox>(R.id.agree)?.isChecked == false) {
                ToastUtils.show("请阅读并同意 《用户协议》和《隐私政策》")
                return@setOnClickListener
            }

            val phone: String? = findViewById<EditText>(R.id.edtPhone)?.text?.trim()?.toString()
            if (CheckPhoneUtils.checkPhone(this, phone)) {
                val code: CharSequence? = findViewById<EditText>(R.id.edtCode)?.text?.trim()
                // The code is trimmed first, so whitespace-only input counts as empty.
                if (code.isNullOrEmpty()) {
                    ToastUtils.show("请输入验证码")
                    return@setOnClickListener
                }

                //验证手机号是否可用
                val params = HashMap<String, String>()
                params["phone"] = findViewById<EditText>(R.id.edtPhone)?.text?.trim()?.toString() ?: ""
                // Produces a body like {"phone":"13800000000"}.
                val paramsStr = JSONObject(params as Map<*, *>).toString()
                // No loading is shown for this check, and `onFail` is empty, so a failed check
                // leaves the screen unchanged.
                OKGoHelper().post(this, "/v4/registerCheck", paramsStr, NoResultBean(), callBack = object : OKGoHelper.RequestCallBack {
                    override fun onSuccess(bean: BaseResponse) {
                        if (bean is NoResultBean) {
                            // Plain string comparisons choose the case. "1" and "1" offers a
                            // sub-account dialog, "1" with any other value shows a refusal, and
                            // anything else, null included, registers directly.
                            if (bean.haveZhuhao == "1") {//已经注册过主号
                                if (bean.isRegisterSmall == "1") {
                                    val confimHolder = KeHuCommanConfimHolder(this@RegisterActivity,"温馨提示","您的手机号已注册过账户，是否创建小号？","创建小号","直接登录")
                                    confimHolder.setCallBack(object : KeHuCommanConfimHolder.OnConfimCallBack {
                                        override fun onClickConfim(isConfim: Boolean) {
                                            // True registers with the current field values. False
                                            // opens the login screen.
                                            if (isConfim){
                                                showLoading()
                                                // Fields are read when the dialog button is tapped,
                                                // so edits made after the check are what gets sent.
                                                viewModel?.register(findViewById<EditText>(R.id.edtPhone)?.text?.trim()?.toString()?:"",findViewById<EditText>(R.id.edtCode)?.text?.trim()?.toString()?:"")

                                            }else{
                                                // 直接登录
                                                JumpUtils.startLoginActivity(this@RegisterActivity)
                                            }
                                        }
                                    })
                                    confimHolder.show()
                                } else {
                                    ToastUtils.show("该手机号已无法注册")
                                }
                            } else {
                                showLoading()
                                viewModel?.register(findViewById<EditText>(R.id.edtPhone)?.text?.trim()?.toString()?:"",findViewById<EditText>(R.id.edtCode)?.text?.trim()?.toString()?:"")

                            }
                        }
                    }

                    override fun onFail(bean: BaseResponse) {

                    }
                })
            }
        }

        // Carries both failures and the code-sent success; its `result` is always shown as a
        // toast.
        viewModel?.errorLiveData?.observe(this, Observer {
            dismissLoading()
            ToastUtils.show(it.result)

            if (it.type == "getVCodeSuc") {
                // The holder is created once and registered as a lifecycle observer only then;
                // later sends restart the same holder instead of adding observers.
                if (countDownHolder == null) {
                    countDownHolder = CountDownHolder(findViewById<TextView>(R.id.tvGetCode), "#956FFF")
                    lifecycle.addObserver(countDownHolder!!)
                }
                countDownHolder?.startCountDown()
            }
        })

        // A response without `apptoken` only dismisses loading.
        viewModel?.liveData?.observe(this, Observer {
            dismissLoading()
            it.apptoken?.let { apptoken ->
                val isPerfect = it.isPerfect == "1"//是否完善资料
                if (isPerfect) {
                    // The `apptoken` is stored through `saveUserId`, while `uid` goes to
                    // `saveRealUserId`; empty `rytoken` or `uid` values are not saved.
                    MMKVUtils.saveUserId(apptoken)
                    it.rytoken?.let { rytoken->
                        if (rytoken.isNotEmpty()) {
                            MMKVUtils.saveTxUserSign(rytoken)
                        }
                    }
                    it.uid?.let { uid->
                        if (uid.isNotEmpty()) {
                            MMKVUtils.saveRealUserId(uid)
                        }
                    }

                    //登录im
                    AppUtil.imLogin(this)
                } else {
                    // Null fields are passed on as empty strings.
                    JumpUtils.startImproveInfoActivity(this, apptoken, it.uid ?: "", it.rytoken ?: "", it.shareNo ?: "")
                }
            }
        })
    }

    /**
     * Although declared after `onCreate`, it is initialized when the object is built, so the
     * observer sees null until the first code is sent.
     */
    private var countDownHolder: CountDownHolder? = null

    /**
     * Overrides a base-class hook to hide the title layout; `transparentStatus` likewise returns
     * true.
     */
    override fun showOrHideTitleLayout(): Boolean {
        return false
    }

    override fun transparentStatus(): Boolean {
        return true
    }
}
