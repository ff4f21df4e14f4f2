// Stand-in for VasSonic's SonicRuntime (com.tencent.sonic.sdk): the app's hooks for the engine.
package com.tencent.sonic.sdk;

import android.content.Context;

public abstract class SonicRuntime {
    protected final Context context;

    public SonicRuntime(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
