/*
 * Shows a call-matching screen for two users from a CallConfirmV2Bean passed in the "data" extra,
 * with avatars, nicknames, IP location and constellation. The screen closes when a
 * TimberCallConnectEvent is posted on the event bus or when callHangupV2LiveData emits after the
 * hang-up button is tapped. The back key does not close it.
 */
package com.lanrenia.xiyuApp.home.ui

import android.os.Bundle
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.bean.CallConfirmV2Bean
import com.lanrenia.baselib.event.TimberCallConnectEvent
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.GreenEventBus
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityTimberCallMatchBinding
import com.lanrenia.xiyuApp.home.model.TimberCallMatchViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TimberCallMatchActivity :
    BaseActivity<TimberCallMatchViewModel, ActivityTimberCallMatchBinding>(
        R.layout.activity_timber_call_match,
        148
    ) {


    /**
     * Null when the "data" extra is missing, in which case every field shown falls back to an
     * empty string or "未知".
     */
    private var mBean: CallConfirmV2Bean? = null


    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        setMImmersive(true)
    }

    override fun initData() {
        super.initData()
        setStatusBarBlack()
        // initView reads mBean, so it depends on this assignment having run first.
        mBean = intent.getParcelableExtra("data")
    }

    override fun onStart() {
        super.onStart()
        // Registering in onStart and unregistering in onStop keeps the calls paired, so events
        // posted while the screen is stopped are not received.
        GreenEventBus.register(this)
    }

    override fun onStop() {
        super.onStop()
        GreenEventBus.unregister(this)
    }

    /**
     * The event payload is ignored, and delivery on the main thread lets finish run on the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun timberCallConnectEvent(bean: TimberCallConnectEvent) {
        finish()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        GlideUtils.loadUrl(binding.imgToHead.context, mBean?.toHeadImg ?: "", binding.imgToHead)
        GlideUtils.loadUrl(binding.imgFromHead.context, mBean?.fromHeadImg ?: "", binding.imgFromHead)

        binding.tvToName.text = mBean?.toNickName ?: ""
        binding.tvFromName.text = mBean?.fromNickName ?: ""

        // For example, a null toAddress displays "IP:未知".
        binding.tvToAddress.text = "IP:" + (mBean?.toAddress ?: "未知")
        binding.tvFromAddress.text = "IP:" + (mBean?.fromAddress ?: "未知")

        binding.tvToConstellation.text = mBean?.toConstellation ?: ""
        binding.tvFromConstellation.text = mBean?.fromConstellation ?: ""
    }

    override fun initEvent() {
        super.initEvent()

        // Any emission closes the screen; the posted value is not inspected.
        mViewModel.callHangupV2LiveData.observe(this) {
            finish()
        }

        //挂断
        binding.tvClear.setOnClickListener {
            mViewModel.callHangupV2(strRoomId = mBean?.strRoomId ?: "", type = "9")
        }
    }


    private var isBack = false
    /**
     * isBack is false and is only read here, so back presses are swallowed without calling super.
     */
    override fun onBackPressed() {
        if (isBack) {
            super.onBackPressed()
        }
    }
}
