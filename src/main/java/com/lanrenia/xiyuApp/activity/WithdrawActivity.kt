/*
 * Runs the withdrawal screen. The user picks one of three payout channels with mutually exclusive
 * checkboxes, types an amount and taps the button; the chosen channel is kept in payType and read
 * again on every later step. The Alipay channel is a chain of callbacks: authCode fetches an auth
 * string, AliPayUtil hands the result to aliAuthHandler, aliAuto exchanges the auth code for an
 * account, and createBankpayOrder submits the order. The bank card channel calls
 * createBankpayOrder directly. signContract runs once in onCreate, and findRecharge runs on every
 * onResume to refresh the balance and card binding.
 */
package com.lanrenia.xiyuApp.activity

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.core.content.ContextCompat

import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.GetRequest
import com.lzy.okgo.request.PostRequest
import com.lanrenia.baselibrary.http.OkHttpHelper
import com.lanrenia.baselibrary.http.SpotsCallBack
import com.lanrenia.baselibrary.http.Url
import com.lanrenia.baselibrary.utils.InstalledUtils
import com.lanrenia.baselib.utils.KeyboardUtils
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.bean.AliAuthDataBean
import com.lanrenia.xiyuApp.bean.SignContractBean
import com.lanrenia.xiyuApp.bean.WithdrawBean
import com.lanrenia.xiyuApp.ldj.bean.L_ResultBean
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.AliPayUtil
import com.lanrenia.xiyuApp.utils.AppUtil
import com.lanrenia.baselib.bean.AuthResult
import com.lanrenia.xiyuApp.utils.JsonUtils
import com.lanrenia.xiyuApp.utils.JumpUtils

import kotlinx.android.synthetic.main.activity_withdraw.*

import java.util.HashMap

