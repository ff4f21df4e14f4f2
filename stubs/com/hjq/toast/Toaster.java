// Stand-in for Toaster (com.hjq.toast): shows the text as an Android Toast on the main thread.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class Toaster {
    private static Application application;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Toaster() {}

    /**
     * The style argument is ignored here, while Toaster applies it to every toast it shows.
     */
    public static void init(Application app, Object style) {
        application = app;
    }

    public static void show(int id) {
        if (application != null) show(application.getText(id));
    }

    public static void show(Object text) {
        if (application == null || text == null) return;
        String s = String.valueOf(text);
        if (s.isEmpty()) return;
        MAIN.post(() -> Toast.makeText(application, s, Toast.LENGTH_SHORT).show());
    }
}
