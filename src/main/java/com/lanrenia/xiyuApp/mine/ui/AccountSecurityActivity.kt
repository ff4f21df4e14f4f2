/*
 * Shows the account's real-name, phone, QQ and WeChat binding states and lets the user change each
 * one. Every onResume asks the view model for the info, and the observer on
 * accountSecurityLiveData stores it in mBean and redraws the four rows. The click handlers then
 * branch on that cached mBean. Binding QQ or WeChat runs an authorization through UMShareAPI and
 * passes the result to the view model's bind call. Bind and unbind results each trigger a fresh
 * getInfo, and the SDK's activity-result and saved-state hooks are forwarded from this activity.
 */
package com.lanrenia.xiyuApp.mine.ui

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.hjq.toast.Toaster
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import com.umeng.socialize.bean.SHARE_MEDIA
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.bean.AccountSecurityBean
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.impl.OnConfirmListener
import com.lanrenia.baselib.utils.DialogHelper
import com.lanrenia.baselib.utils.GsonUtil
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityAccountSecurityBinding
import com.lanrenia.xiyuApp.login.mode.PhoneBindMode
import com.lanrenia.xiyuApp.mine.model.AccountSecurityViewModel
import com.lanrenia.xiyuApp.utils.JumpUtils

/**
 *
 * @description 帐号与安全界面
 */


class AccountSecurityActivity : BaseActivity<AccountSecurityViewModel, ActivityAccountSecurityBinding>(R.layout.activity_account_security,2) {

