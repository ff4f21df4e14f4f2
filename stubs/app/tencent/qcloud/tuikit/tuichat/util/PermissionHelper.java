// Stand-in for the TUIChat module (not in the tree): reports whether the app holds a permission (1 = microphone, else camera).
package app.tencent.qcloud.tuikit.tuichat.util;

import android.Manifest;
import android.content.pm.PackageManager;
import androidx.core.content.ContextCompat;
import app.tencent.qcloud.tuicore.TUIConfig;

public class PermissionHelper {
    public static final int PERMISSION_MICROPHONE = 1, PERMISSION_CAMERA = 2;

    public interface PermissionCallback {
        void onGranted();
        void onDenied();
    }

    public static void requestPermission(int type, PermissionCallback callback) {
        String permission = type == PERMISSION_MICROPHONE ? Manifest.permission.RECORD_AUDIO : Manifest.permission.CAMERA;
        boolean granted = ContextCompat.checkSelfPermission(TUIConfig.getAppContext(), permission) == PackageManager.PERMISSION_GRANTED;
        if (callback == null) return;
        if (granted) callback.onGranted(); else callback.onDenied();
    }
}
