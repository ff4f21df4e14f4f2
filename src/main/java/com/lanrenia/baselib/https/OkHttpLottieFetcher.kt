/*
 * Adapts OkHttp to Lottie's network fetcher interface: fetchSync builds a GET request, runs it
 * synchronously on the supplied client and wraps the outcome. A call that completes, even with a
 * non-2xx status, becomes a result backed by the live Response. Any exception thrown while
 * building or executing the request goes to the optional listener and becomes a result that always
 * fails. The caller must close a response-backed result to release the response;
 * createDefaultClient offers a client with 30-second connect, read and write timeouts.
 */
package com.lanrenia.baselib.https

import com.airbnb.lottie.network.LottieFetchResult
import com.airbnb.lottie.network.LottieNetworkFetcher
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.InputStream
import java.util.concurrent.TimeUnit

/**
 * 基于OkHttp的Lottie网络获取器
 * 支持自定义错误回调
 */
class OkHttpLottieFetcher(
    private val okHttpClient: OkHttpClient,
    private val errorListener: ((String, Exception) -> Unit)? = null,
) : LottieNetworkFetcher {


    companion object {

        /**
         * 创建默认的OkHttpClient实例
         */
        fun createDefaultClient(): OkHttpClient {
            return OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build()
        }

    }

    override fun fetchSync(url: String): LottieFetchResult {
        return try {
            val request = Request.Builder()
                .url(url)
                .get()
                .addHeader("User-Agent", "Lottie-Android/6.6.6")
                .addHeader("Accept", "application/json")
                .build()

            // execute blocks the calling thread, and an HTTP error status does not throw, so such
            // responses reach createFetchResult rather than the catch block.
            val response = okHttpClient.newCall(request).execute()
            createFetchResult(response, url)
        } catch (e: Exception) {
            // The listener runs on the calling thread before the error result is built; a
            // malformed URL rejected by Request.Builder also lands here.
            errorListener?.invoke(url, e)
            createErrorResult(e, url)
        }
    }

    /**
     * 创建成功的LottieFetchResult实现
     */
    private fun createFetchResult(response: Response, url: String): LottieFetchResult {
        return object : LottieFetchResult {
            /**
             * Set only by close, so close is idempotent and reading the body afterwards fails fast
             * instead of touching a released response.
             */
            private var closed = false


            override fun isSuccessful(): Boolean = response.isSuccessful

            override fun error(): String? =
                if (response.isSuccessful) null else "HTTP ${response.code}: ${response.message} for URL: $url"

            override fun contentType(): String? = response.body?.contentType()?.toString()

            override fun bodyByteStream(): InputStream {
                check(!closed) { "LottieFetchResult is already closed for URL: $url" }

                // A non-2xx response is refused even when it has a body, so callers must check
                // isSuccessful or error first.
                if (!response.isSuccessful) {
                    throw IllegalStateException(
                        "Unsuccessful response: ${response.code} for URL: $url"
                    )
                }

                // The stream reads straight from the response, so it is usable only until close
                // releases it.
                return response.body?.byteStream()
                    ?: throw IllegalStateException("Response body is null for URL: $url")
            }

            override fun close() {
                if (!closed) {
                    response.close()
                    closed = true
                }
            }
        }
    }

    /**
     * 创建错误的LottieFetchResult实现
     */
    private fun createErrorResult(error: Exception, url: String): LottieFetchResult {
        return object : LottieFetchResult {
            override fun isSuccessful(): Boolean = false

            /**
             * Can be null when the caught exception has no message.
             */
            override fun error(): String? = error.message

            override fun contentType(): String? = null

            override fun bodyByteStream(): InputStream =
                throw IllegalStateException("Failed to fetch animation from URL: $url", error)

            override fun close() {
                // 错误结果无需关闭
            }
        }
    }
}
