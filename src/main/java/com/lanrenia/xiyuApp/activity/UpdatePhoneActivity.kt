/*
 * Lets a user replace the bound phone number by checking the phone field and asking
 * BindPhoneViewModel either for a verification code or for the change itself. Success and failure
 * both come back as an ErrorBean on errorLiveData, and its type picks the follow-up. A code
 * success starts a countdown on the get-code button. A change success wipes the stored user
 * identity and returns to the login screen. Every bean on that channel dismisses the loading
 * dialog shown before each request.
 */
package com.lanrenia.xiyuApp.activity

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.bean.ErrorBean
import com.lanrenia.xiyuApp.holder.CountDownHolder
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.AppUtil
import com.lanrenia.xiyuApp.utils.CheckPhoneUtils
import com.lanrenia.xiyuApp.utils.Constant
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.utils.MMKVUtils
import com.lanrenia.xiyuApp.viewmodel.BindPhoneViewModel
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeTextView

/**
 * 更换手机号
 */
class UpdatePhoneActivity : BaseSimpleActivity() {
    private var viewModel: BindPhoneViewModel? = null
    private var countDownHolder: CountDownHolder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 状态栏高度占位
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        val statusBarHeight =
            if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
        val layoutParams = findViewById<View>(R.id.vitool)?.layoutParams
        if (layoutParams != null) {
            layoutParams.height = statusBarHeight
        }
        findViewById<View>(R.id.vitool).layoutParams = layoutParams
        // The layout is activity_bind_phone, so the button label is replaced in code.
        findViewById<ShapeTextView>(R.id.tvBindPhone)?.text = "更换手机号"
        viewModel = ViewModelProvider(this)[BindPhoneViewModel::class.java]
        findViewById<TextView>(R.id.tvGetCode)?.setOnClickListener {
            // checkPhone gets the trimmed text, possibly null, and a request is sent only when it
            // returns true.
            if (CheckPhoneUtils.checkPhone(
                    this,
                    findViewById<EditText>(R.id.edtPhone)?.text?.trim()?.toString()
                )
            ) {
                showLoading()
                viewModel?.getVcode(
                    findViewById<EditText>(R.id.edtPhone)?.text?.trim()?.toString() ?: ""
                )
            }
        }
        findViewById<ShapeTextView>(R.id.tvBindPhone)?.setOnClickListener {
            if (CheckPhoneUtils.checkPhone(
                    this,
                    findViewById<EditText>(R.id.edtPhone)?.text?.trim()?.toString()
                )
            ) {
                val text = findViewById<EditText>(R.id.edtCode)?.text?.trim()
                // The code is only checked for being non-empty after trimming; the phone is
                // validated again on each click.
                if (text.isNullOrEmpty()) {
                    ToastUtils.show("请输入验证码")
                    return@setOnClickListener
                }
                showLoading()
                viewModel?.updatePhone(
                    findViewById<EditText>(R.id.edtPhone)?.text?.trim()?.toString() ?: "",
                    findViewById<EditText>(R.id.edtCode)?.text?.trim()?.toString() ?: ""
                )
            }
        }
        viewModel?.errorLiveData?.observe(this, { bean: ErrorBean ->
            dismissLoading()
            ToastUtils.show(bean.result)
            // Any other type only gets the toast above.
            when (bean.type) {
                "changePhoneSuc" -> {
                    // In-memory and persisted ids are both cleared so neither source still holds
                    // the old phone or user.
                    exitLive()
                    Constant.userId = null
                    Constant.userPhone = null
                    MMKVUtils.clearUserId()
                    MMKVUtils.clearRealUserId()
                    MMKVUtils.clearUserPhone()
                    JumpUtils.startLoginCodeActivity(this)
                    // 关闭除登录页外的所有页面
                    for (element in AppUtil.getActivityList()!!) {
                        if (element !is LoginCodeActivity) {
                            element.finish()
                        }
                    }
                }

                "getVCodeSuc" -> {
                    // The holder is created and registered as a lifecycle observer once, so later
                    // code requests restart the same countdown instead of adding observers.
                    if (countDownHolder == null) {
                        countDownHolder = CountDownHolder(
                            findViewById<TextView>(R.id.tvGetCode),
                            "#956FFF"
                        )
                        lifecycle.addObserver(countDownHolder!!)
                    }
                    countDownHolder?.startCountDown()
                }
            }
        })
        findViewById<ImageView>(R.id.imFinish)?.setOnClickListener {
            finish()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_bind_phone
    }

    override fun showOrHideTitleLayout(): Boolean {
        return false
    }

    /**
     * With a transparent status bar the content draws beneath it, which is why vitool is sized to
     * the status bar height.
     */
    override fun transparentStatus(): Boolean {
        return true
    }
}
