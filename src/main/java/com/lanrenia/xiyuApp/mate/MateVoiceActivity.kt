/*
 * Voice-matching screen. On load it asks the view model for today's remaining free match count and
 * the price, and shows them. Tapping the match button opens a confirm dialog. Confirming sends a
 * user request, swaps the page to a loading animation and draws a random wait. When the matched
 * user arrives, the screen waits that long, opens the result screen with that user and closes
 * itself.
 */
package com.lanrenia.xiyuApp.mate

import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.MateVoiceUserBean
import com.lanrenia.baselib.bean.RemainCountBean
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.impl.OnConfirmListener
import com.lanrenia.baselib.utils.DialogHelper
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityMateVoiceBinding
import com.lanrenia.xiyuApp.mate.model.MateVoiceViewModel
import com.lanrenia.xiyuApp.utils.JumpUtils
import kotlin.random.Random
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 交友语音
 */
class MateVoiceActivity :
    BaseActivity<MateVoiceViewModel, ActivityMateVoiceBinding>(R.layout.activity_mate_voice, 89) {
    /**
     * Set by the user observer and read later by the delayed coroutine, which asserts it is
     * non-null.
     */
    private var mBean: MateVoiceUserBean? = null
    /**
     * Latest remaining-count result. The dialog reads its price and falls back to "150" when the
     * bean or its price is null.
     */
    private var mBeanCountBean: RemainCountBean? = null

    // 定义随机延迟的最小和最大值
    private val MIN_DELAY_MS = 5000L

    // 5秒 // 10秒
    private val MAX_DELAY_MS = 10000L

    /**
     * Wait before jumping to the result screen. It stays at 1 second unless the dialog's confirm
     * replaces it with a random value between 5 and 10 seconds.
     */
    private var delayMillis: Long =
        1 * 1000L // 1秒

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

    }

    override fun loadData() {
        super.loadData()
        // Starts the remaining-count request whose result the observer in initEvent renders.
        mViewModel.remainCount()
    }

    override fun initEvent() {
        super.initEvent()

        mViewModel.userLiveData.observe(this) {
            val data = it.data
            data?.let {
                mBean = it
                // The coroutine runs in lifecycleScope, so it is cancelled if the activity is
                // destroyed during the wait, and then no jump happens.
                lifecycleScope.launch {
                    // 在主线程中调度以下代码
                    delay(delayMillis) // 如果你想要使用毫秒单位的延迟
                    JumpUtils.startMateVoicResulteActivity(this@MateVoiceActivity, mBean!!)
                    finish()
                }

            }
        }
        mViewModel.remainCountLiveData.observe(this) {
            val data = it.data
            data?.let {
                mBeanCountBean = it
                // A null count is shown as 0.
                binding.tvNum?.text = "今日剩余免费匹配次数：${it.remainCount ?: 0}次"
                binding.tvPrice?.text = "(${it.price ?: "150"}金币/5分钟)"

                // Strikes through the price while free matches remain. A null count also differs
                // from 0, so it gets struck through as well.
                if (it.remainCount != 0) {
                    binding.tvPrice?.paint?.flags = Paint.STRIKE_THRU_TEXT_FLAG//删除线
                }
            }
        }
        binding.actionBar.backIcon?.setOnClickListener(NoMultiClickListener {
            finish()
        })
        // Sends the user to the recharge screen.
        binding.btConfirm?.setOnClickListener(NoMultiClickListener {
            JumpUtils.startRechargeActivity(this)

        })
        binding.layoutBtn?.setOnClickListener(NoMultiClickListener {
            // The dialog text is built from five pieces so that only the free-trial piece and the
            // price piece can be coloured purple.
            val string1 = SpannableString("当日首次语音匹配")
            val string2 = SpannableString("可免费体验3分钟")
            val string3 = SpannableString("，体验结束可续费")
            val string4 = SpannableString("（${mBeanCountBean?.price ?: "150"}金币5分钟）")
            val string5 = SpannableString("继续享受服务。")
            string2.setSpan(
                ForegroundColorSpan(Color.parseColor("#7D59D0")),
                0,
                string2.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            string4.setSpan(
                ForegroundColorSpan(Color.parseColor("#7D59D0")),
                0,
                string4.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            val builder = SpannableStringBuilder()
            builder.append(string1)
            builder.append(string2)
            builder.append(string3)
            builder.append(string4)
            builder.append(string5)

            DialogHelper.showConfirmSpanDialog(
                this,
                "友情提示",
                builder,
                "确定",
                "取消",
                object : OnConfirmListener {
                    override fun onConfirm() {

                        // The request is sent before the delay is drawn below. The user observer
                        // still sees the new delay, because its callback runs on the main thread
                        // only after this method returns.
                        mViewModel.getUser()
                        // Hides the count, tips and button so the dialog cannot be reached again,
                        // and shows the loading views in their place.
                        binding.layoutNum?.visibility=View.GONE
                        binding.tvTips?.visibility=View.GONE
                        binding.layoutBtn?.visibility=View.GONE
                        binding.loadingText?.visibility=View.VISIBLE
                        binding.tvLoading?.visibility=View.VISIBLE
                        Glide.with(BaseLibSDK.context)
                            .load(R.drawable.icon_gif_voice) //设置背景
                            .placeholder(R.mipmap.icon_mate_voice_bg) //设置占位图
                            .error(R.mipmap.icon_mate_voice_bg) //设置错误图片
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(binding.gifBg!!)
                        // nextLong's upper bound is exclusive, so adding 1 makes 10000 ms
                        // reachable. The wait can be any value from 5000 to 10000 inclusive.
                        delayMillis = Random.nextLong(MIN_DELAY_MS, MAX_DELAY_MS + 1L)
                    }
                })

        })
    }
}
