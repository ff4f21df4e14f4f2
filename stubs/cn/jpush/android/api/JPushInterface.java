// Stand-in for JiGuang JPush (not served): no push service here; init only records the call.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    private static boolean initialized;
    public static void init(Context context) { initialized = true; }
}
