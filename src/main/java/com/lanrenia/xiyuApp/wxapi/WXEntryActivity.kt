/*
 * Receives WeChat callbacks on top of the Umeng WXCallbackActivity base and turns a successful
 * WeChat authorization into a WeiXinEntryEvent on the event bus. onResp lets the base class handle
 * the response first and then acts only on SendAuth responses, showing a toast on denial or cancel
 * and finishing the activity in every handled case.
 */
package com.lanrenia.xiyuApp.wxapi

import android.content.Intent
import android.os.Bundle
import com.hjq.toast.Toaster
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.umeng.socialize.weixin.view.WXCallbackActivity
import com.lanrenia.baselib.event.WeiXinEntryEvent
import com.lanrenia.baselib.utils.GreenEventBus
import com.lanrenia.baselib.utils.LogUtil

class WXEntryActivity : WXCallbackActivity(){
    private var api: IWXAPI? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        if(api!=null)
        api!!.handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq) {
        LogUtil.e("微信结果onReq", "----> " + baseReq.type+"  ")
    }

    /**
     * Only type 1 responses that are SendAuth.Resp are acted on; error codes other than the three
     * below match no branch and leave the activity open.
     */
    override fun onResp(resp: BaseResp) {
        super.onResp(resp)
        LogUtil.e("微信结果", "----> " + resp.type+"  "+resp.errCode+"  "+resp.errStr)
        if(resp.type==1)
        {//授权请求

            if (resp is SendAuth.Resp) {

                when(resp.errCode){
                    BaseResp.ErrCode.ERR_AUTH_DENIED ->{ Toaster.show("微信授权已拒绝")
                        this.finish()}

                    BaseResp.ErrCode.ERR_USER_CANCEL ->{ Toaster.show("微信授权已关闭")
                        this.finish()}

                    BaseResp.ErrCode.ERR_OK ->{  val code = resp.code
                        LogUtil.e("code", "----> " + code)
                        // code!! throws if a success response carries no code; listeners get the
                        // error code together with the authorization code.
                        GreenEventBus.post(WeiXinEntryEvent(resp.errCode,code!!))
                        this.finish()}

                }
            }
        }
    }

}
