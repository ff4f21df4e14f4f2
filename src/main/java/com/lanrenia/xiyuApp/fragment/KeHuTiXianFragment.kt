/*
 * A withdrawal screen that lets the user cash out either to an Alipay account or to a bank card.
 * loadData wires everything up: it reads the commission rate and the current balance through
 * OtherViewModel, shows a live fee estimate as the amount is typed, and validates and submits the
 * form. Two tab-like buttons switch `type` and which input group is shown. Submission results,
 * both failures and the success signal, come back through the view model's error LiveData, which
 * hides the loading dialog.
 */
package com.lanrenia.xiyuApp.fragment

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.activity.KeHUExchangeActivity
import com.lanrenia.xiyuApp.base.BaseLazyFragment
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.PixelUtils
import com.lanrenia.xiyuApp.viewmodel.OtherViewModel
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeConstraintLayout
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeTextView
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 *  提现
 *
 */

class KeHuTiXianFragment : BaseLazyFragment() {

    /**
     * Created in loadData, so it stays null until then; every use is null-safe.
     */
    private var viewModel: OtherViewModel? = null

    //0支付宝，1银行卡
    private var type = "0"

    /**
     * Fraction of the amount charged as a fee, taken from the config's commission divided by 100.
     * It stays 0.0 until the config arrives, so early estimates show no fee.
     */
    private var shouxu: Double = 0.00

    /**
     * Both values are passed unchanged as the last two arguments of withdrawBank and withdrawAli,
     * and nothing in this class reassigns them.
     */
    private var ghid = ""
    private var geren_gonghui = "1"

    /**
     * Private and never assigned in this class, so the balance label is always filled by the
     * coroutine fetch in loadData.
     */
    private var xinzuan = ""

