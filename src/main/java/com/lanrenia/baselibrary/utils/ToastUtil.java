/*
 * Both methods pass the message straight to Toaster.show, so showToastCenter displays exactly like
 * show.
 */
package com.lanrenia.baselibrary.utils;

import com.hjq.toast.Toaster;

public class ToastUtil {

    public static void show(CharSequence msg) {
        Toaster.show(msg);
    }

    // 接口返回的错误提示
    public static void showToastCenter(CharSequence msg) {
        Toaster.show(msg);
    }
}
