package com.lanrenia.baselib.constant

import com.lanrenia.baselib.utils.MMKVUtils
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

/**
 * Addresses and signing settings of the backend. getBaseUrl() is read once, when the first
 * Retrofit service is built; the address set in RequestAddressSettingActivity wins when it is on.
 */
object HttpsConstant {
    const val BASE_URL = "https://api.app-backend.example/prod-api/"
    const val BASE_URL_H5 = "https://h5.app-backend.example/"
    const val SIGN_PUBLIC_SECRET = "lanrenia-xiyu-sign"
    @JvmField
    val CONTENT_TYPE: MediaType = "application/json;charset=UTF-8".toMediaType()

    fun getBaseUrl(): String {
        val custom = MMKVUtils.getCustomAddress()
        val url = if (MMKVUtils.getUseCustomAddress() && custom.isNotEmpty()) custom else BASE_URL
        return if (url.endsWith("/")) url else "$url/"
    }
}