    /**
     * Last info received from the view model. It is null until the first load arrives, so every
     * click handler reads it through safe calls.
     */
    private var mBean:AccountSecurityBean?=null
    /**
     * These four fields are shared by the QQ and WeChat authorization callbacks. A key missing
     * from a later callback leaves the value from an earlier one in place.
     */
    private var openid = ""
    private var wxName = ""
    private var wxAvatar = ""
    private var accessToken = ""

    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        mImmersive = true
    }

    override fun initData() {
        super.initData()
        setStatusBarBlack()
    }

    override fun loadData() {
        super.loadData()

    }

    override fun initEvent() {
        super.initEvent()
        mViewModel.accountSecurityLiveData.observe(this){
            // A response whose data is null is ignored, leaving mBean and the rows as they were.
            it?.data?.let { bean ->
                this.mBean = bean
                binding.tvTips1.text = bean.realAuthText
                // Status "0" shows the text and icon in color_F48FD8; any other value, including
                // null, shows both in color_999.
                binding.tvTips1.setTextColor(if(bean.realAuthStatus=="0") ContextCompat.getColor(this, R.color.color_F48FD8) else ContextCompat.getColor(this,
                    R.color.color_999))
                binding.imgTips1.imageTintList = if(bean.realAuthStatus=="0") ColorStateList.valueOf(ContextCompat.getColor(this, R.color.color_F48FD8)) else ColorStateList.valueOf(ContextCompat.getColor(this,
                    R.color.color_999))
                // The colored span covers the last two characters, the "换绑" label. With an
                // 11-character phone the string is 15 long, so the span runs from 13 to 15.
                binding.tvTips2.text = if(bean.phoneBound == "0") "未绑定" else SpannableString(bean.phone + "  换绑").apply {
                    setSpan(ForegroundColorSpan(ContextCompat.getColor(this@AccountSecurityActivity, R.color.color_F48FD8)), length-2, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                binding.tvTips3.text = if(bean.qqBound == "0") "未绑定" else bean.qqNickname
                binding.tvTips4.text = if(bean.wechatBound == "0") "未绑定" else bean.wechatNickname
            }
        }
        // Bind and unbind results are not read here; they only trigger a reload, so the rows show
        // the server's new state.
        mViewModel.securityThirdBindLiveData.observe(this){
            mViewModel.getInfo()
        }
        mViewModel.securityThirdUnBindLiveData.observe(this){
            mViewModel.getInfo()
        }

        binding.actionBar.backIcon?.setOnClickListener(NoMultiClickListener(onNoMultiClick = {
            finish()
        }))
        // Status "1" opens the step-3 page with the stored name and ID number. Any other value, or
        // no info yet, starts real-name verification at step 1.
        binding.itemLayout1.setOnClickListener(NoMultiClickListener(onNoMultiClick = {
            if(mBean?.realAuthStatus == "1"){
                JumpUtils.startRealIdStep3Activity(this,"","1",mBean?.realName ?: "",mBean?.idCard ?: "")
            }else {
                JumpUtils.startRealIdStep1Activity(this)
            }
        }))
        // phoneBound "0" opens binding with no current number. Any other value, including a null
        // mBean, opens replacement with the stored phone or an empty string.
        binding.itemLayout2.setOnClickListener(NoMultiClickListener(onNoMultiClick = {
            if(mBean?.phoneBound == "0") {
                JumpUtils.startChangePhoneActivity(this, PhoneBindMode.BIND, "")
            } else {
                JumpUtils.startChangePhoneActivity(this, PhoneBindMode.REPLACE,mBean?.phone ?: "")
            }
        }))
        // An unbound QQ starts authorization. A bound QQ can be unbound only when the phone or
        // WeChat is also bound. Otherwise a dialog with an empty confirm action explains why, and
        // the unbind request is sent only from the confirm button.
        binding.itemLayout3.setOnClickListener(NoMultiClickListener(onNoMultiClick = {
            val phoneBound = mBean?.phoneBound
            val wechatBound = mBean?.wechatBound
            if(mBean?.qqBound == "0"){
                getQqInfo()
            } else {
                if(phoneBound == "0" && wechatBound == "0"){
                    DialogHelper.showConfirmDialog(
                        context = this,
                        title = "解绑QQ号" as String?,
                        content = "为了您的账号安全，请至少绑定一个联系方式，请先绑定其他联系方式后再进行当前操作",
                        confirmText = "我知道了",
                        listener = object : OnConfirmListener {
                            override fun onConfirm() {}
                        }
                    )
                } else {
                    DialogHelper.showConfirmDialog(
                        context = this,
                        title = "确定解绑当前QQ号",
                        content = "解绑后将无法继续使用当前微信号登录小时差账号",
                        confirmText = "确认解绑",
                        cancelText = "取消",
                        listener = object : OnConfirmListener {
                            override fun onConfirm() {
                                securityThirdUnBind("qq")
                            }
                        }
                    )
                }
            }
        }))
        // Mirrors the QQ row, with QQ and the phone as the other contact methods that must exist
        // before WeChat can be unbound.
        binding.itemLayout4.setOnClickListener(NoMultiClickListener(onNoMultiClick = {
            val phoneBound = mBean?.phoneBound
            val wechatBound = mBean?.wechatBound
            val qqBound = mBean?.qqBound
            if(wechatBound == "0") {
                getWxInfo()
            } else {
                if(phoneBound == "0" && qqBound == "0"){
                    DialogHelper.showConfirmDialog(
                        context = this,
                        title = "解绑微信号" as String?,
                        content = "为了您的账号安全，请至少绑定一个联系方式，请先绑定其他联系方式后再进行当前操作",
                        confirmText = "我知道了",
                        listener = object : OnConfirmListener {
                            override fun onConfirm() {}
                        }
                    )
                } else {
                    DialogHelper.showConfirmDialog(
                        context = this,
                        title = "确定解绑当前微信号",
                        content = "解绑后将无法继续使用当前微信号登录小时差账号",
                        confirmText = "确认解绑",
                        cancelText = "取消",
                        listener = object : OnConfirmListener {
                            override fun onConfirm() {
                                securityThirdUnBind("wechat")
                            }
                        }
                    )
                }
            }
        }))
    }

    override fun onResume() {
        super.onResume()
        // Info is re-fetched on every resume, so changes made on the real-name or phone screens
        // appear when the user returns here.
        mViewModel.getInfo()
    }

    /**
     * Called from the unbind confirm listeners with "qq" or "wechat"; the result arrives through
     * securityThirdUnBindLiveData.
     */
    internal fun securityThirdUnBind(type: String) = mViewModel.securityThirdUnBind(type)
    /**
     * Values go to the view model unchanged, and the result arrives through
     * securityThirdBindLiveData.
     */
    private fun securityThirdBind(type: String,openid: String,name:String,accessToken: String){
        mViewModel.securityThirdBind(type,openid,name,accessToken)
    }

    private fun getQqInfo() {
        UMShareConfig().isNeedAuthOnGetUserInfo(true)
        // Removes any existing QQ authorization first, so getPlatformInfo has to authorize again
        // instead of reusing a cached session.
        UMShareAPI.get(this).deleteOauth(this, SHARE_MEDIA.QQ, null)
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.QQ, object : UMAuthListener {
            override fun onStart(platform: SHARE_MEDIA?) {
                LogUtil.e("三方登录", "onStart: ")
            }

            override fun onComplete(platform: SHARE_MEDIA?, action: Int, data: Map<String, String>?) {
                // A null map becomes an empty one. No fields are updated, but the bind request is
                // still sent with whatever values the fields already hold.
                try {
                    @Suppress("NAME_SHADOWING")
                    val data = data ?: mutableMapOf()
                    // token values are kept out of the log
                    LogUtil.e("QQ登录成功", "${GsonUtil.mapToJson(data.filterKeys { !it.contains("token", ignoreCase = true) })} }")
                    // For QQ too, the nickname is stored in wxName, and that value is sent as the
                    // bind name.
                    if (data.containsKey("name")) wxName = data["name"].toString()
                    if (data.containsKey("iconurl")) wxAvatar = data["iconurl"].toString()
                    if (data.containsKey("openid")) openid = data["openid"].toString()
                    if (data.containsKey("accessToken")) accessToken = data["accessToken"].toString()
                    securityThirdBind("qq",openid,wxName,accessToken)
                } catch (e: Exception) {
                    // Any exception while reading the map is only logged; no bind request is sent
                    // and nothing is shown to the user.
                    LogUtil.e("QQ登录解析异常", "$e")
                }
            }

            // No bind request is made on error; the SDK's message is shown as a toast.
            override fun onError(platform: SHARE_MEDIA?, action: Int, error: Throwable?) {
                LogUtil.e("三方登录", "onError: ${error?.message}")
                Toaster.show(error?.message)
            }

            // Cancelling only logs and shows a toast; the fields and binding state are left
            // unchanged.
            override fun onCancel(platform: SHARE_MEDIA?, action: Int) {
                LogUtil.e("三方登录", "onCancel: ")
                Toaster.show("已取消QQ登录")
            }
        })
    }

    /** 获取微信信息  */
    private fun getWxInfo() {
        UMShareConfig().isNeedAuthOnGetUserInfo(true)
        // Same flow as getQqInfo, clearing the WeChat authorization first and binding the result
        // under the type "wechat".
        UMShareAPI.get(this).deleteOauth(this, SHARE_MEDIA.WEIXIN, null)
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, object : UMAuthListener {
            override fun onStart(platform: SHARE_MEDIA?) {
                LogUtil.e("三方登录", "onStart: ")
            }

            override fun onComplete(platform: SHARE_MEDIA?, action: Int, data: Map<String, String>?) {
                try {
                    @Suppress("NAME_SHADOWING")
                    val data = data ?: mutableMapOf()
                    // token values are kept out of the log
                    LogUtil.e("微信登录成功", "${GsonUtil.mapToJson(data.filterKeys { !it.contains("token", ignoreCase = true) })} }")
                    if (data.containsKey("name")) wxName = data["name"].toString()
                    if (data.containsKey("iconurl")) wxAvatar = data["iconurl"].toString()
                    if (data.containsKey("openid")) openid = data["openid"].toString()
                    if (data.containsKey("accessToken")) accessToken = data["accessToken"].toString()
                    // Sends the same four fields as the QQ flow, so a key absent here keeps a
                    // value left over from an earlier QQ or WeChat callback.
                    securityThirdBind("wechat",openid,wxName,accessToken)
                } catch (e: Exception) {
                    LogUtil.e("微信登录解析异常", "$e")
                }
            }

            override fun onError(platform: SHARE_MEDIA?, action: Int, error: Throwable?) {
                LogUtil.e("三方登录", "onError: ${error?.message}")
                Toaster.show(error?.message)
            }

            override fun onCancel(platform: SHARE_MEDIA?, action: Int) {
                LogUtil.e("三方登录", "onCancel: ")
                Toaster.show("已取消微信登录")
            }
        })
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the result to UMShareAPI so the SDK can finish the QQ or WeChat authorization
        // and call the listener passed to getPlatformInfo.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets the SDK save its own state alongside the activity's, so an authorization in
        // progress can resume if the activity is recreated.
        UMShareAPI.get(this).onSaveInstanceState(outState)
    }
}
