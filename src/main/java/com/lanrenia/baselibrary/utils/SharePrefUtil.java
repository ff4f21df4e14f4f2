/*
 * Reads and writes strings in one private SharedPreferences file named by SP_NAME. The file is
 * always opened through the application context, so the Context passed in is never held.
 */
package com.lanrenia.baselibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharePrefUtil {
    private static final String SP_NAME = "config";

    private static SharedPreferences sp(Context context) {
        return context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static void saveString(Context context, String key, String value) {
        // apply() writes to disk asynchronously, but the new value is visible to getString at
        // once.
        sp(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }
}
