package com.lanrenia.xiyuApp.main.ui

import android.os.Bundle
import android.os.CountDownTimer
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.base.BaseEmptyViewModel
import com.lanrenia.baselib.bean.AppAdPopupBean
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.JumpCodeParser
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityAppAdPopupBinding
import com.lanrenia.xiyuApp.main.adpater.AppAdPopupBannerAdapter
import com.lanrenia.xiyuApp.utils.JumpUtils

/**
 * @Description  app 广告图
 */
class AppAdPopupActivity : BaseActivity<BaseEmptyViewModel, ActivityAppAdPopupBinding>(R.layout.activity_app_ad_popup,33) {

    private var countDownTimer: CountDownTimer?
                = null
    /**
     * Seconds before the activity closes by itself.
     */
    private var totalCountSecond = 5
    private var mBannerAdapter :AppAdPopupBannerAdapter?=null
    private var bean : AppAdPopupBean?=null

    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        mImmersive = true
        setImmersiveStatusBar(fitNavigationBar = true, isLightStatusBar = false) //设置沉浸式状态栏，字体白色
    }

    override fun initData() {
        super.initData()
        // Stays null if the extra is missing; every use below tolerates null.
        bean = intent.getParcelableExtra("data")
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        mBannerAdapter  = AppAdPopupBannerAdapter()

        GlideUtils.loadUrl(binding.imageView.context,bean?.imgUrl?:"",binding.imageView)
        initCountDown()

        binding.tvSkip.setOnClickListener {
            finish()
        }
        binding.imageView.setOnClickListener {
            jumpToAd(bean)
        }


    }

    private fun initCountDown() {
        // Ticks every second for 5000 ms. Integer division floors the seconds, so 4999 ms shows
        // "4s 跳过".
        countDownTimer = object : CountDownTimer(totalCountSecond * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                val remainingSeconds = (millisUntilFinished / 1000).toInt()
                binding.tvSkip.text = if (remainingSeconds == 0) {
                    "跳过"
                } else {
                    "${remainingSeconds}s 跳过"
                }
            }

            // Closes automatically when the countdown ends.
            override fun onFinish() {
                finish()
            }
        }.start()
    }

    private fun cancelCountDown() {
        countDownTimer?.cancel()
        countDownTimer = null
    }


    private fun jumpToAd(bean: AppAdPopupBean?){
        when(bean?.jumpType){
            1->{//h5
                JumpUtils.startH5CallJavaScriptActivity(this,bean?.extHref?:"",bean?.jumpTitle?:"")
            }

            2->{//h5
                JumpUtils.startH5RichActivity(this,bean?.extHref?:"",bean?.jumpTitle?:"")

            }

            3->{ //跳转code
                when(bean?.jumpCode){
                    "1"->{//个人信息主页
                        val map  = JumpCodeParser.parse(bean?.jumpParam?:"")
                        JumpUtils.startUserInfoActivity(this,map["userId"]?:"")
                    }
                    "2"->{//房间
                        val map  = JumpCodeParser.parse(bean?.jumpParam?:"")
                        JumpUtils.startLiveRoomActivity(this,map["houseId"]?:"", map["typeId"]?:"")
                    }
                }
            }

        }
        // Always finishes after a click, including for an unknown or null jumpType.
        finish()
    }

    override fun onDestroy() {
        // Cancelled so onTick and onFinish cannot run after the activity is destroyed.
        cancelCountDown()
        super.onDestroy()
    }

}
