/*
 * Process-wide static values. userIcon and userName stay null, and videoPoint stays 0, until code
 * assigns them.
 */
package com.lanrenia.baselibrary;

public class AppConsts {
    // SharePrefUtil 中保存用户id的key
    public static final String UID = "uid";
    // 当前用户头像/昵称
    public static String userIcon;
    public static String userName;
    // 视频播放位置, 0 为从头播放
    public static int videoPoint;
}
