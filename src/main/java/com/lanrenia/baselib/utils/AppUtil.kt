/*
 * Stateless helpers for unit conversion, screen metrics, clipboard, package version, APK install
 * and random request codes. Each helper that takes a nullable Context falls back to density 1, 0
 * or an empty string, or does nothing, when the context is null.
 */
package com.lanrenia.baselib.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import com.zhy.base.fileprovider.FileProvider7
import java.io.File
import kotlin.random.Random

object AppUtil {
    /** dp转px */
    @JvmStatic
    fun dp2px(context: Context?, dp: Float): Int {
        val density = context?.resources?.displayMetrics?.density ?: 1f
        // Adding 0.5 before truncating rounds to the nearest pixel: 10dp at density 2.75 is 27.5 +
        // 0.5 = 28px.
        return (dp * density + 0.5f).toInt()
    }

    @JvmStatic
    fun dp2px(context: Context?, dp: Int): Int = dp2px(context, dp.toFloat())

    @JvmStatic
    fun dip2px(context: Context?, dp: Float): Int = dp2px(context, dp)

    @JvmStatic
    fun dip2px(context: Context?, dp: Int): Int = dp2px(context, dp.toFloat())

    /** 屏幕宽度(px) */
    @JvmStatic
    fun getScreenWidth(context: Context?): Int = context?.resources?.displayMetrics?.widthPixels ?: 0

    /** 状态栏高度(px) */
    @JvmStatic
    fun getStatusBarHeight(context: Context?): Int {
        val res = context?.resources ?: return 0
        // Looks up the platform's own dimension by name. An id of 0 means it was not found, which
        // gives 0.
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }

    /** 复制到剪贴板 */
    @JvmStatic
    fun copy(context: Context?, text: String?) {
        val cm = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        cm.setPrimaryClip(ClipData.newPlainText("text", text))
    }

    @JvmStatic
    fun getVersionCode(context: Context?): Int = try {
        // A null context throws here and is caught, so the result is 0.
        val info = context!!.packageManager.getPackageInfo(context.packageName, 0)
        // longVersionCode exists from API 28; older releases only have versionCode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode.toInt() else info.versionCode
    } catch (e: Exception) {
        0
    }

    @JvmStatic
    fun getVersionName(context: Context?): String = try {
        context!!.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    } catch (e: Exception) {
        ""
    }

    /** 安装apk */
    @JvmStatic
    fun installApk(context: Context, path: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        // NEW_TASK allows starting from a non-Activity context, and the read grant lets the
        // installer open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.setDataAndType(FileProvider7.getUriForFile(context, File(path)), "application/vnd.android.package-archive")
        context.startActivity(intent)
    }

    /** 13位随机数字串(请求头NonceStr) */
    @JvmStatic
    fun generate13Code(): String = (1..13).joinToString("") { Random.nextInt(10).toString() }
}
