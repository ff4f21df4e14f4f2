/*
 * Stores and reads strings in the private "app_config" preferences file. put writes with apply, so
 * a read right after it already sees the in-memory value.
 */
package com.lanrenia.baselib.utils

import android.content.Context
import com.lanrenia.baselib.extension.AppContextProvider

/** 应用级 SharedPreferences 字符串存取 */
object SharedPreferencesUtil {
    private val sp get() = AppContextProvider.appContext.getSharedPreferences("app_config", Context.MODE_PRIVATE)

    fun put(key: String, value: String?) {
        sp.edit().putString(key, value).apply()
    }

    fun getString(key: String, defValue: String?): String? = sp.getString(key, defValue)
}
