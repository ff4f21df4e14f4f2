// Stand-in for Ocean Engine AppConvert (not served): no attribution service here, so init reports failure through the config's callback.
package com.bytedance.ads.convert;

import android.content.Context;
import com.bytedance.ads.convert.config.BDConvertConfig;

public class BDConvert {
    public static final int ERROR_NOT_AVAILABLE = -1;
    private static BDConvertConfig config;

    public static void init(Context context, BDConvertConfig config) {
        BDConvert.config = config;
        if (config != null && config.getLifecycleCallback() != null)
            config.getLifecycleCallback().onInitFailure(ERROR_NOT_AVAILABLE, new IllegalStateException("conversion service not available"));
    }

    public static BDConvertConfig getConfig() { return config; }
}
