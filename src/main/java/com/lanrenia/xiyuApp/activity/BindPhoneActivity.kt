/*
 * Binds a phone number to an account identified by openId, avatar and nickName taken from the
 * intent. The user requests a verification code, then submits the phone and code, and both
 * requests go through BindPhoneViewModel. Results return on two LiveData streams. errorLiveData
 * carries messages and starts the resend countdown after a code is sent. liveData carries the
 * login result, which either stores tokens and calls AppUtil.imLogin or passes the values to
 * JumpUtils.startImproveInfoActivity.
 */
package com.lanrenia.xiyuApp.activity

import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.holder.CountDownHolder
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.AppUtil
import com.lanrenia.xiyuApp.utils.CheckPhoneUtils
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.utils.MMKVUtils
import com.lanrenia.xiyuApp.viewmodel.BindPhoneViewModel
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeTextView

class BindPhoneActivity : BaseSimpleActivity() {


    private var countDownHolder: CountDownHolder? = null
    private var viewModel: BindPhoneViewModel? = null

    /**
     * Missing extras become empty strings, which are passed to login unchanged.
     */
    private var openId: String = ""
    private var avatar: String = ""
    private var nickName: String = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_bind_phone
    }

    override fun transparentStatus() = true

    override fun showOrHideTitleLayout(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        openId = intent?.getStringExtra("openId") ?: ""
        avatar = intent?.getStringExtra("avatar") ?: ""
        nickName = intent?.getStringExtra("nickName") ?: ""

        viewModel = ViewModelProvider(this).get(BindPhoneViewModel::class.java)

        findViewById<TextView>(R.id.tvGetCode)?.setOnClickListener {
            val phone = findViewById<EditText>(R.id.edtPhone)?.text?.trim()?.toString()
            // CheckPhoneUtils.checkPhone decides validity. The field is then read again for the
            // request, with an empty string used if the field is missing.
            if (CheckPhoneUtils.checkPhone(this, phone)) {
                showLoading()
                viewModel?.getVcode(findViewById<EditText>(R.id.edtPhone)?.text?.trim()?.toString() ?: "")
            }
        }

        findViewById<ShapeTextView>(R.id.tvBindPhone)?.setOnClickListener {
            val phone = findViewById<EditText>(R.id.edtPhone)?.text?.trim()?.toString()
            if (CheckPhoneUtils.checkPhone(this, phone)) {
                val code = findViewById<EditText>(R.id.edtCode)?.text?.trim()
                // A code made only of spaces is trimmed to empty and rejected here.
                if (code.isNullOrEmpty()) {
                    ToastUtils.show("请输入验证码")
                    return@setOnClickListener
                }
                showLoading()
                viewModel?.login(findViewById<EditText>(R.id.edtPhone)?.text?.trim()?.toString() ?: "",
                    code.toString(), openId, nickName, avatar)
            }
        }

        // Every emission dismisses loading and shows its result as a toast. Only type
        // "getVCodeSuc" starts the countdown on the get-code button. Its holder is created once
        // and added as a lifecycle observer, so later sends reuse it.
        viewModel?.errorLiveData?.observe(this, {
            dismissLoading()
            ToastUtils.show(it.result)
            if (it.type == "getVCodeSuc") {
                if (countDownHolder == null) {
                    countDownHolder = CountDownHolder(findViewById<TextView>(R.id.tvGetCode), "#9B4EDC")
                    lifecycle.addObserver(countDownHolder!!)
                }
                countDownHolder?.startCountDown()
            }
        })

        viewModel?.liveData?.observe(this, {
            dismissLoading()
            val apptoken = it.apptoken
            // Without an apptoken, nothing happens beyond dismissing loading. If isPerfect is "1",
            // apptoken is stored, along with rytoken and uid when they are non-empty, before
            // AppUtil.imLogin. Any other value hands apptoken, uid, rytoken and shareNo to
            // JumpUtils.startImproveInfoActivity, with empty strings for missing ones.
            if (apptoken != null) {
                if (it.isPerfect == "1") {
                    MMKVUtils.saveUserId(apptoken)
                    if (it.rytoken != null && it.rytoken!!.isNotEmpty()) {
                        MMKVUtils.saveTxUserSign(it.rytoken ?: "")
                    }
                    if (!it.uid.isNullOrEmpty()) {
                        MMKVUtils.saveRealUserId(it.uid ?: "")
                    }
                    AppUtil.imLogin(this)
                } else {
                    JumpUtils.startImproveInfoActivity(this, apptoken, it.uid ?: "", it.rytoken ?: "", it.shareNo ?: "")
                }
            }
        })
    }
}
