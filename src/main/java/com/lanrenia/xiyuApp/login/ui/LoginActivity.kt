/*
 * Builds the login screen: a background video that resumes where it paused, a tappable agreement
 * line, and buttons for phone-code, WeChat and QQ login. A WeChat or QQ tap goes ahead only when
 * the view model's isChecked flag is true, and then asks UMShareAPI for the platform profile. The
 * callback copies name, avatar, openid, token and gender into this activity's fields, shows a
 * loading dialog and hands them to the view model. initEvent observes loginLiveData for the
 * server's answer. A completed profile stores the session in MMKV and opens the main screen, while
 * any other answer passes the data to the sex-selection screen.
 */
package com.lanrenia.xiyuApp.login.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.bytedance.ads.convert.event.ConvertReportHelper
import com.hjq.toast.Toaster
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.constant.HttpsConstant
import com.lanrenia.baselib.entity.AppActivityManager
import com.lanrenia.xiyuApp.holder.KickedOfflineHolder
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.utils.LoadingDialog
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.baselib.utils.MMKVUtils
import com.lanrenia.xiyuApp.utils.ShareUtils
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityLoginBinding
import com.lanrenia.xiyuApp.login.model.LoginViewModel
import com.lanrenia.xiyuApp.main.ui.MainActivity
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.widget.NoUnderlineSpan
import org.json.JSONException
import org.json.JSONObject

