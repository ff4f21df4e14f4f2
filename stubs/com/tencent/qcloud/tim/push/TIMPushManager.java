// Stand-in for Tencent TIMPush (not served): no push service here, so registration reports "not available".
package com.tencent.qcloud.tim.push;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * With a callback, registration and registration-ID lookups always fail on the main thread and
 * unregistering always succeeds; added push listeners are never called.
 */
public class TIMPushManager {
    public static final int ERR_PUSH_NOT_AVAILABLE = -1;
    private static final TIMPushManager INSTANCE = new TIMPushManager();
    private final List<TIMPushListener> listeners = new CopyOnWriteArrayList<>();
    private boolean disablePostNotificationInForeground;

    public static TIMPushManager getInstance() { return INSTANCE; }

    public void registerPush(Context context, int sdkAppId, String appKey, TIMPushCallback<Object> callback) {
        if (callback != null) new Handler(Looper.getMainLooper()).post(() -> callback.onError(ERR_PUSH_NOT_AVAILABLE, "push service not available", null));
    }
    public void unRegisterPush(TIMPushCallback<Object> callback) {
        if (callback != null) new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(null));
    }
    public void getRegistrationID(TIMPushCallback<String> callback) {
        if (callback != null) new Handler(Looper.getMainLooper()).post(() -> callback.onError(ERR_PUSH_NOT_AVAILABLE, "push service not available", null));
    }
    public void disablePostNotificationInForeground(boolean disable) { disablePostNotificationInForeground = disable; }
    public void addPushListener(TIMPushListener listener) { if (listener != null) listeners.add(listener); }
    public void removePushListener(TIMPushListener listener) { listeners.remove(listener); }
}
