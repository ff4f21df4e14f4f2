/*
 * A screen for entering a new phone number and its SMS code, either to replace the current number
 * or to bind a first one, depending on the "mode" argument. initData reads the arguments, then
 * initView sets the tip texts from the mode and wires the inputs. Every edit to the phone and code
 * fields is copied into the activity-scoped ChangePhoneViewModel. The code button asks the view
 * model for a code, and the view model's codeLiveData signal starts the button countdown.
 */
package com.lanrenia.xiyuApp.login.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.activityViewModels
import com.hjq.toast.Toaster
import com.lanrenia.baselib.base.BaseFragment
import com.lanrenia.baselib.holder.CountDownHolder
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.FragmentStepChangePhoneBinding
import com.lanrenia.xiyuApp.login.mode.PhoneBindMode
import com.lanrenia.xiyuApp.login.model.ChangePhoneViewModel

class ChangePhoneStepTwoFragment : BaseFragment<ChangePhoneViewModel, FragmentStepChangePhoneBinding>(R.layout.fragment_step_change_phone,
    146) {

    private var countDownHolder: CountDownHolder? = null

    companion object {
        /**
         * The caller should put a PhoneBindMode name under "mode" and the current number under
         * "phone"; the default empty bundle leaves both empty.
         */
        fun createFragment(bundle: Bundle = Bundle()): ChangePhoneStepTwoFragment {
            val f = ChangePhoneStepTwoFragment()
            f.arguments = bundle
            return f
        }
    }

    /**
     * Scoped to the activity, so every fragment in it shares newPhone, newCode and codeLiveData.
     */
    private val vm: ChangePhoneViewModel by activityViewModels()
    private var mType = ""
    private var mPhone = ""

    override fun initData() {
        super.initData()
        mType = arguments?.getString("mode") ?: ""
        mPhone = arguments?.getString("phone") ?: ""
        LogUtil.e(mType)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // valueOf throws IllegalArgumentException for an empty or unknown name, so mType must
        // already hold a valid mode when this runs.
        val mode = PhoneBindMode.valueOf(mType)
        binding.tvTips.text = when (mode) {
            PhoneBindMode.REPLACE -> "请输入新手机号"
            PhoneBindMode.BIND -> "绑定手机号"
        }

        binding.tvSubTips.text = when (mode) {
            PhoneBindMode.REPLACE -> "当前绑定手机号" + mPhone + "，请输入新手机号完成手机验证"
            PhoneBindMode.BIND -> "为了您的账户安全，请先绑定手机号"
        }

        binding.edtPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                vm.newPhone.value = s.toString()
            }
        })

        binding.edtCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                vm.newCode.value = s.toString()
            }
        })

        binding.btnCode.setOnClickListener(NoMultiClickListener {
            val phone = vm.newPhone.value!!
            // Only the length is checked: eleven characters pass, while ten or twelve show the
            // format toast, and digits are not enforced.
            if (phone.length == 11) {
                getVcode(phone)
            } else {
                Toaster.show("手机号格式错误")
            }
        })
    }

    override fun initEvent() {
        super.initEvent()
        // The countdown starts when the view model emits codeLiveData, not on the click itself.
        vm.codeLiveData.observe(this) {
            startCountDown()
        }

    }

    private fun getVcode(phone: String) {
        vm.getVcode(phone)
    }


    /**
     * 开始验证码倒计时
     */
    private fun startCountDown() {
        // The holder is built and registered as a lifecycle observer once, so later sends reuse it
        // without adding more observers.
        if (countDownHolder == null) {
            countDownHolder = CountDownHolder(binding.btnCode, "#999999", "#999999")
            lifecycle.addObserver(countDownHolder!!)
        }
        countDownHolder?.startCountDown()
    }
}
