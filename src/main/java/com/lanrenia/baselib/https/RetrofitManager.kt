/*
 * Provides one shared Retrofit setup: a lazily built OkHttpClient runs headersInterceptor and then
 * the body logger on every call, and getService hands out cached Retrofit service proxies that use
 * Gson conversion and RxJava3 call adapters. For each request the interceptor gathers the common
 * header values, adds the request's API path only to the map used for signing, and sets the
 * non-null values as headers plus a Signature from HmacSHA256Utils.generateSign over that map.
 * POST form bodies are then replaced with a JSON-like string. Because headersInterceptor is added
 * first, the logger sees the signed, rewritten request.
 */
package com.lanrenia.baselib.https

import android.content.Context
import com.hjq.gson.factory.GsonFactory
import com.braledex.common.util.HmacSHA256Utils
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.constant.HttpsConstant
import com.lanrenia.baselib.utils.AppUtil
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.baselib.utils.MMKVUtils
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.net.URLDecoder
import java.util.concurrent.TimeUnit

object RetrofitManager {


    private val logging: HttpLoggingInterceptor =
        HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BODY // 会打印URL，有敏感信息风险
            // Only the apptoken value is masked in the log; the other headers, Signature included,
            // are printed as they are.
            redactHeader("apptoken")
        }

    //处理请求头的拦截器
    private val headersInterceptor = Interceptor { chain ->
        val start = System.currentTimeMillis()
        val originalRequest: Request = chain.request()
        // 获取签名所需要的参数
        val headerParams = headerParams()
        val requestBuilder = originalRequest.newBuilder()
        headerParams["ApiPath"] = getApiPathFromUrl(originalRequest.url.toString()) // 只参与签名，不加到header

        // 添加到 new request Builder header
        headerParams.forEach { (key, value) ->
            value?.let { if(key != "ApiPath") requestBuilder.header(key, it) }
        }
        // The map given to the signer still holds ApiPath and any null values, while only non-null
        // entries other than ApiPath became headers.
        requestBuilder.header(
            "Signature", HmacSHA256Utils.generateSign(
                headerParams, HttpsConstant.SIGN_PUBLIC_SECRET
            )
        )

        if ("POST".equals(originalRequest.method, ignoreCase = true)) {
            val requestBody = originalRequest.body
            // Only FormBody bodies are rewritten; other POST bodies, such as raw JSON or
            // multipart, pass through unchanged. For fields a=1 and b=2 the new body is
            // {"a":"1","b":"2"}, URL-decoded and sent with HttpsConstant.CONTENT_TYPE.
            if (requestBody is FormBody) {
                val newFormBody = URLDecoder.decode(requestParam(requestBody), "UTF-8")
                requestBuilder.post(newFormBody.toRequestBody(HttpsConstant.CONTENT_TYPE))
            }
        }
        LogUtil.e("请求本地处理耗时: ${System.currentTimeMillis() - start}ms")
        chain.proceed(requestBuilder.build())
    }


    /**
     * Built on first access through retrofit, so its interceptors and timeouts are fixed from then
     * on.
     */
    private val okhttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .addInterceptor(headersInterceptor) //公共头拦截器要放置在前面
            .addInterceptor(logging)
            .connectTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .build()
    }

    //初始化真正请求的地方
    private val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .client(okhttpClient)
            .addConverterFactory(GsonConverterFactory.create(GsonFactory.getSingletonGson()))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .baseUrl(HttpsConstant.getBaseUrl())
            .build()
    }

    // 服务缓存，避免重复创建 Service
    private val serviceCache = mutableMapOf<Class<*>, Any>()

    /**
     * 创建网络请求服务实例（带缓存）
     * @param serviceClass Service 接口类
     * @return Service 实例
     */
    fun <T> getService(serviceClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return serviceCache.getOrPut(serviceClass) {
            // Each interface class is created once and reused; the cast holds because every entry
            // is stored under the class it was created from.
            retrofit.create(serviceClass)!!
        } as T
    }

    /**
     * Names and values are copied in their still-encoded form, and the caller decodes the whole
     * string afterwards. Any exception while building gives "{}".
     */
    private fun requestParam(oldBody: FormBody): String {
        return try {
            val sb = StringBuilder("{")
            // 遍历所有字段
            for (i in 0 until oldBody.size) {
                if (i > 0) sb.append(",")
                sb.append("\"")
                sb.append(oldBody.encodedName(i))
                sb.append("\":\"")
                sb.append(oldBody.encodedValue(i))
                sb.append("\"")
            }
            sb.append("}").toString()
        } catch (e: Exception) {
            "{}"
        }
    }

    /**
     * 获取公共的请求头参数
     * @return 包含所有公共头参数的Map
     */
    private fun headerParams(): MutableMap<String, String?> {
        // Timestamp and NonceStr are made fresh on every call, so each request signs new values;
        // entries that come back null are not sent as headers.
        return mutableMapOf(
            "Timestamp" to System.currentTimeMillis().toString(),
            "NonceStr" to AppUtil.generate13Code(),
            "apptoken" to MMKVUtils.getUserToken(),
            "appVersion" to AppUtil.getVersionName(BaseLibSDK.context),
            "platform" to "android",
            "deviceId" to MMKVUtils.getOaId(),
            "VersionCode" to AppUtil.getVersionCode(BaseLibSDK.context).toString()
        )
    }

    /**
     * 从完整URL中提取API路径部分
     * 截取从api开始的部分，丢弃？后面的参数
     *
     * @param url 完整的请求URL
     * @return API路径部分（如：/api/clientassistant/AssistantNoticeSr），如果没有找到api则返回空字符串
     */
    fun getApiPathFromUrl(url: String): String {
        // 以?为分割，取出开头路径部分，丢掉参数
        val urlWithoutQuery = url.split("?").firstOrNull() ?: return ""
        // 以/为分割，按路径层级获取各段
        val segments = urlWithoutQuery.split("/").filter { it.isNotBlank() }
        // 忽略 host 以及其它层级，只找第一个 api 段
        val apiIndex = segments.indexOfFirst { it.equals("api", ignoreCase = true) }
        if (apiIndex == -1) return "" // 未找到 api 段
        // 拼<api及后面所有的interface名>部分，以/为分割
        return "/" + segments.subList(apiIndex, segments.size).joinToString("/")
    }

}
