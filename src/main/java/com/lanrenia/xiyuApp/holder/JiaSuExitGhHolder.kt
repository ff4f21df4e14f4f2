/*
 * Shows a non-cancelable dialog that offers to pay, in proportion to the remaining wait, to skip
 * it. show() inflates and sizes the view once and caches the AlertDialog, so later calls only
 * reshow it. The price text is recomputed from leftTime on every call. Agreeing dismisses the
 * dialog and posts a request, and a successful response closes every tracked activity except
 * MainActivity. Declining reports false through callBack and then closes those activities at once.
 */
package com.lanrenia.xiyuApp.holder

import android.content.Context
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.lanrenia.xiyuApp.main.ui.MainActivity
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.BaseResponse
import com.lanrenia.xiyuApp.bean.NoResultBean
import com.lanrenia.xiyuApp.utils.AppUtil
import com.lanrenia.xiyuApp.utils.OKGoHelper
import com.lanrenia.xiyuApp.utils.PixelUtils
import com.lanrenia.xiyuApp.widget.LiXInCenterDialog
import org.json.JSONObject

/**
 * leftTime is treated as milliseconds, since show() divides it by the number of milliseconds in a
 * day.
 */
class JiaSuExitGhHolder(private val context: Context, private val leftTime: Long) {
    var callBack: OnConfimCallBack? = null
    private var dialog: AlertDialog? = null
    private var tvAgree: TextView? = null
    private var tvTime: TextView? = null
    private var tvContent: TextView? = null
    fun show() {
        if (dialog == null) {
            val view = View.inflate(context, R.layout.jiasu_exit_gh_dialog_layout, null)
            val rootView: View? = view.findViewById(R.id.rootView)
            // Applied only when the root uses margin layout params: 39dp gutters on each side, and
            // a width of screen width minus 78dp, so the card sits centered.
            if (rootView?.layoutParams is MarginLayoutParams) {
                val lp: MarginLayoutParams? = rootView.layoutParams as MarginLayoutParams?
                lp!!.marginStart = PixelUtils.dip2px(context, 39f)
                lp.marginEnd = PixelUtils.dip2px(context, 39f)
                lp.width =
                    PixelUtils.getScreenWidth(context) - PixelUtils.dip2px(context, 39f) * 2
                rootView.layoutParams = lp
            }
            tvTime = view.findViewById(R.id.tvTime)
            tvContent = view.findViewById(R.id.tvContent)
            tvAgree = view.findViewById(R.id.tvAgree)
            // This path does not go through callBack; what happens next depends only on the result
            // of the request below.
            tvAgree?.setOnClickListener(View.OnClickListener {
                if (dialog != null) dialog!!.dismiss()
                //结束进入后台的activity
                val  okGoHelper: OKGoHelper = OKGoHelper()
                // The request body is a JSON object with a single houseId key.
                val paramsMap =  mapOf("houseId" to "")
                okGoHelper.post(context,
                    "/v4/tuichugonghui_jiasu",
                    JSONObject(paramsMap).toString(),
                    NoResultBean(),
                    showToast = false,
                    callBack = object:OKGoHelper.RequestCallBack{
                        override fun onSuccess(bean: BaseResponse) {
                            // Closing every activity in AppUtil.activityList that is not a
                            // MainActivity leaves the main screen in front.
                            for ((index,value) in AppUtil.activityList.withIndex()) {
                                if(value !is MainActivity){
                                    value.finish()
                                }
                            }
                        }
                        // On failure nothing is closed, and the dialog has already been dismissed.
                        override fun onFail(bean: BaseResponse) {

                        }
                    })
            })
            // callBack hears false before the other activities are finished, so the listener still
            // runs while they exist.
            view.findViewById<View>(R.id.tvNotAgree)?.setOnClickListener {
                if (dialog != null) dialog!!.dismiss()
                if (callBack != null) {
                    callBack!!.onClickConfim(false)
                }
                //结束进入后台的activity
                for ((index,value) in AppUtil.activityList.withIndex()) {
                    if(value !is MainActivity){
                        value.finish()
                    }
                }
            }
            // 创建dialog实例
            dialog =
                LiXInCenterDialog(context, view, isCancle = false)
                    .createAndShowDialog()
        } else {
            // A reused dialog keeps its views, and the text below is refreshed for the current
            // leftTime.
            dialog?.show()
        }
        // 剩余时间按天向上取整，至少为1天
        val needWJX = if (leftTime % (24 * 60 * 60 * 1000L) == 0L) {
            leftTime / (24 * 60 * 60 * 1000L)
        } else {
            leftTime / (24 * 60 * 60 * 1000L) + 1
        }
        // A zero or negative leftTime still counts as 1 day, so the lowest price shown is 1000.
        val nanohour = if (needWJX <= 0) {
            1L
        } else {
            needWJX
        }

        // The price is days times 1000; for 2 days both labels show 2000.
        tvContent?.text =
            "支付" + nanohour * 1000 + "贝壳,可跳过当前等待期直接退会,请确认是否加速"
        tvAgree?.text = "支付" + nanohour * 1000 + "钻石"

    }

    interface OnConfimCallBack {
        fun onClickConfim(isConfim: Boolean)
    }
}
