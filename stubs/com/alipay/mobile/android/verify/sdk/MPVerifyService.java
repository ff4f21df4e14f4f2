// Stand-in for the Alipay real-name verify SDK (not served): set-up and privacy consent only.
package com.alipay.mobile.android.verify.sdk;

import android.content.Context;

public class MPVerifyService {
    private static boolean agreed;
    public static void setup(Context context) {}
    public static void markUserAgreedPrivacyPolicy(Context context) { agreed = true; }
}
