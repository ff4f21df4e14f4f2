/*
 * Lets the user approve or reject a QR-code login for another device, using the loginId and
 * qrToken from the intent. Loading reports the scan. The login button confirms and the back icon
 * cancels. Any value on either result LiveData closes the screen.
 */
package com.lanrenia.xiyuApp.home.ui

import android.os.Bundle
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityPcLoginBinding
import com.lanrenia.xiyuApp.home.model.PcLoginViewModel

class PcLoginActivity :
    BaseActivity<PcLoginViewModel, ActivityPcLoginBinding>(R.layout.activity_pc_login, 111) {

    var loginId =""
    var qrToken = ""
    var isBack =false


    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        mImmersive =true
    }

    override fun initData() {
        super.initData()
        setStatusBarTextBlack()
        // Missing extras become empty strings, so the requests always get non-null values.
        loginId = intent.getStringExtra("loginId")?:""
        qrToken = intent.getStringExtra("qrToken")?:""
    }

    override fun loadData() {
        super.loadData()
        mViewModel.qrLoginScan(loginId,qrToken)
    }

    override fun initEvent() {
        super.initEvent()
        binding.actionBar.backIcon?.setOnClickListener {
            mViewModel.qrLoginCancel(loginId,qrToken)
        }
        binding.tvLogin.setOnClickListener {
            mViewModel.qrLoginConfirm(loginId,qrToken)
        }
        // Finishes on any emitted value, whatever its content.
        mViewModel.qrLoginCancelLiveData.observe(this){
            finish()
        }

        mViewModel.qrLoginConfirmLiveData.observe(this){
            finish()
        }
    }

    override fun onBackPressed() {
        // Back always sends a cancel. Default back handling runs only when isBack is true;
        // otherwise the screen closes once the cancel result is emitted.
        mViewModel.qrLoginCancel(loginId,qrToken)
        if (isBack){
            super.onBackPressed()
        }
    }
}
