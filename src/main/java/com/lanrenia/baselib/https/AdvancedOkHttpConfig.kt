/*
 * Builds an OkHttpClient that has a 50MB disk cache under the app cache directory and interceptors
 * that rewrite Cache-Control headers, so that responses can come from the cache when no network is
 * detected. createAdvancedClient wires together createCache, an application-level cache
 * interceptor, a BASIC logging interceptor and a network interceptor. Connectivity is probed
 * through ConnectivityManager for each request, and clearOkHttpCache deletes the same directory
 * that createCache uses.
 */
package com.lanrenia.baselib.https

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * 高级OkHttp配置管理器
 * 提供更多定制化选项
 */
class AdvancedOkHttpConfig(private val context: Context) {

    companion object {
        private const val OKHTTP_CACHE_DIR = "lottie_okhttp_cache"
        private const val CACHE_SIZE = 50L * 1024 * 1024 // 50MB
        /**
         * Values are in seconds: 300 for fresh responses, and 604800 (7 days) for stale reads
         * while offline.
         */
        private const val MAX_AGE_ONLINE = 60 * 5 // 5分钟
        private const val MAX_STALE_OFFLINE = 60 * 60 * 24 * 7 // 7天
    }

    /**
     * 创建最简单的缓存OkHttpClient
     */
    fun createAdvancedClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .cache(createCache())
            .addInterceptor(createCacheInterceptor())
            .addInterceptor(createLoggingInterceptor())
            .addNetworkInterceptor(createNetworkInterceptor())
            .build()
    }

    private fun createCache(): Cache {
        val cacheDir = File(context.cacheDir, OKHTTP_CACHE_DIR)
        if (!cacheDir.exists()) {
            cacheDir.mkdirs()
        }
        return Cache(cacheDir, CACHE_SIZE)
    }

    /**
     * 创建缓存拦截器
     */
    private fun createCacheInterceptor(): Interceptor {
        // When offline, the request is rewritten to only-if-cached with max-stale, so OkHttp
        // answers from the cache or returns a 504 without contacting the network.
        return Interceptor { chain ->
            val request = if (isNetworkAvailable()) {
                chain.request()
            } else {
                chain.request().newBuilder()
                    .header("Cache-Control", "public, only-if-cached, max-stale=$MAX_STALE_OFFLINE")
                    .build()
            }
            val response = chain.proceed(request)

            // Connectivity is checked a second time after proceed, so the header written here
            // reflects the state at that moment rather than when the request started.
            val cacheControl = if (isNetworkAvailable()) {
                "public, max-age=$MAX_AGE_ONLINE"
            } else {
                "public, only-if-cached, max-stale=$MAX_STALE_OFFLINE"
            }

            response.newBuilder()
                .header("Cache-Control", cacheControl)
                .removeHeader("Pragma")
                .build()
        }
    }

    /**
     * 创建日志拦截器
     */
    private fun createLoggingInterceptor(): Interceptor {
        return HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BASIC
        }
    }

    /**
     * 创建网络拦截器（控制缓存策略）
     */
    private fun createNetworkInterceptor(): Interceptor {
        // Network interceptors run only for responses fetched from the server, so this stamps
        // max-age=300 onto them before they are cached, replacing whatever Cache-Control header
        // the server sent.
        return Interceptor { chain ->
            val request = chain.request()
            val response = chain.proceed(request)
            response.newBuilder()
                .header("Cache-Control", "public, max-age=$MAX_AGE_ONLINE")
                .build()
        }
    }

    /**
     * 检查网络可用性
     */
    private fun isNetworkAvailable(): Boolean {
        return try {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            // Null capabilities, or a network with none of the Wi-Fi, cellular or Ethernet
            // transports, count as offline, and any exception also yields false.
            networkCapabilities?.let { capabilities ->
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
            } ?: false
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 清理缓存
     */
    fun clearOkHttpCache() {
        // The path must match the one built in createCache, or the wrong directory is removed.
        val cacheDir = File(context.cacheDir, OKHTTP_CACHE_DIR)
        if (cacheDir.exists()) {
            cacheDir.deleteRecursively()
        }
    }
}
