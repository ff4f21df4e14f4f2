// Stand-in for OkGo's request base (com.lzy.okgo.request): tag, params, headers and execute,
// handed on to OkHttp 4; results go to the callback on the main thread.
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

@SuppressWarnings("unchecked")
public abstract class BaseRequest<T, R extends BaseRequest<T, R>> {
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    protected final String url;
    protected Object tag;
    protected final Map<String, String> params = new LinkedHashMap<>();

    BaseRequest(String url) {
        this.url = url;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R params(String key, String value) {
        params.put(key, value);
        return (R) this;
    }

    public R params(String key, int value) {
        return params(key, String.valueOf(value));
    }

    public R params(Map<String, String> map) {
        if (map != null) params.putAll(map);
        return (R) this;
    }

    protected abstract Request.Builder build(AbsCallback<T> callback);

    /**
     * No start callback runs before the call here, while the real OkGo first calls the callback's
     * onStart on the main thread.
     */
    public void execute(AbsCallback<T> callback) {
        Request request = build(callback).tag(tag).build();
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                finish(callback, new Response<>(null, e, null));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response raw) {
                Response<T> result;
                try {
                    if (!raw.isSuccessful()) result = new Response<>(null, new IOException("HTTP " + raw.code()), raw);
                    else result = new Response<>(callback.convertResponse(raw), null, raw);
                } catch (Throwable t) {
                    result = new Response<>(null, t, raw);
                } finally {
                    raw.close();
                }
                finish(callback, result);
            }
        });
    }

    private void finish(AbsCallback<T> callback, Response<T> response) {
        MAIN.post(() -> {
            if (response.isSuccessful()) callback.onSuccess(response);
            else callback.onError(response);
            callback.onFinish();
        });
    }

    /** The body, counting written bytes into uploadProgress. */
    static RequestBody counting(RequestBody body, AbsCallback<?> callback) {
        return new RequestBody() {
            @Override public MediaType contentType() { return body.contentType(); }

            @Override public long contentLength() throws IOException { return body.contentLength(); }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                long total = contentLength();
                long[] done = {0, 0};
                BufferedSink counted = Okio.buffer(new ForwardingSink(sink) {
                    @Override
                    public void write(Buffer source, long byteCount) throws IOException {
                        super.write(source, byteCount);
                        done[0] += byteCount;
                        long now = System.currentTimeMillis();
                        if (now - done[1] >= 100 || done[0] == total) {
                            done[1] = now;
                            Progress p = new Progress(done[0], total);
                            MAIN.post(() -> callback.uploadProgress(p));
                        }
                    }
                });
                body.writeTo(counted);
                counted.flush();
            }
        };
    }
}
