/*
 * Wraps one shared OkHttpClient to send GET, DELETE, form, JSON and multipart requests, and hands
 * their results to a BaseCallback on the main thread. Each public method builds a Request and
 * passes it to request, which enqueues it asynchronously. Some builders add apptoken and sensorNo
 * headers, which they read through the context field. When a response arrives, onResponse runs
 * first. Then either the raw body or the Gson-parsed body goes through callbackSuccess, which also
 * rejects BaseBean results whose code is not "200"; otherwise the call ends in callbackError or
 * callbackFailure. The context field is shared state: each Context-taking method sets it, and
 * every header-adding builder reads it.
 */
package com.lanrenia.baselibrary.http;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lanrenia.baselibrary.bean.BaseBean;
import com.lanrenia.baselibrary.utils.SharePrefUtil;
import com.lanrenia.baselib.utils.StringUtils;
import com.lanrenia.baselibrary.utils.ToastUtil;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OkHttpHelper {
    public static final String TAG = "OkHttpHelper";
    /**
     * Created eagerly when the class loads, so getInstance always returns this same instance and
     * all callers share one client, one handler and one context field.
     */
    private static OkHttpHelper mInstance = new OkHttpHelper();
    /**
     * Set up in the constructor with 180-second connect and read timeouts and retry on connection
     * failure; every request goes through it.
     */
    private OkHttpClient mHttpClient;
    private Gson mGson;
    private Handler mHandler;
    private Map<String, Map<String, String>> mMap;
    /**
     * Set by post, post_json, uploadFile, post_json_file and post_map_file. get_token and the
     * header-adding builders read whichever context was stored last, which is null if none of
     * those has been called yet.
     */
    private Context context;

    public static OkHttpHelper getInstance() {
        return mInstance;
    }

    private OkHttpHelper() {
        mHttpClient = new OkHttpClient.Builder().connectTimeout(180, TimeUnit.SECONDS)
                .readTimeout(180, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build();

        mGson = new Gson();
        // Bound to the main looper, so every BaseCallback method except onBeforeRequest runs on
        // the UI thread.
        mHandler = new Handler(Looper.getMainLooper());
        mMap = new HashMap<>();
    }


    /**
     * Sends a GET with no parameters. The apptoken header comes from shared preferences under
     * userIdKey, with an empty default, and the sensorNo header is the device id.
     */
    public void get_token(String url, final BaseCallback callback) {
        Request.Builder builder = new Request.Builder();
        builder.addHeader("apptoken", SharePrefUtil.getString(context, "userIdKey", ""));
        builder.addHeader("sensorNo", StringUtils.getDeviceId(context));
        builder.url(url).get();
        Request request = builder.build();
        request(request, callback);
    }


    public void get(String url, final BaseCallback callback) {
        Request.Builder builder = new Request.Builder();
        builder.url(url).get();
        Request request = builder.build();
        request(request, callback);
    }

    /**
     * url must parse as an absolute http or https URL; HttpUrl.parse returns null otherwise, and
     * newBuilder then throws. Each param entry is added as an encoded query parameter, e.g.
     * {page=2} on .../list gives .../list?page=2.
     */
    public void get_token(String url, Map<String, String> param, final BaseCallback callback) {
        Request.Builder builder = new Request.Builder();
        HttpUrl.Builder url_build = HttpUrl.parse(url).newBuilder();
        builder.addHeader("apptoken", SharePrefUtil.getString(context, "userIdKey", ""));
        builder.addHeader("sensorNo", StringUtils.getDeviceId(context));
        if (param != null) {
            for (Map.Entry<String, String> entry : param.entrySet()) {
                url_build.addQueryParameter(entry.getKey(), entry.getValue());

            }
        }
        builder.url(url_build.build()).get();
        Request request = builder.build();
        request(request, callback);
    }

    /**
     * Builds the query the same way as get_token with params, but adds no apptoken or sensorNo
     * header.
     */
    public void get(String url, Map<String, String> param, final BaseCallback callback) {
        Request.Builder builder = new Request.Builder();
        HttpUrl.Builder url_build = HttpUrl.parse(url).newBuilder();
        if (param != null) {
            for (Map.Entry<String, String> entry : param.entrySet()) {
                url_build.addQueryParameter(entry.getKey(), entry.getValue());

            }
        }
        builder.url(url_build.build()).get();
        Request request = builder.build();
        request(request, callback);
    }

    /**
     * Sends a DELETE with no body and no auth headers.
     */
    public void delete(String url, final BaseCallback callback) {
        Request.Builder builder = new Request.Builder().url(url);
        builder.url(url).delete();
        request(builder.build(), callback);
    }


    /**
     * Stores context for later header reads, then sends param as a form POST with no auth headers.
     */
    public void post(Context context, String url, Map<String, String> param, final BaseCallback callback) {
        this.context = context;
        request(buildPostRequest(url, param), callback);
    }

    /**
     * Sends param as a JSON body with auth headers. context has to be stored before the request is
     * built, because buildJsonRequest reads it for those headers.
     */
    public void post_json(Context context, String url, Map<String, Object> param, final BaseCallback callback) {
        this.context = context;
        request(buildJsonRequest(url, param), callback);

    }

    /**
     * For POST the body comes from builderFormData; for GET no body is sent.
     */
    private Request buildRequest(String url, HttpMethodType type, Map<String, String> param) {
        Request.Builder builder = new Request.Builder()
                .url(url);

        if (type == HttpMethodType.POST) {
            builder.post(builderFormData(param));
        } else if (type == HttpMethodType.GET) {
            builder.get();
        }
        return builder.build();
    }

    private Request buildJsonRequest(String url, Map<String, Object> param) {
        Request.Builder builder = new Request.Builder()
                .url(url);
        builder.addHeader("apptoken", SharePrefUtil.getString(context, "userIdKey", ""));
        builder.addHeader("sensorNo", StringUtils.getDeviceId(context));

        builder.post(builderJsonFormData(param));

        return builder.build();
    }

    /**
     * Serializes params with Gson and sends the text with content type application/json, e.g.
     * {id=5} becomes {"id":5}. A null map serializes as the text null.
     */
    private RequestBody builderJsonFormData(Map<String, Object> params) {
        String json = new Gson().toJson(params);
        Log.e("http--json", json);
        return FormBody.create(MediaType.parse("application/json"), json);
    }

    /**
     * Chooses between the body-less GET branch and the form POST branch in buildRequest and
     * buildHeaderRequest.
     */
    enum HttpMethodType {
        GET,
        POST,
    }

    /**
     * Uploads each list of files under its map key, with auth headers and no other fields.
     */
    public void uploadFile(Context context, String url, Map<String, List<File>> filse, final BaseCallback callback) {
        this.context = context;
        request(buildFiles(url, filse), callback);
    }

    /**
     * Sends the files plus all of jsonParams packed into one form field named json; no auth
     * headers are added.
     */
    public void post_json_file(Context context, String url, Map<String, Object> jsonParams, Map<String, List<File>> filse, final BaseCallback callback) {
        this.context = context;
        request(buildRequestFiles(url, jsonParams, filse), callback);
    }

    /**
     * Sends the files plus each jsonParams entry as its own form field; no auth headers are added.
     */
    public void post_map_file(Context context, String url, Map<String, Object> jsonParams, Map<String, List<File>> filse, final BaseCallback callback) {
        this.context = context;
        request(buildRequestMapFiles(url, jsonParams, filse), callback);
    }

    /**
     * onBeforeRequest runs synchronously on the caller's thread before the call is enqueued.
     * Everything after that arrives on OkHttp's worker thread and is passed on through mHandler.
     */
    private void request(final Request request, final BaseCallback callback) {
        callback.onBeforeRequest(request);
        mHttpClient.newCall(request).enqueue(new Callback() {
            public void onFailure(Call call, IOException e) {
                // Connection errors and timeouts arrive here, and there is no response to report.
                callbackFailure(callback, request, e);
            }

            // onResponse runs once per response, posted to the main thread.
            public void onResponse(Call call, Response response) throws IOException {
                // Posted to the same handler before the success or error runnable, so on the main
                // thread onResponse runs first for the same call.
                callbackResponse(callback, response);
                if (response.isSuccessful()) {

                    Log.e("http--url", request.url().toString());
                    // A body can be read only once. It is read here, off the main thread, and
                    // string() also closes it.
                    String resultStr = response.body().string();
                    Log.e("http--http", resultStr);
                    // A String result type skips Gson and passes the raw text to callbackSuccess,
                    // which then also skips the code check.
                    if (callback.mType == String.class) {
                        callbackSuccess(callback, response, resultStr);
                    } else {
                        try {
                            // Any other type is parsed with Gson. A JsonParseException, such as
                            // one from malformed JSON, goes to callbackError together with the
                            // successful response.
                            Object obj = mGson.fromJson(resultStr, callback.mType);
                            callbackSuccess(callback, response, obj);
                        } catch (JsonParseException excepetion) {
                            excepetion.printStackTrace();
                            callbackError(callback, response, excepetion);
                        }
                    }
                } else {
                    // Closed here because an unread body would keep holding the connection.
                    // onError then receives the HTTP status and a null exception.
                    response.body().close();
                    callbackError(callback, response, null);
                }
            }
        });
    }

    /**
     * Shortcuts over buildRequest and buildHeaderRequest, each fixed to one method.
     */
    private Request buildGetRequest(String url) {
        return buildRequest(url, HttpMethodType.GET, null);
    }

    private Request buildPostRequest(String url, Map<String, String> param) {
        return buildRequest(url, HttpMethodType.POST, param);
    }

    private Request buildPostHeaderRequest(String url, Map<String, String> param, String token) {
        return buildHeaderRequest(url, HttpMethodType.POST, param, token);
    }

    /**
     * Sends the given value in a token header rather than apptoken; the body is chosen by method
     * type as in buildRequest.
     */
    private Request buildHeaderRequest(String url, HttpMethodType type, Map<String, String> param, String token) {
        Request.Builder builder = new Request.Builder()
                .url(url);
        builder.addHeader("token", token);
        if (type == HttpMethodType.POST) {
            builder.post(builderFormData(param));
        } else if (type == HttpMethodType.GET) {
            builder.get();
        }
        return builder.build();
    }

    /**
     * Reads the stored context for the apptoken and sensorNo headers, as buildJsonRequest does.
     */
    private Request buildFiles(String url, Map<String, List<File>> filse) {
        Request.Builder builder = new Request.Builder()
                .url(url);
        builder.addHeader("apptoken", SharePrefUtil.getString(context, "userIdKey", ""));
        builder.addHeader("sensorNo", StringUtils.getDeviceId(context));
        builder.post(builderFiles(filse));
        return builder.build();
    }

    private Request buildRequestFiles(String url, Map<String, Object> jsonParams, Map<String, List<File>> filse) {
        Request.Builder builder = new Request.Builder()
                .url(url);
        builder.post(builderFormDataFiles(jsonParams, filse));
        return builder.build();
    }

    private Request buildRequestMapFiles(String url, Map<String, Object> jsonParams, Map<String, List<File>> filse) {
        Request.Builder builder = new Request.Builder()
                .url(url);
        builder.post(builderFormDataMapFiles(jsonParams, filse));
        return builder.build();
    }

    /**
     * Logs the params as JSON, then builds an application/x-www-form-urlencoded body from the
     * remaining entries. A null map gives an empty form.
     */
    private RequestBody builderFormData(Map<String, String> params) {
        String json = new Gson().toJson(params);
        Log.e("http--json", json);

        FormBody.Builder builder = new FormBody.Builder();

        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getKey() == null || entry.getValue() == null) {
                    // entries with a null key or value are skipped
                } else {
                    builder.add(entry.getKey(), entry.getValue());
                }
            }
        }
        return builder.build();
    }

    /**
     * Builds a multipart form with at most one file part under file_key, sent as
     * application/octet-stream under the file's own name, followed by the text params.
     */
    private MultipartBody builderFormData_file(Map<String, String> params, File imgFile, String file_key) {
        MultipartBody.Builder multipartBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        if (imgFile != null) {
            RequestBody imageBody = RequestBody.create(MediaType.parse("application/octet-stream"), imgFile);
            multipartBody.addFormDataPart(file_key, imgFile.getName(), imageBody);
        }
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                multipartBody.addFormDataPart(entry.getKey(), entry.getValue());
            }
        }
        return multipartBody.build();
    }

    /**
     * Each file becomes a part named file_key plus []. For example, files a.png and b.png under
     * key img give two img[] parts, both typed image/png.
     */
    private MultipartBody builderFormData_files(Map<String, String> params, List<File> imgFiles, String file_key) {
        MultipartBody.Builder multipartBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        if (imgFiles != null) {
            for (int i = 0; i < imgFiles.size(); i++) {
                RequestBody imageBody = RequestBody.create(MediaType.parse("image/png"), imgFiles.get(i));
                String file_name_file = imgFiles.get(i).getName();
                multipartBody.addFormDataPart(file_key + "[]", file_name_file, imageBody);
            }
        }
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                multipartBody.addFormDataPart(entry.getKey(), entry.getValue());
            }
        }
        return multipartBody.build();
    }

    /**
     * Every file in every list is added under its map key and typed image/png, whatever its real
     * type. Each list must be non-null, because its size is read directly.
     */
    private MultipartBody builderFiles(Map<String, List<File>> filse) {

        MultipartBody.Builder multipartBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        //添加文件
        if (filse != null) {
            for (Map.Entry<String, List<File>> entry : filse.entrySet()) {
                String key = entry.getKey();
                List<File> list = entry.getValue();
                for (int i = 0; i < list.size(); i++) {
                    RequestBody imageBody = RequestBody.create(MediaType.parse("image/png"), list.get(i));
                    String file_name_file = list.get(i).getName();
                    try {
                        // The filename is URL-encoded first, e.g. my photo.png is sent as
                        // my+photo.png. Java always supports UTF-8, so the catch does not drop
                        // files in practice.
                        multipartBody.addFormDataPart(key, URLEncoder.encode(file_name_file, "UTF-8"), imageBody);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        return multipartBody.build();
    }

    //多个文件
    private MultipartBody builderFormDataFiles(Map<String, Object> jsonParams, Map<String, List<File>> filse) {
        // Builds the same file parts as builderFiles but keeps the raw filenames. The whole
        // jsonParams map is serialized once into a single field named json, e.g. {id=5} gives
        // json={"id":5}.
        MultipartBody.Builder multipartBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        //添加文件
        if (filse != null) {
            for (Map.Entry<String, List<File>> entry : filse.entrySet()) {
                String key = entry.getKey();
                List<File> list = entry.getValue();
                for (int i = 0; i < list.size(); i++) {
                    RequestBody imageBody = RequestBody.create(MediaType.parse("image/png"), list.get(i));
                    String file_name_file = list.get(i).getName();
                    multipartBody.addFormDataPart(key, file_name_file, imageBody);
                }
            }
        }
        //添加其他参数

        if (jsonParams != null) {
            {
                Log.e("http--json", new Gson().toJson(jsonParams));
                multipartBody.addFormDataPart("json", new Gson().toJson(jsonParams));
            }
        }


        return multipartBody.build();
    }

    //多个文件
    private MultipartBody builderFormDataMapFiles(Map<String, Object> jsonParams, Map<String, List<File>> filse) {
        // Builds the same file parts as builderFormDataFiles, but jsonParams become separate text
        // fields instead of one json field.
        MultipartBody.Builder multipartBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        //添加文件
        if (filse != null) {
            for (Map.Entry<String, List<File>> entry : filse.entrySet()) {
                String key = entry.getKey();
                List<File> list = entry.getValue();
                for (int i = 0; i < list.size(); i++) {
                    RequestBody imageBody = RequestBody.create(MediaType.parse("image/png"), list.get(i));
                    String file_name_file = list.get(i).getName();
                    multipartBody.addFormDataPart(key, file_name_file, imageBody);
                }
            }
        }
        //添加其他参数
        if (jsonParams != null) {

            // For example, {id=5, note=null} gives a field id=5 and a field note holding the text
            // null.
            for (Map.Entry<String, Object> entry : jsonParams.entrySet()) {
                // Values are sent as their string form.
                multipartBody.addFormDataPart(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return multipartBody.build();
    }


    /**
     * Runs on the main thread. For a non-String result type, obj must be a BaseBean. Any
     * exception, including a failed cast or one thrown by onSuccess, is printed and swallowed.
     */
    private void callbackSuccess(final BaseCallback callback, final Response response, final Object obj) {

        mHandler.post(new Runnable() {
            public void run() {
                try {
                    if (callback.mType != String.class) {
                        BaseBean bean = (BaseBean) obj;
                        // A null bean (Gson returns null for an empty body) goes to onError.
                        if (bean == null) {
                            callback.onError(response, 1, new Exception());
                            return;
                        }
                        // Only the string code "200" counts as success. Any other code, including
                        // a missing one, shows the server's message, or msg when message is null,
                        // and ends in onError with code 1 instead of onSuccess.
                        if (!"200".equals(bean.code)) {
                            if (((BaseBean) obj).message == null) {
                                ToastUtil.showToastCenter(((BaseBean) obj).msg);
                            } else {
                                ToastUtil.showToastCenter(((BaseBean) obj).message);
                            }
                            callback.onError(response, 1, new Exception());
                            return;
                        }
                    }
                    callback.onSuccess(response, obj);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Both callers pass the received response, so response is non-null here. onError gets its HTTP
     * status: a non-2xx code such as 500, or a 2xx code after a parse failure. A toast follows.
     */
    private void callbackError(final BaseCallback callback, final Response response, final Exception e) {
        mHandler.post(new Runnable() {
            public void run() {
                callback.onError(response, response.code(), e);
                ToastUtil.show("网络请求失败");
            }
        });
    }

    /**
     * A network failure has no response, so onFailure receives the original request and the
     * IOException, followed by the same toast as callbackError.
     */
    private void callbackFailure(final BaseCallback callback, final Request request, final IOException e) {
        mHandler.post(new Runnable() {
            public void run() {
                callback.onFailure(request, e);
                ToastUtil.show("网络请求失败");
            }
        });
    }

    private void callbackResponse(final BaseCallback callback, final Response response) {
        mHandler.post(new Runnable() {
            public void run() {
                callback.onResponse(response);
            }
        });
    }

    /**
     * Looks up this app's own package info and returns null if the lookup throws.
     */
    public PackageInfo getPackageInfo(Context context) {
        PackageInfo pi = null;
        try {
            PackageManager pm = context.getPackageManager();
            pi = pm.getPackageInfo(context.getPackageName(),
                    PackageManager.GET_CONFIGURATIONS);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return pi;
    }
}
