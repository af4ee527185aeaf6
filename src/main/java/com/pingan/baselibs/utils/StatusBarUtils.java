package com.pingan.baselibs.utils;

import android.app.Activity;

/**
 * Older name of StatusBarUtil, kept for its callers.
 */
public class StatusBarUtils {

    public static void setTranslucent(Activity activity) {
        StatusBarUtil.setTranslucent(activity);
    }
}
