/*
 * Loads an order confirmation for the order type and game auth id passed in the intent, fills the
 * receiver, product and price views from it, and keeps the bean so the number picker can recompute
 * the total. Tapping pay creates an order with the chosen count and the remark. The created
 * order's data is passed straight to payment. When payment reports back, the order screen opens
 * and this one finishes.
 */
package com.lanrenia.xiyuApp.game.ui

import android.os.Bundle
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.OrderConfirmBean
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.widget.NumberPickerView
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityCompanionPlaceOrderBinding
import com.lanrenia.xiyuApp.game.model.CompanionPlaceOrderViewModel
import com.lanrenia.xiyuApp.utils.JumpUtils

/**
 * 陪玩下单
 */
class CompanionPlaceOrderActivity : BaseActivity<CompanionPlaceOrderViewModel, ActivityCompanionPlaceOrderBinding>(
    R.layout.activity_companion_place_order, 18
){
    private var orderType = ""
    private var gameAuthId = ""
    /**
     * Null until the confirmation arrives, so picker changes made before then show a total of 0.
     */
    private var mBean: OrderConfirmBean? = null
    /**
     * Sent as the count if the picker is never touched; holds the picker's number as a string.
     */
    private var buyNum = "1"

    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)

        mImmersive = true
    }

    override fun initData() {
        super.initData()
        setStatusBarBlack()

        // Missing extras become empty strings and are passed unchanged to both the confirm and
        // create requests.
        orderType = intent.getStringExtra("orderType") ?: ""
        gameAuthId = intent.getStringExtra("gameAuthId") ?: ""
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        binding.numberPicker?.let {
            it.setOnNumberChangeListener(object : NumberPickerView.OnNumberChangeListener {
                override fun onChange(number: Int) {
                    buyNum = number.toString()
                    // Total is the unit price times the picked number, for example 30 × 3 gives
                    // "确认下单 90金币".
                    binding.tvPay?.let { it2 ->
                        val payPrice = mBean?.productPrice?.times(number) ?: 0
                        it2.text = "确认下单 ${payPrice}金币"
                    }
                }
            })
        }
    }

    override fun loadData() {
        super.loadData()

        mViewModel.orderConfirm(orderType, gameAuthId)
    }

    override fun initEvent() {
        super.initEvent()

        mViewModel.orderConfirmLiveData.observe(this) {
            it.data?.let { it2 ->
                mBean = it2
                GlideUtils.loadUrl(
                    BaseLibSDK.getContext(),
                    it2.img ?: "",
                    binding.userIcon,
                    R.mipmap.ic_head
                )
                binding.tvUserName?.let { tv ->
                    tv.text = it2.receiverNickname ?: ""
                }
                binding.tvGameName?.let { tv ->
                    tv.text = it2.productName ?: ""
                }
                binding.tvPrice?.let { tv ->
                    tv.text = (it2.productPrice ?: 0).toString() + "金币/局"
                }
                binding.tvPay?.let { tv ->
                    tv.text = "确认下单 ${(it2.productPrice ?: 0)}金币"
                }
            }
        }

        mViewModel.orderCreateLiveData.observe(this) {
            // Orders with no data are not paid; the created order data is forwarded as the pay
            // argument.
            it.data?.let { it2 ->
                mViewModel.orderPay(it2)
            }
        }

        mViewModel.orderPayLiveData.observe(this) {
            // Runs on every emission, whatever its content, so any result from orderPay leaves
            // this screen.
            JumpUtils.startOrderActivity(this)
            finish()
        }

        binding.actionBar.backIcon?.let { it ->
            it.setOnClickListener(NoMultiClickListener {
                finish()
            })
        }

        binding.tvPay?.let { tv ->
            tv.setOnClickListener(NoMultiClickListener {
                // The remark is read at tap time; NoMultiClickListener wraps the tap so that
                // repeated taps do not each reach orderCreate.
                mViewModel.orderCreate(orderType, gameAuthId, buyNum, binding.etRemark.text.toString())
            })
        }
    }
}
