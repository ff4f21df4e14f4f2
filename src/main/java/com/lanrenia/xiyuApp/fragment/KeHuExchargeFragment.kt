/*
 * Shows a screen for exchanging a wallet balance at a server-supplied ratio, with a live preview
 * and a submit button. loadData first registers one LiveData observer that handles every reply,
 * then loads the wallet and the exchange config in a coroutine. That coroutine fills biLi and
 * maxMI, which the text watcher and the "all" button read later. Until it finishes, the preview
 * uses a ratio of 0 and "all" fills in an empty string. A successful exchange also arrives through
 * the error LiveData, tagged with a type string, and closes the host activity.
 */
package com.lanrenia.xiyuApp.fragment

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.activity.KeHUExchangeActivity
import com.lanrenia.xiyuApp.base.BaseLazyFragment
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.viewmodel.OtherViewModel
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeTextView
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class KeHuExchargeFragment:BaseLazyFragment() {
    companion object{
        fun getInstances(): Fragment {
            return KeHuExchargeFragment();
        }
    }

    /**
     * Stays empty until both loads succeed, so tapping tvAllDiamond before then clears the input.
     */
    private var maxMI = "";//可兑换的最大数量
    private var viewModel: OtherViewModel? =null
    /**
     * The ratio is kept as a string and parsed on every keystroke; the default "0" makes every
     * preview show 0.0.
     */
    private var biLi = "0";


    override fun loadData() {
        viewModel = ViewModelProvider(this).get(OtherViewModel::class.java)
        // Every event, success or failure, hides the loading dialog and shows its message as a
        // toast.
        viewModel?.getErrorLiveData()?.observe(this){
            dismissLoading()
            ToastUtils.show(it.result)
            if (it.type == "exhancgeMiSuc") {
                (context as KeHUExchangeActivity).finish();
            }
        }
        // The two loads run one after the other, and the fields change only when both results are
        // non-null.
        MainScope().launch {
            val dat = viewModel?.myWalletSyn();//我的钱包
            val  dat1 = viewModel?.exchangeConfigSyn();//配置信息
            if (dat1?.result != null && dat?.result != null) {
                //设置转换比例
                val tips = view?.findViewById<TextView>(R.id.tvExchangeTips)
                tips?.let {
                    it.text = "1彩钻 = " + (dat1.result?.score ?: "0") + "钻石"
                }
                biLi = dat1.result?.score ?: "0"
                maxMI = dat?.result?.miBalance ?: "0"
            }
        }

        requireView().findViewById<EditText>(R.id.edtMoney)?.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val string = requireView().findViewById<EditText>(R.id.edtMoney)?.text?.toString()?.trim();
                if (string.isNullOrEmpty()) {
                    requireView().findViewById<TextView>(R.id.tvMoney)?.text = "0"
                }else {
                    requireView().findViewById<TextView>(R.id.tvMoney)?.let {
                        // Example: with biLi "10", typing "2.5" shows 25.0, while input that does
                        // not parse, such as ".", counts as 0.
                        it.text = (biLi.toFloat() * ((requireView().findViewById<EditText>(R.id.edtMoney)?.text?.toString()?:"0").toFloatOrNull() ?: 0f)).toString()
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        requireView().findViewById<ShapeTextView>(R.id.withDrawBtn)?.setOnClickListener {
            val money = requireView().findViewById<EditText>(R.id.edtMoney)?.text?.trim();
            if (money.isNullOrEmpty()) {
                ToastUtils.show("请输入兑换数量")
                return@setOnClickListener
            }
            val fMoney = requireView().findViewById<EditText>(R.id.edtMoney)?.text?.trim()?.toString() ?: "0.00"
            // Rejects zero, negative and non-numeric input, because a failed parse falls back to
            // 0.
            if ((fMoney.toFloatOrNull() ?: 0f) <= 0) {
                ToastUtils.show("请输入正确的兑换数量");
                return@setOnClickListener;
            }
            showLoading();
            viewModel?.apply {
                // Sends the trimmed raw text, not the parsed number.
                exchangeZuan(requireView().findViewById<EditText>(R.id.edtMoney)?.text?.trim()?.toString()?:"")
            }
        }
        requireView().findViewById<TextView>(R.id.tvAllDiamond)?.setOnClickListener {
            // Setting the text triggers the watcher, so the preview updates for the full balance.
            requireView().findViewById<EditText>(R.id.edtMoney)?.setText(maxMI)
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_kehu_excharge_layout
    }
}
