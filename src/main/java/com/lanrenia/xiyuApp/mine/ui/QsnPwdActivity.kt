/*
 * Collects a teen-mode password through a code-entry view and sends it to the view model, either
 * to turn the mode on or to turn it off, chosen by the "type" extra read in initData. When
 * setting, the first completed entry is held, and a second matching entry is required before
 * setYoungMode is called. Observers on the view model's LiveData handle the results: they store
 * the teen-mode flag, finish the related screens and, after enabling, open QsnOpenActivity. A
 * support button asks the view model for a user id and opens an IM conversation with it.
 */
package com.lanrenia.xiyuApp.mine.ui

import android.os.Bundle
import android.view.View

import com.hjq.toast.Toaster
import com.wynsbin.vciv.VerificationCodeInputView
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.entity.AppActivityManager
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.utils.MMKVUtils
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityQsnPwdBinding
import com.lanrenia.xiyuApp.im.utils.IMUtils
import com.lanrenia.xiyuApp.mine.model.QSNViewModel
import com.lanrenia.xiyuApp.utils.JumpUtils

class QsnPwdActivity : BaseActivity<QSNViewModel, ActivityQsnPwdBinding>(R.layout.activity_qsn_pwd, 119) {
    private var isAffirm = false//是否正在确认密码

    /**
     * mPwd1 holds the first entry and mPwd2 the confirmation; they are compared only once the
     * second entry completes.
     */
    private var mPwd1 = ""
    private var mPwd2 = ""

    //1设置密码 2关闭青少年模式
    private var mType = ""

    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        mImmersive = true
    }

    override fun initData() {
        super.initData()
        setStatusBarBlack()
        // A missing extra becomes "", which falls into the cancel branch of onComplete.
        mType = intent.getStringExtra("type") ?: ""
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        binding.verifyView.clearCode()

        when (mType) {
            "1" -> {
                binding.actionBar.setTitle("设置密码")
                binding.tvCall.visibility = View.GONE
            }

            "2" -> {
                binding.actionBar.setTitle("关闭青少年模式")
                // The support link is shown only on the close path.
                binding.tvCall.visibility = View.VISIBLE
            }
        }
    }

    override fun initEvent() {
        super.initEvent()

        mViewModel.youngModeLiveData.observe(this) {
            Toaster.show("青少年模式已开启")
            MMKVUtils.saveTeenMode(true)
            AppActivityManager.INSTANCE.finishActivities(
                QSNActivity::class.java,
                QsnPwdActivity::class.java
            )
            JumpUtils.startQsnOpenActivity(this)
        }

        mViewModel.cancelYoungModeLiveData.observe(this) {
            Toaster.show("青少年模式已关闭")
            MMKVUtils.saveTeenMode(false)
            AppActivityManager.INSTANCE.finishActivities(
                QsnOpenActivity::class.java,
                QsnPwdActivity::class.java
            )
        }

        mViewModel.kehuLiveData.observe(this) {
            // A null user id skips opening the conversation without any message.
            val userId = it.data ?: return@observe
            IMUtils.getConversation(this, userId)
        }

        binding.actionBar.backIcon?.setOnClickListener(NoMultiClickListener {
            finish()
        })
        binding.actionBar.tvRight?.setOnClickListener(NoMultiClickListener {
            finish()
        })
        binding.tvCall.setOnClickListener(NoMultiClickListener {
            mViewModel.kefu()
        })

        binding.verifyView.setOnInputListener(object :
            VerificationCodeInputView.OnInputListener {
            override fun onInput() {

            }

            override fun onComplete(code: String?) {
                // Example: entering 1234 stores it and switches the title to confirm; entering
                // 1235 then shows the mismatch toast and restarts from the first entry.
                if (mType == "1") {
                    if (!isAffirm) {
                        isAffirm = true
                        mPwd1 = code ?: ""
                        binding.actionBar.setTitle("确认密码")
                        binding.verifyView.clearCode()
                    } else {
                        mPwd2 = code ?: ""
                        if (mPwd1 != mPwd2) {
                            Toaster.show("两次密码输入不一致，请重新输入")
                            isAffirm = false
                            binding.actionBar.setTitle("设置密码")
                            binding.verifyView.clearCode()
                        } else {
                            mViewModel.setYoungMode(mPwd2)
                        }
                    }
                } else {
                    // A null code is sent as an empty string.
                    mViewModel.cancelYoungMode(code ?: "")
                }
            }
        })
    }

}
