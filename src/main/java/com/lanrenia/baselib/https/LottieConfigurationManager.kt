/*
 * Singleton that configures Lottie: it builds an OkHttpClient through AdvancedOkHttpConfig, wraps
 * it in OkHttpLottieFetcher, points Lottie's network cache at a lottie_cache directory, and caps
 * the in-memory composition cache. Callers use initialize(context), which goes through
 * getInstance, a double-checked lock over the volatile INSTANCE.
 */
package com.lanrenia.baselib.https

import android.content.Context
import com.airbnb.lottie.Lottie
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieConfig
import java.io.File

/**
 * Lottie配置管理器
 * 用于初始化Lottie配置
 * 提供简洁的OkHttp缓存配置
 */
class LottieConfigurationManager private constructor() {
    
    /**
     * Holds the config so it outlives initializeLottie; it is replaced on every call.
     */
    private var advancedConfig: AdvancedOkHttpConfig? = null
    
    companion object {
        private const val LOTTIE_CACHE_DIR = "lottie_disk_cache"
        /**
         * Maximum number of compositions kept in LottieCompositionFactory's in-memory cache.
         */
        private const val MEMORY_CACHE_SIZE = 20
        
        @Volatile
        private var INSTANCE: LottieConfigurationManager? = null
        
        fun getInstance(): LottieConfigurationManager {
            // The volatile read lets later callers skip the lock, and the second check inside the
            // lock stops two threads from each creating an instance.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: LottieConfigurationManager().also { INSTANCE = it }
            }
        }
        
        /**
         * 初始化Lottie配置
         * @param context 应用上下文
         */
        fun initialize(context: Context) {
            getInstance().initializeLottie(context)
        }
    }
    
    /**
     * 初始化Lottie配置
     */
    fun initializeLottie(context: Context) {
        // 创建高级OkHttp配置
        advancedConfig = AdvancedOkHttpConfig(context)
        
        // 基于高级配置创建OkHttpClient
        val okHttpClient = advancedConfig!!.createAdvancedClient()

        // 创建一个简化的OkHttpNetworkFetcher
        val networkFetcher = OkHttpLottieFetcher(okHttpClient, { url, error ->
            // 错误回调
        })
        
        // 配置缓存目录
        val cacheDir = File(context.cacheDir, "lottie_cache")
        // The directory is created before being handed to LottieConfig, so the network cache has
        // somewhere to write.
        if (!cacheDir.exists()) {
            cacheDir.mkdirs()
        }
        
        // 创建Lottie配置
        val lottieConfig = LottieConfig.Builder()
            .setNetworkFetcher(networkFetcher)
            .setNetworkCacheDir(cacheDir)
            .setEnableSystraceMarkers(true)
            .build()
        
        // 初始化Lottie
        Lottie.initialize(lottieConfig)
        
        // 设置缓存大小
        LottieCompositionFactory.setMaxCacheSize(MEMORY_CACHE_SIZE)
    }
}
