// Stand-in for the TUICore module (not in the tree): named SharedPreferences.
package app.tencent.qcloud.tuicore.util;

import android.content.Context;
import android.content.SharedPreferences;
import app.tencent.qcloud.tuicore.TUIConfig;

public class SPUtils {
    private final SharedPreferences sp;
    private SPUtils(String name) { sp = TUIConfig.getAppContext().getSharedPreferences(name, Context.MODE_PRIVATE); }
    /**
     * New instance each call; the library caches one per name.
     */
    public static SPUtils getInstance(String name) { return new SPUtils(name); }
    public void put(String key, boolean value) { sp.edit().putBoolean(key, value).apply(); }
    public boolean getBoolean(String key) { return sp.getBoolean(key, false); }
}
