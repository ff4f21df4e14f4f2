/*
 * Wraps TextUtils.isEmpty and its negation; both null and zero-length text count as empty.
 */
package com.lanrenia.baselibrary.utils;

import android.text.TextUtils;

public class StringUtil {

    public static boolean isEmpty(CharSequence str) {
        return TextUtils.isEmpty(str);
    }

    public static boolean isNoEmpty(CharSequence str) {
        return !TextUtils.isEmpty(str);
    }
}
