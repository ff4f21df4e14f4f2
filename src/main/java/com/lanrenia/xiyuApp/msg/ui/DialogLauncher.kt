/*
 * Builds an explicit Intent for a DialogModeActivity subclass and starts it from the given
 * Context. The Intent carries a mode flag, an optional gravity, width, height and cancelable flag,
 * and the caller's Bundle. Every startAsDialog, startAsBottomDialog and startAsCenterDialog
 * overload passes through to the seven-parameter startAsDialog, the only place the dialog extras
 * are written. Width and height use one float encoding, decoded by DialogModeActivity: -2 is full
 * size, -1 is wrap content, 0 to 1 is a fraction of the screen, and any other value is pixels.
 */
package com.lanrenia.xiyuApp.msg.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity

/**
 * 弹窗启动工具类
 *
 * 核心功能：统一封装 DialogModeActivity 的启动逻辑，让调用方无需关心 Intent 参数细节。
 */
object DialogLauncher {

    // ==================== 常量定义（避免魔法值）====================
    private const val DEFAULT_GRAVITY = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
    /**
     * -1f is the sentinel that DialogModeActivity.convertToPixels turns into WRAP_CONTENT, so this
     * default sizes the dialog to its content.
     */
    private const val DEFAULT_DIALOG_WIDTH = -1f   // 对应 WRAP_CONTENT
    private const val DEFAULT_DIALOG_HEIGHT = -1f  // 对应 WRAP_CONTENT

    /**
     * 以全屏模式启动弹窗页面
     * @param context 上下文
     * @param activityClass 目标 Activity 类（必须继承 DialogModeActivity）
     */
    @JvmStatic
    fun <T : DialogModeActivity> start(context: Context, activityClass: Class<T>,bundle: Bundle) {
        // Page mode writes only the false mode flag and the bundle. Gravity and size extras are
        // left out, and the receiving activity reads them only when the flag is true.
        val intent = Intent(context, activityClass)
            .putExtra(DialogModeActivity.EXTRA_IS_DIALOG_MODE, false).putExtra("data",bundle)
        context.startActivity(intent)
    }

    /**
     * 以弹窗模式启动（默认位置与尺寸，可点击空白关闭）
     */
    @JvmStatic
    fun <T : DialogModeActivity> startAsDialog(context: Context, activityClass: Class<T>, bundle: Bundle) {
        // Delegates with bottom, horizontally centered gravity, wrap-content width and height, and
        // cancelable set to true.
        startAsDialog(
            context,
            activityClass,
            DEFAULT_GRAVITY,
            DEFAULT_DIALOG_WIDTH,
            DEFAULT_DIALOG_HEIGHT,
            true,bundle
        )
    }

    /**
     * 以弹窗模式启动（默认位置，自定义尺寸，可点击空白关闭）
     */
    @JvmStatic
    fun <T : DialogModeActivity> startAsDialog(
        context: Context,
        activityClass: Class<T>,
        widthRatio: Float,
        heightRatio: Float,
        bundle: Bundle,
    ) {
        // The ratios pass through unchanged. For example, a widthRatio of 0.8 on a 1080 px wide
        // screen later becomes 864 px.
        startAsDialog(
            context,
            activityClass,
            DEFAULT_GRAVITY,
            widthRatio,
            heightRatio,
            true,bundle
        )
    }

    /**
     * 以弹窗模式启动（默认位置，自定义尺寸与是否可取消）
     */
    @JvmStatic
    fun <T : DialogModeActivity> startAsDialog(
        context: Context,
        activityClass: Class<T>,
        widthRatio: Float,
        heightRatio: Float,
        cancelable: Boolean,
        bundle: Bundle,
    ) {
        // Unlike the overload above, cancelable is passed through. When it is false, the back key
        // and touches outside the content do not close the dialog.
        startAsDialog(
            context,
            activityClass,
            DEFAULT_GRAVITY,
            widthRatio,
            heightRatio,
            cancelable,bundle
        )
    }

