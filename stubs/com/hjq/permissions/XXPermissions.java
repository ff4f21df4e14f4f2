// Stand-in for XXPermissions (com.hjq.permissions): asks through the activity's result registry
// (ActivityCompat underneath) and reports granted/denied to an OnPermissionCallback.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class XXPermissions {
    private final Context context;
    private final List<String> permissions = new ArrayList<>();
    private Object description;

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment.requireActivity());
    }

    public XXPermissions permission(String... names) {
        for (String p : names) if (!permissions.contains(p)) permissions.add(p);
        return this;
    }

    /** The app's explanation shown while asking; kept with the request. */
    public XXPermissions description(Object description) {
        this.description = description;
        return this;
    }

    /** API level that introduced the permission; 0 for the ones that exist everywhere. */
    private static int sinceSdk(String permission) {
        // Only these permissions get an API level in this stub, so any other newer permission
        // counts as present on every version, unlike XXPermissions, which knows the level of each
        // permission it defines.
        switch (permission) {
            case Permission.MANAGE_EXTERNAL_STORAGE: return Build.VERSION_CODES.R;
            case Permission.READ_MEDIA_IMAGES:
            case "android.permission.READ_MEDIA_VIDEO":
            case "android.permission.READ_MEDIA_AUDIO":
            case "android.permission.POST_NOTIFICATIONS": return Build.VERSION_CODES.TIRAMISU;
            case "android.permission.BLUETOOTH_CONNECT":
            case "android.permission.BLUETOOTH_SCAN": return Build.VERSION_CODES.S;
            default: return 0;
        }
    }

    public static boolean isHighVersionPermission(String permission) {
        return Build.VERSION.SDK_INT < sinceSdk(permission);
    }

    /** The runtime permission asked for in place of one this Android version does not have. */
    private static String runtimeName(String permission) {
        if (isHighVersionPermission(permission) && (permission.equals(Permission.MANAGE_EXTERNAL_STORAGE)
                || permission.startsWith("android.permission.READ_MEDIA_"))) {
            return Permission.READ_EXTERNAL_STORAGE;
        }
        return permission;
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String p : permissions) {
            if (p.equals(Permission.MANAGE_EXTERNAL_STORAGE) && !isHighVersionPermission(p)) {
                if (!Environment.isExternalStorageManager()) return false;
            } else if (isHighVersionPermission(p) && runtimeName(p).equals(p)) {
                continue;
            } else if (ContextCompat.checkSelfPermission(context, runtimeName(p)) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public void request(OnPermissionCallback callback) {
        Activity activity = findActivity(context);
        List<String> runtime = new ArrayList<>();
        boolean special = false;
        for (String p : permissions) {
            if (isGranted(context, p)) continue;
            if (p.equals(Permission.MANAGE_EXTERNAL_STORAGE) && !isHighVersionPermission(p)) special = true;
            else if (!runtime.contains(runtimeName(p))) runtime.add(runtimeName(p));
        }
        // Unlike XXPermissions, which can ask from any activity, a context with no
        // ComponentActivity behind it brings up no prompt here, and the callback only gets the
        // permissions' current state.
        if ((runtime.isEmpty() && !special) || !(activity instanceof ComponentActivity)) {
            report(activity, callback);
            return;
        }
        ComponentActivity host = (ComponentActivity) activity;
        boolean askSpecial = special;
        Runnable settings = () -> {
            if (!askSpecial) { report(host, callback); return; }
            ActivityResultLauncher<?>[] holder = new ActivityResultLauncher<?>[1];
            ActivityResultLauncher<Intent> launcher = host.getActivityResultRegistry().register(
                    "XXPermissions-" + UUID.randomUUID(), new ActivityResultContracts.StartActivityForResult(), r -> {
                        holder[0].unregister();
                        report(host, callback);
                    });
            holder[0] = launcher;
            launcher.launch(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                    Uri.parse("package:" + host.getPackageName())));
        };
        if (runtime.isEmpty()) { settings.run(); return; }
        ActivityResultLauncher<?>[] holder = new ActivityResultLauncher<?>[1];
        ActivityResultLauncher<String[]> launcher = host.getActivityResultRegistry().register(
                "XXPermissions-" + UUID.randomUUID(), new ActivityResultContracts.RequestMultiplePermissions(), r -> {
                    holder[0].unregister();
                    settings.run();
                });
        holder[0] = launcher;
        launcher.launch(runtime.toArray(new String[0]));
    }

    private void report(Activity activity, OnPermissionCallback callback) {
        if (callback == null) return;
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String p : permissions) (isGranted(context, p) ? granted : denied).add(p);
        if (denied.isEmpty()) {
            callback.onGranted(granted, true);
            return;
        }
        if (!granted.isEmpty()) callback.onGranted(granted, false);
        boolean never = false;
        for (String p : denied) {
            if (activity != null && !ActivityCompat.shouldShowRequestPermissionRationale(activity, runtimeName(p))) never = true;
        }
        callback.onDenied(denied, never);
    }
}
