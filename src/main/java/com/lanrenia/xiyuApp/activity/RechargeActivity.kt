/*
 * Runs a wallet top-up screen: it loads recharge options into a three-column grid, shows the
 * current balance, and starts a payment for the chosen option by the chosen method. onCreate wires
 * everything: it registers LiveData observers on OtherViewModel, then fires rechargeConfigList and
 * getMyMoney, whose results those observers pick up. Grid taps set rechargeId and price, and three
 * mutually exclusive checkboxes set payType; the pay button reads both. Payment responses open an
 * external VIEW intent, AliPayUtil or WXPayUtil, and Alipay outcomes return through aliPayHandler
 * on the main looper.
 */
package com.lanrenia.xiyuApp.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.lanrenia.baselibrary.http.BaseUrl
import com.lanrenia.baselibrary.utils.InstalledUtils
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.RechargeAdapter
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.bean.CommonResultBean
import com.lanrenia.xiyuApp.bean.ReflushUserInfoEvent
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.AliPayUtil
import com.lanrenia.xiyuApp.utils.AppUtil
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.baselib.bean.PayResult
import com.lanrenia.xiyuApp.utils.PixelUtils
import com.lanrenia.xiyuApp.utils.WXPayUtil
import com.lanrenia.xiyuApp.viewmodel.OtherViewModel
import com.lanrenia.xiyuApp.widget.MyDrawableTextView
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeTextView
import org.greenrobot.eventbus.EventBus

class RechargeActivity : BaseSimpleActivity() {
    private var mAdapter: RechargeAdapter? = null
    /**
     * Backs the adapter and is the list that rechargeId and price are read from by position, so it
     * must stay in step with what the grid shows; rows are only ever appended to it.
     */
    private val mDataList = arrayListOf<CommonDataListBean.CommonBean>()
    private var viewModel: OtherViewModel? = null
    /**
     * Empty means no amount has been picked yet, and the pay button refuses to continue until an
     * item tap fills it.
     */
    private var rechargeId: String = ""
    private var price: String = ""
    private var clickPos = 0
    /**
     * Codes "1", "2" and "3" follow the wxCheck, aliCheck and juHeCheck boxes. It changes only
     * when a box becomes checked, so unchecking a box leaves the last code in place; the pay
     * button therefore also checks the boxes themselves.
     */
    private var payType = "2"
    override fun getLayoutId(): Int {
        return R.layout.activity_recharge
    }

