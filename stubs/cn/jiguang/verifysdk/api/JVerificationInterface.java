// Stand-in for JiGuang JVerification (not served): no carrier one-tap login here; it reports not available, so the code's phone-code login runs.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class JVerificationInterface {
    public static final int CODE_PRELOGIN_FAILED = 7001, CODE_LOGIN_FAILED = 6001;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static JVerifyUIConfig uiConfig;

    public static void init(Context context) {}
    public static boolean isInitSuccess() { return false; }
    public static boolean checkVerifyEnable(Context context) { return false; }
    public static void clearPreLoginCache() {}
    public static void setCustomUIWithConfig(JVerifyUIConfig config) { uiConfig = config; }

    /**
     * The timeout is ignored; the failure is posted to the main thread at once, with no network
     * request as the SDK makes.
     */
    public static void preLogin(Context context, int timeout, PreLoginListener listener) {
        if (listener != null) MAIN.post(() -> listener.onResult(CODE_PRELOGIN_FAILED, "verification not available", null));
    }

    public static void loginAuth(Context context, LoginSettings settings, VerifyListener listener) {
        if (listener != null) MAIN.post(() -> listener.onResult(CODE_LOGIN_FAILED, "verification not available", null, null));
    }
}
