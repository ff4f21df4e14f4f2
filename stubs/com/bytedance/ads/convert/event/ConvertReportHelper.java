// Stand-in for Ocean Engine AppConvert (not served): events cannot be sent here; each reports failure through the init callback.
package com.bytedance.ads.convert.event;

import com.bytedance.ads.convert.BDConvert;
import org.json.JSONObject;

public class ConvertReportHelper {
    public static void onEventRegister(String method, boolean success) { fail("register"); }
    public static void onLoginEvent(String method, boolean success) { fail("login"); }
    public static void onEventV3(String eventName, JSONObject params) { fail(eventName); }

    private static void fail(String eventName) {
        if (BDConvert.getConfig() != null && BDConvert.getConfig().getLifecycleCallback() != null)
            BDConvert.getConfig().getLifecycleCallback().onEventSendFailure(eventName, BDConvert.ERROR_NOT_AVAILABLE, "", new IllegalStateException("conversion service not available"));
    }
}
