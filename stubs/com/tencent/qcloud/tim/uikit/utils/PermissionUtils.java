// Stand-in for TUIKit's permission helper (com.tencent.qcloud.tim.uikit.utils.PermissionUtils).
package com.tencent.qcloud.tim.uikit.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class PermissionUtils {

    /**
     * True when every one of the permissions is granted.
     */
    public static boolean checkPermission(Context context, String... permissions) {
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
