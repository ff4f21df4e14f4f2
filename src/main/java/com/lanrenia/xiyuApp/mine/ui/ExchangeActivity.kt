/*
 * Exchanges diamonds for gold coins. The balance string comes in as the "balance" extra and is
 * shown as the most that can be exchanged. The amount field stays hidden behind tvNumTips until
 * that tip is tapped, or until tvAllDiamond fills in the whole balance. On confirm, the trimmed
 * amount must be non-empty and a positive number before it goes to mViewModel.exchangeDiamond. The
 * screen closes when exchangeDiamondLiveData emits.
 */
package com.lanrenia.xiyuApp.mine.ui

import android.os.Bundle

import androidx.core.view.isVisible

import com.hjq.toast.Toaster
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.utils.KeyboardUtils
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityExchangeBinding
import com.lanrenia.xiyuApp.mine.model.ExchangeViewModel
import com.lanrenia.xiyuApp.utils.JumpUtils

/**
 * 彩钻兑换金币
 */
class ExchangeActivity : BaseActivity<ExchangeViewModel, ActivityExchangeBinding>(R.layout.activity_exchange, 34) {

    private var mBalance = ""

    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        setMImmersive(true)
    }

    override fun initData() {
        super.initData()
        setStatusBarBlack()

        // A missing extra gives "0".
        mBalance = intent?.getStringExtra("balance") ?: "0"
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        binding.tvCurrentDiamond?.text = "最多可兑换金币 $mBalance 个"
        binding.tvExchangeTips?.text = "收到的礼物会立刻转换成彩钻，可以使用1个兑换1金币，最小兑换单位为1金币"
        // Starting state: the tip is shown and the input is hidden. Both click handlers below swap
        // the two.
        binding.tvNumTips?.isVisible = true
        binding.edtMoney?.isVisible = false

    }

    override fun initEvent() {
        super.initEvent()

        // Any emission closes the screen; the emitted value is not read.
        mViewModel.exchangeDiamondLiveData.observe(this, {
            finish()
        })

        binding.actionBar.backIcon?.setOnClickListener {
            finish()
        }

        binding.actionBar.tvRight?.setOnClickListener(NoMultiClickListener {
            JumpUtils.startMingXiActivity(this@ExchangeActivity)
        })

        binding.tvNumTips?.setOnClickListener {
            binding.tvNumTips?.isVisible = false
            // Made visible before requestFocus, so the field can take focus and the keyboard opens
            // on it.
            binding.edtMoney?.isVisible = true
            binding.edtMoney?.requestFocus()

            KeyboardUtils.showKeyboard(binding.edtMoney)
        }

        binding.tvAllDiamond?.setOnClickListener {
            // Fractional balances are cut off by toInt, so "12.8" fills in 12. A balance that
            // doesn't parse fills in 0.
            val balance = mBalance.toDoubleOrNull() ?: 0
            binding.edtMoney?.setText("${balance.toInt()}")
            binding.edtMoney?.isVisible = true
            binding.tvNumTips?.isVisible = false
        }

        binding.withDrawBtn?.setOnClickListener(NoMultiClickListener {
            // Input made only of spaces counts as empty, because it is trimmed first.
            if (binding.edtMoney?.text?.trim().isNullOrEmpty()) {
                Toaster.show("请输入兑换数量")
                return@NoMultiClickListener
            }

            // "0.00" is used only when the field is null, and it then fails the positive check
            // below.
            val amount = binding.edtMoney?.text?.trim()?.toString() ?: "0.00"
            // Zero and negative amounts, and text that is not a number, are rejected.
            if ((amount.toFloatOrNull() ?: 0.0f) <= 0.0f) {
                Toaster.show("请输入正确的兑换数量")
                return@NoMultiClickListener
            }

            // Sends the trimmed text rather than the parsed number, so "5.5" passes the check and
            // is sent as "5.5".
            mViewModel.exchangeDiamond(binding.edtMoney?.text?.trim().toString())
        })
    }
}
