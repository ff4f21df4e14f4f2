/*
 * Runs a phone-number bind or replace flow as a pager of step fragments, where the view model, not
 * swiping, picks the page. The intent's "mode" and "phone" extras go into one bundle shared by
 * every step fragment, and the mode is also pushed into the view model. REPLACE gets two pages
 * (verify the old number, then enter the new one), while BIND gets only the new-number page. The
 * activity watches currentStep and bindMode together to move the pager and relabel the bottom
 * button. The button, system back and toolbar back read the same state to decide what happens
 * next, and a bind response closes the screen.
 */
package com.lanrenia.xiyuApp.login.ui

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.hjq.toast.Toaster
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityChangePhoneBinding
import com.lanrenia.xiyuApp.login.adapter.ChangePhonePagerAdapter
import com.lanrenia.xiyuApp.login.mode.PhoneBindMode
import com.lanrenia.xiyuApp.login.model.ChangePhoneViewModel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class ChangePhoneActivity :
    BaseActivity<ChangePhoneViewModel, ActivityChangePhoneBinding>(R.layout.activity_change_phone, 12) {
    /**
     * Set once in initView and handed to the pager adapter with !!, so it must be filled before
     * the adapter is created.
     */
    private var fragmentList: MutableList<Fragment>? = null


    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        mImmersive = true
    }

    override fun initData() {
        super.initData()
        setStatusBarBlack()
    }


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // A missing mode extra falls back to BIND, and a missing phone extra becomes an empty
        // string in the bundle.
        val modeStr = intent.getStringExtra("mode") ?: PhoneBindMode.BIND.name
        val phone = intent.getStringExtra("phone") ?: ""

        val bundle = Bundle()
        bundle.putString("mode", modeStr)
        bundle.putString("phone", phone)

        // valueOf throws IllegalArgumentException if the extra is not exactly the name of a
        // PhoneBindMode constant.
        val mode = PhoneBindMode.valueOf(modeStr)
        // Called before the collector below starts, so bindMode already holds this mode on its
        // first emission.
        mViewModel.initMode(mode)

        // 2. 根据模式初始化 fragmentList
        fragmentList = when (mode) {

            PhoneBindMode.REPLACE -> mutableListOf(
                ChangePhoneStepOneFragment.createFragment(bundle),
                ChangePhoneStepTwoFragment.createFragment(bundle)
            )

            PhoneBindMode.BIND -> mutableListOf(
                ChangePhoneStepTwoFragment.createFragment(bundle)
            )
        }

        // 3. 配置 Adapter
        binding.viewPager.isUserInputEnabled = false
        with (binding.viewPager){
            adapter=ChangePhonePagerAdapter(this@ChangePhoneActivity,fragmentList!!)
        }



        //监听步骤切换 ViewPager + 底部按钮文案
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Emits whenever either value changes, and step is used directly as the pager
                // index. In BIND mode only index 0 exists.
                combine(mViewModel.currentStep,mViewModel.bindMode){step,mode->step to mode}.collect {
                    (step, currentMode) ->
                    binding.viewPager.setCurrentItem(step, true)

                    // For example, REPLACE at step 0 shows the next-step label, while REPLACE at
                    // step 1 and every BIND step show the bind label.
                    refreshBottomButton(step, currentMode)
                }
            }

        }


        // 4. 底部按钮事件
        binding.btnNext.setOnClickListener {
            // Reads the current values at click time, not the last pair that was collected.
            val step = mViewModel.currentStep.value
            val currentMode = mViewModel.bindMode.value

            when (currentMode) {

                PhoneBindMode.REPLACE -> handleReplaceNext(step)

                PhoneBindMode.BIND -> handleBindSubmit()
            }
        }

        onBackPressedDispatcher.addCallback(object :OnBackPressedCallback(true){
            override fun handleOnBackPressed(){
                val step = mViewModel.currentStep.value
                val currentMode = mViewModel.bindMode.value

                when (currentMode) {

                    PhoneBindMode.REPLACE -> {
                        // On REPLACE step 1, back returns to step 0, and the collector scrolls the
                        // pager back. On step 0, back closes the screen.
                        if (step == 1) {
                            mViewModel.currentStep.value = 0
                        } else {
                            finish()
                        }
                    }

                    PhoneBindMode.BIND -> {
                        finish()
                    }

                    else ->{}
                }
            }
        })

        // Repeats the system back logic, so any change to one should be made in both.
        binding.actionBar.backIcon?.setOnClickListener(NoMultiClickListener{
            val step = mViewModel.currentStep.value
            val currentMode = mViewModel.bindMode.value

            when (currentMode) {

                PhoneBindMode.REPLACE -> {
                    if (step == 1) {
                        mViewModel.currentStep.value = 0
                    } else {
                        finish()
                    }
                }

                PhoneBindMode.BIND -> {
                    finish()
                }

                else -> {}
            }
        })

    }

    override fun initEvent() {
        super.initEvent()
        //监听验证原手机号是否通过  验证通过则步骤切换到下一步 输入新的手机号
        mViewModel.verifyOldLiveModel.observe(this) {
                response ->
            val ticket = response.data
            // A null ticket leaves the step unchanged, so the user stays on the old-number page.
            if (ticket != null) {

                // The ticket is saved on the view model first. Setting the step to 1 then lets the
                // collector move the pager and relabel the button.
                mViewModel.changePhoneTicket.value = ticket

                mViewModel.currentStep.value = 1
            }
        }

        // Every emission closes the screen, and the response content is not inspected.
        mViewModel.securityPhoneBindLiveModel.observe(this){
            //绑定完成后关闭页面
            finish()
        }

    }

    /**
     * 更换手机号主流程
     * 第一步：校验旧手机号与验证码后调用 verifyOld，成功后保存 changePhoneTicket 并进入第二步
     * 第二步：调用 securityPhoneBind 完成绑定
     */
    private fun handleReplaceNext(step: Int) {
        // Any step other than 0 or 1 does nothing.
        when (step) {
            0 -> {
                if (checkOldInputValid()) verifyOld()
            }
            1 -> {
                if (checkNewInputValid()) submitBindApi()
            }
        }
    }

    /**
     * 完成绑定手机号流程
     * 绑定模式下，仅需输入新手机号验证码，调用 securityPhoneBind 即可
     */
    private fun handleBindSubmit() {
        if (checkNewInputValid()) submitBindApi()

    }

    //根据step以及当前的currentMode更新下方按钮显示
    fun refreshBottomButton(step: Int, mode: PhoneBindMode) {
        when (mode) {
            PhoneBindMode.REPLACE -> {
                if (step == 0) {
                    binding.btnNext.text = "下一步"
                } else if (step == 1) {
                    binding.btnNext.text = "绑定手机号"
                }
            }
            PhoneBindMode.BIND -> {
                binding.btnNext.text = "绑定手机号"
            }
        }
    }

    /** 校验旧手机号页面输入项是否合法 */
    private fun checkOldInputValid(): Boolean {
        val phone = mViewModel.oldPhone.value
        val code = mViewModel.oldCode.value

        LogUtil.e("-=============="+phone+"=============="+"****")
        // Only the length is checked: any 11-character string passes, and a blank or
        // whitespace-only code fails.
        if (phone.length != 11) {
            Toaster.show("请输入正确原手机号")
            return false
        }
        if (code.isBlank()) {
            Toaster.show("请输入验证码")
            return false
        }
        return true
    }


    /** 校验新手机号页面输入项是否合法(适用于 replace / bind 绑定页) */
    private fun checkNewInputValid(): Boolean {
        val phone = mViewModel.newPhone.value
        val code = mViewModel.newCode.value

        LogUtil.e("--------------"+phone+"-----------"+"****")
        // Same rule as the old-number check: exactly 11 characters and a non-blank code.
        if (phone.length != 11) {
            Toaster.show("请输入正确手机号")
            return false
        }
        if (code.isBlank()) {
            Toaster.show("请输入验证码")
            return false
        }
        return true
    }


    /**
     * The result arrives through securityPhoneBindLiveModel, which is observed in initEvent.
     */
    private fun submitBindApi() {
        mViewModel.securityPhoneBind()
    }


    /**
     * The ticket comes back through verifyOldLiveModel, which is observed in initEvent.
     */
    private fun verifyOld() {
        mViewModel.verifyOld()
    }

}
