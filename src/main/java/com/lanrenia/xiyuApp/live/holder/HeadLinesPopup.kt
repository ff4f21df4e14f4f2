/*
 * A centered popup lets the user pick a bid price and write a message, then submits both for the
 * given house id. On create it shows the balance and starting bid as whole numbers, fetches the
 * real balance from the server, and limits the message length. The minus button moves the bid down
 * by 10 but never below the starting price. The plus button moves it up by 10 but never above the
 * balance shown in tvPrice, and typed bids are clamped between the two. Confirm needs non-empty
 * text, submits and dismisses at once, while recharge reports goToRecharge through onResult and
 * dismisses.
 */
package com.lanrenia.xiyuApp.live.holder

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import com.hjq.toast.Toaster
import com.lxj.xpopup.core.CenterPopupView
import com.lanrenia.baselib.https.ApiService
import com.lanrenia.baselib.https.RetrofitManager
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.utils.DialogHelper
import com.lanrenia.baselib.widget.MyTextView
import com.lanrenia.xiyuApp.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class HeadLinesPopup(
    context: Context,
    private val price: String,
    private val userPrice: String,
    private val mHouseId: String,
    private val onResult: (result: HeadLinesResult) -> Unit
) : CenterPopupView(context) {

    private val tvPrice by lazy { findViewById<MyTextView>(R.id.tvPrice) }
    private val tvBidPrice by lazy { findViewById<TextView>(R.id.tvBidPrice) }
    private val tvCount by lazy { findViewById<TextView>(R.id.tvCount) }
    private val tvRecharge by lazy { findViewById<TextView>(R.id.tvRecharge) }
    private val editContent by lazy { findViewById<AppCompatEditText>(R.id.editContent) }
    private val ivMinus by lazy { findViewById<AppCompatImageView>(R.id.ivMinus) }
    private val ivPlus by lazy { findViewById<AppCompatImageView>(R.id.ivPlus) }
    private val btCancel by lazy { findViewById<TextView>(R.id.bt_cancel) }
    private val btConfirm by lazy { findViewById<TextView>(R.id.bt_confirm) }
    /**
     * Replaces every existing input filter with a single length filter.
     */
    fun AppCompatEditText.setMaxLength(maxLength: Int) {
        this.filters = arrayOf(InputFilter.LengthFilter(maxLength))
    }

    /**
     * Serves as both the EditText length limit and the right-hand number of the counter, so the
     * two always match.
     */
    private var mInputNum: String? = "30"

    private var service = RetrofitManager.getService(ApiService::class.java)

    override fun getImplLayoutId(): Int {
        return R.layout.layout_head_lines_popup
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        tvPrice.text = userPrice.toDouble().toInt().toString()
        tvBidPrice.text = price.toDouble().toInt().toString()
        // The counter uses the trimmed length, so " ab " shows "2/30".
        tvCount.text = "${editContent.text?.trim().toString().length}/$mInputNum"

        // Runs asynchronously; when it succeeds it overwrites tvPrice, and the plus cap then uses
        // the server balance.
        getMyMoney()
        // A null limit would become 0, allowing no input.
        editContent.setMaxLength(mInputNum?.toInt() ?: 0)

        editContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            @SuppressLint("SetTextI18n")
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                tvCount.text = "${editContent.text?.trim().toString().length}/$mInputNum"
            }

            override fun afterTextChanged(p0: Editable?) {}

        })
        tvRecharge.setOnClickListener(NoMultiClickListener {
            onResult(HeadLinesResult.goToRecharge)
            dismiss()
        })

        ivMinus.setOnClickListener {
            // The current bid is read back from tvBidPrice's text on each tap rather than kept in
            // a field.
            val width = tvBidPrice.text.trim().toString().toDouble().toInt()
            val widthInt = price.toDouble().toInt()
            val minus = width - 10
            // With price 100 and a bid of 105, 95 <= 100, so the bid becomes 100.
            if (minus <= widthInt) {
                // 价格最小不能小于当前出价的价格
                tvBidPrice.text = widthInt.toString()
            } else {
                tvBidPrice.text = minus.toString()
            }
        }
        ivPlus.setOnClickListener {
            // 上面是用户的余额
            val priceInt = tvPrice.text.trim().toString().toDouble().toInt()
            val width = tvBidPrice.text.trim().toString().toDouble().toInt()
            // 这个是每次加的价格
            val plus = width + 10
            // 价格最大不能大于当前用户的余额
            if (plus > priceInt) {
                tvBidPrice.text = priceInt.toString()
            } else {
                tvBidPrice.text = plus.toString()
            }
        }

        tvBidPrice.setOnClickListener {
            DialogHelper.showEditDialog(
                context,
                tvBidPrice.text.toString().trim(),
                "自定义价格", "取消", "确定"
            ) { key ->
                val bid = key.trim().toDoubleOrNull()?.toInt()
                // Non-numeric input leaves the bid unchanged.
                if (bid != null) {
                    val minBid = price.toDouble().toInt()
                    // If the balance text is not numeric, the cap falls back to the typed bid
                    // itself, so there is no upper limit.
                    val maxBid = tvPrice.text.trim().toString().toDoubleOrNull()?.toInt() ?: bid
                    // The floor is applied last, so the starting price wins over the balance: with
                    // price 100, balance 80 and 90 typed, minOf gives 80 and maxOf gives 100.
                    tvBidPrice.text = maxOf(minBid, minOf(bid, maxBid)).toString()
                }
            }
        }

        btCancel.setOnClickListener(NoMultiClickListener {
            dismiss()
        })

        btConfirm.setOnClickListener(NoMultiClickListener {
            val ss = editContent.text.toString()
            // The untrimmed text is checked, so whitespace-only content passes here even though
            // the trimmed text is what gets sent.
            if (ss.isEmpty()) {
                Toaster.show("请输入内容");
                return@NoMultiClickListener
            }
            // The popup closes without waiting; the outcome only surfaces as a toast on failure.
            soundTranSubmit();
            dismiss()
        })

    }


    /**
     * Sends the house id, the bid text and the trimmed message; a code other than 200 or a request
     * error is shown as a toast.
     */
    private fun soundTranSubmit() {
        val param = mapOf(
            "houseId" to mHouseId,
            "price" to tvBidPrice.text.toString().trim(),
            "content" to editContent.text.toString().trim()
        )
        service.soundTranSubmit(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.code != 200) {
                    Toaster.show(it.message)
                }
            }, {
                Toaster.show(it.message)
            })
    }

    /**
     * Fetches the balance; on code 200 the value is truncated into tvPrice, and a null data field
     * makes the text "null".
     */
    @SuppressLint("SetTextI18n")
    private fun getMyMoney() {

        service.getMyMoney2()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it.code == 200) {
                    tvPrice.text = it.data?.toDouble()?.toInt().toString()
                } else {
                    Toaster.show(it.message)
                }
            }, {
                Toaster.show(it.message)
            })
    }

}
