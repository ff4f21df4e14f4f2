/*
 * Masks a name by keeping only its final character; for example, "ABC" becomes "**C". Null and
 * one-character names return unchanged.
 */
package com.lanrenia.baselibrary.utils;

public class Utils {

    // 姓名脱敏: 只显示最后一个字, 其余用*代替
    public static String hideName(String name) {
        if (name == null || name.length() < 2) return name;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < name.length() - 1; i++) sb.append('*');
        return sb.append(name.charAt(name.length() - 1)).toString();
    }
}
