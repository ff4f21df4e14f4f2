/*
 * Screen where a user types a reason of up to 100 characters and submits it. A TextWatcher keeps a
 * trimmed-length counter in tvNumber and switches btnSubmit's gradient between two color pairs,
 * depending on whether the trimmed text is empty. On click, the "status" extra read in onCreate
 * picks one of two POST endpoints, and each sends the trimmed text as "remark". On success it
 * opens the submit-success screen with "4" and finishes.
 */
package com.lanrenia.xiyuApp.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lanrenia.baselibrary.bean.BaseBean
import com.lanrenia.baselibrary.http.OkHttpHelper
import com.lanrenia.baselibrary.http.SpotsCallBack
import com.lanrenia.baselibrary.http.Url
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeTextView
import okhttp3.Response
import com.lanrenia.xiyuApp.activity.startSubmitSuccessActivity

// 队长小屋解约申请提交界面
class ApplyRescindContractActivity : BaseSimpleActivity() {
    /**
     * Set once from the "status" intent extra; it is null when the extra is absent, and then
     * submitting does nothing.
     */
    private var mStatus: String? = null

    /**
     * Values compared against mStatus: CantSign routes to houseCancleForGonghui, and CanSign
     * routes to applyHouseCancel.
     */
    companion object {
        const val CantSign = "1"
        const val CanSign = "2"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getToolbarTitle()?.text = "申请解约"
        mStatus = intent.getStringExtra("status")
        getllTitleLayout()?.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_color))
        findViewById<EditText>(R.id.edtSign)?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The counter shows the trimmed length, so "  ab  " displays 2/100 even though it
                // occupies six of the 100 allowed characters.
                findViewById<TextView>(R.id.tvNumber)?.let {
                    it.text =
                        "${findViewById<EditText>(R.id.edtSign)?.text?.toString()?.trim()?.length ?: 0}/100"
                }
                val str = findViewById<EditText>(R.id.edtSign)?.text?.toString()?.trim() ?: ""
                // 输入为空时按钮置灰，否则显示可提交的渐变色
                if (str.isEmpty()) {
                    // Each color change calls shapeBuilder and into separately, so the start and
                    // end colors are applied in two steps.
                    findViewById<ShapeTextView>(R.id.btnSubmit).shapeBuilder
                        ?.setShapeGradientStartColor(Color.parseColor("#B4B4B4"))
                        ?.into(findViewById(R.id.btnSubmit))
                    findViewById<ShapeTextView>(R.id.btnSubmit).shapeBuilder
                        ?.setShapeGradientEndColor(Color.parseColor("#9A9A9A"))
                        ?.into(findViewById(R.id.btnSubmit))

                } else {
                    findViewById<ShapeTextView>(R.id.btnSubmit).shapeBuilder
                        ?.setShapeGradientStartColor(Color.parseColor("#7654D5"))
                        ?.into(findViewById(R.id.btnSubmit))
                    findViewById<ShapeTextView>(R.id.btnSubmit).shapeBuilder
                        ?.setShapeGradientEndColor(Color.parseColor("#BD8CF2"))
                        ?.into(findViewById(R.id.btnSubmit))
                }

            }

            override fun afterTextChanged(s: Editable) {
                val maxNum = 100
                if (s.length > maxNum) {
                    // Deleting here re-enters the watcher; the second pass sees exactly 100
                    // characters and stops. Pasting 130 characters keeps only the first 100.
                    s.delete(maxNum, s.length)
                }
                // Refreshed again because the truncation may have changed the text after
                // onTextChanged ran.
                findViewById<TextView>(R.id.tvNumber)?.let {
                    it.text =
                        "${findViewById<EditText>(R.id.edtSign)?.text?.toString()?.trim()?.length ?: 0}/100"
                }
            }
        })

        findViewById<ShapeTextView>(R.id.btnSubmit)?.setOnClickListener {
            // An empty or whitespace-only reason is not submitted.
            if (findViewById<EditText>(R.id.edtSign)?.text?.toString()?.trim().isNullOrEmpty())
                return@setOnClickListener
            // Any other status, including null, matches neither branch, and no request is sent.
            if (mStatus == CantSign)
                houseCancleForGonghui()
            else if (mStatus == CanSign)
                applyHouseCancel()
        }
    }

    /**
     * Sends the trimmed reason as "remark" to Url.applyHouseCancel, with a SpotsCallBack
     * constructed from this activity.
     */
    private fun applyHouseCancel() {
        val hashMap = hashMapOf<String, Any>()
        hashMap?.put("remark", findViewById<EditText>(R.id.edtSign)?.text?.toString()?.trim() ?: "")
        OkHttpHelper.getInstance().post_json(
            this,
            Url.applyHouseCancel,
            hashMap,
            object : SpotsCallBack<BaseBean>(this) {
                override fun onSuccess(response: Response?, t: BaseBean?) {
                    // Only onSuccess navigates; onError does nothing, so after a failed request
                    // the user stays on this screen with the text intact.
                    JumpUtils.startSubmitSuccessActivity(this@ApplyRescindContractActivity, "4")
                    finish()
                }

                override fun onError(response: Response?, code: Int, e: Exception?) {
                }

            }
        )
    }

    /**
     * Same request shape as applyHouseCancel, but posted to Url.houseCancleForGonghui for the
     * CantSign status.
     */
    private fun houseCancleForGonghui() {
        val hashMap = hashMapOf<String, Any>()
        hashMap?.put("remark", findViewById<EditText>(R.id.edtSign)?.text?.toString()?.trim() ?: "")
        OkHttpHelper.getInstance().post_json(
            this,
            Url.houseCancleForGonghui,
            hashMap,
            object : SpotsCallBack<BaseBean>(this) {
                override fun onSuccess(response: Response?, t: BaseBean?) {
                    JumpUtils.startSubmitSuccessActivity(this@ApplyRescindContractActivity, "4")
                    finish()
                }

                override fun onError(response: Response?, code: Int, e: Exception?) {
                }

            }
        )
    }

    /**
     * This layout must contain edtSign, tvNumber and btnSubmit, which onCreate and the watcher
     * look up by id.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_apply_rescind_contract
    }

    /**
     * 沉浸式状态栏
     */
    override fun transparentStatus() = true

}
