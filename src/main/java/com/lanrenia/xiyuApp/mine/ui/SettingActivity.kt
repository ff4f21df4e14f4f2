/*
 * Drives the settings screen. When the view is built it shows the stored lock flag and the cache
 * size, then asks the view model for user settings and wires each row to navigation, cache
 * clearing, two switches or logout. The sender switch is fed by userSettingLiveData and remembers
 * the server value in mSenderNamingInvisible, while the lock switch reads and writes its flag
 * through MMKVUtils directly. Cache work runs on the IO dispatcher in lifecycleScope and touches
 * views only after switching back to Main.
 */
package com.lanrenia.xiyuApp.mine.ui

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.constant.HttpsConstant
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.impl.OnConfirmListener
import com.lanrenia.baselib.utils.AppCacheManager
import com.lanrenia.baselib.utils.DialogHelper
import com.lanrenia.baselib.utils.MMKVUtils
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivitySettingBinding
import com.lanrenia.xiyuApp.im.utils.IMUtils
import com.lanrenia.xiyuApp.mine.model.SettingViewModel
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SettingActivity : BaseActivity<SettingViewModel, ActivitySettingBinding>(
    R.layout.activity_setting, 136
) {
    /**
     * Last sender value received from the server, "1" or "0"; only the userSettingLiveData
     * observer assigns it.
     */
    private var mSenderNamingInvisible = "0";

    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        setMImmersive(true)
    }

    override fun initData() {
        super.initData()
        setStatusBarBlack()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // A null stored flag counts as on, because only an explicit false unchecks the switch.
        binding.lockSwitch.isChecked = MMKVUtils.getSettingLock() != false
        refreshCacheSize()
    }

    override fun loadData() {
        super.loadData()
        // The reply arrives through userSettingLiveData, which is observed in initEvent.
        mViewModel.getUserSetting()
    }

    override fun initEvent() {
        super.initEvent()
        mViewModel.userSettingLiveData.observe(this) { response ->
            response.data?.let {
                mSenderNamingInvisible = it.senderNamingInvisible
                binding.senderSwitch.isChecked = mSenderNamingInvisible =="1"
            }
        }
        binding.actionBar.getBackIcon()?.setOnClickListener(NoMultiClickListener {
            finish()
        })
        binding.privacyLayout.setOnClickListener(NoMultiClickListener {
            JumpUtils.startPrivacyActivity(this)
        })
        binding.blackLayout.setOnClickListener(NoMultiClickListener {
            JumpUtils.startBlackListActivity(this)
        })
        binding.aboutLayout.setOnClickListener {
            JumpUtils.startAboutUsActivity(this)
        }
        binding.helpLayout.setOnClickListener {
            JumpUtils.startCommanQuestionActivity(this)
        }
        // Clears the cache, measures what is left, then updates the label on Main; a failed clear
        // shows an error text instead of the size.
        binding.cacheLayout.setOnClickListener(NoMultiClickListener {
            lifecycleScope.launch(Dispatchers.IO) {
                val result = AppCacheManager.clearAppCache(applicationContext)
                val sizeBytes = AppCacheManager.getAppCacheSize(applicationContext)
                withContext(Dispatchers.Main){
                    if (result){
                        binding.tvCacheSize.text ="当前缓存："+AppCacheManager.formatSize(sizeBytes)
                    }else{
                        binding.tvCacheSize.text ="缓存清除失败"
                    }
                }
            }

        })

        binding.gongLayout.setOnClickListener {
            JumpUtils.startH5Activity(this, "第三方信息共享清单", "第三方信息共享清单")
        }
        binding.accountLayout.setOnClickListener(NoMultiClickListener {
            JumpUtils.startAccountSecurityActivity(this)
        })
        binding.specialPermissions.setOnClickListener {
            JumpUtils.startNobilitySettingActivity(this)
        }

        binding.senderSwitch.setOnClickListener(NoMultiClickListener {
            // Sends the opposite of the cached value and sets the switch to match. For example, a
            // cached "0" sends "1" and checks the switch; the field keeps "0" until the observer
            // delivers new data.
            mViewModel.setSenderNamingInvisible(if (mSenderNamingInvisible =="1") "0" else "1")
            binding.senderSwitch.isChecked = mSenderNamingInvisible !="1"
        })
        binding.lockSwitch.setOnClickListener(NoMultiClickListener {
            showLoading()
            // After a 2000 ms delay, the stored flag is read with null taken as true, then its
            // inverse is saved and shown. For example, null saves false and unchecks the switch,
            // which matches how a null flag is shown in initView.
            binding.lockSwitch.postDelayed({
                val settingLock = MMKVUtils.getSettingLock() ?: true
                MMKVUtils.saveSettingLock(!settingLock)
                binding.lockSwitch.isChecked = !settingLock
                dismissLoading()
            },2000)
        })
        binding.anchorLayout.setOnClickListener(NoMultiClickListener {
            JumpUtils.startH5UrlActivity(
                this,
                HttpsConstant.BASE_URL_H5+"h5/agreement/privacy",
                "《隐私政策》"
            )
        })
        binding.writeLayout.setOnClickListener(NoMultiClickListener {
            JumpUtils.startDestyoryAcountActivity(this)
        })
        binding.quitBtn.setOnClickListener (NoMultiClickListener {
            // Only on confirm does it remove the WeChat and QQ authorizations through UMShareAPI
            // and then log out of IM.
            DialogHelper.showConfirmDialog(this,  "退出登录", "确定退出登录吗？", listener = object : OnConfirmListener{
                override fun onConfirm() {
                    UMShareAPI.get(this@SettingActivity).deleteOauth(this@SettingActivity, SHARE_MEDIA.WEIXIN, null)
                    UMShareAPI.get(this@SettingActivity).deleteOauth(this@SettingActivity, SHARE_MEDIA.QQ, null)
                    IMUtils.logoutIM()
                }
            })
        })
    }

    /**
     * Called from initView; it reads the size off the main thread and then posts the formatted
     * text on Main.
     */
    fun refreshCacheSize() {
        lifecycleScope.launch(Dispatchers.IO) {
            val sizeBytes = AppCacheManager.getAppCacheSize(applicationContext)
            withContext(Dispatchers.Main){
                binding.tvCacheSize.text ="当前缓存："+ AppCacheManager.formatSize(sizeBytes)
            }
        }
    }

}
