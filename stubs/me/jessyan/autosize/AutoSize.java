// Stand-in for AndroidAutoSize (me.jessyan.autosize): on each activity's creation, sets the
// display density so that the design width (or, for a CustomAdapt saying so, its own size on its
// own side) fills the screen.
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import me.jessyan.autosize.internal.CustomAdapt;

public final class AutoSize {
    private AutoSize() {}

    public static void initCompatMultiProcess(Context context) {
        Application app = (Application) context.getApplicationContext();
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                autoConvertDensity(activity);
            }

            // This stub sets the density only when an activity is created, while AndroidAutoSize's
            // callbacks set it again each time an activity starts.
            @Override public void onActivityStarted(Activity activity) {}
            @Override public void onActivityResumed(Activity activity) {}
            @Override public void onActivityPaused(Activity activity) {}
            @Override public void onActivityStopped(Activity activity) {}
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
            @Override public void onActivityDestroyed(Activity activity) {}
        });
    }

    static void autoConvertDensity(Activity activity) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        boolean baseOnWidth = !(activity instanceof CustomAdapt) || ((CustomAdapt) activity).isBaseOnWidth();
        float size = activity instanceof CustomAdapt && ((CustomAdapt) activity).getSizeInDp() > 0
                ? ((CustomAdapt) activity).getSizeInDp() : baseOnWidth ? config.designWidthInDp : config.designHeightInDp;
        DisplayMetrics system = activity.getApplication().getResources().getDisplayMetrics();
        float density = (baseOnWidth ? system.widthPixels : system.heightPixels) / size;
        float scaled = config.excludeFontScale ? density : density * (system.scaledDensity / system.density);
        for (DisplayMetrics m : new DisplayMetrics[]{activity.getResources().getDisplayMetrics(), system}) {
            m.density = density;
            m.scaledDensity = scaled;
            m.densityDpi = (int) (density * 160);
        }
    }
}
