/*
 * Reads a Parcelable from a Bundle with the typed call on API 33 and later, and with the
 * deprecated untyped call below that, where clazz goes unused.
 */
package com.lanrenia.baselib.utils

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

object BundleUtils {
    /** 兼容 Android 13 前后的 getParcelable */
    fun <T : Parcelable> getParcelableCompat(bundle: Bundle, key: String, clazz: Class<T>): T? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) bundle.getParcelable(key, clazz)
        else @Suppress("DEPRECATION") bundle.getParcelable(key)
}
