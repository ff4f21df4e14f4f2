/*
 * Lets a user bind a bank card. The account holder's name comes from a serialized result in the
 * intent and is shown masked. The user enters a card number, bank name and phone, and the bind
 * button posts the card data as JSON. A touch-down outside the focused text field hides the
 * keyboard and, if a card number has been entered, looks the card up. The lookup fills the bank
 * name and stores the card type and bank code that the later bind request reads.
 */
package com.lanrenia.xiyuApp.activity

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.lanrenia.baselibrary.http.OkHttpHelper
import com.lanrenia.baselibrary.http.SpotsCallBack
import com.lanrenia.baselibrary.http.Url
import com.lanrenia.baselibrary.utils.Utils
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.bean.BankCardInfoBean
import com.lanrenia.xiyuApp.ldj.bean.L_ResultBean
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.JsonUtils
import com.lanrenia.xiyuApp.utils.KeyboardUtils
import com.lanrenia.xiyuApp.utils.UploadParamsUtils
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeTextView
import java.util.HashMap

class BindCardActivity : BaseSimpleActivity() {

    /**
     * Set by the card lookup and cleared when it fails. While it is null, for example before any
     * lookup has returned, bindCard sends an empty card type and bank code.
     */
    var mBankCardInfo: BankCardInfoBean.BankCardInfoResult? = null
    private var mEditText: EditText? = null
    private var mUserResult: L_ResultBean.Result? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_bind_card
    }

    override fun transparentStatus() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        getToolbarTitle()?.text = "绑定银行卡"
        getllTitleLayout()?.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_color))

        // A missing extra leaves mUserResult null, so both the masked name shown here and the
        // realName sent later fall back to an empty string.
        mUserResult = intent?.getSerializableExtra("mUserResult") as L_ResultBean.Result?
        findViewById<TextView>(R.id.tvName)?.text =
            Utils.hideName(mUserResult?.realName ?: "")

        findViewById<ShapeTextView>(R.id.btnBind)?.setOnClickListener {
            // Only emptiness is checked, in the order card number, bank name, phone. The first
            // empty field shows its toast and ends the click before the loading indicator appears.
            val cardNum = findViewById<EditText>(R.id.editCardId)?.text.toString().length
            if (cardNum == 0) {
                ToastUtils.show("请填写本人的银行卡号")
                return@setOnClickListener
            }
            val cardName = findViewById<EditText>(R.id.editCardName)?.text.toString().length
            if (cardName == 0) {
                ToastUtils.show("请输入银行名称")
                return@setOnClickListener
            }
            val cardPhone = findViewById<EditText>(R.id.editCardPhone)?.text.toString().length
            if (cardPhone == 0) {
                ToastUtils.show("请输入手机号码")
                return@setOnClickListener
            }
            // The loading shown here is dismissed by either of bindCard's callbacks.
            showLoading()
            bindCard()
        }
    }

    private fun bindCard() {
        // The phone number checked in the click handler is not part of this request body.
        val cardNo = findViewById<EditText>(R.id.editCardId)?.text.toString()
        val realName = mUserResult?.realName ?: ""
        val branchName = findViewById<EditText>(R.id.editCardName)?.text.toString()
        val cardType = mBankCardInfo?.cardType ?: ""
        val bankCode = mBankCardInfo?.bankCode ?: ""

        val bindCardJson = UploadParamsUtils.bindCard(
            cardNo, realName,
            branchName, cardType, bankCode
        )

        OkGo.post<String>(Url.bindCard)
            .tag(this)
            .upJson(bindCardJson)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>) {
                    dismissLoading()
                    val s = response.body()
                    try {
                        // Only a parsed body with code "200" closes the screen. Any other code
                        // shows the server message. A parsing exception is printed and the screen
                        // stays open, with loading already dismissed above.
                        val successJsonBean = JsonUtils.getSuccessJsonBean(s)
                        if (successJsonBean != null && successJsonBean.code == "200") {
                            this@BindCardActivity.finish()
                        } else {
                            ToastUtils.show(successJsonBean?.message)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onError(response: Response<String>) {
                    super.onError(response)
                    dismissLoading()
                }
            })
    }

    private fun getBankCardInfo() {
        val map: MutableMap<String, String> = HashMap()
        val cardNo = findViewById<EditText>(R.id.editCardId)?.text.toString()
        map["cardNo"] = cardNo
        OkHttpHelper.getInstance().get_token(Url.getBankCardInfo, map,
            object : SpotsCallBack<BankCardInfoBean>(this) {
                override fun onSuccess(
                    response: okhttp3.Response?,
                    resultBean: BankCardInfoBean?
                ) {
                    // The result is stored before the message check, so data returned alongside a
                    // message is still used by a later bind.
                    mBankCardInfo = resultBean?.data
                    val message = resultBean?.message
                    // A non-empty message is shown as a toast instead of filling the bank name
                    // field.
                    if (message != null && message.isNotEmpty()) {
                        ToastUtils.show(resultBean?.message)
                    } else {
                        findViewById<EditText>(R.id.editCardName)?.setText(resultBean?.data?.bankName)
                    }
                }

                // A failed lookup clears mBankCardInfo, so no earlier card's data is sent.
                override fun onError(response: okhttp3.Response?, code: Int, e: java.lang.Exception?) {
                    mBankCardInfo = null
                }

                override fun onFailure(request: okhttp3.Request?, e: java.lang.Exception?) {
                    super.onFailure(request, e)
                    mBankCardInfo = null
                }
            })
    }

    /**
     * 点击空白处隐藏输入框
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // On touch-down outside the focused EditText, the keyboard closes and that field loses
        // focus. If the card number field has text, the card lookup also runs, whichever EditText
        // had focus.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v = this.currentFocus
            if (isShouldHideInput(v, ev)) {
                val imm =
                    (this.getSystemService("input_method") as InputMethodManager)
                checkNotNull(v)
                KeyboardUtils.closeSoftKeyboard(this)
                if (mEditText != null) {
                    mEditText?.clearFocus()
                }
                val cardNo = findViewById<EditText>(R.id.editCardId)?.text.toString()
                if (cardNo.length > 0) {
                    getBankCardInfo()
                }
            }
            return super.dispatchTouchEvent(ev)
        }
        // Other actions skip the base activity's dispatch and go straight to the window, falling
        // back to onTouchEvent when no view consumes them.
        if (this.window.superDispatchTouchEvent(ev)) {
            return true
        }
        return this.onTouchEvent(ev)
    }

    override fun isShouldHideInput(v: View?, event: MotionEvent): Boolean {
        // Records the focused EditText in mEditText so dispatchTouchEvent can clear it, then
        // compares the touch with the field's bounds in window coordinates. Touches on the edges
        // count as outside because the comparisons are strict. Example: a field at left 40, top
        // 300, sized 600 by 120, gives right 640 and bottom 420, so a touch at (700, 350) returns
        // true and one at (100, 350) returns false.
        if (v != null && v is EditText) {
            mEditText = v
            val leftTop = intArrayOf(0, 0)
            v.getLocationInWindow(leftTop)
            val left = leftTop[0]
            val top = leftTop[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
        }
        // When the focus is on something other than an EditText, or on nothing, the keyboard is
        // never hidden.
        return false
    }
}
