/*
 * Runs the first step of changing or binding a phone number, where the "mode" argument picks
 * between verifying the old number and binding a new one. initData must run before initView,
 * because initView turns the stored mode string into the heading texts. Both inputs write into the
 * activity-scoped view model, and the phone value is collected back into its field. A tap on the
 * code button checks the number's length and asks the view model for a code. Each emission of
 * codeLiveData then starts a countdown on that button.
 */
package com.lanrenia.xiyuApp.login.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.hjq.toast.Toaster
import com.lanrenia.baselib.base.BaseFragment
import com.lanrenia.baselib.holder.CountDownHolder
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.FragmentStepChangePhoneBinding
import com.lanrenia.xiyuApp.login.mode.PhoneBindMode
import com.lanrenia.xiyuApp.login.model.ChangePhoneViewModel
import kotlinx.coroutines.launch

/**
 *修改手机号 - 原手机号验证 / 绑定手机号
 */
class ChangePhoneStepOneFragment :
    BaseFragment<ChangePhoneViewModel, FragmentStepChangePhoneBinding>(R.layout.fragment_step_change_phone, 146) {
    /**
     * Scoped to the host activity, so other fragments of the same activity share these phone and
     * code values.
     */
    internal val vm: ChangePhoneViewModel by activityViewModels()
    private var mType = ""
    private var mPhone = ""
    /**
     * Set only while the collector writes into edtPhone, so the text watcher can tell those writes
     * apart from typing.
     */
    internal var isAutoFill = false
    companion object {
        fun createFragment(bundle: Bundle = Bundle()): ChangePhoneStepOneFragment {
            val fragment = ChangePhoneStepOneFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initData() {
        super.initData()
        // Missing arguments become empty strings; mPhone is shown only in the REPLACE subtitle.
        mType = arguments?.getString("mode") ?: ""
        mPhone = arguments?.getString("phone") ?: ""
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The mode argument must name a PhoneBindMode constant. valueOf throws for any other
        // string, including the empty default.
        val mode = PhoneBindMode.valueOf(mType)
        val tips = when (mode) {
            PhoneBindMode.REPLACE -> "原手机号验证"
            PhoneBindMode.BIND -> "绑定手机号"
        }
        binding.tvTips.text = tips

        val sub = when (mode) {
            PhoneBindMode.REPLACE -> "请输入该账号绑定的原手机号${mPhone}，完成手机验证"
            PhoneBindMode.BIND -> "为了您的账户安全，请先绑定手机号"
        }
        binding.tvSubTips.text = sub

        binding.edtPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Without this guard, the collector's setText would write the same text straight
                // back into oldPhone.
                if (isAutoFill) return
                vm.oldPhone.value = s.toString()
            }

        })

        binding.edtCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                vm.oldCode.value = s.toString()
            }

        })
        // Mirror the shared phone value into the input without feeding it back
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                vm.oldPhone.collect {
                    // setText calls afterTextChanged synchronously, so the flag has to be raised
                    // before it and cleared after it.
                    isAutoFill = true
                    binding.edtPhone.setText(it)
                    // Keeps the cursor at the end of the text after each programmatic replace.
                    binding.edtPhone.setSelection(it.length)
                    isAutoFill = false
                }
            }
        }

        binding.btnCode.setOnClickListener(NoMultiClickListener {
            val phone = vm.oldPhone.value
            // Only the length is checked. For example, a 10-digit entry shows the toast, while any
            // 11 characters pass through.
            if (phone.length != 11) {
                Toaster.show("手机号格式错误")
                return@NoMultiClickListener
            }
            getVcode(phone)
        })
    }

    private fun getVcode(phone:String) {
        vm.getVcode(phone)
    }

    override fun initEvent() {
        super.initEvent()
        val codeLiveData = vm.codeLiveData
        // Observed with the fragment's lifecycle, so every value delivered here restarts the
        // countdown.
        codeLiveData.observe(this) {
            startCountDown()
        }
    }

    private var countDownHolder: CountDownHolder? = null
    private fun startCountDown() {
        // Created lazily once and registered as a lifecycle observer a single time, so later
        // requests reuse the same holder.
        if (countDownHolder == null) {
            countDownHolder = CountDownHolder(binding.btnCode, "#999999", "#999999")
            this.lifecycle.addObserver(countDownHolder!!)
        }
        countDownHolder?.startCountDown()
    }
}
