/*
 * Gates app start-up on privacy consent, then routes the user to a login or main screen. onCreate
 * reads a stored consent flag from MMKVUtils. If the flag is set, it goes straight to the
 * phone-number pre-login check. If not, it shows a consent dialog, and a refusal there leads to a
 * shorter second dialog whose refusal finishes the activity. Either acceptance saves the flag and
 * starts the third-party SDKs before the same pre-login check. The pre-login result picks jumpAct
 * or jumpAct2, and both finish the splash after starting the next screen.
 */
package com.lanrenia.xiyuApp.activity

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView

import cn.jiguang.api.utils.JCollectionAuth
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jpush.android.api.JPushInterface

import com.alipay.mobile.android.verify.sdk.MPVerifyService
import com.tencent.bugly.crashreport.CrashReport
import com.lanrenia.baselibrary.http.BaseUrl
import com.lanrenia.baselib.impl.OnDialogActionListener
import com.lanrenia.baselib.utils.AppUtil
import com.lanrenia.baselib.utils.DialogHelper
import com.lanrenia.baselib.utils.StringUtils
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.app.LiXinApp
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.utils.Constant
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.utils.MMKVUtils
import com.lanrenia.xiyuApp.utils.ShareUtils

import org.json.JSONObject

class SplashActivity : BaseSimpleActivity() {

    override fun showOrHideTitleLayout(): Boolean = false

    override fun transparentStatus(): Boolean = true

