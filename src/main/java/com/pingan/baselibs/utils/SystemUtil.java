package com.pingan.baselibs.utils;

import android.app.ActivityManager;
import android.content.Context;

/**
 * Process information.
 */
public class SystemUtil {

    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    /**
     * Name of the app's process with this pid; null before init or when it is not found.
     */
    public static String getProcessName(int pid) {
        if (appContext == null) {
            return null;
        }
        ActivityManager am = (ActivityManager) appContext.getSystemService(Context.ACTIVITY_SERVICE);
        if (am.getRunningAppProcesses() == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            if (info.pid == pid) {
                return info.processName;
            }
        }
        return null;
    }
}
