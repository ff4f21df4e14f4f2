// Stand-in for OkGo's Response (com.lzy.okgo.model): the converted body or the failure of a call.
package com.lzy.okgo.model;

public final class Response<T> {
    private final T body;
    private final Throwable exception;
    private final okhttp3.Response rawResponse;

    public Response(T body, Throwable exception, okhttp3.Response rawResponse) {
        this.body = body;
        this.exception = exception;
        this.rawResponse = rawResponse;
    }

    public T body() { return body; }

    public int code() { return rawResponse == null ? -1 : rawResponse.code(); }

    public boolean isSuccessful() { return exception == null; }

    public Throwable getException() { return exception; }
}
