// Stand-in for Ocean Engine AppConvert (not served): init options.
package com.bytedance.ads.convert.config;

import com.bytedance.ads.convert.callback.BDConvertLifecycleCallback;

public class BDConvertConfig {
    private boolean enableLog;
    private BDConvertLifecycleCallback lifecycleCallback;
    public boolean getEnableLog() { return enableLog; }
    public void setEnableLog(boolean enableLog) { this.enableLog = enableLog; }
    public BDConvertLifecycleCallback getLifecycleCallback() { return lifecycleCallback; }
    public void setLifecycleCallback(BDConvertLifecycleCallback callback) { this.lifecycleCallback = callback; }
}
