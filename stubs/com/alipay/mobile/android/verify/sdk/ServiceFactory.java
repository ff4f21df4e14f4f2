// Stand-in for the Alipay real-name verify SDK (not served): no face verification here, so every request answers "not verified" (resultStatus 4000).
package com.alipay.mobile.android.verify.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.alipay.mobile.android.verify.sdk.interfaces.IService;
import java.util.HashMap;
import java.util.Map;

public class ServiceFactory {
    public static final String RESULT_NOT_VERIFIED = "4000";
    private final Context context;
    private ServiceFactory(Context context) { this.context = context; }

    public static void init(Context context) {}
    public static ServiceFactory create(Context context) { return new ServiceFactory(context); }

    public IService build() {
        // Params and showLoading are ignored and no screen opens here, where the SDK starts a face
        // scan.
        return (params, showLoading, callback) -> {
            if (callback == null) return;
            Map<String, String> result = new HashMap<>();
            result.put("resultStatus", RESULT_NOT_VERIFIED);
            result.put("memo", "face verification not available");
            new Handler(Looper.getMainLooper()).post(() -> callback.onResponse(result));
        };
    }
}
