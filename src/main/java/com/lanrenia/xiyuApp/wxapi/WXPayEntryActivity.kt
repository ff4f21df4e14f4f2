/*
 * Receives WeChat payment results and posts each pay response's error code as a WxPayEvent on the
 * event bus. onCreate builds the API with the app ID from WXPayUtil and hands it the launching
 * intent, and handleIntent then calls back onResp; onNewIntent repeats this for intents delivered
 * to an instance that already exists.
 */
package com.lanrenia.xiyuApp.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.lanrenia.baselib.event.WxPayEvent
import com.lanrenia.baselib.utils.GreenEventBus
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.baselib.utils.WXPayUtil

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    private var api: IWXAPI? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api= WXAPIFactory.createWXAPI(this, WXPayUtil.getAPPID())
        api?.handleIntent(intent,this)
    }
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent in step with the newest intent before it is handled.
        setIntent(intent)
        if(api!=null)
        api!!.handleIntent(intent, this)
    }
    override fun onResp(resp: BaseResp?) {
        resp?.let {
            LogUtil.e("微信支付结果", "onPayFinish, errCode = " + resp.errCode+" type== "+ resp.type
            )
            // Responses of any other type are only logged, and the activity stays open.
            if (resp.type== ConstantsAPI.COMMAND_PAY_BY_WX){
                GreenEventBus.post(WxPayEvent(resp.errCode))
                this.finish()
            }
        }
    }
    override fun onReq(res: BaseReq?) {

    }
}
