/*
 * Starts activities, either directly or with a fragment hosted in NaviActivity. Both paths end in
 * launch, which adds the new-task flag when the context is not an Activity.
 */
package com.lanrenia.baselibrary.biz;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.lanrenia.baselibrary.act.NaviActivity;

/**
 * 页面跳转
 */
public class ActivitySwitcher {

    public static void start(Context context, Class<? extends Activity> cls) {
        start(context, cls, null);
    }

    public static void start(Context context, Class<? extends Activity> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) intent.putExtras(bundle);
        launch(context, intent);
    }

    // 以 NaviActivity 承载 fragment 打开
    public static void startFragment(Context context, Class<? extends Fragment> cls) {
        startFragment(context, cls, null);
    }

    public static void startFragment(Context context, Class<? extends Fragment> cls, Bundle bundle) {
        Intent intent = new Intent(context, NaviActivity.class);
        intent.putExtra(NaviActivity.EXTRA_FRAGMENT, cls.getName());
        // Nested as one bundle, unlike start(), which copies its entries to top-level extras.
        // NaviActivity hands this bundle to the fragment as its arguments.
        if (bundle != null) intent.putExtra(NaviActivity.EXTRA_ARGS, bundle);
        launch(context, intent);
    }

    private static void launch(Context context, Intent intent) {
        // Starting an activity from a non-Activity context, such as the Application, requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
