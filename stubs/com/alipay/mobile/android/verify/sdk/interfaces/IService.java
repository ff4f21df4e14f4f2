// Stand-in for the Alipay real-name verify SDK (not served): starts a face verification.
package com.alipay.mobile.android.verify.sdk.interfaces;

import java.util.Map;

public interface IService {
    void startService(Map<String, ?> params, boolean showLoading, ICallback callback);
}
