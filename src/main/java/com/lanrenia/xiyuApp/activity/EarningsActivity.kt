/*
 * Shows the user's earnings balance and links to the exchange, withdrawal, real-name verification
 * and earnings-detail screens. The user record comes in as the serializable "mUserResult" extra.
 * The balance is fetched again in every onResume, so it is current after returning from those
 * screens. The last successful fetch is kept in dataBean and its data is passed to withdrawal,
 * which gets null before the first success.
 */
package com.lanrenia.xiyuApp.activity

import android.os.Bundle
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.lanrenia.baselibrary.http.SpotsCallBack
import com.lanrenia.baselibrary.http.OkHttpHelper
import com.lanrenia.baselibrary.http.Url
import com.lanrenia.baselib.utils.DialogHelper
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.bean.StringDataBean
import com.lanrenia.xiyuApp.ldj.bean.L_ResultBean
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeTextView

import okhttp3.Response

class EarningsActivity : BaseSimpleActivity() {
    private var mUserResult: L_ResultBean.Result? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getToolbarTitle()?.text = "我的收益"
        getllTitleLayout()?.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_color))
        getRightView()?.text = "收益明细"
        getRightView()?.setTextColor(ContextCompat.getColor(this, com.lanrenia.baselibrary.R.color.color_999))
        // Casts to a nullable type, so a missing extra leaves mUserResult null.
        mUserResult = intent?.getSerializableExtra("mUserResult") as L_ResultBean.Result?
        findViewById<ShapeTextView>(R.id.tvConversion)?.setOnClickListener {
            JumpUtils.startExchangeActivity(this, mUserResult)
        }
        findViewById<ShapeTextView>(R.id.tvEmbody)?.setOnClickListener {
            // Only an isReal of exactly "1" opens withdrawal. Any other value, or a null user,
            // shows a dialog whose confirm button starts real-name verification.
            if (mUserResult?.isReal == "1") {
                JumpUtils.startWithdrawActivity(this,dataBean?.data,mUserResult)
            } else {
                DialogHelper.showConfirmDialog(
                    this,
                    "温馨提示",
                    "您暂未完成实名认证，无法提现",
                    "去认证",
                    "关闭"
                ) {
                    JumpUtils.startRealIdStep1Activity(this)
                }
            }
        }

        getRightView()?.setOnClickListener {
            JumpUtils.startMingXiActivity(this)
        }

    }

    /**
     * Set only by getRecharge's success callback and null until then.
     */
    var dataBean:StringDataBean? = null
    override fun onResume() {
        super.onResume()
        getRecharge()

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_earnings
    }

    override fun transparentStatus(): Boolean = true


    private fun getRecharge() {
        OkHttpHelper.getInstance().get_token(
            Url.getRecharge,
            object : SpotsCallBack<StringDataBean>(this) {
                override fun onSuccess(response: Response?, resultBean: StringDataBean?) {
                    this@EarningsActivity.dataBean = resultBean
                    // A null data value shows as "0.00".
                    findViewById<TextView>(R.id.tvBalance)?.text = dataBean?.data?:"0.00"
                }

                // Errors are ignored here, so the balance text and dataBean keep their previous
                // values.
                override fun onError(response: Response?, code: Int, e: Exception?) {

                }

            })
    }
}
