/*
 * Runs the withdrawal screen, where a balance is paid out to either an Alipay account or a bank
 * card. onCreate reads the intent extras, subscribes to the view model's error and config
 * LiveData, shows the current balance and wires the inputs. The amount field's watcher computes a
 * fee from the shared rate shouxu. The two toggle buttons set the shared type field, which the
 * submit handler then uses to pick a validation branch and call withdrawAli or withdrawBank. Both
 * calls also pass geren_gonghui and ghid, which are fixed in onCreate from the extras.
 */
package com.lanrenia.xiyuApp.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.PixelUtils
import com.lanrenia.xiyuApp.viewmodel.OtherViewModel
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeConstraintLayout
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeTextView
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class WithdrawalActivity : BaseSimpleActivity() {


    private var viewModel: OtherViewModel? = null
    /**
     * Selects the submit branch: "0" validates the Alipay fields and calls withdrawAli, "1"
     * validates the bank fields and calls withdrawBank. Only the aliBtn and bankBtn click handlers
     * change it.
     */
    private var type = "0"
    override fun getLayoutId(): Int = R.layout.activity_with_draw
    private var ghid = ""
    /**
     * Stays "1" unless a non-empty ghid extra arrives, in which case it becomes "2"; both withdraw
     * calls receive it together with ghid.
     */
    private var geren_gonghui = "1"
    /**
     * When this extra is empty the balance is loaded through the view model; otherwise it is shown
     * as given.
     */
    private var xinzuan = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getToolbarTitle()?.text = "提现"
        ghid = intent?.getStringExtra("ghid") ?: ""
        xinzuan = intent?.getStringExtra("xinzuan") ?: ""
        if (ghid.length > 0) {
            geren_gonghui = "2"
        }

        viewModel = ViewModelProvider(this).get(OtherViewModel::class.java)
        // This observer also receives the success result: it dismisses the loading shown on
        // submit, toasts the message, and closes the screen only when the type is "withdrawSuc".
        viewModel?.getErrorLiveData()?.observe(this) {
            dismissLoading()
            ToastUtils.show(it.result)
            if (it.type == "withdrawSuc") {
                finish()
            }
        }


        viewModel?.exchangeConfig()
        viewModel?.walletLiveData2?.observe(this) {
            // Turns the commission into a fraction, e.g. "5" becomes 0.05; an empty or null
            // commission leaves shouxu at its previous value.
            if (it.result?.commission.isNullOrEmpty()) return@observe
            shouxu = it.result?.commission!!.toDouble() / 100
        }


        if (xinzuan.length == 0) {
            // Both calls run one after the other on the main scope, and the balance is written
            // only if both results are non-null. A null miBalance is shown as "0".
            uiScope.launch {
                val data = viewModel?.myWalletSyn()
                val config = viewModel?.exchangeConfigSyn()
                if (config?.result != null && data?.result != null) {
                    val diamondNum = data.result?.miBalance ?: "0"
                    findViewById<TextView>(R.id.tvCurrentDiamond)?.text = "当前彩钻：$diamondNum"
                }
            }
        }else{
            findViewById<TextView>(R.id.tvCurrentDiamond)?.text = "当前彩钻：$xinzuan"
        }


        findViewById<EditText>(R.id.edtMoney).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {


            }

            override fun afterTextChanged(p0: Editable?) {
                if (p0 != null && p0.isNotEmpty()) {

                    // Fee is amount times rate, e.g. 200 at 0.05 gives 10.0; text that does not
                    // parse counts as 0. The value is printed unformatted, unlike the "0.00" shown
                    // for empty input.
                    val shouxufei = (p0.toString().toDoubleOrNull() ?: 0.0) * shouxu

                    findViewById<TextView>(R.id.tvWithCustor)?.text = "提现手续费：${shouxufei}"

                } else {
                    findViewById<TextView>(R.id.tvWithCustor)?.text = "提现手续费：0.00"
                }


            }

        })
        findViewById<ShapeTextView>(R.id.withDrawBtn)?.setOnClickListener {
            //提现
            val num = findViewById<EditText>(R.id.edtMoney)?.text?.trim()
            if (num.isNullOrEmpty()) {
                ToastUtils.show("请输入提现金额")
                return@setOnClickListener
            }
            val valNum = findViewById<EditText>(R.id.edtMoney)?.text?.trim()?.toString() ?: "0.00"
            // Rejects input that does not parse or is zero or negative. Because of this check, the
            // later toFloat calls only see numeric text.
            if ((valNum.toFloatOrNull() ?: 0f) <= 0) {
                ToastUtils.show("请输入正确的金额")
                return@setOnClickListener
            }
            if (type == "1") {
                val bankNum = findViewById<EditText>(R.id.edtMoney)?.text?.trim()?.toString() ?: "0.00"
                // The bank branch requires at least 1000, checked before any account field.
                if (bankNum.toFloat() < 1000) {
                    ToastUtils.show("提现金额不能少于1000")
                    return@setOnClickListener
                }
                val bankName = findViewById<EditText>(R.id.edtName)?.text?.trim()
                if (bankName.isNullOrEmpty()) {
                    ToastUtils.show("请输入开户行名称")
                    return@setOnClickListener
                }
                val bankNumber = findViewById<EditText>(R.id.edtBankNum)?.text?.trim()
                if (bankNumber.isNullOrEmpty()) {
                    ToastUtils.show("请输入银行卡号")
                    return@setOnClickListener
                }
                val bnakNick = findViewById<EditText>(R.id.edtBankNanme)?.text?.trim()
                if (bnakNick.isNullOrEmpty()) {
                    ToastUtils.show("请输入持卡人姓名")
                    return@setOnClickListener
                }
                showLoading()
                // Arguments in order: amount, card number, bank name, holder name, then "2",
                // geren_gonghui and ghid. The loading shown just above is dismissed only by the
                // error LiveData observer.
                viewModel?.withdrawBank(
                    findViewById<EditText>(R.id.edtMoney)?.text?.trim()?.toString() ?: "",
                    findViewById<EditText>(R.id.edtBankNum)?.text?.trim()?.toString() ?: "",
                    findViewById<EditText>(R.id.edtName)?.text?.trim()?.toString() ?: "",
                    findViewById<EditText>(R.id.edtBankNanme)?.text?.trim()?.toString() ?: "",
                    "2",
                    geren_gonghui,ghid,
                )
            }
            if (type == "0") {
                val bankNum = findViewById<EditText>(R.id.edtMoney)?.text?.trim()?.toString() ?: "0.00"
                // The Alipay branch requires at least 100.
                if (bankNum.toFloat() < 100) {
                    ToastUtils.show("提现金额不能少于100")
                    return@setOnClickListener
                }
                val bankNumber = findViewById<EditText>(R.id.edtName2)?.text?.trim()
                if (bankNumber.isNullOrEmpty()) {
                    ToastUtils.show("请输入支付宝账号")
                    return@setOnClickListener
                }
                val bnakNick = findViewById<EditText>(R.id.edtBankNum21)?.text?.trim()
                if (bnakNick == null || bnakNick.isEmpty()) {
                    ToastUtils.show("请输入与账号一致的姓名")
                    return@setOnClickListener
                }
                showLoading()
                // Arguments in order: amount, Alipay account, account name, then "1",
                // geren_gonghui and ghid.
                viewModel?.withdrawAli(
                    findViewById<EditText>(R.id.edtMoney)?.text?.trim()?.toString() ?: "",
                    findViewById<EditText>(R.id.edtName2)?.text?.trim()?.toString() ?: "",
                    findViewById<EditText>(R.id.edtBankNum21)?.text?.trim()?.toString() ?: "",
                    "1",
                    geren_gonghui,ghid,
                )
            }
        }
        findViewById<ShapeConstraintLayout>(R.id.aliBtn)?.setOnClickListener {
            // labelLayout2 is the Alipay form. The bank form becomes INVISIBLE, so it keeps its
            // space, and a 1dp stroke marks aliBtn as chosen while bankBtn's stroke is removed.
            findViewById<ShapeConstraintLayout>(R.id.labelLayout2)?.visibility =
                View.VISIBLE
            findViewById<ShapeConstraintLayout>(R.id.labelLayout)?.visibility =
                View.INVISIBLE
            findViewById<ShapeConstraintLayout>(R.id.aliBtn)?.shapeBuilder?.setShapeStrokeWidth(
                PixelUtils.dip2px(this, 1f)
            )?.into(findViewById(R.id.aliBtn))
            findViewById<ShapeConstraintLayout>(R.id.bankBtn)?.shapeBuilder?.setShapeStrokeWidth(
                PixelUtils.dip2px(this, 0f)
            )?.into(findViewById(R.id.bankBtn))
            type = "0"

        }
        findViewById<ShapeConstraintLayout>(R.id.bankBtn)?.setOnClickListener {
            // This mirrors the Alipay toggle: it shows the bank form, moves the 1dp stroke to
            // bankBtn and sets type to "1".
            findViewById<ShapeConstraintLayout>(R.id.labelLayout2)?.visibility =
                View.INVISIBLE
            findViewById<ShapeConstraintLayout>(R.id.labelLayout)?.visibility =
                View.VISIBLE

            findViewById<ShapeConstraintLayout>(R.id.bankBtn)?.shapeBuilder?.setShapeStrokeWidth(
                PixelUtils.dip2px(this, 1f)
            )?.into(findViewById(R.id.bankBtn))
            findViewById<ShapeConstraintLayout>(R.id.aliBtn)?.shapeBuilder?.setShapeStrokeWidth(
                PixelUtils.dip2px(this, 0f)
            )?.into(findViewById(R.id.aliBtn))
            type = "1"
        }
    }

    /**
     * Fee rate read by the text watcher; it stays 0.0 until the config observer sets it, so fees
     * typed before then show as zero.
     */
    private var shouxu: Double = 0.0

    private val uiScope = MainScope()

    override fun onDestroy() {
        // Cancels the balance-loading coroutine so it cannot touch views after the activity is
        // destroyed.
        uiScope.cancel()
        super.onDestroy()
    }
}
