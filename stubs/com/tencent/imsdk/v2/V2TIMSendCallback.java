// Stand-in for the Tencent IM SDK (not served; native): send callback (the stand-in sends at once, no progress).
package com.tencent.imsdk.v2;

public interface V2TIMSendCallback<T> extends V2TIMValueCallback<T> {
    default void onProgress(int progress) {}
}