class LoginActivity : BaseActivity<LoginViewModel, ActivityLoginBinding>(
    R.layout.activity_login,
    83
) {
    //播放的位置
    private var currentPosition = 0

    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        setMImmersive(true)
    }

    override fun initData() {
        super.initData()
        setImmersiveStatusBar(true, false)

        // A non-empty title makes initView show a notice dialog with this text. A missing extra
        // becomes an empty string, and then no dialog is shown.
        mTitle = intent.getStringExtra("title") ?: ""
        val agree = "我已阅读并同意《用户协议》和《隐私政策》"
        val spannableString = SpannableString(agree)

        // The span offsets count characters in agree, with the end offset exclusive. Offsets 7 to
        // 13 cover the first bracketed title (six characters, brackets included), and 14 to 20
        // cover the second one. The character at 13 sits between them and is not clickable.
        // Changing the wording of agree requires recounting these offsets.
        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    JumpUtils.startH5UrlActivity(
                        this@LoginActivity,
                        "${HttpsConstant.BASE_URL_H5}h5/agreement/userProtocol",
                        "《用户协议》"
                    )

                }

                // Clearing the underline and forcing white here overrides the default link style
                // that ClickableSpan would otherwise apply.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.color = ContextCompat.getColor(this@LoginActivity, R.color.white)
                }
            },
            7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    JumpUtils.startH5UrlActivity(
                        this@LoginActivity,
                        "${HttpsConstant.BASE_URL_H5}h5/agreement/privacy",
                        "《隐私政策》"
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.color = ContextCompat.getColor(this@LoginActivity, R.color.white)
                }
            },
            14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // A single span from 7 to 20 covers both titles and the character between them.
        spannableString.setSpan(NoUnderlineSpan(), 7, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // These color spans repeat the white set in updateDrawState, so both titles stay white
        // even where the clickable style is not applied.
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#FFFFFF")),
            7,
            13,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#FFFFFF")),
            14,
            20,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans, and
        // the links would do nothing.
        binding?.tvAgreeTips?.movementMethod = LinkMovementMethod.getInstance()
        binding?.tvAgreeTips?.text = spannableString
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        ShareUtils.initChannel()

        // The dialog is built only once and reused, because playHolder is checked for null first.
        // It is attached to whatever AppActivityManager reports as the top activity, and its
        // confirm callback does nothing.
        if (mTitle.isNullOrEmpty().not()) {
            if (null == playHolder) {
                playHolder =
                    KickedOfflineHolder(AppActivityManager.INSTANCE.topActivity(), "温馨提示", mTitle ?: "", "确定")
                playHolder?.setCallBack(object : KickedOfflineHolder.OnConfimCallBack {
                    override fun onClickConfim(isConfim: Boolean) {
                    }
                })
            }
            playHolder?.show()
        }
    }

    override fun onResume() {
        super.onResume()
        // A position of 0 means nothing was saved yet, for example on the first resume, so the
        // seek is skipped and playback starts from the beginning.
        if (currentPosition != 0)
            binding?.videoView?.seekTo(currentPosition)
        binding?.videoView?.start()
    }

    override fun onPause() {
        super.onPause()
        currentPosition = binding?.videoView?.currentPosition ?: 0
        binding?.videoView?.pause()
    }

    override fun initEvent() {
        super.initEvent()
        // The one-key phone is saved whenever the response carries one, even without a token.
        // Everything else runs only when appToken is non-null. An isPerfect of null or anything
        // other than "1" takes the sex-selection branch.
        mViewModel.loginLiveData.observe(this) {
            it.data?.phone?.let { str -> MMKVUtils.saveOneKeyPhone(str) }
            it.data?.appToken?.let { token ->
                if (it.data?.isPerfect.equals("1")) {
                    // The token, tx sign, uid and phone are each stored only if present. The sign,
                    // uid and phone must also be non-empty.
                    MMKVUtils.saveUserToken(token)
                    it.data?.txToken?.let { txSign ->
                        if (txSign.isNotEmpty()) {
                            MMKVUtils.saveTxUserSign(txSign)
                        }
                    }
                    it.data?.uid?.let { uid ->
                        if (uid.isNotEmpty()) {
                            MMKVUtils.saveUserId(uid)
                        }
                    }
                    it.data?.phone?.let { phone ->
                        if (phone.isNotEmpty()) {
                            MMKVUtils.saveUserPhone(phone)
                        }
                    }
                    // A uid of null becomes the text "null" through toString and is still sent. A
                    // JSONException is only printed, and the event is reported anyway.
                    val json = JSONObject()
                    try {
                        json.put("jihuo_event", it.data?.uid.toString())
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    ConvertReportHelper.onEventV3("jihuo", json)
                    JumpUtils.startMainActivity(this)
                    // After the main screen starts, every other activity is finished, including
                    // this one, so Back cannot return to login.
                    AppActivityManager.INSTANCE.finishAllButThis(MainActivity::class.java)
                } else {
                    JumpUtils.startSelectSexActivity(
                        this,
                        token,
                        it.data?.uid ?: "",
                        it.data?.phone ?: "",
                        it.data?.txToken ?: "",
                        it.data?.trtcToken ?: ""
                    )
                    // The token and ids are handed to the next screen instead of being stored
                    // here. This activity then closes.
                    finish()
                }
            }

        }

        binding?.layoutPhoneLogin?.setOnClickListener(NoMultiClickListener {
            JumpUtils.startLoginCodeActivity(this)
        })
        binding?.imgWx?.setOnClickListener(NoMultiClickListener {
            // Both social buttons run the same gate. Unless isChecked is exactly true (null counts
            // as false), a toast is shown and no authorization request starts.
            if (mViewModel.isChecked.value != true) {
                Toaster.show(getString(R.string.phone_agree_tip))
                return@NoMultiClickListener
            }
            getWxInfo()
        })
        binding?.imgQQ?.setOnClickListener(NoMultiClickListener {
            if (mViewModel.isChecked.value != true) {
                Toaster.show(getString(R.string.phone_agree_tip))
                return@NoMultiClickListener
            }
            getQqInfo()
        })
    }

    /**
     * These fields are shared by the QQ and WeChat callbacks and keep their values between
     * attempts. A key missing from a later response leaves the earlier value in place.
     */
    private var openid = ""
    private var wxName = ""
    private var wxAvatar = ""
    private var accessToken = ""
    private var gender = ""
    private var playHolder: KickedOfflineHolder? = null
    private var mTitle: String? = null
    private fun getQqInfo() {
        UMShareAPI.get(this).getPlatformInfo(
            this,
            SHARE_MEDIA.QQ, object : UMAuthListener {
                override fun onStart(p0: SHARE_MEDIA?) {
                    LogUtil.e("三方登录", "onStart: ")
                }

                override fun onComplete(
                    p0: SHARE_MEDIA?,
                    p1: Int,
                    p2: MutableMap<String, String>?
                ) {
                    // only the keys are logged, the values hold tokens
                    LogUtil.e("QQ登录成功", "${p2?.keys.toString()} }")
                    // Each value is copied only if its key is present in the returned map.
                    if (p2?.containsKey("name") == true) {
                        wxName = p2["name"].toString()
                    }
                    if (p2?.containsKey("iconurl") == true) {
                        wxAvatar = p2["iconurl"].toString()
                    }
                    if (p2?.containsKey("openid") == true) {
                        openid = p2["openid"].toString()
                    }
                    if (p2?.containsKey("accessToken") == true) {
                        accessToken = p2["accessToken"].toString()
                    }
                    if (p2?.containsKey("gender") == true) {
                        // QQ reports gender as text. "男" maps to "1", "女" maps to "2", and any
                        // other value maps to "0".
                        gender =
                            if (p2["gender"].toString() == "男") "1" else if (p2["gender"]
                                    .toString() == "女"
                            ) "2" else "0"
                    }
                    // The login request is sent even when some keys were missing. In that case the
                    // current field values, possibly empty strings, are used.
                    qqUserLogin(
                        openid,
                        accessToken ?: "",
                        wxName,
                        wxAvatar,
                        gender
                    )
                }

                override fun onError(p0: SHARE_MEDIA?, p1: Int, p2: Throwable?) {
                    LogUtil.e("三方登录", "onError: ${p2?.message}")
                }

                override fun onCancel(p0: SHARE_MEDIA?, p1: Int) {
                    LogUtil.e("三方登录", "onCancel: ")
                }
            })
    }

    private fun getWxInfo() {
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, object : UMAuthListener {
            override fun onStart(p0: SHARE_MEDIA?) {
                LogUtil.e("三方登录", "onStart: ")
            }

            // An empty map stands in for a null response, but only for logging. The field copies
            // still check p2 directly.
            override fun onComplete(p0: SHARE_MEDIA?, p1: Int, p2: MutableMap<String, String>?) {
                try {
                    val map = (p2 ?: mutableMapOf<String, String>())
                    // only the keys are logged, the values hold tokens
                    LogUtil.e("微信登录成功", "${map.keys} }")
                    if (p2?.containsKey("name") == true) {
                        wxName = p2["name"].toString()
                    }
                    if (p2?.containsKey("iconurl") == true) {
                        wxAvatar = p2["iconurl"].toString()
                    }
                    if (p2?.containsKey("openid") == true) {
                        openid = p2["openid"].toString()
                    }
                    if (p2?.containsKey("accessToken") == true) {
                        accessToken = p2["accessToken"].toString()
                    }
                    if (p2?.containsKey("gender") == true) {
                        // Unlike the QQ path, the WeChat gender value is passed through unchanged.
                        gender = p2["gender"].toString()
                    }
                    wxUserLogin(
                        openid,
                        accessToken ?: "",
                        wxName,
                        wxAvatar,
                        gender
                    )
                } catch (e: Exception) {
                    LogUtil.e("微信登录解析异常", e.toString())
                }
            }

            override fun onError(p0: SHARE_MEDIA?, p1: Int, p2: Throwable?) {
                LogUtil.e("三方登录", "onError: ${p2?.message}")
            }

            override fun onCancel(p0: SHARE_MEDIA?, p1: Int) {
                LogUtil.e("三方登录", "onCancel: ")
            }
        })
    }

    /**
     * QQ登录
     */
    private fun qqUserLogin(
        openid: String,
        accessToken: String,
        wxName: String,
        wxAvatar: String,
        gender: String
    ) {
        // The dialog is shown before the request, so it is already visible while the view model
        // works.
        LoadingDialog.show(this)
        mViewModel.qqUserLogin(openid, accessToken, wxName, wxAvatar, gender)
    }

    /**
     * 微信登录
     */
    private fun wxUserLogin(
        openid: String,
        accessToken: String,
        wxName: String,
        wxAvatar: String,
        gender: String
    ) {
        LoadingDialog.show(this)
        mViewModel.wxUserLogin(openid, accessToken, wxName, wxAvatar, gender)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // UMShareAPI receives the result of the platform's authorization screen here, so it can
        // deliver the outcome to the UMAuthListener callbacks above.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // UMShareAPI is also given the saved state, so it can keep its own data across the
        // activity being recreated.
        UMShareAPI.get(this).onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This releases the video player when the screen is destroyed, in addition to the pause
        // that onPause already performed.
        binding?.videoView?.stopPlayback()
    }
}
