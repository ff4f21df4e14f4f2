/*
 * Runs the face-verification step of real-name checking: a consent line with a tappable agreement
 * link, a submit button tinted by the consent checkbox, and a request to OtherViewModel for a
 * certify id built from the name and ID number in the launching intent. When cerIdLiveData
 * delivers a non-empty id, it is kept in mCertifyId and passed to the Alipay verify SDK. The SDK
 * callback then calls realName, shows a cancel toast or opens RealIdStep3Activity with type "2".
 * An ErrorBean of type "realSus" opens the result screen with type "1"; any other error shows its
 * message.
 */
package com.lanrenia.xiyuApp.activity

import android.content.Context
import android.content.Intent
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
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alipay.mobile.android.verify.sdk.ServiceFactory
import com.alipay.mobile.android.verify.sdk.interfaces.ICallback
import com.lanrenia.baselibrary.http.BaseUrl
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.bean.ErrorBean
import com.lanrenia.xiyuApp.bean.RealIdStepBean
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.AppUtil
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.viewmodel.OtherViewModel
import kotlinx.android.synthetic.main.activity_realid_step2.*

/**
 * 人脸验证
 */
class RealIdStep2Activity : BaseSimpleActivity() {
    private var name = ""
    private var idCard=""
    override fun getLayoutId()=R.layout.activity_realid_step2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getToolbarTitle()?.text="人脸认证"

        // Missing extras become empty strings, so later calls always get non-null text; nothing
        // here checks that they are filled.
        name=intent?.getStringExtra("name")?:""
        idCard=intent?.getStringExtra("idCard")?:""

        val s1 = "上述为个人敏感信息，您知悉并同意"
        val s2 = "《认证服务协议》"
        val s3= "如拒绝，将无法使用本功能"
        //变色文字
        val ss = SpannableString(s2)
        // The span covers all of s2 and nothing else, so once it sits between s1 and s3 only the
        // bracketed title is clickable and recoloured.
        ss.setSpan(object :ClickableSpan(){
            override fun onClick(widget: View) {
                JumpUtils.startH5Activity(
                    this@RealIdStep2Activity,
                    BaseUrl.BASE_ADDRESS + "/display/appAgreement?id=8",
                    "《个人信息处理授权书》"
                )
            }

            // Removes the default link underline and colour so the title shows as plain coloured
            // text.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText=false
                ds.color= Color.parseColor("#956FFF")
            }
        }, 0, ss.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        val mSS = SpannableStringBuilder()
        mSS.append(s1)
        mSS.append(ss)
        mSS.append(s3)

        // LinkMovementMethod is what lets the ClickableSpan receive taps; the transparent
        // highlight keeps a tap from flashing a background.
        tvSpan?.highlightColor= ContextCompat.getColor(this, com.lanrenia.baselibrary.R.color.colorTransparent)
        tvSpan?.movementMethod = LinkMovementMethod.getInstance()
        tvSpan?.text=mSS

        // Only the gradient changes here; the button stays clickable, and the click handler does
        // the real consent check.
        rechargeProco?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked){
                createBtn?.shapeBuilder?.setShapeGradientStartColor(Color.parseColor("#7654D5"))?.into(createBtn)
                createBtn?.shapeBuilder?.setShapeGradientEndColor(Color.parseColor("#BD8CF2"))?.into(createBtn)


            }else{
                createBtn?.shapeBuilder?.setShapeGradientStartColor(Color.parseColor("#B4B4B4"))?.into(createBtn)
                createBtn?.shapeBuilder?.setShapeGradientEndColor(Color.parseColor("#9A9A9A"))?.into(createBtn)
            }
        }

        createBtn?.setOnClickListener {
            // Comparing with false means a null checkbox view does not block the request.
            if (rechargeProco?.isChecked == false){
                ToastUtils.show("请阅读并同意 《认证服务协议》")
                return@setOnClickListener
            }
            showLoading()
            viewModel?.getCertifyId(name,idCard)
        }
        // Assigned after the click listener is set but before onCreate returns, so it exists
        // before any click can run.
        viewModel= ViewModelProvider(this)[OtherViewModel::class.java]
        //异常
        viewModel?.getErrorLiveData()?.observe(this, Observer<ErrorBean> {
            dismissLoading()
            if (it.type=="realSus"){
                runOnUiThread {
                    // mCertifyId is still empty if no certify id has arrived in this activity yet.
                    JumpUtils.startRealIdStep3Activity(this,mCertifyId,"1",name,idCard)

                }
            }else{
                ToastUtils.show(it.result)
            }

        })
        //获取CertifyId成功
        viewModel?.cerIdLiveData?.observe(this, Observer<RealIdStepBean> {
            dismissLoading( )
            val certifyId = it.data
            // A null data field is ignored silently, while an empty id shows the identity-error
            // toast.
            if (certifyId != null) {
                if (certifyId.isNotEmpty()){
                    mCertifyId=certifyId
                    // The SDK is initialised again for each received id, then a fresh service is
                    // built and started with the FACE_SDK biz code and that id.
                    ServiceFactory.init(this)
                    // 构造初始化服务
                    val certifyService = ServiceFactory
                        .create(this).build()
                    // 启动认证SDK
                    val params = HashMap<String, Any>()
                    params["bizCode"] = "FACE_SDK"
                    params["certifyId"] = certifyId
                    certifyService.startService(params, true, object : ICallback {
                        override fun onResponse(p0: MutableMap<String, String>?) {
                            AppUtil.debug("认证结果",p0.toString()+"  "+p0?.get("resultStatus"))
                            val resultStatus = p0?.get("resultStatus")
                            // Only this status goes back to the server through realName. Any
                            // status other than this and "6001", including a null map, opens the
                            // result screen as type "2".
                            if (resultStatus == "9000") {
                                //认证通过
                                viewModel?.realName(name, idCard,mCertifyId)

                            }
                            //认证取消
                            else if (resultStatus == "6001") {
                                ToastUtils.show("认证已取消")
                            }
                            //认证失败
                            else {
                                // Posts the jump from the SDK callback onto the main thread.
                                runOnUiThread {
                                    JumpUtils.startRealIdStep3Activity(this@RealIdStep2Activity,mCertifyId,"2",name,idCard)

                                }
                            }
                        }

                    })
                }else{
                    ToastUtils.show("请输入正确的身份信息")

                }
            }
        })
    }
    // Keeps the last certify id from cerIdLiveData so the SDK callback and the error observer can
    // pass it on.
    var mCertifyId=""
    var viewModel:OtherViewModel?=null
}

/** Launcher used by RealIdStep1Activity of this generation. */
fun JumpUtils.startRealIdStep2Activity(context: Context?, name: String, idCard: String) {
    // Puts name and idCard under the keys that onCreate reads; with a null context nothing is
    // started.
    context?.startActivity(Intent(context, RealIdStep2Activity::class.java).putExtra("name", name).putExtra("idCard", idCard))
}
