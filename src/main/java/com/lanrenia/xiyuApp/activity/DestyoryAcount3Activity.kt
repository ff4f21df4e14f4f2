/*
 * Step three of deleting the account: it shows the current user's phone, lets the user request a
 * verification code with a countdown on the button, and sends the entered code to delete the
 * account. Every result from OtherViewModel, whether success or failure, comes back through its
 * error LiveData. Only the type "destorySuc" logs the user out: it clears the stored ids and
 * phone, opens LoginCodeActivity and finishes the other tracked activities.
 */
package com.lanrenia.xiyuApp.activity

import android.os.Bundle
import android.widget.EditText
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.holder.CountDownHolder
import com.lanrenia.xiyuApp.ldj.bean.L_ResultBean
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.AppUtil
import com.lanrenia.xiyuApp.utils.CheckPhoneUtils
import com.lanrenia.xiyuApp.utils.Constant
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.utils.UserInfoUtils
import com.lanrenia.xiyuApp.utils.MMKVUtils
import com.lanrenia.xiyuApp.viewmodel.OtherViewModel
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeTextView

//注销账号第三步

class DestyoryAcount3Activity : BaseSimpleActivity() {

    private var mUserResult: L_ResultBean.Result? = null
    private var viewModel: OtherViewModel? = null
    private var countDownHolder: CountDownHolder? = null  //验证码



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[OtherViewModel::class.java]
        // Each response hides the loading dialog and toasts its message, so both the code request
        // and the delete request rely on this single observer to end their loading state.
        viewModel?.getErrorLiveData()?.observe(this){
            dismissLoading()
            ToastUtils.show(it.result)
            when (it.type) {  //destorySuc      getVCodeSuc
                "destorySuc" -> {
                    exitLive()
                    Constant.userId = null
                    Constant.userPhone = null
                    MMKVUtils.clearUserId()
                    MMKVUtils.clearRealUserId()
                    MMKVUtils.clearUserPhone()
                    JumpUtils.startLoginCodeActivity(this)
                    // Every activity in AppUtil.activityList that is not a LoginCodeActivity is
                    // finished, this screen included, so the login screen is left as the entry
                    // point.
                    val iterator = AppUtil.activityList.iterator()
                    while (iterator.hasNext()) {
                        val activity = iterator.next()
                        if (activity !is LoginCodeActivity) {
                            activity.finish()
                        }
                    }
                }
            }
        }
        val intent = intent
         mUserResult = intent?.getSerializableExtra("mUserResult") as L_ResultBean.Result?

        getToolbarTitle()?.text = "注销账号"
        findViewById<TextView>(R.id.tvStatus1)?.let {
            // If no user info is available the label is empty, and the phone check below then
            // decides whether a code can be requested.
            it.text = UserInfoUtils.getCurrentUserInfo()?.phone ?: ""
        }

        findViewById<TextView>(R.id.tvGetCode)?.let {
            it.setOnClickListener {
                val phone = findViewById<TextView>(R.id.tvStatus1)?.text?.trim()?.toString()
                if (CheckPhoneUtils.checkPhone(this, phone)) {
                    // The holder is created on the first valid tap and registered as a lifecycle
                    // observer; later taps reuse it. The countdown starts before the server
                    // replies.
                    if(countDownHolder == null){
                        countDownHolder = CountDownHolder(findViewById(R.id.tvGetCode), "#956FFF")
                        lifecycle.addObserver(countDownHolder as CountDownHolder)
                    }
                    countDownHolder?.startCountDown()
                    showLoading()
                    viewModel?.getVcode(findViewById<TextView>(R.id.tvStatus1)?.text?.trim()?.toString() ?: "")
                }
            }
        }


        findViewById<ShapeTextView>(R.id.nextBtn)?.let {
            it.setOnClickListener {
                val code = findViewById<EditText>(R.id.edtCode)?.text?.trim()
                // A blank or whitespace-only code only shows a toast, and no request is sent.
                if (code.isNullOrEmpty()) {
                    ToastUtils.show("请输入验证码")
                    return@setOnClickListener
                }
                showLoading()
                // Only the trimmed code is passed to the delete call; the phone number is not sent
                // with it.
                viewModel?.destoruAccount(findViewById<EditText>(R.id.edtCode)?.text?.trim()?.toString() ?: "")
            }
        }
    }

    override fun getLayoutId() = R.layout.activity_destory_acount3


}
