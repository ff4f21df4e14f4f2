/*
 * Forwards text and string-resource toasts to Toaster, and these can be called statically from
 * Java.
 */
package com.lanrenia.xiyuApp.toast

import com.hjq.toast.Toaster

object ToastUtils {
    @JvmStatic
    fun show(msg: CharSequence?) = Toaster.show(msg)

    @JvmStatic
    fun show(resId: Int) = Toaster.show(resId)
}
