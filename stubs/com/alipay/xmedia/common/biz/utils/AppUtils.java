// Stand-in for Alipay xmedia (comes with the verify SDK, not served): main-thread helper.
package com.alipay.xmedia.common.biz.utils;

import android.os.Handler;
import android.os.Looper;

public class AppUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) runnable.run(); else MAIN.post(runnable);
    }
}
