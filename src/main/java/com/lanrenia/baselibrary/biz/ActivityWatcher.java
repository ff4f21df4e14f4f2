/*
 * Keeps one static FragmentActivity that setCurAct replaces and curAct returns; it is null until
 * first set.
 */
package com.lanrenia.baselibrary.biz;

import androidx.fragment.app.FragmentActivity;

/**
 * 获取当前activity的对象
 */

public class ActivityWatcher {
    private static FragmentActivity curAct;

    public static void setCurAct(FragmentActivity fragmentActivity) {
        curAct = fragmentActivity;
    }

    public static FragmentActivity curAct() {
        return curAct;
    }
}
