/*
 * Static helpers: the list of open activities, debug logging, toasts, a shared double-tap check,
 * IM login and chat shortcuts, clipboard copy, app version lookup and QR code bitmaps.
 */
package com.lanrenia.xiyuApp.utils

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.util.Log
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.lanrenia.xiyuApp.BuildConfig
import com.lanrenia.xiyuApp.im.utils.IMUtils
import com.lanrenia.xiyuApp.toast.ToastUtils

class AppUtil {
    companion object {
        /** 打开着的页面，由 BaseSimpleActivity 登记和移除 */
        @JvmField
        val activityList = ArrayList<Activity>()

        /**
         * Shared by every caller of isFastDoubleClick, so taps on different views count against
         * each other.
         */
        private var lastClickTime = 0L

        @JvmStatic
        fun getActivityList(): MutableList<Activity> = activityList

        fun debug(tag: String?, msg: Any?) {
            if (BuildConfig.DEBUG) Log.d(tag, msg.toString())
        }

        /**
         * context is not used.
         */
        fun showToast(context: Context?, msg: String?) = ToastUtils.show(msg)

        /** 两次点击间隔小于 500ms 视为连点 */
        fun isFastDoubleClick(): Boolean {
            val time = System.currentTimeMillis()
            // For example, a last tap at 1000 ms and this one at 1400 ms give 400 < 500, so the
            // result is true; the time is stored even for fast taps, so tapping every 400 ms keeps
            // returning true.
            val fast = time - lastClickTime < 500
            lastClickTime = time
            return fast
        }

        /** 登录 IM 并进入首页 */
        fun imLogin(context: Context?) = IMUtils.imLogin(context, null)

        fun txLogin() = IMUtils.txLogin(null)

        /** 和用户 id 私聊 */
        fun goChat(context: Context?, id: String?) = IMUtils.getConversation(context, id ?: "")

        fun copy(context: Context?, text: String?) {
            // Returns without copying or toasting when context is null or gives no clipboard.
            val manager = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
            manager.setPrimaryClip(ClipData.newPlainText("text", text ?: ""))
            ToastUtils.show("复制成功")
        }

        fun getVersion(context: Context): String =
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

        @Suppress("DEPRECATION")
        fun getVersionCode(context: Context): Int =
            context.packageManager.getPackageInfo(context.packageName, 0).versionCode

        /** 生成二维码图片 */
        fun createQRImage(content: String?, size: Int = 500): Bitmap? {
            // Empty or null content gives null instead of an encoding error.
            if (content.isNullOrEmpty()) return null
            val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, mapOf(EncodeHintType.CHARACTER_SET to "utf-8", EncodeHintType.MARGIN to 1))
            // Fills row by row: index i maps to column i % size and row i / size, so with size
            // 500, index 501 is (1, 1).
            val pixels = IntArray(size * size) { if (matrix[it % size, it / size]) Color.BLACK else Color.WHITE }
            return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
        }
    }
}
