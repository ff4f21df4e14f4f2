/*
 * Reports whether two payment apps are installed by asking the PackageManager for their fixed
 * package names.
 */
package com.lanrenia.baselib.utils

import android.app.Activity
import android.content.pm.PackageManager

object InstalledUtils {
    /**
     * 检测微信是否安装
     * @param activity 上下文
     * @return true:已安装微信 / false:未安装
     */
    fun isWxPayInstalled(activity: Activity): Boolean {
        // 获取包管理器
        val packageManager = activity.packageManager
        // getPackageInfo throws NameNotFoundException for an absent package. Because every
        // Exception is caught here, any failure reads as "not installed".
        return try {
            // 微信的包名：com.tencent.mm
            packageManager.getPackageInfo("com.tencent.mm", PackageManager.GET_ACTIVITIES)
            true // 能查到包信息，说明已安装
        } catch (e: Exception) {
            // 抛出异常（PackageManager.NameNotFoundException），说明未安装
            e.printStackTrace()
            false
        }
    }

    /**
     * 检测支付宝是否安装
     * @param activity 上下文
     * @return true:已安装支付宝 / false:未安装
     */
    fun isAliPayInstalled(activity: Activity): Boolean {
        val packageManager = activity.packageManager
        // This follows the same rule as the check above: a thrown exception means false.
        return try {
            // 支付宝的包名：com.eg.android.AlipayGphone
            packageManager.getPackageInfo("com.eg.android.AlipayGphone", PackageManager.GET_ACTIVITIES)
            true // 能查到包信息，说明已安装
        } catch (e: Exception) {
            // 抛出异常，说明未安装
            e.printStackTrace()
            false
        }
    }
}
