/*
 * Shows the last screen of the real-name verification flow, chosen by the "type" extra: "1" shows
 * the verified state with the name and a masked ID number, and "2" shows the failed state with a
 * retry button. initView reads the fields that initData fills from the intent, so it depends on
 * initData running first. On retry, the button starts the Alipay face verification SDK with the
 * stored certifyId. A successful SDK result is passed to the view model's realAuthResult, and the
 * observer of realAuthResultLiveData then shows a toast and closes all three step activities.
 */
package com.lanrenia.xiyuApp.mine.ui

import android.os.Bundle
import android.view.View
import com.alipay.mobile.android.verify.sdk.ServiceFactory
import com.alipay.mobile.android.verify.sdk.interfaces.ICallback
import com.hjq.toast.Toaster
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.entity.AppActivityManager
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.baselib.utils.StringUtils
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityRealidStep3Binding
import com.lanrenia.xiyuApp.mine.model.RealStepViewModel

class RealIdStep3Activity : BaseActivity<RealStepViewModel, ActivityRealidStep3Binding>(R.layout.activity_realid_step3, 168) {

    /**
     * name, idCard and certifyId come from intent extras, default to "" when missing, and are
     * passed unchanged to realAuthResult after a successful retry.
     */
    var name = ""
    var idCard = ""
    var certifyId = ""
    /**
     * Only "1" and "2" are handled; any other value leaves the layout defaults in place and makes
     * the button do nothing.
     */
    private var type = ""

    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        mImmersive = true
    }

    override fun initData() {
        super.initData()
        setStatusBarBlack()
        name = intent?.getStringExtra("name") ?: ""
        idCard = intent?.getStringExtra("idCard") ?: ""
        certifyId = intent?.getStringExtra("certifyId") ?: ""
        type = intent?.getStringExtra("type") ?: ""
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // When idCard is empty it is shown as it is, without calling hideId.
        if (type == "1") {
            binding.ivRealIcon?.setImageResource(R.mipmap.icon_sign_submit)
            binding.tvRealTips?.text = "已实名认证"
            binding.createBtn?.text = "确定"
            binding.layoutInfo?.visibility = View.VISIBLE
            binding.tvName?.text = name
            binding.tvIdNum?.text =
                if (idCard.isNotEmpty()) StringUtils.hideId(idCard) else idCard
        } else if (type == "2") {
            binding.ivRealIcon?.setImageResource(R.mipmap.ic_real_fail)
            binding.tvRealTips?.text = "认证失败"
            binding.createBtn?.text = "重新认证"
            binding.layoutInfo?.visibility = View.GONE
        }
    }

    override fun initEvent() {
        super.initEvent()

        // Every emission closes step 1 to step 3 together, so this observer ends the whole flow,
        // not just this screen.
        mViewModel.realAuthResultLiveData
            .observe(this) {
                Toaster.show("认证成功")
                AppActivityManager.INSTANCE.finishActivities(RealIdStep1Activity::class.java,RealIdStep2Activity::class.java,RealIdStep3Activity::class.java)
            }

        binding.actionBar?.backIcon?.setOnClickListener {
            finish()
        }

        binding.createBtn?.setOnClickListener(NoMultiClickListener {
            if (type == "1") {
                onBackPressed()

            } else if (type == "2") {
                // Each retry click builds a new verification service and sends only bizCode and
                // the certifyId received from the earlier step.
                val alipayVerifyService = ServiceFactory.create(this@RealIdStep3Activity).build()

                val params: MutableMap<String, Any> = HashMap()
                params["bizCode"] = "FACE_SDK"
                params["certifyId"] = certifyId
                alipayVerifyService.startService(params, true, object : ICallback {
                    override fun onResponse(result: MutableMap<String, String>?) {
                        // result为实名认证结果
                        LogUtil.e("认证结果", result?.toString() + "  ${result?.get("resultStatus")}")
                        // The resultStatus "9000" branch calls realAuthResult through the nullable
                        // binding.mViewModel, so the call is skipped if the binding holds no view
                        // model. "6001" shows a cancel toast, and any other value, including a
                        // null result, shows the failure toast.
                        if (result?.get("resultStatus") == "9000") {
                            binding.mViewModel?.realAuthResult(name, idCard, certifyId)

                        } else if (result?.get("resultStatus") == "6001") {
                            Toaster.show("认证已取消")
                        } else {
                            Toaster.show("认证失败")
                        }
                    }
                })

            }
        })

    }

    /**
     * For type "1", back closes all three step activities, the same way the "确定" button does; for
     * any other type only this screen is finished.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (type == "1") {
            AppActivityManager.INSTANCE.finishActivities(
                RealIdStep1Activity::class.java,
                RealIdStep2Activity::class.java,
                RealIdStep3Activity::class.java
            )
        } else {
            finish()
        }
    }

}
