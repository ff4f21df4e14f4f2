/*
 * Lets the user pick a diamond recharge package from a three-column grid, choose WeChat or Alipay,
 * and start an in-app payment. loadData triggers the requests, and initEvent observes the view
 * model's LiveData for package, balance and order replies. The pay button checks the agreement
 * box, the selected package and the payment method, and then getPay asks the view model for an
 * order on the chosen channel. The observers pass that order to the payment utility, and the
 * result returns either as a WxPayEvent on the event bus or as a message to aliPayHandler. On
 * success, a three-second loading state is shown before the balance is reloaded.
 */
package com.lanrenia.xiyuApp.mine.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import com.hjq.toast.Toaster
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.bean.DiamondConfigBean
import com.lanrenia.baselib.bean.PayResult
import com.lanrenia.baselib.event.WxPayEvent
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.utils.AliPayUtil
import com.lanrenia.baselib.utils.GreenEventBus
import com.lanrenia.baselib.utils.InstalledUtils
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.baselib.utils.WXPayUtil
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityRechargeBinding
import com.lanrenia.xiyuApp.mine.adapter.RechargeAdapter
import com.lanrenia.xiyuApp.mine.model.RechargeViewModel
import com.lanrenia.xiyuApp.utils.JumpUtils
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RechargeActivity : BaseActivity<RechargeViewModel, ActivityRechargeBinding>(R.layout.activity_recharge, 124) {
    private var mAdapter: RechargeAdapter? = null
    /**
     * Backing list for the adapter; each config response refills it, and its isSelect flags mark
     * the chosen package.
     */
    private val mDataList = ArrayList<DiamondConfigBean>()
    /**
     * Stays empty until an item is tapped; the pay button treats empty as no package selected.
     */
    var rechargeId: String = ""
    /**
     * Holds "1" for WeChat or "2" for Alipay and is set only when a box becomes checked; getPay
     * does nothing for any other value, including the initial empty string.
     */
    private var payType = ""
    private var price = ""
    private var clickPos = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here lets weixinPayEvent receive WxPayEvent posts until onDestroy
        // unregisters.
        GreenEventBus.register(this)
    }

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
        mAdapter = RechargeAdapter()
        binding?.recyclerView?.layoutManager = GridLayoutManager(this, 3)
        binding?.recyclerView?.adapter = mAdapter
        binding?.recyclerView?.setHasFixedSize(true)
        binding?.recyclerView?.isNestedScrollingEnabled = false
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if (mDataList.isEmpty()) return@setOnItemClickListener
            clickPos = position
            rechargeId = mDataList[position].id ?: ""
            price = mDataList[position].price ?: ""
            // Leaves exactly one flag set: tapping position 2 of 6 makes only index 2 true, and
            // setList then redraws the grid.
            for (i in mDataList.indices) {
                mDataList[i].isSelect = i == position
            }
            mAdapter?.setList(mDataList)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun weixinPayEvent(wxPayEvent: WxPayEvent) {
        when (wxPayEvent.errCode) {
            0 -> {
                showLoading()
                // lifecycleScope cancels the delayed refresh if the activity is destroyed before
                // the 3000 ms pass.
                lifecycleScope.launch {
                    delay(3000)
                    dismissLoading()
                    mViewModel.getMyMoney()
                }
            }
            -1 -> Toaster.show("支付失败")
            else -> Toaster.show("支付取消")
        }
    }

    override fun loadData() {
        super.loadData()
        // Both replies arrive through LiveData observed in initEvent.
        mViewModel.getMyMoney()
        mViewModel.getDiamondConfig()
    }

    override fun initEvent() {
        super.initEvent()
        mViewModel.getDiamondConfigLiveData.observe(this) { response ->
            if (response?.data != null) {
                mDataList.clear()
                // Replaces the list as a whole, so selection flags on the old items are dropped
                // along with them.
                mDataList.addAll(response.data!!)
                mAdapter?.setList(mDataList)
            }
        }
        mViewModel.mMoneyLiveData.observe(this) { money -> binding?.tvBalance?.text = money ?: "" }
        mViewModel.tradeAppPayLiveData.observe(this) { tradeAppPayResult ->
            if (tradeAppPayResult?.data != null) {
                // Passes the order body to the Alipay utility along with aliPayHandler, which
                // receives the outcome.
                AliPayUtil.aliPay(this@RechargeActivity, tradeAppPayResult.data!!.body, aliPayHandler)
            }
        }
        mViewModel.wxAppPayLiveData.observe(this) { wxPayResult ->
            if (wxPayResult?.data != null) {
                WXPayUtil.wxPay(this@RechargeActivity, wxPayResult?.data!!)
            }
        }
        binding?.actionBar?.backIcon?.setOnClickListener(NoMultiClickListener {
            finish()
        })
        binding?.tvMIngXi?.setOnClickListener(NoMultiClickListener {
            JumpUtils.startDiamondListActivity(this@RechargeActivity)
        })
        binding?.tvRechargeProtocol?.setOnClickListener {
            JumpUtils.startH5Activity(this@RechargeActivity, "小时差用户充值协议","《用户充值协议》")
        }
        // Toggles the WeChat box and clears Alipay; the check-change listeners below then set
        // payType.
        binding?.wxPay?.setOnClickListener {
            // The comparison is true only for an unchecked box, so this inverts the current state.
            binding?.wxCheck?.isChecked = binding?.wxCheck?.isChecked == false
            binding?.aliCheck?.isChecked = false
        }
        binding?.aliPay?.setOnClickListener {
            binding?.aliCheck?.isChecked = binding?.aliCheck?.isChecked == false
            binding?.wxCheck?.isChecked = false
        }
        // Unchecking leaves payType unchanged, so the pay button's own check of both boxes is what
        // blocks paying with no method chosen.
        binding?.wxCheck?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding?.aliCheck?.isChecked = false
                payType = "1"
            }
        }
        binding?.aliCheck?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding?.wxCheck?.isChecked = false
                payType = "2"
            }
        }
        // Checks the agreement, then the package, then the method; the first one that fails shows
        // a toast and stops.
        binding?.payBtn?.setOnClickListener(NoMultiClickListener {
            if (binding?.rechargeProco?.isChecked == false) {
                Toaster.show("请阅读并同意用户充值协议")
                return@NoMultiClickListener
            }
            if (rechargeId.isEmpty()) {
                Toaster.show("请选择充值金额")
                return@NoMultiClickListener
            }
            if (binding?.aliCheck?.isChecked == false && binding?.wxCheck?.isChecked == false) {
                Toaster.show("请选择支付方式")
                return@NoMultiClickListener
            }
            getPay()
        })
    }

    /**
     * Checks that the chosen client app is installed before requesting an order; the reply reaches
     * the wxAppPayLiveData or tradeAppPayLiveData observer.
     */
    fun getPay() {
        when (payType) {
            "1" -> if (InstalledUtils.isWxPayInstalled(this)) {
                mViewModel.wxAppPay(rechargeId)
            } else {
                Toaster.show("请安装微信客户端")
            }
            "2" -> if (InstalledUtils.isAliPayInstalled(this)) {
                mViewModel.tradeAppPay(rechargeId)
            } else {
                Toaster.show("请安装支付宝客户端")
            }
        }
    }

    /**
     * Bound to the main looper so the UI work below runs on the main thread; only messages with
     * what equal to 1 are handled, and their obj is read as a string map.
     */
    private val aliPayHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> {
                    val resultMap = msg.obj as Map<String, String>
                    val payResult = PayResult(resultMap)
                    val resultInfo = payResult.result ?: ""
                    LogUtil.e("支付宝", resultInfo)
                    val resultStatus =
                        payResult.resultStatus ?: ""
                    LogUtil.e("支付宝resultStatus:", resultStatus)
                    // Status "9000" follows the same loading-then-refresh path as a WeChat
                    // success, "6001" shows a cancel toast, and any other status is only logged.
                    if (TextUtils.equals(
                            resultStatus,
                            "9000"
                        )
                    ) {
                        showLoading()
                        lifecycleScope.launch {
                            delay(3000)
                            dismissLoading()
                            mViewModel.getMyMoney()
                        }
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        Toaster.show("取消支付")
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters so bus events stop reaching this destroyed activity.
        GreenEventBus.unregister(this)
    }
}
