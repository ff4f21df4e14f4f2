/*
 * Turns Android permission strings into user-facing names and explanations. PERMISSION_NAME_MAP
 * sends each permission to a name string resource, and PERMISSION_DESCRIPTION_MAP sends that name
 * resource to a description resource. A description is therefore always reached through a
 * permission's name, and permissions that share a name share its description. Both maps are filled
 * once in the static block, and some entries depend on the running API level. The list methods
 * resolve each permission, drop empty results and drop text already seen. The join methods then
 * combine the list into one string: names with a localized comma, and descriptions one per line as
 * "name: description".
 */
package com.lanrenia.baselib.widget;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.hjq.permissions.XXPermissions;
import com.lanrenia.baselib.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PermissionConverter {
    /**
     * Many-to-one: several permissions can share one name resource. For example,
     * READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE both map to the storage name. A permission
     * missing from the map resolves to an empty name.
     */
    private static final Map<String, Integer> PERMISSION_NAME_MAP=new HashMap<>();
    /**
     * Keyed by name resource id, not by permission string. A later put for the same name id
     * replaces the earlier description, so the last write in the static block wins.
     */
    private static final Map<Integer,Integer> PERMISSION_DESCRIPTION_MAP=new HashMap<Integer,Integer>();
    static {

        PERMISSION_NAME_MAP.put("android.permission.READ_EXTERNAL_STORAGE", R.string.common_permission_storage);
        PERMISSION_NAME_MAP.put("android.permission.WRITE_EXTERNAL_STORAGE", R.string.common_permission_storage);
        PERMISSION_DESCRIPTION_MAP.put(R.string.common_permission_storage, R.string.common_permission_description_storage);

        // All-files access gets its own name but reuses the storage description.
        PERMISSION_NAME_MAP.put("android.permission.MANAGE_EXTERNAL_STORAGE", R.string.common_permission_all_file_access);
        PERMISSION_DESCRIPTION_MAP.put(R.string.common_permission_all_file_access, R.string.common_permission_description_storage);

        PERMISSION_NAME_MAP.put("android.permission.READ_MEDIA_IMAGES", R.string.common_permission_image_and_video);
        PERMISSION_NAME_MAP.put("android.permission.READ_MEDIA_VIDEO", R.string.common_permission_image_and_video);
        PERMISSION_NAME_MAP.put("android.permission.READ_MEDIA_VISUAL_USER_SELECTED", R.string.common_permission_image_and_video);
        PERMISSION_DESCRIPTION_MAP.put(R.string.common_permission_image_and_video, R.string.common_permission_description_demo);

        PERMISSION_NAME_MAP.put("android.permission.READ_MEDIA_AUDIO", R.string.common_permission_music_and_audio);
        PERMISSION_DESCRIPTION_MAP.put(R.string.common_permission_music_and_audio, R.string.common_permission_description_demo);

        PERMISSION_NAME_MAP.put("android.permission.CAMERA", R.string.common_permission_camera);
        PERMISSION_DESCRIPTION_MAP.put(R.string.common_permission_camera, R.string.common_permission_description_demo);

        PERMISSION_NAME_MAP.put("android.permission.RECORD_AUDIO", R.string.common_permission_microphone);
        PERMISSION_DESCRIPTION_MAP.put(R.string.common_permission_microphone, R.string.common_permission_description_demo);

        // From API 31 the Bluetooth permissions are grouped under the nearby-devices name. Below
        // that they fall under location, so on older devices they resolve to the same text as the
        // location permissions and are merged with them by the list methods.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PERMISSION_NAME_MAP.put("android.permission.BLUETOOTH_SCAN", R.string.common_permission_nearby_devices);
            PERMISSION_NAME_MAP.put("android.permission.BLUETOOTH_CONNECT", R.string.common_permission_nearby_devices);
            PERMISSION_NAME_MAP.put("android.permission.BLUETOOTH_ADVERTISE", R.string.common_permission_nearby_devices);

            // NEARBY_WIFI_DEVICES is labelled nearby devices from API 33 and location on API 31
            // and 32. Both branches register the same two description entries.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                PERMISSION_NAME_MAP.put("android.permission.NEARBY_WIFI_DEVICES", R.string.common_permission_nearby_devices);
                PERMISSION_DESCRIPTION_MAP.put(R.string.common_permission_nearby_devices, R.string.common_permission_description_demo);
                PERMISSION_DESCRIPTION_MAP.put(R.string.common_permission_location, R.string.common_permission_description_demo);
            } else {
                PERMISSION_NAME_MAP.put("android.permission.NEARBY_WIFI_DEVICES", R.string.common_permission_location);
                PERMISSION_DESCRIPTION_MAP.put(R.string.common_permission_nearby_devices, R.string.common_permission_description_demo);
                PERMISSION_DESCRIPTION_MAP.put(R.string.common_permission_location, R.string.common_permission_description_demo);
            }
        } else {
            // Below API 31 every Bluetooth and nearby-Wi-Fi permission is named as location. No
            // nearby-devices description is registered here, and no permission maps to that name
            // on these versions.
            PERMISSION_NAME_MAP.put("android.permission.BLUETOOTH_SCAN", R.string.common_permission_location);
            PERMISSION_NAME_MAP.put("android.permission.BLUETOOTH_CONNECT", R.string.common_permission_location);
            PERMISSION_NAME_MAP.put("android.permission.BLUETOOTH_ADVERTISE", R.string.common_permission_location);
            PERMISSION_NAME_MAP.put("android.permission.NEARBY_WIFI_DEVICES", R.string.common_permission_location);
            PERMISSION_DESCRIPTION_MAP.put(R.string.common_permission_location, R.string.common_permission_description_demo);
        }

        // All three branches below store the same location description. They overwrite the
        // placeholder written for location in the Bluetooth block above, so on every API level
        // location-named permissions end up with common_permission_location_description. For
        // example, on API 30, BLUETOOTH_SCAN → location name → that description.
        PERMISSION_NAME_MAP.put("android.permission.ACCESS_FINE_LOCATION", R.string.common_permission_location);
        PERMISSION_NAME_MAP.put("android.permission.ACCESS_COARSE_LOCATION", R.string.common_permission_location);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PERMISSION_DESCRIPTION_MAP.put(R.string.common_permission_location,R.string. common_permission_location_description);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PERMISSION_DESCRIPTION_MAP.put(R.string.common_permission_location, R.string.common_permission_location_description);
        } else {
            PERMISSION_DESCRIPTION_MAP.put(R.string. common_permission_location,R.string. common_permission_location_description);
        }

        // Background location has its own name and description, separate from the foreground
        // location group.
        PERMISSION_NAME_MAP.put("android.permission.ACCESS_BACKGROUND_LOCATION", R.string.common_permission_location_background);
        PERMISSION_DESCRIPTION_MAP.put(R.string.common_permission_location_background, R.string.common_permission_description_demo);

        PERMISSION_NAME_MAP.put("android.permission.BODY_SENSORS", R.string.common_permission_body_sensors);
        PERMISSION_DESCRIPTION_MAP.put(R.string.common_permission_body_sensors, R.string.common_permission_description_demo);

        PERMISSION_NAME_MAP.put("android.permission.BODY_SENSORS_BACKGROUND", R.string.common_permission_body_sensors_background);
        PERMISSION_DESCRIPTION_MAP.put(R.string.common_permission_body_sensors_background, R.string.common_permission_description_demo);

        // These phone permissions get their names here, but the phone description is registered
        // only inside the API-level branch that follows.
        PERMISSION_NAME_MAP.put("android.permission.READ_PHONE_STATE", R.string.common_permission_phone);
        PERMISSION_NAME_MAP.put("android.permission.CALL_PHONE", R.string.common_permission_phone);
        PERMISSION_NAME_MAP.put("com.android.voicemail.permission.ADD_VOICEMAIL", R.string.common_permission_phone);
        PERMISSION_NAME_MAP.put("android.permission.USE_SIP", R.string.common_permission_phone);
        PERMISSION_NAME_MAP.put("android.permission.READ_PHONE_NUMBERS", R.string.common_permission_phone);
        PERMISSION_NAME_MAP.put("android.permission.ANSWER_PHONE_CALLS", R.string.common_permission_phone);
        PERMISSION_NAME_MAP.put("android.permission.ACCEPT_HANDOVER", R.string.common_permission_phone);
        // From API 28 the call-log permissions form their own call-logs group. Below 28 they fold
        // into the phone group, so there a call-log permission and READ_PHONE_STATE produce one
        // merged entry.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            PERMISSION_NAME_MAP.put("android.permission.READ_CALL_LOG", R.string.common_permission_call_logs);
            PERMISSION_NAME_MAP.put("android.permission.WRITE_CALL_LOG", R.string.common_permission_call_logs);
            PERMISSION_NAME_MAP.put("android.permission.PROCESS_OUTGOING_CALLS", R.string.common_permission_call_logs);
            PERMISSION_DESCRIPTION_MAP.put(R.string.common_permission_call_logs, R.string.common_permission_description_demo);
            PERMISSION_DESCRIPTION_MAP.put(R.string.common_permission_phone, R.string.common_permission_description_demo);
        } else {
            PERMISSION_NAME_MAP.put("android.permission.READ_CALL_LOG", R.string.common_permission_phone);
            PERMISSION_NAME_MAP.put("android.permission.WRITE_CALL_LOG", R.string.common_permission_phone);
            PERMISSION_NAME_MAP.put("android.permission.PROCESS_OUTGOING_CALLS", R.string.common_permission_phone);
            PERMISSION_DESCRIPTION_MAP.put(R.string.common_permission_phone, R.string.common_permission_description_demo);

        }

        PERMISSION_NAME_MAP.put("android.permission.GET_ACCOUNTS", R.string.common_permission_contacts);
        PERMISSION_NAME_MAP.put("android.permission.READ_CONTACTS", R.string.common_permission_contacts);
        PERMISSION_NAME_MAP.put("android.permission.WRITE_CONTACTS", R.string.common_permission_contacts);
        PERMISSION_DESCRIPTION_MAP.put(R.string.common_permission_contacts, R.string.common_permission_description_demo);

        PERMISSION_NAME_MAP.put("android.permission.READ_CALENDAR", R.string.common_permission_calendar);
        PERMISSION_NAME_MAP.put("android.permission.WRITE_CALENDAR", R.string.common_permission_calendar);
        PERMISSION_DESCRIPTION_MAP.put(R.string.common_permission_calendar, R.string.common_permission_description_demo);

        // The activity-recognition name resource differs from API 30 upward, and its description
        // is keyed by whichever id was chosen. The description lookup therefore stays consistent
        // on both sides of that threshold.
        int activity_recognition = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? R.string.common_permission_activity_recognition_api30 : R.string.common_permission_activity_recognition_api29;
        PERMISSION_NAME_MAP.put("android.permission.ACTIVITY_RECOGNITION", activity_recognition);
        PERMISSION_DESCRIPTION_MAP.put(activity_recognition, R.string.common_permission_description_demo);

        PERMISSION_NAME_MAP.put("android.permission.ACCESS_MEDIA_LOCATION", R.string.common_permission_access_media_location);
        PERMISSION_DESCRIPTION_MAP.put(R.string.common_permission_access_media_location, R.string.common_permission_description_demo);

        PERMISSION_NAME_MAP.put("android.permission.SEND_SMS", R.string.common_permission_sms);
        PERMISSION_NAME_MAP.put("android.permission.RECEIVE_SMS", R.string.common_permission_sms);
        PERMISSION_NAME_MAP.put("android.permission.READ_SMS", R.string.common_permission_sms);
        PERMISSION_NAME_MAP.put("android.permission.RECEIVE_WAP_PUSH", R.string.common_permission_sms);
        PERMISSION_NAME_MAP.put("android.permission.RECEIVE_MMS", R.string.common_permission_sms);
        PERMISSION_DESCRIPTION_MAP.put(R.string.common_permission_sms, R.string.common_permission_description_demo);

        PERMISSION_NAME_MAP.put("com.android.permission.GET_INSTALLED_APPS", R.string.common_permission_get_installed_apps);
        PERMISSION_DESCRIPTION_MAP.put(R.string.common_permission_get_installed_apps, R.string.common_permission_description_demo);

        PERMISSION_NAME_MAP.put("android.permission.REQUEST_INSTALL_PACKAGES", R.string.common_permission_install_unknown_apps);
        PERMISSION_DESCRIPTION_MAP.put(R.string.common_permission_install_unknown_apps, R.string.common_permission_description_demo);

        PERMISSION_NAME_MAP.put("android.permission.SYSTEM_ALERT_WINDOW", R.string.common_permission_display_over_other_apps);
        PERMISSION_DESCRIPTION_MAP.put(R.string.common_permission_display_over_other_apps, R.string.common_permission_description_demo);

        PERMISSION_NAME_MAP.put("android.permission.WRITE_SETTINGS", R.string.common_permission_modify_system_settings);
        PERMISSION_DESCRIPTION_MAP.put(R.string.common_permission_modify_system_settings, R.string.common_permission_description_demo);

        // NOTIFICATION_SERVICE and POST_NOTIFICATIONS have different names but both point to the
        // post-notifications description.
        PERMISSION_NAME_MAP.put("android.permission.NOTIFICATION_SERVICE", R.string.common_permission_allow_notifications);
        PERMISSION_DESCRIPTION_MAP.put(R.string.common_permission_allow_notifications, R.string.common_permission_post_notifications_description);

        PERMISSION_NAME_MAP.put("android.permission.POST_NOTIFICATIONS", R.string.common_permission_post_notifications);
        PERMISSION_DESCRIPTION_MAP.put(R.string.common_permission_post_notifications, R.string.common_permission_post_notifications_description);

        PERMISSION_NAME_MAP.put("android.permission.BIND_NOTIFICATION_LISTENER_SERVICE", R.string.common_permission_allow_notifications_access);
        PERMISSION_DESCRIPTION_MAP.put(R.string.common_permission_allow_notifications_access, R.string.common_permission_description_demo);

        PERMISSION_NAME_MAP.put("android.permission.PACKAGE_USAGE_STATS", R.string.common_permission_apps_with_usage_access);
        PERMISSION_DESCRIPTION_MAP.put(R.string.common_permission_apps_with_usage_access, R.string.common_permission_description_demo);

        PERMISSION_NAME_MAP.put("android.permission.SCHEDULE_EXACT_ALARM", R.string.common_permission_alarms_reminders);
        PERMISSION_DESCRIPTION_MAP.put(R.string.common_permission_alarms_reminders, R.string.common_permission_description_demo);

        PERMISSION_NAME_MAP.put("android.permission.ACCESS_NOTIFICATION_POLICY", R.string.common_permission_do_not_disturb_access);
        PERMISSION_DESCRIPTION_MAP.put(R.string.common_permission_do_not_disturb_access, R.string.common_permission_description_demo);

        PERMISSION_NAME_MAP.put("android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", R.string.common_permission_ignore_battery_optimize);
        PERMISSION_DESCRIPTION_MAP.put(R.string.common_permission_ignore_battery_optimize, R.string.common_permission_description_demo);

        PERMISSION_NAME_MAP.put("android.permission.BIND_VPN_SERVICE", R.string.common_permission_vpn);
        PERMISSION_DESCRIPTION_MAP.put(R.string.common_permission_vpn, R.string.common_permission_description_demo);

        PERMISSION_NAME_MAP.put("android.permission.PICTURE_IN_PICTURE", R.string.common_permission_picture_in_picture);
        PERMISSION_DESCRIPTION_MAP.put(R.string.common_permission_picture_in_picture, R.string.common_permission_description_demo);

    }

    /**
     * Uses the version filter, so permissions XXPermissions reports as high-version are left out.
     * The rest are joined with the localized comma resource between entries. If nothing is left,
     * for example with an empty list or only unmapped permissions, it returns the "unknown"
     * string, never an empty string. For example, [CAMERA, RECORD_AUDIO] gives the camera name,
     * the comma and the microphone name.
     */
    public static String getNamesByPermissions(Context context, List<String> permissions) {
        List<String> permissionNameList = getNameListByPermissions(context, permissions, true);
        StringBuilder stringBuilder = new StringBuilder();
        for (String permissionName : permissionNameList) {
            if (TextUtils.isEmpty(permissionName)) {
                continue;
            }
            if (stringBuilder.length() == 0) {
                stringBuilder.append(permissionName);
            } else {
                stringBuilder.append(context.getString(R.string.common_permission_comma)).append(permissionName);
            }
        }
        if (stringBuilder.length() == 0) {
            return context.getString(R.string.common_permission_unknown);
        }
        return stringBuilder.toString();
    }

    /**
     * When filter is true, each permission that XXPermissions reports as high-version is skipped
     * before lookup. Duplicates are removed by resolved text, not by permission string, and
     * first-seen order is kept. For example, [READ_MEDIA_IMAGES, READ_MEDIA_VIDEO, CAMERA] yields
     * two entries: image-and-video, then camera. A null list throws NullPointerException in the
     * for-each.
     */
    public static List<String> getNameListByPermissions(Context context, List<String> permissions, boolean filter) {
        List<String> permissionNameList = new ArrayList<>();
        for (String permission : permissions) {
            if (filter) { // Filter missing permissions on low versions
                if (XXPermissions.isHighVersionPermission(permission)) {
                    continue;
                }
            }
            String permissionName = getNameByPermission(context, permission);
            // Empty names come from unmapped permissions; dropping them here keeps blanks out of
            // the joined text.
            if (TextUtils.isEmpty(permissionName) || permissionNameList.contains(permissionName)) {
                continue;
            }
            permissionNameList.add(permissionName);
        }
        return permissionNameList;
    }

    /**
     * Returns "" both for a permission missing from the map and for a zero id. Callers treat "" as
     * "skip", not as an error.
     */
    public static String getNameByPermission(Context context, String permission) {
        Integer nameId = PERMISSION_NAME_MAP.get(permission);
        if (nameId != null && nameId != 0) {
            return context.getString(nameId);
        }
        return "";
    }


    /**
     * Joins the descriptions one per line. Unlike getNamesByPermissions, an empty result stays ""
     * with no fallback text.
     */
    public static String getDescriptionsByPermissions(Context context, List<String> permissions) {
        List<String> permissionNameList = getDescriptionListByPermissions(context, permissions);
        StringBuilder stringBuilder = new StringBuilder();
        for (String permissionName : permissionNameList) {
            if (TextUtils.isEmpty(permissionName)) {
                continue;
            }
            if (stringBuilder.length() == 0) {
                stringBuilder.append(permissionName);
            } else {
                stringBuilder.append("\n").append(permissionName);
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Applies no version filter. It removes duplicates by the full "name: description" text, so
     * permissions sharing a name collapse into one line. For example, READ_CONTACTS and
     * WRITE_CONTACTS produce a single contacts line.
     */
    public static List<String> getDescriptionListByPermissions(Context context, List<String> permissions) {
        List<String> permissionNameList = new ArrayList<>();
        for (String permission : permissions) {
            String permissionName = getDescriptionByPermission(context, permission);
            if (TextUtils.isEmpty(permissionName) || permissionNameList.contains(permissionName)) {
                continue;
            }
            permissionNameList.add(permissionName);
        }
        return permissionNameList;
    }

    /**
     * Resolves the name first, then looks up the description by that name id. The result is name +
     * localized colon + description. If the description map has no entry for the name, the result
     * is the name and colon with nothing after them. An unmapped permission returns "".
     */
    public static String getDescriptionByPermission(Context context, String permission) {
        Integer nameId = PERMISSION_NAME_MAP.get(permission);
        String description = "";
        if (nameId != null && nameId != 0) {
            String permissionName = context.getString(nameId);
            Integer descriptionId = PERMISSION_DESCRIPTION_MAP.get(nameId);
            if (descriptionId != null && descriptionId != 0) {
                description = context.getString(descriptionId);
            }
            // The colon comes from a string resource rather than a literal, so its form follows
            // the current locale's resources.
            return permissionName + context.getString(R.string.common_permission_colon) + description;
        }
        return "";
    }
}
