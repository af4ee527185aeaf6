/*
 * Null-safe helpers that turn missing values into empty strings. The channel is read from the
 * manifest through the application context that BaseLibs holds.
 */
package com.dalretec.modellib.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.pingan.baselibs.BaseLibs;

/**
 * Small helpers shared by the modules.
 */
public class CommonUtil {

    public static String safeString(String s) {
        return s == null ? "" : s;
    }

    /**
     * The distribution channel, the manifest's CHANNEL meta-data; "" when absent.
     */
    public static String getChannel() {
        try {
            Context context = BaseLibs.getContext();
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the app declares no meta-data, and getString gives null for a
            // missing or non-string value; both cases end as "".
            return safeString(info.metaData == null ? null : info.metaData.getString("CHANNEL"));
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
