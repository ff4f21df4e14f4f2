// Stand-in for the Tencent IM SDK (not served; native): file download callback.
package com.tencent.imsdk.v2;

public interface V2TIMDownloadCallback {
    void onProgress(V2TIMElem.V2ProgressInfo progressInfo);
    void onSuccess();
    void onError(int code, String desc);
}
