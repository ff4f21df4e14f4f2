/*
 * Lets a user set a new login password for the phone number passed in the launching intent,
 * confirmed by a verification code requested through BindPhoneViewModel. The get-code button asks
 * the view model for a code, and the next button checks the form before calling setPs. Both
 * requests show a loading indicator. Both report back through the one errorLiveData observer,
 * which hides the indicator, shows the result as a toast and branches on its type. "setPsSuc"
 * posts ReflushSetPS on EventBus and closes the screen, and "getVCodeSuc" starts a countdown on
 * the get-code button.
 */
package com.lanrenia.xiyuApp.activity

import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.bean.ErrorBean
import com.lanrenia.xiyuApp.bean.ReflushSetPS
import com.lanrenia.xiyuApp.holder.CountDownHolder
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.CheckPhoneUtils
import com.lanrenia.xiyuApp.utils.PSUtils
import com.lanrenia.xiyuApp.viewmodel.BindPhoneViewModel
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeTextView
import org.greenrobot.eventbus.EventBus

class SetPsActivity : BaseSimpleActivity() {

    private var viewModel:BindPhoneViewModel? = null

    /**
     * Read from the "phone" extra and may be null. CheckPhoneUtils.checkPhone decides whether a
     * code may be requested.
     */
    private var mPhone:String? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_set_ps
    }

    /**
     * Created on the first successful code request and reused after that.
     */
    private var countDownHolder:CountDownHolder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mPhone = intent?.getStringExtra("phone")

        getToolbarTitle()?.text = "登录密码"

        viewModel = ViewModelProvider(this).get(BindPhoneViewModel::class.java)
        viewModel?.errorLiveData?.observe(this, Observer<ErrorBean> {

            // Every result type, including failures, ends loading here because both requests share
            // this observer.
            this.dismissLoading()
            ToastUtils.show(it.result)
            if(it.type == "setPsSuc"){
                EventBus.getDefault()?.post(ReflushSetPS())
                finish()
            }else if(it.type == "getVCodeSuc"){
                // This guard keeps a second lifecycle observer from being added on later
                // successful requests.
                if(countDownHolder == null){
                    countDownHolder = CountDownHolder(findViewById<TextView>(R.id.tvGetCode),"#956FFF")
                    lifecycle.addObserver(countDownHolder!!)
                }
                countDownHolder?.startCountDown()
            }
        })


        findViewById<TextView>(R.id.tvGetCode)?.setOnClickListener{
            if(CheckPhoneUtils.checkPhone(this,mPhone)){
                showLoading()
                viewModel?.getVcode(mPhone?:"")
            }
        }

        findViewById<ShapeTextView>(R.id.nextBtn)?.setOnClickListener {
            // The checks run in order and stop at the first failure, so only one toast appears per
            // click.
            if(findViewById<EditText>(R.id.edtPs)?.text?.trim().isNullOrEmpty()){
                ToastUtils.show("请输入新密码")
                return@setOnClickListener
            }
            if(findViewById<EditText>(R.id.edtPs2)?.text?.trim().isNullOrEmpty()){
                ToastUtils.show("请再次输入新密码")
                return@setOnClickListener
            }

            // Both values are trimmed, so "abc " and "abc" count as equal.
            if(findViewById<EditText>(R.id.edtPs)?.text?.trim()?.toString() !=  findViewById<EditText>(R.id.edtPs2)?.text?.trim()?.toString()){
                ToastUtils.show("两次密码不一致")
                return@setOnClickListener
            }

            val ps = findViewById<EditText>(R.id.edtPs)?.text?.trim()?.toString()?:""
            // The format rule lives in PSUtils.isLetterDigit.
            if(!PSUtils.isLetterDigit(ps)){
                ToastUtils.show("密码必须是8-16位数字、大小写字母组合")
                return@setOnClickListener
            }

            if(findViewById<EditText>(R.id.edtCode)?.text?.trim().isNullOrEmpty()){
                ToastUtils.show("请输入验证码")
                return@setOnClickListener
            }
            showLoading()
            // The password sent is the same trimmed text that was compared above.
            viewModel?.setPs(
                findViewById<EditText>(R.id.edtPs)?.text?.trim()?.toString()?:"",
                findViewById<EditText>(R.id.edtCode)?.text?.trim().toString()
            )
        }
    }


}
