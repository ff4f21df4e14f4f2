// Stand-in for Umeng share's WeChat callback screen (not served): hands the WeChat intent to the served WeChat SDK and closes when it is not a WeChat reply.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXCallbackActivity extends Activity implements IWXAPIEventHandler {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean handled;
        try {
            handled = WXAPIFactory.createWXAPI(this, null, false).handleIntent(getIntent(), this);
        } catch (RuntimeException e) {
            handled = false;
        }
        if (!handled) finish();
    }

    @Override public void onReq(BaseReq req) {}
    @Override public void onResp(BaseResp resp) {}
}