class WithdrawActivity : BaseSimpleActivity() {
    /**
     * Set by isShouldHideInput to the focused EditText, so that dispatchTouchEvent can clear its
     * focus after a touch outside it.
     */
    private var mEditText: EditText? = null
    /**
     * Read from the launching intent and passed unchanged to the bind-card screen.
     */
    private var mUserResult: L_ResultBean.Result? = null
    private var price: String? = null
    /**
     * Empty until a channel checkbox is checked, then one of three labels. The same label selects
     * the click branch and is sent to the server as "type".
     */
    private var payType: String = ""
    /**
     * Filled by aliAuto from the auth response, and sent by createBankpayOrder only for the Alipay
     * channel.
     */
    private var account: String = "" //支付宝收款账号
    /**
     * Both this and mTitle are filled by signContract's response and opened by the protocol link.
     * They stay empty if that request has not returned.
     */
    var mH5Url: String = ""
    var mTitle: String = ""
    /**
     * Runs on the main looper, so the Alipay auth result can update the UI and start the next
     * request. Only messages with what equal to 2 are handled, and msg.obj is cast to the result
     * map.
     */
    private val aliAuthHandler = object :
        Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                2 -> {
                    val result =
                        AuthResult(msg.obj as Map<String?, String?>, true)
                    val resultInfo =
                        result.getResult()
                    AppUtil.debug("支付宝", resultInfo)
                    val resultStatus = result.getResultStatus()
                    AppUtil.debug("支付宝resultStatus:", resultStatus)
                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(
                            resultStatus,
                            "9000"
                        ) && TextUtils.equals(result.getResultCode(), "200")
                    ) {
                        // Continues the chain: aliAuto posts this code, and on success it creates
                        // the order.
                        aliAuto(result.getAuthCode())
                    } else {
                        // 其他状态值则为授权失败
                        ToastUtils.show("授权失败")
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_withdraw
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets up the toolbar: a title, a background colour and a right-side link to the earnings
        // detail screen.
        toolbarTitle?.text = "提现"
        llTitleLayout?.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_color))
        rightView?.text = "收益明细"
        rightView?.setTextColor(Color.parseColor("#999999"))
        rightView?.setOnClickListener {
            JumpUtils.startMingXiActivity(this)
        }
        // price and mUserResult come from the intent extras and are read once, at creation.
        price = intent.getStringExtra("price")
        mUserResult =
            intent?.getSerializableExtra("mUserResult") as L_ResultBean.Result?
        signContract()//签署合同
        // The amount field starts hidden behind a tip label. Tapping the tip swaps the two,
        // focuses the field and opens the keyboard; dispatchTouchEvent swaps them back if the
        // field is left empty.
        tvNumTips?.visibility = View.VISIBLE

        editNum?.visibility = View.GONE
        tvNumTips?.setOnClickListener {
            tvNumTips?.visibility = View.GONE

            editNum?.visibility = View.VISIBLE
            editNum?.requestFocus()
            KeyboardUtils.showKeyboard(editNum)
        }
        // Both the first bind and a re-bind open the same bind-card screen. onResume then
        // refreshes the binding state when the user returns.
        tvBindCard?.setOnClickListener {
            JumpUtils.startBindCardActivity(this@WithdrawActivity, mUserResult)
        }
        tvAgainCard?.setOnClickListener {
            JumpUtils.startBindCardActivity(this@WithdrawActivity, mUserResult)
        }

        // Checking one channel unchecks the other two. Their listeners then fire with isChecked
        // false and do nothing, so only the newly checked box updates payType. The button turns
        // purple if the amount is already filled and grey otherwise; only this channel shows
        // tvTips.
        aliCheck?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                wxCheck?.isChecked = false
                juHeCheck?.isChecked = false
                payType = "支付宝"
                val input = editNum.text.toString()
                if (!input.isNullOrEmpty()) {
                    btnWithdraw.shapeBuilder
                        ?.setShapeGradientStartColor(Color.parseColor("#7654D5"))
                        ?.into(btnWithdraw)
                    btnWithdraw.shapeBuilder
                        ?.setShapeGradientEndColor(Color.parseColor("#BD8CF2"))
                        ?.into(btnWithdraw)
                } else {
                    btnWithdraw.shapeBuilder
                        ?.setShapeGradientStartColor(Color.parseColor("#B4B4B4"))
                        ?.into(btnWithdraw)
                    btnWithdraw.shapeBuilder
                        ?.setShapeGradientEndColor(Color.parseColor("#9A9A9A"))
                        ?.into(btnWithdraw)
                }
                tvTips?.visibility = View.VISIBLE
            }
        }
        // Same pattern as the Alipay box, but this channel hides tvTips.
        wxCheck?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                aliCheck?.isChecked = false
                juHeCheck?.isChecked = false
                payType = "微信"
                tvTips?.visibility = View.INVISIBLE
                val input = editNum.text.toString()
                if (!input.isNullOrEmpty()) {

                    btnWithdraw.shapeBuilder
                        ?.setShapeGradientStartColor(Color.parseColor("#7654D5"))
                        ?.into(btnWithdraw)
                    btnWithdraw.shapeBuilder
                        ?.setShapeGradientEndColor(Color.parseColor("#BD8CF2"))
                        ?.into(btnWithdraw)
                } else {
                    btnWithdraw.shapeBuilder
                        ?.setShapeGradientStartColor(Color.parseColor("#B4B4B4"))
                        ?.into(btnWithdraw)
                    btnWithdraw.shapeBuilder
                        ?.setShapeGradientEndColor(Color.parseColor("#9A9A9A"))
                        ?.into(btnWithdraw)
                }
            }
        }
        // Same pattern for the bank card channel, which also hides tvTips.
        juHeCheck?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                wxCheck?.isChecked = false
                aliCheck?.isChecked = false
                payType = "银行卡"
                tvTips?.visibility = View.INVISIBLE
                val input = editNum.text.toString()
                if (!input.isNullOrEmpty()) {

                    btnWithdraw.shapeBuilder
                        ?.setShapeGradientStartColor(Color.parseColor("#7654D5"))
                        ?.into(btnWithdraw)
                    btnWithdraw.shapeBuilder
                        ?.setShapeGradientEndColor(Color.parseColor("#BD8CF2"))
                        ?.into(btnWithdraw)
                } else {
                    btnWithdraw.shapeBuilder
                        ?.setShapeGradientStartColor(Color.parseColor("#B4B4B4"))
                        ?.into(btnWithdraw)
                    btnWithdraw.shapeBuilder
                        ?.setShapeGradientEndColor(Color.parseColor("#9A9A9A"))
                        ?.into(btnWithdraw)
                }
            }
        }
        // Recolours the button on every edit: purple only when the text is non-empty and a channel
        // is chosen, grey otherwise. For example, typing "5" before choosing a channel keeps it
        // grey.
        editNum?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                if (!s.isNullOrEmpty() && payType.isNotEmpty()) {

                    btnWithdraw.shapeBuilder
                        ?.setShapeGradientStartColor(Color.parseColor("#7654D5"))
                        ?.into(btnWithdraw)
                    btnWithdraw.shapeBuilder
                        ?.setShapeGradientEndColor(Color.parseColor("#BD8CF2"))
                        ?.into(btnWithdraw)
                } else {
                    btnWithdraw.shapeBuilder
                        ?.setShapeGradientStartColor(Color.parseColor("#B4B4B4"))
                        ?.into(btnWithdraw)
                    btnWithdraw.shapeBuilder
                        ?.setShapeGradientEndColor(Color.parseColor("#9A9A9A"))
                        ?.into(btnWithdraw)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        // Shows loading first. Each branch must dismiss it, either directly or in a network
        // callback; an empty payType falls to else and dismisses it at once.
        btnWithdraw?.setOnClickListener {
            showLoading()
            when (payType) {
                "微信" -> {
                    if ("微信".equals(payType)) {

                    }
                    dismissLoading()
                }
                "支付宝" -> {
                    //授权并提现
                    if (InstalledUtils.isAliPayInstalled(this)) {
                        authCode()
                    } else {
                        dismissLoading()
                        ToastUtils.show("请安装支付宝客户端")
                    }
                }
                "银行卡" -> {
                    // Goes straight to order creation, whose callbacks dismiss the loading.
                    createBankpayOrder()
                }
                else -> dismissLoading()
            }
        }

        tvRechargeProtocol?.setOnClickListener {
            JumpUtils.startH5Activity(this, mH5Url, mTitle)
        }
    }

    //签署合同接口
    private fun signContract() {
        // Fills the protocol title, URL and page title. onError is empty, so on failure these stay
        // at their previous values.
        OkHttpHelper.getInstance()
            .get_token(Url.signContract, object : SpotsCallBack<SignContractBean>(this) {
                override fun onError(response: okhttp3.Response?, code: Int, e: Exception?) {

                }

                override fun onSuccess(response: okhttp3.Response?, resultBean: SignContractBean?) {
                    tvRechargeProtocol?.text = resultBean?.data?.title ?: ""
                    mH5Url = resultBean?.data?.url ?: ""
                    mTitle = resultBean?.data?.title ?: ""
                }

            })
    }

    //获取支付宝授权参数并拉起授权
    private fun authCode() {
        // The request is tagged with this activity. On success, loading is dismissed before
        // Alipay's own auth UI opens.
        val stringRequest = OkGo.get<String>(Url.authInfo)
            ?.tag(this) as GetRequest<String>?
        stringRequest?.execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>) {
                dismissLoading()
                val json = response.body()
                try {
                    val success = JsonUtils.getSuccessJsonBean(json)
                    if (success != null && success.code
                            .equals("200")
                    ) { // 请求成功
                        // Only a code of "200" starts the auth. The message field carries the auth
                        // info string, and the result comes back to aliAuthHandler.
                        AliPayUtil.aliAuthV2(
                            this@WithdrawActivity,
                            success.message,
                            aliAuthHandler
                        )
                    } else {
                        ToastUtils.show(success?.message)
                    }
                } catch (e: Exception) {
                    // Parse failures are only printed, so no toast is shown.
                    e.printStackTrace()
                }
            }

            override fun onError(response: Response<String>) {
                super.onError(response)
                dismissLoading()
                ToastUtils.show("网络异常")
            }
        })
    }

    //提交支付宝授权码
    private fun aliAuto(authCode: String) {
        // Posts the auth code as form param "code". Only onSuccess is overridden here, and loading
        // stays up until createBankpayOrder's callbacks dismiss it.
        val map: MutableMap<String, String?> = HashMap()

        map["code"] = authCode

        val stringRequest = OkGo.post<String>(Url.authCode)
            ?.tag(this) as PostRequest<String>?
        stringRequest?.params(map)
            ?.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>) {
                    val json = response.body()
                    try {
                        val success = JsonUtils.getSuccessJsonBean(json)
                        if (success != null && success.code.equals("200")) {// 请求成功
                            // Parses the same JSON a second time as AliAuthDataBean to reach the
                            // nested userId. A null userId becomes an empty account.
                            this@WithdrawActivity.account =
                                (JsonUtils.getAliAuthDataBean(json) as AliAuthDataBean).data?.data?.userId
                                    ?: ""
                            // The account must be set before this call, because createBankpayOrder
                            // reads it.
                            createBankpayOrder()
                        } else {
                            //请求失败
                            ToastUtils.show(success?.message)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
    }

    /**
     * 创建提现订单
     */
    private fun createBankpayOrder() {

        val map: MutableMap<String, String?> = HashMap()
        // The amount is sent as the raw field text, so typing 12.50 sends "12.50"; this method
        // does not parse or range-check it.
        map["money"] = editNum?.text.toString()
        map["type"] = payType
        when (payType) {
            "微信" -> {
                if ("微信".equals(payType)) {

                }
            }
            "支付宝" -> {
                // Only the Alipay channel adds an account; the other channels send just money and
                // type.
                map["account"] = account
            }
            "银行卡" -> {
                if ("银行卡".equals(payType)) {

                }
            }
        }


        OkGo.post<String>(Url.createBankpayOrder).tag(this).params(map)
            .execute(object : StringCallback() {
                // A code of "200" shows success and closes the screen. Any other code shows the
                // server message and keeps the screen open for another try.
                override fun onSuccess(response: Response<String>) {
                    dismissLoading()
                    val json = response.body()
                    try {
                        val success = JsonUtils.getSuccessJsonBean(json)
                        if (success != null && success.code
                                .equals("200")
                        ) { //请求成功
                            ToastUtils.show("提现成功！")
                            finish()
                        } else {
                            //请求失败
                            ToastUtils.show(success?.message)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onError(response: Response<String>) {
                    super.onError(response)
                    dismissLoading()
                    ToastUtils.show("网络异常")
                }
            })
    }

    //查询提现信息
    private fun findRecharge() {
        OkHttpHelper.getInstance()
            .get_token(Url.findRecharge, object : SpotsCallBack<WithdrawBean>(this) {
                override fun onError(response: okhttp3.Response?, code: Int, e: Exception?) {

                }

                override fun onSuccess(response: okhttp3.Response?, resultBean: WithdrawBean?) {
                    // A null response or null money shows "0.00".
                    tvWithdraw?.text = "可提现金额 ¥" + (resultBean?.data?.money ?: "0.00")
                    // Only isBind == true counts as bound, so null data shows the bind button and
                    // hides the card panel.
                    tvBindCard?.visibility =
                        if (resultBean?.data?.isBind == true) View.GONE else View.VISIBLE
                    layoutCardInfo?.visibility =
                        if (resultBean?.data?.isBind == true) View.VISIBLE else View.GONE
                    // Bank name and payee name are joined with a fixed label; a missing part
                    // becomes empty text.
                    tvCardInfo?.text =
                        (resultBean?.data?.bankName ?: "") + "  收款人：" + (resultBean?.data?.realName
                            ?: "")
                }

            })
    }

    override fun onResume() {
        super.onResume()
        // Re-runs on each return to the foreground, for example after the bind-card screen closes,
        // so the balance and binding shown stay current.
        findRecharge()
    }

    /**
     * 点击外面失去焦点
     *
     * @param ev
     * @return
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // On ACTION_DOWN outside the focused EditText, this closes the keyboard and clears focus.
        // It also restores the tip label if the amount is empty, then dispatches normally.
        if (ev.getAction() === MotionEvent.ACTION_DOWN) {
            val v = getCurrentFocus()
            if (isShouldHideInput(v, ev)) {
                val imm: InputMethodManager =
                    getSystemService(Context.INPUT_METHOD_SERVICE)
                            as InputMethodManager
                // isShouldHideInput returns true only for a non-null EditText, so this check holds
                // here.
                checkNotNull(v)
                com.lanrenia.xiyuApp.utils.KeyboardUtils.closeSoftKeyboard(this)
                mEditText?.clearFocus()
                //实现失去焦点事会隐藏键盘
                if (editNum?.text.toString().isEmpty()) {
                    tvNumTips?.visibility = View.VISIBLE

                    editNum?.visibility = View.GONE
                }
            }
            return super.dispatchTouchEvent(ev)
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        return if (window.superDispatchTouchEvent(ev)) {
            true
        } else onTouchEvent(ev)
    }

    override fun isShouldHideInput(
        v: View?,
        event: MotionEvent
    ): Boolean {
        // Records the focused EditText, then tests the touch against its rectangle in window
        // coordinates; the bounds are strict, so a touch exactly on an edge counts as outside.
        // Example: a field at (40, 300) that is 200×50 spans x 40–240 and y 300–350. A touch at
        // (100, 320) returns false, and a touch at (100, 400) returns true.
        if (v != null && v is EditText) {
            mEditText = v;
            val location = intArrayOf(0, 0)
            v.getLocationInWindow(location)
            val left = location[0]
            val top = location[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            // 点击的是输入框区域，保留点击EditText的事件
            return !(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom)
        }
        // Returns false when focus is not on an EditText, so the keyboard is left alone.
        return false
    }

    override fun transparentStatus(): Boolean {
        return true
    }
}
