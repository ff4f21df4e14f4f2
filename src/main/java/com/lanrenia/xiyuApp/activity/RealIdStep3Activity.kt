/*
 * Shows the result of real-name verification, chosen by the "type" extra: "1" gives the verified
 * layout with name and ID number, and any other value gives the failure layout with a retry
 * button. onCreate registers the observers, reads the extras, then asks OtherViewModel for the
 * stored real-name record. That reply refreshes name and idCard before the layout is filled. A
 * retry starts the Alipay face SDK again with the intent's certifyId and calls realName on
 * success. An ErrorBean of type "realSus" then finishes every step activity still in
 * AppUtil.activityList.
 */
package com.lanrenia.xiyuApp.activity

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alipay.mobile.android.verify.sdk.ServiceFactory
import com.alipay.mobile.android.verify.sdk.interfaces.ICallback
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.bean.ErrorBean
import com.lanrenia.xiyuApp.bean.RealDataResponse
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.AppUtil
import com.lanrenia.xiyuApp.viewmodel.OtherViewModel
import kotlinx.android.synthetic.main.activity_realid_step3.*

/**
 * 实名认证结果
 */
class RealIdStep3Activity : BaseSimpleActivity() {
    var viewModel:OtherViewModel?=null
    var certifyId=""
    // "1" selects the success path in the observer, the button and back handling; every other
    // value, including empty, takes the failure path.
    private var type=""
    var name=""
    var idCard=""
    override fun getLayoutId()=R.layout.activity_realid_step3

    override fun showOrHideTitleLayout()=true
    override fun transparentStatus()=true

    override fun onBackPressed() {
        super.onBackPressed()
        // On success, back finishes all three step activities found in AppUtil.activityList, so
        // the user leaves the whole flow instead of going back to the face step.
        if(type=="1"){
            //认证成功
            for (activity in AppUtil.activityList) {
                if(activity is RealIdStep1Activity||activity is RealIdStep2Activity||activity is RealIdStep3Activity){
                    activity.finish()

                }

            }
        }else{
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getllTitleLayout()?.setBackgroundColor(ContextCompat.getColor(this,R.color.bg_color))
        // The observers below are in place before getRealInformation is sent.
        viewModel= ViewModelProvider(this)[OtherViewModel::class.java]
        viewModel?.getErrorLiveData()?.observe(this, Observer<ErrorBean> {
            dismissLoading()
            if (it.type=="realSus"){
                ToastUtils.show("认证成功")
                for (activity in AppUtil.activityList) {
                    if(activity is RealIdStep1Activity||activity is RealIdStep2Activity||activity is RealIdStep3Activity){
                        activity.finish()
                    }

                }
            }else{
                ToastUtils.show(it.result)
            }
        })
        viewModel?.realLiveData?.observe(this, Observer<RealDataResponse> {
            dismissLoading()
            // Server values replace the intent's name and ID number, and a missing data field
            // blanks both; a retry sends these values to realName.
            name=it.data?.realName?:""
            idCard=it.data?.idCard?:""
            // The layout follows the type extra, not the content of the reply.
            if (type=="1"){
                ivRealIcon?.setImageResource(R.mipmap.icon_sign_submit)
                tvRealTips?.text="已实名认证"
                createBtn?.text="确定"
                layoutInfo?.visibility=View.VISIBLE
                tvName?.text=name
                tvIdNum?.text=idCard
            }else{
                ivRealIcon?.setImageResource(R.mipmap.ic_real_fail)
                tvRealTips?.text="认证失败"
                createBtn?.text="重新认证"
                layoutInfo?.visibility=View.GONE
            }
        })

        getToolbarTitle()?.text="认证结果"
        name=intent?.getStringExtra("name")?:""
        idCard=intent?.getStringExtra("idCard")?:""
        // certifyId comes only from the intent, so a retry reuses that id rather than requesting a
        // new one.
        certifyId=intent?.getStringExtra("certifyId")?:""
        type=intent?.getStringExtra("type")?:""
        showLoading()
        viewModel?.getRealInformation()
        createBtn?.setOnClickListener {
            // On success the button just runs the back logic above.
            if (type=="1"){
                onBackPressed()
            }else{
                // SDK 初始化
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
                        // Unlike the face step, a failed retry stays on this screen and only shows
                        // a toast.
                        if (resultStatus == "9000") {
                            //认证通过
                            viewModel?.realName(name, idCard, certifyId)

                        }
                        //认证取消
                        else if (resultStatus == "6001") {
                            ToastUtils.show("认证已取消")
                        }
                        //认证失败
                        else {
                            ToastUtils.show("认证失败")

                        }
                    }

                })
            }
        }

    }
}
