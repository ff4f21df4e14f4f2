package com.lanrenia.baselib.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.content.ContextCompat
import androidx.core.net.toUri

object MarketRouter {
    private const val TAG = "MarketRouter"

    // 预设应用市场列表（按优先级排序）
    private val PRIORITY_MARKETS = listOf(
        MarketConfig(
            name = "小米应用商店",
            packageName = "com.xiaomi.market",
            scheme = "mimarket://details?id=%s"
        ),
        MarketConfig(
            name = "华为应用市场",
            packageName = "com.huawei.appmarket",
            scheme = "appmarket://details?id=%s"
        ),
        MarketConfig(
            name = "荣耀应用市场",
            packageName = "com.honor.appmarket",
            scheme = "appmarket://details?id=%s"
        ),
        MarketConfig(
            name = "OPPO软件商店",
            packageName = "com.oppo.market",
            scheme = "oppomarket://details?id=%s"
        ),
        MarketConfig(
            name = "vivo应用商店",
            packageName = "com.bbk.appstore",
            scheme = "vivomarket://details?id=%s"
        ),
        // 应用宝（腾讯），放在最后
        MarketConfig(
            name = "应用宝",
            packageName = "com.tencent.android.qqdownloader",
            scheme = "market://details?id=%s"
        )
    )

    /**
     * 核心逻辑：四级优先级跳转
     * @param context 用于启动市场的上下文
     * @param appPackageName 目标应用的包名
     */
    fun goToMarket(context: Context, appPackageName: String) {
        // 步骤1：优先使用应用安装来源跳转
        val installerPackageName = getInstallerPackageName(context, appPackageName)
        LogUtil.e("${installerPackageName?:""}")
        if (installerPackageName != null && tryLaunchMarket(context, appPackageName, installerPackageName)) {
            LogUtil.e(TAG, "通过安装来源跳转成功：$installerPackageName")
            return
        }

        // 步骤2：根据设备厂商匹配原生市场
        val manufacturerMarket = getVendorMarketByManufacturer()
        // If this attempt fails, the manufacturer's market is tried again in step 3, which only
        // repeats the same checks.
        if (manufacturerMarket != null && tryLaunchMarket(context, appPackageName, manufacturerMarket.packageName)) {
            LogUtil.e(TAG, "通过厂商匹配跳转成功：${manufacturerMarket.name}")
            return
        }

        // 步骤3：遍历预设市场列表
        for (config in PRIORITY_MARKETS) {
            // When neither earlier step succeeds, the list order decides which installed market
            // wins.
            if (tryLaunchMarket(context, appPackageName, config.packageName)) {
                LogUtil.e(TAG, "通过预设列表跳转成功：${config.name}")
                return
            }
        }

        // 步骤4：所有市场均未找到，使用多层兜底方案
        LogUtil.e(TAG, "所有市场均未找到，使用兜底方案")
        // 兜底1：尝试用通用Scheme唤起（market://）
        val fallbackIntent = Intent(Intent.ACTION_VIEW).apply {
            data = String.format("market://details?id=%s", appPackageName).toUri()
            // FLAG_ACTIVITY_NEW_TASK lets the start succeed from a non-Activity context such as an
            // application context.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        if (fallbackIntent.resolveActivity(context.packageManager) != null) {
            ContextCompat.startActivity(context, fallbackIntent, null)
            return
        }

        // 兜底2：跳转腾讯应用宝Web版
        val webIntent = Intent(Intent.ACTION_VIEW).apply {
            data = String.format("https://a.app.qq.com/o/simple.jsp?pkgname=%s", appPackageName).toUri()
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // This is the last resort. If no app can open the web URL, the exception is only logged
        // and goToMarket returns without showing anything.
        try {
            ContextCompat.startActivity(context, webIntent, null)
        } catch (e: ActivityNotFoundException) {
            LogUtil.e(TAG, "无法打开网页：${e.message}")
        }
    }

    /**
     * 获取应用安装来源包名（兼容Android 11+）
     */
    private fun getInstallerPackageName(context: Context, packageName: String): String? {
        return try {
            // API 30 added getInstallSourceInfo and deprecated getInstallerPackageName. Both paths
            // yield null for apps with no recorded installer.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val installSourceInfo = context.packageManager.getInstallSourceInfo(packageName)
                installSourceInfo.installingPackageName
            } else {
                @Suppress("DEPRECATION")
                context.packageManager.getInstallerPackageName(packageName)
            }
        } catch (e: Exception) {
            // An unknown target package makes the lookup throw. Catching every exception turns
            // that into null, so goToMarket moves on to the manufacturer step.
            LogUtil.e(TAG, "获取安装来源失败：${e.message}")
            null
        }
    }

    /**
     * 根据设备厂商匹配原生市场
     */
    private fun getVendorMarketByManufacturer(): MarketConfig? {
        // Matching is a case-insensitive substring test; for example, MANUFACTURER "HUAWEI"
        // becomes "huawei" and selects com.huawei.appmarket. The first matching branch wins, so
        // branch order matters for a name containing more than one keyword.
        val manufacturer = Build.MANUFACTURER.lowercase()
        return when {
            manufacturer.contains("xiaomi") -> PRIORITY_MARKETS.find { it.packageName == "com.xiaomi.market" }
            manufacturer.contains("huawei") -> PRIORITY_MARKETS.find { it.packageName == "com.huawei.appmarket" }
            manufacturer.contains("honor") -> PRIORITY_MARKETS.find { it.packageName == "com.honor.appmarket" }
            manufacturer.contains("oppo") -> PRIORITY_MARKETS.find { it.packageName == "com.oppo.market" }
            manufacturer.contains("vivo") -> PRIORITY_MARKETS.find { it.packageName == "com.bbk.appstore" }
            // 未匹配上述厂商直接返回null，进入预设列表逻辑
            else -> null
        }
    }

    /**
     * 尝试通过市场包名启动市场
     */
    private fun tryLaunchMarket(context: Context, appPackageName: String, marketPackageName: String): Boolean {
        return try {
            val packageManager = context.packageManager
            // A market that is not installed has no launch intent and is rejected before any URI
            // is built.
            if (packageManager.getLaunchIntentForPackage(marketPackageName) == null) {
                return false
            }
            // 查找对应市场的Scheme，未找到时使用通用market://
            val scheme = PRIORITY_MARKETS.find { it.packageName == marketPackageName }?.scheme
                ?: String.format("market://details?id=%s", appPackageName)
            val formattedScheme = String.format(scheme, appPackageName)

            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = formattedScheme.toUri()
                setPackage(marketPackageName)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // Returns true only once startActivity has been called. An installed market that
            // cannot handle the URI gives false, and any exception is logged and also gives false.
            if (intent.resolveActivity(packageManager) != null) {
                ContextCompat.startActivity(context, intent, null)
                return true
            }
            false
        } catch (e: Exception) {
            LogUtil.e(TAG, "启动应用市场失败（$marketPackageName）：${e.message}")
            false
        }
    }

    /**
     * 应用市场配置模型
     */
    private data class MarketConfig(
        val name: String,
        val packageName: String,
        val scheme: String,
    )
}
