/*
 * Keeps at most one app-wide loading dialog and touches it only on the main thread. show() reposts
 * itself from other threads, reuses a visible dialog by swapping its message, or builds a new
 * transparent, centered Dialog; dialog, isShowing and contextRef are shared state that show(), the
 * dismiss listener, dismiss() and release() reset together.
 */
package com.lanrenia.baselib.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.annotation.StringRes
import com.lanrenia.baselib.R
import java.lang.ref.WeakReference

object LoadingDialog {
    private var dialog: Dialog? = null
    /**
     * Volatile so isShowing() called off the main thread sees the latest value.
     */
    @Volatile
    private var isShowing = false
    /**
     * Weak so the singleton does not keep an Activity alive; release() compares against it.
     */
    private var contextRef: WeakReference<Context>? = null

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * 显示加载对话框
     */
    fun show(
        context: Context,
        message: String = "加载中...",
        cancelable: Boolean = false
    ) {
        // 必须在主线程操作
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // Re-runs the same call on the main looper; the lambda holds the context until it
            // runs.
            mainHandler.post { show(context, message, cancelable) }
            return
        }

        // 检查context是否有效
        if (!isContextValid(context)) {
            dismiss()
            return
        }

        // 检查是否已显示
        if (isShowing && dialog?.isShowing == true) {
            // 更新消息
            dialog?.findViewById<TextView>(R.id.loading_message)?.text = message
            return
        }

        // 保存context引用
        contextRef = WeakReference(context)

        // 创建对话框（延迟创建）
        val currentDialog = Dialog(context, R.style.LoadingDialogStyle).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.dialog_loading)
            setOnDismissListener {
                // Only clears shared state if the dismissed dialog is still the current one, so an
                // older dialog closing late cannot wipe a newer one.
                if (dialog === it) {
                    this@LoadingDialog.isShowing = false
                    dialog = null
                    contextRef?.clear()
                }
            }

            window?.apply {
                setLayout(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                setBackgroundDrawableResource(android.R.color.transparent)
                attributes.gravity = Gravity.CENTER
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    attributes.layoutInDisplayCutoutMode =
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT
                }

                // 全面屏适配
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            }
        }

        // 设置参数
        currentDialog.apply {
            setCancelable(cancelable)
            setCanceledOnTouchOutside(false)
            findViewById<TextView>(R.id.loading_message)?.text = message
        }

        try {
            currentDialog.show()
            // State is recorded only after show() succeeds, so a failed show leaves no reference
            // to an unshown dialog.
            dialog = currentDialog
            isShowing = true
        } catch (e: Exception) {
            e.printStackTrace()
            dismiss()
        }
    }

    /**
     * 显示加载对话框（使用资源ID）
     */
    fun show(
        context: Context,
        @StringRes messageRes: Int,
        cancelable: Boolean = false
    ) {
        if (!isContextValid(context)) return
        val messageStr = context.getString(messageRes)
        show(context, messageStr, cancelable)
    }

    /**
     * 隐藏加载对话框
     */
    fun dismiss() {
        // 必须在主线程操作
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post { dismiss() }
            return
        }

        if (!isShowing) return

        try {
            dialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Runs even if dismiss() throws, so state resets without waiting for the listener.
            isShowing = false
            dialog = null
            contextRef?.clear()
        }
    }

    /**
     * 是否正在显示
     */
    fun isShowing(): Boolean {
        return isShowing
    }

    /**
     * 检查Context是否有效
     */
    private fun isContextValid(context: Context): Boolean {
        // Activity is tested before ContextWrapper because an Activity is itself a ContextWrapper;
        // other wrappers are unwrapped through baseContext until an Activity or a plain Context is
        // reached.
        return when (context) {
            is Activity -> !context.isFinishing && !context.isDestroyed
            is ContextWrapper -> isContextValid(context.baseContext)
            else -> context.applicationContext != null
        }
    }

    /**
     * 释放资源
     */
    fun release(context: Context) {
        // Only the context that opened the current dialog can dismiss it here, e.g. from that
        // Activity's teardown; a cleared or missing reference makes this a no-op.
        if (contextRef?.get() == context) {
            dismiss()
        }
    }
}
