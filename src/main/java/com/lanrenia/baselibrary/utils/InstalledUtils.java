/*
 * Checks whether the Alipay app is installed by asking PackageManager for its package info.
 */
package com.lanrenia.baselibrary.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

/**
 * 判断APP是否安装
 */
public class InstalledUtils
{
    /**判断支付宝是否安装*/
    public static boolean isAliPayInstalled(Activity activity) {
        PackageManager manager = activity.getPackageManager();
        try {
            // Any exception, including the NameNotFoundException for an absent package, is treated
            // as not installed.
            manager.getPackageInfo("com.eg.android.AlipayGphone", PackageManager.GET_ACTIVITIES);
            return true;
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
    }
}
