/*
 * Checks a phone number and shows a toast for each failure; context is not used.
 */
package com.lanrenia.xiyuApp.utils

import android.content.Context
import com.lanrenia.xiyuApp.toast.ToastUtils

object CheckPhoneUtils {
    /** 检查手机号（1 开头 11 位数字），不对时提示 */
    fun checkPhone(context: Context?, phone: String?): Boolean {
        if (phone.isNullOrEmpty()) {
            ToastUtils.show("请输入手机号")
            return false
        }
        // A 1 followed by exactly ten digits: 12345678901 passes, while 2345678901 and 1234567890a
        // fail.
        if (!Regex("^1\\d{10}$").matches(phone)) {
            ToastUtils.show("请输入正确的手机号")
            return false
        }
        return true
    }
}
