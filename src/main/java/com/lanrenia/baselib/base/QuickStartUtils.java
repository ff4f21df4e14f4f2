/*
 * Returns the current time as a log prefix with millisecond precision and a trailing space.
 */
package com.lanrenia.baselib.base;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class QuickStartUtils {

    // 当前时间, 用于日志前缀
    public static String getDateTime() {
        // A new formatter on each call, since SimpleDateFormat is not thread-safe.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS ", Locale.getDefault()).format(new Date());
    }
}
