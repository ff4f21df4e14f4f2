/*
 * Lets the user switch a balance protection setting on or off and submit the choice together with
 * a verification code for the phone number in the passed-in bean. The bean's status text sets both
 * the starting `isbao` value and which of the two checkbox images shows as pressed. Tapping an
 * option row changes `isbao` and swaps the images. Requesting a code and submitting the choice
 * both go through `BindPhoneViewModel`, and every outcome comes back through `errorLiveData`. A
 * `type` of "1" or "0" broadcasts `ReflushSetBanlance` and closes the screen, while "getVCodeSuc"
 * starts the countdown on the get-code button.
 */
package com.lanrenia.xiyuApp.activity

import android.os.Bundle
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.bean.ReflushSetBanlance
import com.lanrenia.xiyuApp.bean.ZhanghaoSecurityResponse
import com.lanrenia.xiyuApp.holder.CountDownHolder
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.CheckPhoneUtils
import com.lanrenia.xiyuApp.viewmodel.BindPhoneViewModel
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeTextView

import org.greenrobot.eventbus.EventBus

class BalanceSafeActivity : BaseSimpleActivity() {

    /**
     * Read once from the "mUserResult" intent extra; if it is null, `isbao` stays "0" and the
     * close checkbox starts out pressed.
     */
    private var mUserResult: ZhanghaoSecurityResponse.ZhanghaoSecurityBean? = null

    private var viewModel: BindPhoneViewModel? = null

    // "0" = protection off, "1" = protection on
    private var isbao = "0"


    /**
     * Created on the first successful code request and registered as a lifecycle observer, so
     * later requests reuse the same holder.
     */
    private var countDownHolder: CountDownHolder? = null


    override fun getLayoutId(): Int {
        return R.layout.activity_balance_safe
    }


    /**
     * The initial checkbox images and isbao both come from the passed-in bean's status text,
     * and isbao changes when an option row is tapped.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mUserResult = intent?.getParcelableExtra("mUserResult")
        isbao = if (mUserResult?.isbao == "已开启") "1" else "0"



        findViewById<AppCompatImageView>(R.id.ivStart)?.setImageResource(
                if (mUserResult?.isbao == "已开启") R.mipmap.btn_checkbox_press else R.mipmap.btn_checkbox_normal)
        findViewById<AppCompatImageView>(R.id.ivClose)?.setImageResource(
                if (mUserResult?.isbao ?: "" == "已开启") R.mipmap.btn_checkbox_normal else R.mipmap.btn_checkbox_press)




        getToolbarTitle()?.text = "余额保护"
        viewModel = ViewModelProvider(this).get(BindPhoneViewModel::class.java)
        // One observer handles every result, so loading is dismissed and the result text is shown
        // as a toast before the type is checked.
        viewModel?.errorLiveData?.observe(this, Observer {
            dismissLoading()
            ToastUtils.show(it.result)

            // "1" and "0" match the values sent by `balanceSafe`, so a submitted setting tells
            // listeners which state is now active and closes the screen.
            if (it.type == "1" || it.type == "0") {
                EventBus.getDefault()?.post(ReflushSetBanlance(it.type))
                finish()
            } else {
                if (it.type == "getVCodeSuc") {
                    if (countDownHolder == null) {
                        countDownHolder = CountDownHolder(findViewById(R.id.tvGetCode), "#956FFF")
                        lifecycle.addObserver(countDownHolder!!)
                    }
                    countDownHolder?.startCountDown()
                }
            }
        })

        findViewById<TextView>(R.id.tvGetCode)?.setOnClickListener {
            // No request is made if the phone check fails; the empty-string fallback is only
            // reached after the check passes.
            if (CheckPhoneUtils.checkPhone(this, mUserResult?.phone)) {
                showLoading()
                viewModel?.getVcode(mUserResult?.phone ?: "")
            }
        }

        // `item1Layout` selects off ("0") and `item3Layout` selects on ("1"); each listener also
        // keeps the two images opposite to each other.
        findViewById<ConstraintLayout>(R.id.item1Layout)?.setOnClickListener {
            isbao = "0"
            findViewById<AppCompatImageView>(R.id.ivStart)?.setImageResource(R.mipmap.btn_checkbox_normal)
            findViewById<AppCompatImageView>(R.id.ivClose)?.setImageResource(R.mipmap.btn_checkbox_press)

        }

        findViewById<ConstraintLayout>(R.id.item3Layout)?.setOnClickListener {
            isbao = "1"
            findViewById<AppCompatImageView>(R.id.ivStart)?.setImageResource(R.mipmap.btn_checkbox_press)
            findViewById<AppCompatImageView>(R.id.ivClose)?.setImageResource(R.mipmap.btn_checkbox_normal)
        }


        findViewById<ShapeTextView>(R.id.nextBtn)?.setOnClickListener {
            // A code that is blank or only whitespace stops the submit with a toast, and no
            // loading is shown.
            if (findViewById<EditText>(R.id.edtCode)?.text?.trim().isNullOrEmpty()) {
                ToastUtils.show("请输入验证码")
                return@setOnClickListener
            }


            showLoading()
            // If no row was tapped, the value sent is the one derived from the bean in `onCreate`.
            viewModel?.balanceSafe(isbao, findViewById<EditText>(R.id.edtCode)?.text?.trim()?.toString() ?: "")
        }

    }
}
