/*
 * Callback base that learns its response type from the subclass's generic declaration at
 * construction. The five abstract hooks cover the request's lifetime from before sending to
 * success or error.
 */
package com.lanrenia.baselibrary.http;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Request;
import okhttp3.Response;

/**
 * OkHttpHelper 的回调; mType 是子类声明的 T, 响应体按它解析.
 */
public abstract class BaseCallback<T> {
    public Type mType;

    public BaseCallback() {
        mType = getSuperclassTypeParameter(getClass());
    }

    /**
     * Walks up from the concrete class to the first parameterized superclass. For new
     * SpotsCallBack<User>(ctx) {} that is SpotsCallBack<User>, giving User. A raw direct subclass
     * of BaseCallback reaches Object and throws.
     */
    static Type getSuperclassTypeParameter(Class<?> subclass) {
        Type superclass = subclass.getGenericSuperclass();
        while (!(superclass instanceof ParameterizedType)) {
            if (!(superclass instanceof Class) || superclass == Object.class) {
                throw new RuntimeException("Missing type parameter.");
            }
            superclass = ((Class<?>) superclass).getGenericSuperclass();
        }
        return ((ParameterizedType) superclass).getActualTypeArguments()[0];
    }

    public abstract void onBeforeRequest(Request request);

    public abstract void onFailure(Request request, Exception e);

    public abstract void onResponse(Response response);

    public abstract void onSuccess(Response response, T t);

    public abstract void onError(Response response, int code, Exception e);
}
