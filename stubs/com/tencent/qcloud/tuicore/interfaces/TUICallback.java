// Stand-in for Tencent TUICore (not served): result callback of TUI calls.
package com.tencent.qcloud.tuicore.interfaces;

public abstract class TUICallback {
    public abstract void onSuccess();
    public abstract void onError(int errorCode, String errorMessage);
}
