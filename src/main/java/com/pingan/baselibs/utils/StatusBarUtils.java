/*
 * A second entry point whose only method delegates, so both class names set the same window flags.
 */
package com.pingan.baselibs.utils;

import android.app.Activity;

/**
 * Same as StatusBarUtil.setTranslucent.
 */
public class StatusBarUtils {

    public static void setTranslucent(Activity activity) {
        StatusBarUtil.setTranslucent(activity);
    }
}
