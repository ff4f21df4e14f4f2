/*
 * Keeps a single, application-wide overlay window that shows an inflated popup layout at the top
 * of the screen and can remove it after a delay. init must run once with the Application before
 * getInstance is called. show first removes any current popup, adds a new view through the
 * WindowManager and optionally starts a main-thread coroutine that calls dismiss. dismiss cancels
 * that coroutine and detaches the view, so at most one popup is attached at a time.
 */
package com.lanrenia.baselib.widget

import android.app.Application
import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.lanrenia.baselib.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 全局顶部 Toast（直接复用 layout_mate_voice_popup.xml）
 * 自带屏幕透传，支持自动消失
 */
class GlobalTopToast private constructor(private val application: Application) {
    // 单例
    companion object {
        /**
         * Volatile plus the second null check inside synchronized ensures concurrent init calls
         * create only one instance, and every thread sees it.
         */
        @Volatile
        private var instance: GlobalTopToast? = null

        fun init(application: Application) {
            if (instance == null) {
                synchronized(GlobalTopToast::class.java) {
                    if (instance == null) {
                        instance = GlobalTopToast(application)
                    }
                }
            }
        }

        fun getInstance(): GlobalTopToast {
            // Calling this before init fails fast with IllegalStateException.
            return instance ?: throw IllegalStateException("GlobalTopToast not initialized. Call init() first.")
        }
    }

    // 系统窗口
    private val windowManager: WindowManager by lazy {
        application.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    }
    // 窗口参数
    private val windowParams: WindowManager.LayoutParams by lazy {
        WindowManager.LayoutParams().apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            // Android O and later require TYPE_APPLICATION_OVERLAY for app overlays, and older
            // versions use TYPE_SYSTEM_ALERT.
            type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            } else {
                WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
            }
            // The window takes neither key focus nor touches outside its own area, so touches
            // there pass through to whatever is underneath.
            flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            format = PixelFormat.TRANSLUCENT
            gravity = Gravity.TOP
            y = 0 // 距离顶部间距，按需修改
        }
    }

    // 当前显示的弹窗
    private var toastView: View? = null
    // 自动关闭协程
    private var dismissJob: Job? = null

    /**
     * 显示顶部Toast
     * @param message 播报文案
     * @param duration 显示时长ms，0=永久显示（手动关闭）
     */
    fun show(message: String, duration: Long = 3000) {
        // 先移除旧弹窗
        dismiss()

        // 加载复用的布局 R.layout.layout_mate_voice_popup
        toastView = LayoutInflater.from(application).inflate(R.layout.layout_mate_voice_popup, null)

        // 添加弹窗
        toastView?.let {
            try {
                // Adding an overlay window can throw, for example without overlay permission. The
                // error is only printed, and toastView stays set, so the next dismiss attempts a
                // removal that may also throw and be caught.
                windowManager.addView(it, windowParams)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // 自动关闭
        if (duration > 0) {
            // A duration of zero or less starts no job, so the popup stays until dismiss is
            // called. Running on Main keeps removeView on the UI thread.
            dismissJob = CoroutineScope(Dispatchers.Main).launch {
                delay(duration)
                dismiss()
            }
        }
    }

    /**
     * 关闭弹窗
     */
    fun dismiss() {
        // Cancelling first stops a pending timer from removing a later popup.
        dismissJob?.cancel()
        dismissJob = null
        try {
            toastView?.let { windowManager.removeView(it) }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Clearing in finally ensures a failed removeView never leaves a stale reference.
            toastView = null
        }
    }
}
