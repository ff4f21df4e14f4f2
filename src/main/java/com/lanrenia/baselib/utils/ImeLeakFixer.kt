/*
 * Releases soft-keyboard references to a context's views. fixImeLeak always runs the basic step,
 * which hides the keyboard and clears focus in an Activity. Below Android 10 it also uses
 * reflection to null private InputMethodManager fields that still point at that context's views.
 */
package com.lanrenia.baselib.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager

object ImeLeakFixer {

    fun fixImeLeak(context: Context?) {
        // A null context does nothing, and no step runs.
        if (context == null) return

        // 基础修复：无论什么版本都执行，处理当前输入焦点和输入会话
        fixBasicImeLeak(context)
        // 低版本（Android 10 以下，API < 29）：通过反射清除IMM的无效引用
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            fixLowVersionImeLeakByReflection(context)
        }
    }

    /**
     * 基础修复：清理当前根布局中的输入焦点和软键盘
     */
    private fun fixBasicImeLeak(context: Context) {
        val activity = context as? Activity
        // Contexts that are not Activities return here, because only an Activity has a window to
        // search for focus.
        if (activity == null) return // 只处理Activity类型的上下文，避免无效调用

        // 1. 获取根布局
        val rootView = activity.window?.decorView?.rootView

        // 2. 查找当前获得焦点的View
        val focusedView = rootView?.findFocus()

        if (focusedView == null) return // 无焦点View，无需处理

        // 3. 关闭软键盘，清除输入焦点
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        if (inputMethodManager != null) {

            try {
                // The keyboard is hidden through the focused view's window token before focus is
                // cleared. An exception from either call is printed, and the method returns
                // normally.
                inputMethodManager.hideSoftInputFromWindow(
                    focusedView.windowToken,
                    0
                )
                focusedView.clearFocus() // 清除输入焦点，断开IMM对View的引用
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 低版本修复：通过反射清除IMM中残留的、属于当前上下文的View引用
     */
    @SuppressLint("SoonBlockedPrivateApi")
    private fun fixLowVersionImeLeakByReflection(context: Context) {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        if (inputMethodManager == null) return

        // 需清理的IMM内部字段（这些字段易残留旧View引用）
        val fieldsToClear = arrayOf(
            "mCurRootView",  // 当前输入的根布局引用
            "mServedView",   // 当前输入绑定的View引用
            "mNextServedView" // 下一个待绑定的View引用
        )

        // Each field is handled on its own, so a field that is missing on one device does not stop
        // the others. Only NoSuchFieldException and IllegalAccessException are ignored without a
        // trace.
        for (fieldName in fieldsToClear) {
            try {
                // 反射获取IMM的私有字段
                val field = InputMethodManager::class.java.getDeclaredField(fieldName)
                field.isAccessible = true // 跳过访问权限检查

                // 获取字段值（若为View类型，且属于当前上下文，则清理）
                val fieldValue = field.get(inputMethodManager)
                // The field is nulled only when it holds a View whose context equals the given
                // one. Views from other contexts keep their reference.
                if (fieldValue is View && fieldValue.context == context) {
                    field.set(inputMethodManager, null) // 清空引用，避免内存泄漏
                }
            } catch (e: NoSuchFieldException) {
                // 字段不存在（不同ROM可能有差异），忽略并继续处理其他字段
            } catch (e: IllegalAccessException) {
                // 权限异常，忽略
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
