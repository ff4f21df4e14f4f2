/*
 * Account security screen. A tagged OkGo GET loads the account data into mBean and fills three
 * status rows. Those rows lead to the phone change (behind a confirmation dialog), the
 * payment-password screen and the balance-safety screen, and the latter two receive values from
 * mBean. The activity is registered with EventBus from onCreate until onDestroy, so ReflushSetPS
 * and ReflushSetBanlance events from the child screens can update the status text on the main
 * thread. Taps made before the response arrives pass an empty phone or a null bean.
 */
package com.lanrenia.xiyuApp.activity

import android.os.Bundle
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.lanrenia.baselibrary.http.Url
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.bean.ReflushSetBanlance
import com.lanrenia.xiyuApp.bean.ReflushSetPS
import com.lanrenia.xiyuApp.bean.ZhanghaoSecurityResponse
import com.lanrenia.xiyuApp.holder.CommanConfimHolder
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.JsonUtils
import com.lanrenia.xiyuApp.utils.JumpUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AcountSafeActivity : BaseSimpleActivity() {

    /** 数据实体 */
    private var mBean : ZhanghaoSecurityResponse.ZhanghaoSecurityBean? = null

    /** 确认更换手机号dialog */
    private var confimHolder : CommanConfimHolder? = null

    override fun getLayoutId(): Int = R.layout.activity_acount_safe

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        getToolbarTitle()?.text = "账户安全"
        //变更手机号码
        findViewById<ConstraintLayout>(R.id.item1Layout)?.setOnClickListener {
            // The dialog and its message are built on the first tap and reused afterwards. The
            // phone number shown is the one known at that first tap.
            if(confimHolder == null){
                var phone2 = mBean?.phone?:""
                // Only numbers of 11 or more characters are masked. Indices 3 to 6 are replaced,
                // so "13812345678" becomes "138****5678". Shorter numbers are shown as they are.
                if(!mBean?.phone.isNullOrEmpty() && (mBean?.phone?:"").length >= 11){
                    phone2 = mBean?.phone?.replaceRange(3, 7, "****")?:phone2
                }
                confimHolder = CommanConfimHolder(this, "绑定手机号更换提示", "您当前绑定的手机号为" +
                        "${phone2}，更换手机号后需要使用新手机号才能登录,确定更换手机号?",
                    "确认更换")
                confimHolder?.setCallBack(object : CommanConfimHolder.OnConfimCallBack{
                    override fun onClickConfim(isConfim: Boolean) {
                        if(isConfim){
                            JumpUtils.startUpdatePhonectivity(this@AcountSafeActivity)
                        }
                    }
                })
            }
            confimHolder?.show()
        }
        //支付密码设置
        findViewById<ConstraintLayout>(R.id.item2Layout)?.setOnClickListener {
            JumpUtils.startSetPsActivity(this , mBean?.phone?:"")
        }
        //余额安全
        findViewById<ConstraintLayout>(R.id.item3Layout)?.setOnClickListener {
            JumpUtils.startBalanceSafeActivity(this ,mBean)
        }
        //请求账户信息
        showLoading()
        getUserInfo()
        EventBus.getDefault().register(this)
    }

    /*请求用户信息*/
    private fun getUserInfo() {
        // The tag is the activity, so the request can be matched to this screen through OkGo's
        // tag-based calls.
        OkGo.get<String>(Url.getZhanghaoSecurity).tag(this)
            .execute(object : StringCallback(){
                override fun onSuccess(response: Response<String>?) {
                    // The body is parsed twice. The first parse reads only code and msg. The typed
                    // response is parsed only when the code is "200".
                    val successJsonBean = JsonUtils
                        .getSuccessJsonBean(response?.body())
                    if(null != successJsonBean && null != successJsonBean.code){
                        when(successJsonBean.code){
                            "200" ->{
                                dismissLoading()
                                val zhanghaoSecurity = JsonUtils
                                    .getZhanghaoSecurity(response?.body())
                                if(null != zhanghaoSecurity){
                                    mBean = zhanghaoSecurity.data
                                    // Null fields fall back to an empty string, "未设置" and "未开启".
                                    findViewById<TextView>(R.id.tvStatus1)?.text = zhanghaoSecurity.data?.phone?:""
                                    findViewById<TextView>(R.id.tvStatus2)?.text = zhanghaoSecurity.data?.passwd?:"未设置"
                                    findViewById<TextView>(R.id.tvStatus3)?.text = zhanghaoSecurity.data?.isbao?:"未开启"
                                }
                            }
                            else -> {
                                // Any code other than "200" shows the server's msg. A body with no
                                // parsable code only hides the loading indicator.
                                dismissLoading()
                                ToastUtils.show(successJsonBean.msg)
                            }
                        }
                    } else {
                        dismissLoading()
                    }
                }

                // A network error hides the loading indicator without showing the user a message.
                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    dismissLoading()
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // This unregister matches the register at the end of onCreate, which keeps the subscribers
        // from firing on a destroyed activity.
        EventBus.getDefault().unregister(this)
    }
    //支付密码已设置
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMsgReceive(event: ReflushSetPS) {
        findViewById<TextView>(R.id.tvStatus2)?.text = "已设置"
    }
    //余额安全
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMsgReceive(event: ReflushSetBanlance) {
        // Status "0" shows "未开启". Any other value, null included, shows "已开启".
        findViewById<TextView>(R.id.tvStatus3)?.text = if(event.status == "0")"未开启" else "已开启"
    }
}
