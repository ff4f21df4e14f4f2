// Stand-in for OkGo's callback base (com.lzy.okgo.callback): converts the OkHttp response; the
// on* methods run on the main thread.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

public abstract class AbsCallback<T> {
    public abstract T convertResponse(okhttp3.Response response) throws Throwable;

    public abstract void onSuccess(Response<T> response);

    public void onError(Response<T> response) {}

    public void onFinish() {}

    public void uploadProgress(Progress progress) {}

    public void downloadProgress(Progress progress) {}
}
