/*
 * Runs a screen where the user exchanges a balance for diamonds. onCreate sets up the toolbar and
 * registers an observer on the view model's error LiveData. It then fetches the wallet and the
 * exchange config in a coroutine; when both return a result, it shows the wallet's miBalance and
 * keeps it in maxMI for the fill-all button. The amount input starts hidden behind a tips label.
 * The submit button checks the input, shows loading and calls exchangeZuan; the error observer is
 * the only shown place that dismisses that loading, and it closes the screen on the exhancgeMiSuc
 * type.
 */
package com.lanrenia.xiyuApp.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.lanrenia.baselib.utils.KeyboardUtils
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.ldj.bean.L_ResultBean
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.viewmodel.OtherViewModel
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeTextView
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * 兑换钻石
 */
class ExchangeActivity : BaseSimpleActivity() {
    private var viewModel:OtherViewModel?= null
    /**
     * Holds the last loaded miBalance as text. It stays empty until the wallet coroutine succeeds,
     * so before then the fill-all button writes an empty string, which the submit check rejects.
     */
    private var maxMI = ""
    private var mUserResult: L_ResultBean.Result? = null
    /**
     * onDestroy cancels this scope, so a wallet fetch still pending when the screen is torn down
     * is stopped instead of writing to its views.
     */
    private val mainScope = MainScope()

    override fun getLayoutId(): Int {
        return R.layout.activity_exchange
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getToolbarTitle()?.text = "兑换钻石"
        // Reads the same key that startExchangeActivity writes; the result is null when the extra
        // is absent.
        mUserResult = intent?.getSerializableExtra("mUserResult") as L_ResultBean.Result?
        getRightView()?.text = "收益明细"
        getRightView()?.setTextColor(ContextCompat.getColor(this@ExchangeActivity,
            com.lanrenia.baselibrary.R.color.color_999
        ))
        getllTitleLayout()?.setBackgroundColor(ContextCompat.getColor(this@ExchangeActivity,
            R.color.bg_color
        ))
        getRightView()?.setOnClickListener {
            JumpUtils.startMingXiActivity(this@ExchangeActivity)
        }
        viewModel = ViewModelProvider(this).get(OtherViewModel::class.java)
        // Runs for each emission while the activity is at least started. Each emission clears the
        // loading shown by the submit button and toasts it.result.
        viewModel?.getErrorLiveData()?.observe(this){
            dismissLoading()
            ToastUtils.show(it.result)
            if(it.type == "exhancgeMiSuc"){
                finish()
            }
        }

        mainScope.launch {
            // The two calls run one after the other on the main scope. The labels and maxMI update
            // only when both responses carry a non-null result.
            val userInfo = viewModel?.myWalletSyn()
            val result = viewModel?.exchangeConfigSyn()
            if(result?.result != null && userInfo?.result != null){
                findViewById<TextView>(R.id.tvCurrentDiamond)?.let {
                    // Example: a miBalance of "120" gives "最多可兑换钻石 120 个"; a null balance shows 0.
                    it.text = "最多可兑换钻石 ${(userInfo.result?.miBalance?:"0")} 个"
                }
                findViewById<TextView>(R.id.tvExchangeTips)?.text = "收到的礼物会立刻转换成彩钻，可以使用1个兑换1钻石，最小兑换单位为1钻石"
                maxMI = userInfo.result?.miBalance?:"0"

            }
        }

        // In the starting state the tips label stands in for the hidden input. Tapping the label
        // swaps the two, focuses the input and opens the keyboard.
        findViewById<AppCompatTextView>(R.id.tvNumTips)?.visibility = View.VISIBLE
        findViewById<AppCompatEditText>(R.id.edtMoney)?.visibility = View.GONE

            findViewById<AppCompatTextView>(R.id.tvNumTips)?.setOnClickListener {
                findViewById<AppCompatTextView>(R.id.tvNumTips)?.visibility = View.GONE
                findViewById<AppCompatEditText>(R.id.edtMoney)?.visibility = View.VISIBLE
                findViewById<AppCompatEditText>(R.id.edtMoney)?.requestFocus()
                KeyboardUtils.showKeyboard(findViewById<AppCompatEditText>(R.id.edtMoney))
            }

        findViewById<ShapeTextView>(R.id.withDrawBtn)?.setOnClickListener {
            // Blank or whitespace-only input gets its own message before any parsing.
            if(findViewById<AppCompatEditText>(R.id.edtMoney)?.text?.trim().isNullOrEmpty()){
                ToastUtils.show("请输入兑换数量")
                return@setOnClickListener
            }
            val money = findViewById<AppCompatEditText>(R.id.edtMoney)?.text?.trim()?.toString()?:"0.00"
            // Amounts that do not parse, or parse to zero or less, such as "0" or "0.00", are
            // rejected before any request.
            if ((money.toFloatOrNull() ?: 0.00f) <= 0.00f){
                ToastUtils.show("请输入正确的兑换数量")
                return@setOnClickListener
            }

            showLoading()
            // The field is read and trimmed again here, so the request sends the text that passed
            // validation; for example, " 12 " is sent as "12".
            viewModel?.exchangeZuan(findViewById<AppCompatEditText>(R.id.edtMoney)?.text?.trim()?.toString()?:"")
        }

        findViewById<TextView>(R.id.tvAllDiamond)?.setOnClickListener {
            // Fills the input with maxMI and reveals it, without requesting focus or opening the
            // keyboard.
            findViewById<AppCompatEditText>(R.id.edtMoney)?.setText(maxMI)
            findViewById<AppCompatEditText>(R.id.edtMoney)?.visibility = View.VISIBLE
            findViewById<AppCompatTextView>(R.id.tvNumTips)?.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        // Cancelling before super stops the pending fetch ahead of the base teardown.
        mainScope.cancel()
        super.onDestroy()
    }

    override fun transparentStatus(): Boolean {
        return true
    }
}

/** Launcher used by the wallet screens of this generation. */
fun JumpUtils.startExchangeActivity(context: Context?, mUserResult: L_ResultBean.Result?) {
    // Does nothing when context is null. The extra uses the key that onCreate reads back with
    // getSerializableExtra.
    context?.startActivity(Intent(context, ExchangeActivity::class.java).putExtra("mUserResult", mUserResult))
}
