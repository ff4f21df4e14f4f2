/*
 * Emptiness checks for any Collection that accept null, which counts as empty, so isNoEmpty(null)
 * is false.
 */
package com.lanrenia.baselibrary.utils;

import java.util.Collection;

public class ListUtil {

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isNoEmpty(Collection<?> list) {
        return !isEmpty(list);
    }
}