    override fun useStatusBarDarkFont(): Boolean = false

    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When consent is already stored, neither dialog is shown and lateInitSdk is not called
        // from this activity.
        if (MMKVUtils.isPrivacyready()) {
            jgPreLogin()
        } else {
            showUserAgreement(this, "服务条款和隐私政策提示", 1, "同意并继续", "不同意", object : OnDialogActionListener {
                override fun onConfirm() {
                    // The flag is saved before the SDKs start, so the next launch takes the direct
                    // branch even if a later step in lateInitSdk throws.
                    MMKVUtils.setPrivacyready(true)
                    lateInitSdk()
                }

                override fun onCancel() {
                    showUserAgreement2()
                }
            })
        }

    }

    /**
     * Second, shorter consent prompt (type 2), shown only after the first dialog is refused.
     * Accepting does exactly what the first dialog's accept does. Refusing finishes the activity
     * without starting any next screen.
     */
    private fun showUserAgreement2() {
        showUserAgreement(this, "温馨提示", 2, "同意", "不同意，退出应用", object : OnDialogActionListener {
            override fun onConfirm() {
                MMKVUtils.setPrivacyready(true)
                lateInitSdk()
            }

            override fun onCancel() {
                finish()
            }
        })
    }


    /**
     * Builds a consent dialog that cannot be dismissed. Type 1 gets a 300dp scroll area and the
     * long text from setAgreement1. Any other type gets a 100dp area and setAgreement2. The
     * bt_confirm view shows the confirm label and calls listener.onConfirm. The bt_cancel view
     * shows the cancel label and calls onCancel. Each click calls the listener before dismissing.
     */
    fun showUserAgreement(context: Context, title: String, type: Int, confirm: String, cancel: String, listener: OnDialogActionListener) {
        val dialog = AlertDialog.Builder(context).create()
        val view = LayoutInflater.from(context).inflate(R.layout.widget_dialog_user_agreement, null, false)
        dialog.setView(view)
        // Back presses and outside taps are both blocked, so only the two buttons can close the
        // dialog.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        val tvTitle = view.findViewById<TextView>(R.id.tv_dialog_title)
        val scrollView = view.findViewById<NestedScrollView>(com.lihang.R.id.scrollView)
        // These params replace whatever the layout declared for the scroll view. Width fills the
        // parent, and only the height depends on type.
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)

        if (type ==1){
            params.height = AppUtil.dp2px(context,300)
        }else{
            params.height = AppUtil.dp2px(context,100)
        }
        scrollView.layoutParams = params
        val tvContent = view.findViewById<TextView>(R.id.tv_dialog_content)
        // cancelButton holds the bt_confirm view and is wired to accept. confirmButton holds
        // bt_cancel and is wired to refuse.
        val cancelButton = view.findViewById<TextView>(R.id.bt_confirm)
        val confirmButton = view.findViewById<TextView>(R.id.bt_cancel)

        // 初始化数据
        tvTitle.text = title
        if (type == 1){
            setAgreement1(context, tvContent)
        }else{
            setAgreement2(context, tvContent)
        }

        // An empty label leaves the layout's own text on that button.
        if (!TextUtils.isEmpty(confirm)) {
            cancelButton.setText(confirm)
        }
        if (!TextUtils.isEmpty(cancel)) {
            confirmButton.setText(cancel)
        }
        confirmButton.setOnClickListener(View.OnClickListener {
            listener.onCancel()
            dialog.dismiss()
        })
        cancelButton.setOnClickListener(View.OnClickListener {
            listener.onConfirm()
            dialog.dismiss()
        })

        dialog.show()
        DialogHelper.setBg(context, dialog)
    }


    /**
     * Assembles the long consent text from seven pieces. The three bracketed titles carry
     * ClickableSpans that open the agreement page under BaseUrl.BASE_ADDRESS with id=1 (user
     * agreement) or id=2 (privacy policy, which is linked twice).
     */
    private fun setAgreement1(context: Context, tvContent: TextView) {
        // 协议标题可点击，点击后跳转到对应协议的网页
        val ssb1 = SpannableString("请充分阅读并理解后，点击下面的按钮以接受我们的服务：\n1.您可以查看完整版")
        val ssb3 = SpannableString("《用户协议》")
        val ssb4 = SpannableString("和")
        val ssb5 = SpannableString("《隐私政策》")
        val ssb6 = SpannableString("以便了解我们收集、使用、共享、存储信息的情况，以及对信息的保护措施。\n" +
                "2.摄像头、麦克风、电话、位置及相册（存储）权限均不会默认或强制开启收集信息，您可以拒绝向我们提供上述权限，但如果您拒绝，则相关功能可能会受影响，但不影响您使用其他功能。城市/区县位置无需使用位置权限，仅通过ip地址确定，不会收集精确位置信息。\n" +
                "3.您可以通过我们提供的账户注销渠道进行账户注销。\n" +
                "以上收集的信息与权限情况请您详见")
        val ssb7 = SpannableString("《隐私政策》")
        val ssb8 = SpannableString("内容；如您对以上协议内容有疑问，您可以通过以上协议中注明的联系方式与我们取得联系。如您同意以上协议内容，请点击“同意”并开始使用我们的产品和服务！")

        // Each span runs from 0 to the piece's length, so the whole title including its brackets
        // is clickable. updateDrawState removes the underline and applies the colour.
        ssb3.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                JumpUtils.startH5Activity(this@SplashActivity, BaseUrl.BASE_ADDRESS + "/display/appAgreement?id=1", "《用户协议》")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(context, R.color.color_956FFF)
            }
        }, 0, ssb3.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        ssb5.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                JumpUtils.startH5Activity(this@SplashActivity, BaseUrl.BASE_ADDRESS + "/display/appAgreement?id=2", "《隐私政策》")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(context, R.color.color_956FFF)
            }
        }, 0, ssb5.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        ssb7.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                JumpUtils.startH5Activity(this@SplashActivity, BaseUrl.BASE_ADDRESS + "/display/appAgreement?id=2", "《隐私政策》")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(context, R.color.color_956FFF)
            }
        }, 0, ssb7.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        // Appending SpannableStrings to a SpannableStringBuilder keeps their spans, shifted to
        // their new offsets in the combined text.
        val spannableStringBuilder = SpannableStringBuilder()

        spannableStringBuilder.append(ssb1)
        spannableStringBuilder.append(ssb3) // 用户协议
        spannableStringBuilder.append(ssb4) // 和
        spannableStringBuilder.append(ssb5) // 隐私政策
        spannableStringBuilder.append(ssb6) // 以便了解我们收集、使用、共享、存储信息的情况。
        spannableStringBuilder.append(ssb7) // 隐私政策
        spannableStringBuilder.append(ssb8) // 内容；如您对以上协议内容有疑问，您可以通过以上联系方式与我们取得联系。如您同意以上协议内容，请点击“同意”并开始使用我们的产品和服务！
        // A transparent highlight hides the background that would otherwise be drawn over a link
        // while it is pressed.
        tvContent.highlightColor = ContextCompat.getColor(context, com.lanrenia.baselibrary.R.color.colorTransparent)
        // Without LinkMovementMethod the ClickableSpans are still drawn but never receive clicks.
        tvContent.movementMethod = LinkMovementMethod.getInstance()
        tvContent.text = spannableStringBuilder
    }

    /**
     * Short variant for the second prompt. It has the same two linked titles and targets as
     * setAgreement1, but no second privacy link.
     */
    private fun setAgreement2(context: Context, tvContent: TextView){
        // 协议标题可点击，点击后跳转到对应协议的网页
        val ssb1 = SpannableString("为了更好得保障您的合法权益，请仔细阅读我们的")
        val ssb3 = SpannableString("《用户协议》")

        val ssb4 = SpannableString("和")
        val ssb5 = SpannableString("《隐私政策》")
        val ssb6 = SpannableString("。点击同意方可使用本软件。")


        ssb3.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                JumpUtils.startH5Activity(this@SplashActivity, BaseUrl.BASE_ADDRESS + "/display/appAgreement?id=1", "《用户协议》")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(context, R.color.color_956FFF)
            }
        }, 0, ssb3.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        ssb5.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                JumpUtils.startH5Activity(this@SplashActivity, BaseUrl.BASE_ADDRESS + "/display/appAgreement?id=2", "《隐私政策》")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(context, R.color.color_956FFF)
            }
        }, 0, ssb5.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(ssb1)
        spannableStringBuilder.append(ssb3) // 用户协议
        spannableStringBuilder.append(ssb4) // 和
        spannableStringBuilder.append(ssb5) // 隐私政策
        spannableStringBuilder.append(ssb6) // 点击同意方可使用本软件
        tvContent.highlightColor = ContextCompat.getColor(context, com.lanrenia.baselibrary.R.color.colorTransparent)
        tvContent.movementMethod = LinkMovementMethod.getInstance()
        tvContent.text = spannableStringBuilder
    }

    /**
     * Runs only after consent is given. It starts the HTTP client via LiXinApp.initOkGo, enables
     * JPush collection and push, and initialises JVerification. It then tells the Alipay verify
     * SDK that consent was given and sets up Bugly crash reporting with the device id and model.
     * Finally it continues into jgPreLogin, which depends on JVerificationInterface.init having
     * run because it checks isInitSuccess.
     */
    fun lateInitSdk() {
        // 在确保获取用户同意应用隐私政策后，进行第三方SDK的初始化
        LiXinApp.initOkGo()

        JCollectionAuth.setAuth(this, true);
        JPushInterface.init(LiXinApp.mContext)
        JVerificationInterface.init(LiXinApp.mContext)
        MPVerifyService.markUserAgreedPrivacyPolicy(applicationContext)
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", true)
        CrashReport.setDeviceId(this, StringUtils.getDeviceId(this))
        CrashReport.setDeviceModel(this, StringUtils.getModel())
        jgPreLogin()
    }

    /**
     * Chooses between the two launch paths. If verification is unavailable or the SDK did not
     * initialise, it goes straight to jumpAct2. Otherwise it clears any cached pre-login result
     * and requests a fresh one with timeout argument 5000. Routing happens inside the callback, so
     * the splash stays up until the callback fires.
     */
    private fun jgPreLogin() {
        if (!JVerificationInterface.checkVerifyEnable(this)) {
            jumpAct2()
            return
        }
        // Clearing the cache makes preLogin fetch anew instead of reusing an earlier result.
        JVerificationInterface.clearPreLoginCache()
        if (JVerificationInterface.isInitSuccess()) {
            JVerificationInterface.preLogin(
                    this,
                    5000
            ) { code: Int, content: String, jsonObject: JSONObject? ->
                Log.e("极光认证", "preLogin--> $code  $content")
                // 7000 表示预取号成功
                if (code == 7000) {
                    jumpAct()
                } else {
                    jumpAct2()
                }
            }
        } else {
            jumpAct2()
        }
    }

    /**
     * Path taken after a successful pre-login. A user with no stored uid goes to
     * startLoginActivity, and one with a uid goes to the main screen. The splash then finishes.
     */
    fun jumpAct(){
        ShareUtils.initChannel()
        if (Constant.uid.isNullOrEmpty()){
            JumpUtils.startLoginActivity(this)
        }else{
            JumpUtils.startMainActivity(this)
        }
        finish()
    }

    /**
     * Fallback path, identical to jumpAct except that a user without a uid goes to
     * startLoginCodeActivity instead.
     */
    fun jumpAct2(){
        ShareUtils.initChannel()
        if (Constant.uid.isNullOrEmpty()){
            JumpUtils.startLoginCodeActivity(this)
        }else{
            JumpUtils.startMainActivity(this)
        }
        finish()
    }

}
