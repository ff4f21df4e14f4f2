// Stand-in for the Alipay real-name verify SDK (not served): verification result ("resultStatus": 9000 passed, 6001 cancelled, else failed).
package com.alipay.mobile.android.verify.sdk.interfaces;

import java.util.Map;

public interface ICallback {
    void onResponse(Map<String, String> result);
}