    override fun transparentStatus(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getToolbarTitle()?.text = "我的钱包"

        getllTitleLayout()?.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_color))

        findViewById<MyDrawableTextView>(R.id.tvMIngXi)?.let {
            it.setOnClickListener {
                JumpUtils.startDiamondListActivity(this)
            }
        }

        findViewById<TextView>(R.id.tvRechagreHelp)?.setOnClickListener {
            JumpUtils.startH5Activity(this, BaseUrl.BASE_ADDRESS + "/display/appAgreement?id=16", "钻石相关帮助")
        }
        findViewById<TextView>(R.id.tvRechargeProtocol)?.setOnClickListener {
            JumpUtils.startH5Activity(this, BaseUrl.BASE_ADDRESS + "/display/appAgreement?id=17", "账户充值帮助")
        }

        viewModel = ViewModelProvider(this).get(OtherViewModel::class.java)

        // Any request error ends the loading state started before it, so a failed call does not
        // leave the spinner on screen.
        viewModel?.getErrorLiveData()?.observe(this, Observer {
            dismissLoading()
            ToastUtils.show(it.result)
        })

        // The loading indicator is shown before the config request; the grid observer below
        // dismisses it when the list arrives.
        showLoading()
        viewModel?.rechargeConfigList()

        viewModel?.getRoomBgLiveData()?.observe(this, Observer { bean ->
            dismissLoading()
            bean.dataList?.let {
                // Items are appended rather than replacing the list, so a second delivery of this
                // LiveData would add the same options again.
                mDataList.addAll(it)
                mAdapter?.setList(mDataList)
            }
        })

        viewModel?.getNoreLiveData()?.observe(this, Observer { bean ->
            dismissLoading()
            // payType chooses the branch, and the response field huifu_ali then chooses how the
            // payment is opened.
            if (payType == "2") {
                when(bean.huifu_ali) {
                    "1"-> {
                        // alipays://platformapi/startapp?saId=10000007&qrcode=后半部分
                        bean.prepayInfo?.let {
                            // prepayInfo holds JSON; its data.qr_code is placed into an alipays
                            // deep link that is opened with a VIEW intent.
                            var payResult = Gson().fromJson(it,CommonResultBean::class.java)
                            AppUtil.debug("支付宝结果","----> ${payResult?.data?.qr_code}")
                            payResult?.data?.let {
                                if (it != null) {
                                   var qrCode = it.qr_code
                                    if(qrCode != null) {
                                        val s = "alipays://platformapi/startapp?saId=10000007&qrcode=${qrCode}"
                                        val intent = Intent()
                                        intent.action = "android.intent.action.VIEW"
                                        intent.data = Uri.parse(s)
                                        startActivity(intent)
                                    }
                                }
                            }
                        }

                    }
                    "2"-> {
                        bean.prepayInfo?.let {
                            // Here prepayInfo is handed as is to the Alipay SDK helper, whose
                            // outcome later arrives in aliPayHandler.
                            AliPayUtil.aliPay(this, it, aliPayHandler)
                        }
                    }
                    "3"-> {
                        // Case "3" opens the server-supplied url in whatever app handles it;
                        // Uri.parse is given bean.url directly.
                        val intent = Intent()
                        intent.action = "android.intent.action.VIEW"
                        intent.data = Uri.parse(bean.url)
                        startActivity(intent)
                    }
                }
            }
            else{
                if (bean.huifu_ali == "3") {
                    val intent = Intent()
                    intent.action = "android.intent.action.VIEW"
                    intent.data = Uri.parse(bean.url)
                    startActivity(intent)
                }else {
                    // Any other huifu_ali value goes to the WeChat mini-program payment with the
                    // order id (empty if missing) and the price saved on the last grid tap.
                    WXPayUtil.xiaoChengxuPay(this, bean.id ?: "", price)
                }
            }
        })

        viewModel?.getWxLiveData()?.observe(this, Observer {bean  ->
            dismissLoading()
        })

        // The Alipay order body is sent to the SDK only when data is present; otherwise the
        // loading state simply ends.
        viewModel?.getAliLiveData()?.observe(this, Observer { bean  ->
            dismissLoading()
            if (bean.data != null) {
                AliPayUtil.aliPay(this, bean.data?.body, aliPayHandler)
            }
        })

        viewModel?.getMoneyLiveData()?.observe(this, Observer {
            dismissLoading()
            it?.let { response ->
                findViewById<TextView>(R.id.tvBalance)?.let {
                    // The server's message field is shown as the balance, and "0" is shown when it
                    // is null.
                    it.text = response.message ?: "0"
                }
            }
        })

        mAdapter = RechargeAdapter(R.layout.item_rechagre_price_layout)
        findViewById<RecyclerView>(R.id.recyclerView)?.let {
            // With a span count of 3, positions 0 to 2 form the first row, and position 4 sits in
            // the second row, middle column.
            it.layoutManager = GridLayoutManager(this, 3)
            it.adapter = mAdapter
            // The existing layout params are reused, and only the start and end margins are
            // changed to 4dp converted to pixels.
            val mLayoutParams = it.layoutParams as ViewGroup.MarginLayoutParams
            mLayoutParams.marginEnd = PixelUtils.dip2px(this, 4f)
            mLayoutParams.marginStart = PixelUtils.dip2px(this, 4f)
            it.layoutParams = mLayoutParams
            it.setHasFixedSize(true)
            it.isNestedScrollingEnabled = false
        }

        // A tap saves the item's id and price and then marks only that item as selected. For
        // example, tapping position 1 of three items leaves isSelect as false, true, false before
        // the list is pushed back to the adapter.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if (mDataList.isEmpty()) return@setOnItemClickListener

            clickPos = position
            rechargeId = mDataList[position].id ?: ""
            price = mDataList[position].price ?: ""

            mDataList.forEachIndexed { index, commonBean ->
                commonBean.isSelect = index == position
            }

            mAdapter?.setList(mDataList)
        }

        findViewById<FrameLayout>(R.id.wxPay)?.setOnClickListener {
            // Tapping the frame toggles its own checkbox and clears the other two; the checkbox
            // listener then updates payType when the box ends up checked.
            findViewById<CheckBox>(R.id.wxCheck)?.isChecked = !findViewById<CheckBox>(R.id.wxCheck)?.isChecked!!
            findViewById<CheckBox>(R.id.aliCheck)?.isChecked = false
            findViewById<CheckBox>(R.id.juHeCheck)?.isChecked = false
        }
        // Each checkbox listener acts only when its box turns on, clearing the other two boxes so
        // that at most one method stays selected.
        findViewById<CheckBox>(R.id.wxCheck)?.also {
            it.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    findViewById<CheckBox>(R.id.aliCheck)?.isChecked = false
                    findViewById<CheckBox>(R.id.juHeCheck)?.isChecked = false
                    payType = "1"
                }
            }
        }
        findViewById<CheckBox>(R.id.aliCheck)?.also {
            it.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    findViewById<CheckBox>(R.id.wxCheck)?.isChecked = false
                    findViewById<CheckBox>(R.id.juHeCheck)?.isChecked = false
                    payType = "2"
                }
            }
        }
        findViewById<FrameLayout>(R.id.aliPay)?.setOnClickListener {
            findViewById<CheckBox>(R.id.aliCheck)?.isChecked = !findViewById<CheckBox>(R.id.aliCheck)?.isChecked!!
            findViewById<CheckBox>(R.id.wxCheck)?.isChecked = false
            findViewById<CheckBox>(R.id.juHeCheck)?.isChecked = false
        }
        findViewById<FrameLayout>(R.id.juHePay)?.setOnClickListener {
            findViewById<CheckBox>(R.id.juHeCheck)?.isChecked = !findViewById<CheckBox>(R.id.juHeCheck)?.isChecked!!
            findViewById<CheckBox>(R.id.wxCheck)?.isChecked = false
            findViewById<CheckBox>(R.id.aliCheck)?.isChecked = false
        }
        findViewById<CheckBox>(R.id.juHeCheck)?.also {
            it.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    findViewById<CheckBox>(R.id.wxCheck)?.isChecked = false
                    findViewById<CheckBox>(R.id.aliCheck)?.isChecked = false
                    payType = "3"
                }
            }
        }

        findViewById<TextView>(R.id.tvRechargeProtocol)?.setOnClickListener {
            JumpUtils.startH5Activity(this, BaseUrl.BASE_ADDRESS + "/display/appAgreement?id=7", "《用户充值协议》")
        }

        findViewById<ShapeTextView>(R.id.payBtn)?.setOnClickListener {
            // The agreement box must be checked first; if that view is absent, the let yields null
            // and the check is skipped.
            if (findViewById<CheckBox>(R.id.rechargeProco)?.let { !it.isChecked } == true) {
                ToastUtils.show("请阅读同意账户充值帮助")
                return@setOnClickListener
            }

            if (rechargeId.isEmpty()) {
                ToastUtils.show("请选择充值金额")
                return@setOnClickListener
            }

            // This step only goes on if at least one payment box is checked, because payType alone
            // can be stale after a box is unchecked.
            if (findViewById<CheckBox>(R.id.aliCheck)?.let { !it.isChecked } == true &&
                    findViewById<CheckBox>(R.id.wxCheck)?.let { !it.isChecked } == true &&
                    findViewById<CheckBox>(R.id.juHeCheck)?.let { !it.isChecked } == true) {
                ToastUtils.show("请选择支付方式")
                return@setOnClickListener
            }

            // Loading is shown before the request; a matching observer or the error observer hides
            // it when the reply comes back.
            showLoading()
            // Only codes "1" and "2" start a request here.
            when (payType) {
                "1" -> {
                    viewModel?.appWxRecharge(rechargeId)
                }
                "2" -> {
                    // Alipay is requested only when the client app is installed; otherwise the
                    // spinner shown above is dismissed at once, and a toast explains why nothing
                    // happens.
                    if (InstalledUtils.isAliPayInstalled(this)) {
                        viewModel?.appAliRecharge(rechargeId)
                    } else {
                        dismissLoading()
                        ToastUtils.show("请安装支付宝客户端")
                    }
                }
            }
        }

        // Requests the balance, which the money observer writes into tvBalance.
        getUserInfo()
    }

    private fun getUserInfo() {
        viewModel?.getMyMoney()
    }

    /**
     * Receives the Alipay SDK outcome on the main looper, so the toast and finish() below run on
     * the UI thread.
     */
    private var aliPayHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1) {
                // Only messages with what equal to 1 are handled; their obj is cast to a string
                // map and wrapped in PayResult to read resultStatus.
                val payResult = PayResult(msg.obj as Map<String?, String>)
                val result = payResult.result
                AppUtil.debug("支付宝", result)
                val resultStatus = payResult.resultStatus
                AppUtil.debug("支付宝resultStatus:", resultStatus)
                if (TextUtils.equals(resultStatus, "9000")) { // 支付成功
                    // On success an event is posted so that other screens subscribed to it can
                    // reload user info, and then this screen closes.
                    EventBus.getDefault()?.post(ReflushUserInfoEvent())
                    finish()
                } else if (TextUtils.equals(resultStatus, "6001")) { //取消支付
                    AppUtil.showToast(this@RechargeActivity, "取消支付")
                }
            }
        }
    }
}
