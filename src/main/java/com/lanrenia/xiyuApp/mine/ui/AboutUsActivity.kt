/*
 * Shows the installed version name and a list of about items: a back button, a version check, and
 * links that open the user agreement and privacy policy as web pages. Tapping the version item
 * only asks the view model to check. The observer registered in initEvent handles the answer by
 * comparing the server's version number with the installed version code. It opens the update
 * screen when the server is newer and gives a non-empty URL, and otherwise shows a toast saying
 * the app is current.
 */
package com.lanrenia.xiyuApp.mine.ui

import android.os.Bundle
import com.hjq.toast.Toaster
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.constant.HttpsConstant
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.utils.AppUtil
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityAboutUsBinding
import com.lanrenia.xiyuApp.mine.model.AboutUsViewModel
import com.lanrenia.xiyuApp.utils.JumpUtils

class AboutUsActivity : BaseActivity<AboutUsViewModel, ActivityAboutUsBinding>(
    R.layout.activity_about_us,
    1
) {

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
        binding?.versionName?.text = "v${AppUtil.getVersionName(this)}"
    }

    override fun initEvent() {
        super.initEvent()
        mViewModel.checkVersionLiveData.observe(this) {
            val data = it.data
            // A response without data shows neither the update screen nor any toast.
            if (data != null) {
                try {
                    val versionCode = AppUtil.getVersionCode(this)
                    // A missing number counts as "1". A non-numeric one throws, and the catch
                    // below logs it without any toast.
                    val serverCode = Integer.parseInt(data.number ?: "1")
                    if (versionCode < serverCode) {
                        val url = data.url
                        if (url != null && url.isNotEmpty()) {
                            JumpUtils.startUpdateVersionActivity(this, data)
                            // Returning here skips the up-to-date toast below.
                            return@observe
                        }
                    }
                    Toaster.show("已经是最新版本了")
                } catch (e: Exception) {
                    e.printStackTrace()
                    LogUtil.d("版本解析异常",e.toString())
                }
            }
        }

        binding?.actionBar?.backIcon?.setOnClickListener(NoMultiClickListener{
            finish()
        })

        binding?.item10Layout?.setOnClickListener(NoMultiClickListener{
                mViewModel.getCheckVersion()
        })

        binding?.item12Layout?.setOnClickListener(NoMultiClickListener{
            JumpUtils.startH5UrlActivity(this,HttpsConstant.BASE_URL_H5+"h5/agreement/userProtocol","《用户协议》")
        })
        binding?.item13Layout?.setOnClickListener(NoMultiClickListener{
            JumpUtils.startH5UrlActivity(this,"${HttpsConstant.BASE_URL_H5}h5/agreement/privacy","《隐私政策》")
        })
    }
}
