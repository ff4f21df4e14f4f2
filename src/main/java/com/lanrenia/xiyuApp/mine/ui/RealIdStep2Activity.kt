/*
 * Runs the second step of real-name verification: it reads a name, ID number and certify ID from
 * the launching intent, shows a consent line with a clickable notice link, and starts a
 * face-verification service from the button. The consent checkbox recolours the button, and the
 * click is refused with a toast while the box reports unchecked. A "9000" result makes the view
 * model submit the three values, and any emission of its result LiveData then opens step three
 * with them; other statuses show a toast or a dialog.
 */
package com.lanrenia.xiyuApp.mine.ui

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.alipay.mobile.android.verify.sdk.ServiceFactory
import com.alipay.mobile.android.verify.sdk.interfaces.IService
import com.hjq.toast.Toaster
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.constant.HttpsConstant
import com.lanrenia.baselib.impl.OnConfirmListener
import com.lanrenia.baselib.utils.DialogHelper
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityRealidStep2Binding
import com.lanrenia.xiyuApp.mine.model.RealStepViewModel
import com.lanrenia.xiyuApp.utils.JumpUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * @Description: 实名认证2
 */
class RealIdStep2Activity : BaseActivity<RealStepViewModel, ActivityRealidStep2Binding>(
    R.layout.activity_realid_step2,
    168
) {
    /**
     * Extras fall back to empty strings when the intent or key is missing, so these fields are
     * never null.
     */
    private var name = ""
    private var idCard = ""
    private var mCertifyId = ""
    /**
     * Assigned in initData; the click handler uses it, so pressing the button before initData runs
     * would throw UninitializedPropertyAccessException.
     */
    private lateinit var mService: IService

    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        mImmersive = true;
    }

    override fun initData() {
        super.initData()
        setStatusBarBlack()
        name = intent?.getStringExtra("name") ?: ""
        idCard = intent?.getStringExtra("idCard") ?: ""
        mCertifyId = intent?.getStringExtra("certifyId") ?: ""

        // Built once per activity instance with this activity as context.
        mService = ServiceFactory.create(this).build();
        initAliFaceVerifySDK()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The three parts are appended in order, so only the middle text carries the clickable
        // span.
        val stringBuilder = SpannableString("上述为个人敏感信息，您知悉并同意")
        val stringBuilder2 = SpannableString("《实名须知》")
        val stringBuilder3 = SpannableString("如拒绝，将无法使用本功能")
        // The span runs from 0 to the middle string's full length, and
        // SpannableStringBuilder.append keeps it on those same characters after joining.
        stringBuilder2.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                JumpUtils.startH5UrlActivity(
                    this@RealIdStep2Activity,
                    HttpsConstant.BASE_URL_H5 + "h5/real/notice", "实名须知"
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Drops the default link underline and applies the app colour, so the link reads
                // as coloured text.
                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(this@RealIdStep2Activity, R.color.color_F48FD8)
            }
        }, 0, stringBuilder2.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        val builder = SpannableStringBuilder()
        builder.append(stringBuilder)
        builder.append(stringBuilder2)
        builder.append(stringBuilder3)
        // A transparent highlight hides the tap background that LinkMovementMethod would otherwise
        // draw on the link.
        binding.tvSpan?.setHighlightColor(
            ContextCompat.getColor(
                this,
                R.color.colorTransparent
            )
        )
        // Without LinkMovementMethod the TextView would not deliver taps to the ClickableSpan.
        binding.tvSpan?.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvSpan?.text = builder;
    }

    override fun initEvent() {
        super.initEvent()
        // The emitted value is ignored; any emission navigates to step three with "1" plus the
        // stored name, ID and certify ID.
        mViewModel.realAuthResultLiveData.observe(this) {
            lifecycleScope.launch(Dispatchers.IO) {
                withContext(Dispatchers.Main) {
                    JumpUtils.startRealIdStep3Activity(
                        this@RealIdStep2Activity,
                        mCertifyId,
                        "1", name, idCard
                    )
                }
            }

        }
        // Each branch sets the start and end gradient colours through two separate into calls,
        // each reapplying the shape to the button.
        binding.rechargeProco?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.createBtn?.shapeBuilder?.setShapeGradientStartColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_7654D5
                    )
                )
                    ?.into(binding.createBtn)
                binding.createBtn?.shapeBuilder?.setShapeGradientEndColor(
                    ContextCompat.getColor(
                        this,
                        R.color.color_BD8CF2
                    )
                )
                    ?.into(binding.createBtn)
            } else {
                binding.createBtn?.shapeBuilder?.setShapeGradientStartColor(Color.parseColor("#B4B4B4"))
                    ?.into(binding.createBtn)
                binding.createBtn?.shapeBuilder?.setShapeGradientEndColor(Color.parseColor("#9A9A9A"))
                    ?.into(binding.createBtn)
            }
        }
        binding.createBtn?.setOnClickListener {
            // Compares against false, so if the checkbox view is null the check passes and
            // verification starts.
            if (binding.rechargeProco?.isChecked == false) {
                Toaster.show("请阅读并同意 《认证服务协议》")
                return@setOnClickListener
            }
            val map = HashMap<String, String?>()
            map["bizCode"] = "FACE_SDK"
            // Empty when the intent carried no certifyId.
            map["certifyId"] = mCertifyId
            mService.startService(map, true) { bundle ->
                LogUtil.e("认证结果 ${bundle.toString()} ${bundle["resultStatus"]}")
                // Every result is read from the "resultStatus" key; only "9000" reaches the
                // backend call and only "6001" gets the cancel toast.
                if (bundle["resultStatus"] == "9000") {
                    //认证通过,调用后端
                    binding.mViewModel?.realAuthResult(name, idCard, mCertifyId)
                } else if (bundle["resultStatus"] == "6001") {
                    Toaster.show("认证已取消")
                } else {
                    //认证失败,提示错误原因

                    val resultStatus = bundle["resultStatus"];
                    var statusDesc: String?;
                    // Codes not listed, including a missing status, fall to the generic message;
                    // for example "6002" yields the network message, and the dialog shows the raw
                    // code beside it.
                    statusDesc = when (resultStatus) {
                        "4000" -> "系统异常";
                        "4001" -> "客户端接入异常";
                        "4002" -> "没有赋予摄像头权限";
                        "4003" -> "非权限问题的启动摄像头失败，可能是硬件问题或者 OS 问题";
                        "6002" -> "网络异常";
                        "6003" -> "业务异常";
                        "6004" -> "刷脸频次过高或失败次数过多，请您稍等再试";
                        "6005" -> "API 限流中"
                        else -> "出错啦"
                    }
                    // The dialog has a single confirm button whose listener does nothing further.
                    DialogHelper.showConfirmDialog(
                        this, "温馨提示",
                        "人脸验证失败,错误码:${bundle["resultStatus"]};错误原因${statusDesc}",
                        "确定", object : OnConfirmListener {
                            override fun onConfirm() {

                            }
                        })
                }
            }
        }
    }

    private fun initAliFaceVerifySDK() {
    }
}
