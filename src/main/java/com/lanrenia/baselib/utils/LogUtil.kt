/*
 * Logs through android.util.Log, prefixing each message with the caller's file, line and method
 * read from the current thread's stack trace. Public v/i/d/e overloads pass an offset of 2 to
 * private overloads, which try getLogPre first and fall back to a plain log without the prefix
 * when it returns false.
 */
package com.lanrenia.baselib.utils

import android.util.Log

object LogUtil {
    const val PUB_TAG = "LogUtil"

    private fun getLogPre(tag: String, msg: String, grade: String, methodOffset: Int): Boolean {
        try {
            val stackTraceElements = Thread.currentThread().stackTrace
            // Index offset+3 skips the stack-capture frames, getLogPre and the private overload;
            // with offset 2, index 5 also passes the public overload and lands on the code that
            // called LogUtil. The array must hold at least one frame past that index.
            if (stackTraceElements.size > methodOffset + 3 + 1) {
                val targetElement = stackTraceElements[methodOffset + 3]
                val stringBuilder = StringBuilder()
                stringBuilder.append("(")
                stringBuilder.append(targetElement.fileName)
                stringBuilder.append(":")
                stringBuilder.append(targetElement.lineNumber)
                // The prefix reads like (Main.kt:42)【onCreate】, with msg appended directly after
                // it.
                stringBuilder.append(")【")
                stringBuilder.append(targetElement.methodName)
                stringBuilder.append("】")
                when (grade) {
                    "v" -> Log.v(tag, stringBuilder.toString() + msg)
                    "i" -> Log.i(tag, stringBuilder.toString() + msg)
                    "d" -> Log.d(tag, stringBuilder.toString() + msg)
                    "e" -> Log.e(tag, stringBuilder.toString() + msg)
                }
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // False means a short stack or an exception, so the caller logs msg without the prefix.
        return false
    }

    fun v(msg: String) {
        v(PUB_TAG, msg, 2)
    }

    fun i(msg: String) {
        i(PUB_TAG, msg, 2)
    }

    fun d(msg: String) {
        d(PUB_TAG, msg, 2)
    }

    fun e(msg: String) {
        e(PUB_TAG, msg, 2)
    }

    fun v(tag: String, msg: String) {
        v(tag, msg, 2)
    }

    fun i(tag: String, msg: String) {
        i(tag, msg, 2)
    }

    fun d(tag: String, msg: String) {
        d(tag, msg, 2)
    }

    fun e(tag: String, msg: String) {
        e(tag, msg, 2)
    }

    private fun v(tag: String, msg: String, methodOffset: Int) {
        // Offsets of zero or below are raised to 1.
        if (getLogPre(tag, msg, "v", if (methodOffset == -1 || methodOffset <= 0) 1 else methodOffset)) return
        Log.v(tag, msg)
    }

    private fun i(tag: String, msg: String, methodOffset: Int) {
        if (getLogPre(tag, msg, "i", if (methodOffset == -1 || methodOffset <= 0) 1 else methodOffset)) return
        Log.i(tag, msg)
    }

    private fun d(tag: String, msg: String, methodOffset: Int) {
        if (getLogPre(tag, msg, "d", if (methodOffset == -1 || methodOffset <= 0) 1 else methodOffset)) return
        Log.d(tag, msg)
    }

    private fun e(tag: String, msg: String, methodOffset: Int) {
        if (getLogPre(tag, msg, "e", if (methodOffset == -1 || methodOffset <= 0) 1 else methodOffset)) return
        Log.e(tag, msg)
    }
}