    /**
     * 以悬浮窗/半屏模式启动弹窗页面
     * @param context 上下文
     * @param activityClass 目标 Activity 类（必须继承 DialogModeActivity）
     * @param gravity 弹窗位置（Gravity）
     * @param width 弹窗宽度（0~1为屏幕比例，-2为MATCH_PARENT，-1为WRAP_CONTENT，其他为像素）
     * @param height 弹窗高度（0~1为屏幕比例，-2为MATCH_PARENT，-1为WRAP_CONTENT，其他为像素）
     * @param cancelable 是否可点击空白关闭
     */
    @JvmStatic
    fun <T : DialogModeActivity> startAsDialog(
        context: Context,
        activityClass: Class<T>,
        gravity: Int,
        width: Float,
        height: Float,
        cancelable: Boolean = true,
        bundle: Bundle,
    ) {
        // The keys and value types must match readIntentExtras. Width and height are put as Float
        // because the receiver reads them with getFloatExtra, and a value stored as a different
        // type would be read back as the default instead.
        val intent = Intent(context, activityClass).apply {
            putExtra(DialogModeActivity.EXTRA_IS_DIALOG_MODE, true)
            putExtra(DialogModeActivity.EXTRA_DIALOG_GRAVITY, gravity)
            putExtra(DialogModeActivity.EXTRA_DIALOG_WIDTH, width)
            putExtra(DialogModeActivity.EXTRA_DIALOG_HEIGHT, height)
            putExtra(DialogModeActivity.EXTRA_CANCELABLE, cancelable)
            // The caller's bundle is nested under the "data" key. DialogModeActivity itself does
            // not read it, so it is left for the subclass.
            putExtra("data",bundle)
        }
        context.startActivity(intent)
    }

    // -------------------- 底部弹窗（常用快捷方法）--------------------
    @JvmStatic
    fun <T : DialogModeActivity> startAsBottomDialog(
        context: Context,
        activityClass: Class<T>,
        cancelable: Boolean = true,
        bundle: Bundle,

    ) {
        // -2f decodes to MATCH_PARENT, so the sheet spans the screen width, and -1f lets its
        // height follow the content.
        startAsDialog(
            context,
            activityClass,
            Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL,
            -2f,  // 宽度全屏（对应 MATCH_PARENT）
            -1f,  // 高度自适应（对应 WRAP_CONTENT）
            cancelable,bundle
        )
    }

    /**
     * 底部弹窗（自定义尺寸比例）
     * @param context 上下文
     * @param activityClass 目标 Activity 类（必须继承 DialogModeActivity）
     * @param widthRatio 宽度比例（如 0.8）或像素值（如 800）
     * @param heightRatio 高度比例（如 0.9）或像素值（如 1200）
     */
    @JvmStatic
    fun <T : DialogModeActivity> startAsBottomDialog(
        context: Context,
        activityClass: Class<T>,
        widthRatio: Float,
        heightRatio: Float,
        cancelable: Boolean = true,
        bundle: Bundle,
        ) {
        // A value of exactly 1f falls inside the 0 to 1 range and means the full screen dimension,
        // not 1 pixel. Values above 1, such as 800, are taken as pixels.
        startAsDialog(
            context,
            activityClass,
            gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL,
            width = widthRatio,
            height = heightRatio,
            cancelable,bundle
        )
    }

    // -------------------- 居中弹窗（常用快捷方法）--------------------
    /**
     * 居中弹窗（默认尺寸：宽高均为 -1，即 WRAP_CONTENT）
     * @param context 上下文，用于启动Activity
     * @param activityClass 目标 Activity 类（必须继承 DialogModeActivity）
     */
    @JvmStatic
    fun <T : DialogModeActivity> startAsCenterDialog(
        context: Context,
        activityClass: Class<T>,
        cancelable: Boolean = true,
        bundle: Bundle,
    ) {
        // Gravity.CENTER carries no BOTTOM bit, so this dialog also gets the center enter and exit
        // animations and four rounded corners.
        startAsDialog(
            context,
            activityClass,
            Gravity.CENTER,
            DEFAULT_DIALOG_WIDTH,
            DEFAULT_DIALOG_HEIGHT,
            cancelable,bundle
        )
    }

    /**
     * 居中弹窗（自定义尺寸比例）
     * @param context 上下文
     * @param activityClass 目标 Activity 类（必须继承 DialogModeActivity）
     * @param widthRatio 宽度比例（如 0.7）或像素值（如 700）
     * @param heightRatio 高度比例（如 0.5）或像素值（如 800）
     */
    @JvmStatic
    fun <T : DialogModeActivity> startAsCenterDialog(
        context: Context,
        activityClass: Class<T>,
        widthRatio: Float,
        heightRatio: Float,
        cancelable: Boolean = true,
        bundle: Bundle,
    ) {
        // For example, 0.7 by 0.5 on a 1080 by 2340 px screen yields a 756 by 1170 px window.
        startAsDialog(
            context,
            activityClass,
            gravity = Gravity.CENTER,
            width = widthRatio,
            height = heightRatio,
            cancelable,bundle
        )
    }
}
