/*
 * Reads the app's channel name from its manifest meta-data and a device identifier from system
 * services. Both methods catch exceptions and return a fallback value instead of throwing.
 */
package com.lanrenia.baselib.utils

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils

object DeviceUtils {
    /**
     * 从manifest中获取友盟渠道
     */
    fun getUmengChannelFromManifest(context: Context): String {
        // Stays "default" when meta-data is absent, the key is missing, or the lookup throws.
        var channel = "default"
        try {
            val appInfo = context.packageManager.getApplicationInfo(
                context.packageName, PackageManager.GET_META_DATA
            )
            val data = appInfo.metaData
            if (data != null) {
                channel = data.getString("UMENG_CHANNEL") ?: "default"
            }
        } catch (e: Exception) {
        }
        return channel
    }


    /**
     * 获取唯一id
     */
    fun getDeviceId(context: Context): String {
        var deviceId = ""
        try {
            // Below Android 10 (Q), the telephony device ID is tried first; from Q on, only
            // ANDROID_ID is read.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                val tm: TelephonyManager = context
                    .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                // TextUtils.isEmpty treats null and "" alike, so either one falls back to
                // ANDROID_ID.
                deviceId = if (!TextUtils.isEmpty(tm.getDeviceId())) {
                    tm.getDeviceId()
                } else {
                    Settings.Secure.getString(
                        context.getApplicationContext().contentResolver,
                        Settings.Secure.ANDROID_ID
                    )
                }
            } else {
                deviceId = Settings.Secure.getString(
                    context.getApplicationContext().contentResolver,
                    Settings.Secure.ANDROID_ID
                )
            }
        } catch (e: Exception) {
            // After a failure the method still returns deviceId, which is the empty string unless
            // an assignment finished first.
            e.printStackTrace()
        }
        return deviceId
    }


}
