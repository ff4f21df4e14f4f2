/*
 * Process-wide registry of open activities kept in a Stack, with the newest added at the top.
 * Every finish path goes through finishActivity(Activity), which drops the entry from the stack
 * and calls finish() only when the activity is not already finishing.
 */
package com.lanrenia.baselib.entity

import android.app.Activity
import java.util.Stack
import kotlin.system.exitProcess

/**
 * 打开的Activity栈: 生命周期回调里入栈/出栈, 供取栈顶和批量关闭页面.
 */
class AppActivityManager private constructor() {
    private val activityStack = Stack<Activity>()

    companion object {
        @JvmField
        val INSTANCE = AppActivityManager()

        @JvmStatic
        fun getINSTANCE(): AppActivityManager = INSTANCE
    }

    fun addActivity(activity: Activity) {
        if (!activityStack.contains(activity)) activityStack.add(activity)
    }

    /** 栈顶Activity */
    fun topActivity(): Activity? = if (activityStack.isEmpty()) null else activityStack.lastElement()

    /** 出栈并关闭 */
    fun finishActivity(activity: Activity?) {
        if (activity == null) return
        activityStack.remove(activity)
        if (!activity.isFinishing) activity.finish()
    }

    /** 按类名关闭 */
    fun finishActivity(className: String) {
        // filter builds a separate list first, so finishActivity can remove entries from the stack
        // during forEach.
        activityStack.filter { it.javaClass.name == className }.forEach { finishActivity(it) }
    }

    fun finishActivities(vararg classes: Class<out Activity>) {
        activityStack.filter { it.javaClass in classes }.forEach { finishActivity(it) }
    }

    fun finishAllActivity() {
        activityStack.toList().forEach { finishActivity(it) }
    }

    /** 关闭除 cls 外的全部页面 */
    fun finishAllButThis(cls: Class<out Activity>) {
        // Matches the exact class only, so a subclass of cls is closed too.
        activityStack.filter { it.javaClass != cls }.forEach { finishActivity(it) }
    }

    fun exitApp() {
        finishAllActivity()
        exitProcess(0)
    }
}
