package com.pingan.baselibs.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * The system's overlay ("悬浮窗") permission.
 */
public class FloatPermissionUtils {

    /**
     * Opens the system page where the user grants this app the overlay permission.
     */
    public static void openSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + context.getPackageName()));
        context.startActivity(intent);
    }
}