    companion object {
        /**
         * Returns a new instance with no arguments set.
         */
        fun getInstances(): Fragment {
            return KeHuTiXianFragment()
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_with_draw

    /**
     * Runs every setup step in order, and calls requireView(), so it must run only after the
     * fragment's view exists.
     */
    override fun loadData() {


        viewModel = ViewModelProvider(this).get(OtherViewModel::class.java)

        // Failures and the "withdrawSuc" success both arrive here. Success closes the host, which
        // must be a KeHUExchangeActivity or the cast throws.
        viewModel?.getErrorLiveData()?.observe(this) {
            dismissLoading()
            ToastUtils.show(it.result)
            if (it.type == "withdrawSuc") {
                (context as KeHUExchangeActivity).finish()
            }

        }



        // The config result arrives asynchronously through walletLiveData2 rather than as a return
        // value.
        viewModel?.exchangeConfig()
        viewModel?.walletLiveData2?.observe(this) {
            if (it.result?.commission?.isNotEmpty() == true) {
                shouxu = it.result?.commission!!.toDouble() / 100
            }

        }
        if (xinzuan.isEmpty()) {
            // The wallet and config calls run one after the other. The label is updated only when
            // both results are non-null, and it shows "0" when miBalance is null. The `view?.`
            // call skips the update if the view is already gone.
            MainScope().launch {
                val bean = viewModel?.myWalletSyn()
                val bean2 = viewModel?.exchangeConfigSyn()
                if (bean2?.result != null && bean?.result != null) {
                    view?.findViewById<TextView>(R.id.tvCurrentDiamond)?.apply {
                        text = "当前彩钻：${bean?.result?.miBalance ?: "0"}"
                    }
                }
            }
        } else {
            requireView().findViewById<TextView>(R.id.tvCurrentDiamond)?.apply {
                text = "当前彩钻：${xinzuan}"
            }
        }

        requireView().findViewById<EditText>(R.id.edtMoney).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Recomputes the fee on every edit. Example: "200" with a rate of 0.05 shows 10.0.
            // Text that won't parse, like ".", counts as 0.0.
            override fun afterTextChanged(s: Editable?) {

                if (s?.isNotEmpty() == true) {
                    val count = s.toString().toDoubleOrNull() ?: 0.0
                    val shuiwan = count * shouxu
                    requireView().findViewById<TextView>(R.id.tvWithCustor)?.apply {
                        text = "提现手续费：" + shuiwan
                    }
                } else {
                    requireView().findViewById<TextView>(R.id.tvWithCustor)?.apply {
                        text = "提现手续费：0.00"
                    }
                }

            }
        })

        requireView().findViewById<ShapeTextView>(R.id.withDrawBtn)?.setOnClickListener {
            // Input made only of whitespace counts as empty after trimming.
            if (requireView().findViewById<EditText>(R.id.edtMoney)?.text?.trim().isNullOrEmpty()) {
                ToastUtils.show("请输入提现金额")
                return@setOnClickListener
            }
            val money = requireView().findViewById<EditText>(R.id.edtMoney)?.text?.trim()?.toString() ?: "0.00"

            // Non-numeric input becomes 0 and is rejected here. This is why the toFloat() calls
            // below, which read the same text, cannot throw.
            if ((money.toFloatOrNull() ?: 0f) <= 0) {
                ToastUtils.show("请输入正确的金额")
                return@setOnClickListener
            }

            // Bank-card path, with a minimum of 1000. The toast texts show that edtName holds the
            // bank branch name and edtBankNanme holds the cardholder name.
            if (type == "1") {
                val edtMoneyStr =
                    requireView().findViewById<EditText>(R.id.edtMoney)?.text?.trim()?.toString() ?: "0.00"
                if (edtMoneyStr.toFloat() < 1000) {
                    ToastUtils.show("提现金额不能少于1000")
                    return@setOnClickListener
                }
                val name = requireView().findViewById<EditText>(R.id.edtName)?.text?.trim()
                if (name.isNullOrEmpty()) {
                    ToastUtils.show("请输入开户行名称")
                    return@setOnClickListener
                }
                val bank = requireView().findViewById<EditText>(R.id.edtBankNum)?.text?.trim()
                if (bank.isNullOrEmpty()) {
                    ToastUtils.show("请输入银行卡号")
                    return@setOnClickListener
                }
                val bankCat = requireView().findViewById<EditText>(R.id.edtBankNanme)?.text?.trim()
                if (bankCat.isNullOrEmpty()) {
                    ToastUtils.show("请输入持卡人姓名")
                    return@setOnClickListener
                }
                // The loading dialog stays up until the error LiveData observer calls
                // dismissLoading.
                showLoading()
                // The arguments are, in order: amount, card number, branch name, cardholder name,
                // the literal "2", then the two fixed fields.
                viewModel?.withdrawBank(
                    requireView().findViewById<EditText>(R.id.edtMoney)?.text?.trim()?.toString() ?: "",
                    requireView().findViewById<EditText>(R.id.edtBankNum)?.text?.trim()?.toString() ?: "",
                    requireView().findViewById<EditText>(R.id.edtName)?.text?.trim()?.toString() ?: "",
                    requireView().findViewById<EditText>(R.id.edtBankNanme)?.text?.trim()
                        ?.toString() ?: "", "2", geren_gonghui, ghid
                )
            }

            // Alipay path, with a minimum of 100. `type` holds one value at a time, so only one of
            // the two branches submits.
            if (type == "0") {
                val edtMoneyStr =
                    requireView().findViewById<EditText>(R.id.edtMoney)?.text?.trim()?.toString() ?: "0.00"
                if (edtMoneyStr.toFloat() < 100) {
                    ToastUtils.show("提现金额不能少于100")
                    return@setOnClickListener
                }
                val name = requireView().findViewById<EditText>(R.id.edtName2)?.text?.trim()
                if (name.isNullOrEmpty()) {
                    ToastUtils.show("请输入支付宝账号")
                    return@setOnClickListener
                }
                val bank = requireView().findViewById<EditText>(R.id.edtBankNum21)?.text?.trim()
                if (bank.isNullOrEmpty()) {
                    ToastUtils.show("请输入与账号一致的姓名")
                    return@setOnClickListener
                }
                showLoading()
                // The arguments are, in order: amount, Alipay account (edtName2), matching name
                // (edtBankNum21), the literal "1", then the two fixed fields.
                viewModel?.withdrawAli(
                    requireView().findViewById<EditText>(R.id.edtMoney)?.text?.trim()?.toString() ?: "",
                    requireView().findViewById<EditText>(R.id.edtName2)?.text?.trim()?.toString() ?: "",
                    requireView().findViewById<EditText>(R.id.edtBankNum21)?.text?.trim()
                        ?.toString() ?: "", "1", geren_gonghui, ghid
                )
            }

        }

        //支付宝
        requireView().findViewById<ShapeConstraintLayout>(R.id.aliBtn)?.setOnClickListener {
            // INVISIBLE hides the bank group but keeps its space, so the layout does not shift
            // when switching.
            requireView().findViewById<ShapeConstraintLayout>(R.id.labelLayout2)?.visibility =
                View.VISIBLE
            requireView().findViewById<ShapeConstraintLayout>(R.id.labelLayout)?.visibility =
                View.INVISIBLE
            // The selected button gets a 1dp stroke and the other gets 0. into() applies the
            // rebuilt shape back onto the same view.
            requireView().findViewById<ShapeConstraintLayout>(R.id.aliBtn)?.shapeBuilder?.setShapeStrokeWidth(
                PixelUtils.dip2px(context, 1f).toFloat()
            )?.into(requireView().findViewById<ShapeConstraintLayout>(R.id.aliBtn))
            requireView().findViewById<ShapeConstraintLayout>(R.id.bankBtn)?.shapeBuilder?.setShapeStrokeWidth(
                PixelUtils.dip2px(context, 0f).toFloat()
            )?.into(requireView().findViewById<ShapeConstraintLayout>(R.id.bankBtn))
            // Selects the Alipay branch in the submit handler.
            type = "0"
        }
        //银行卡
        requireView().findViewById<ShapeConstraintLayout>(R.id.bankBtn)?.setOnClickListener {
            // Mirror of the Alipay handler: it shows the bank fields and moves the highlight
            // stroke to bankBtn.
            requireView().findViewById<ShapeConstraintLayout>(R.id.labelLayout2)?.visibility =
                View.INVISIBLE
            requireView().findViewById<ShapeConstraintLayout>(R.id.labelLayout)?.visibility =
                View.VISIBLE
            requireView().findViewById<ShapeConstraintLayout>(R.id.bankBtn)?.shapeBuilder?.setShapeStrokeWidth(
                PixelUtils.dip2px(
                    context,
                    1f
                ).toFloat()
            )?.into(requireView().findViewById<ShapeConstraintLayout>(R.id.bankBtn))
            requireView().findViewById<ShapeConstraintLayout>(R.id.aliBtn)?.shapeBuilder?.setShapeStrokeWidth(
                PixelUtils.dip2px(
                    context,
                    0f
                ).toFloat()
            )?.into(requireView().findViewById<ShapeConstraintLayout>(R.id.aliBtn))
            // Selects the bank-card branch in the submit handler.
            type = "1"
        }


    }
}
