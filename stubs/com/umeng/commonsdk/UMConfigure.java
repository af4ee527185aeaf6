// Stand-in for Umeng's common SDK (com.umeng.commonsdk): start-up of the analytics service, which
// is not reached from here; the stand-in only records that it was started.
package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    private static boolean initialised;

    /** A null appkey or channel is read from the manifest (UMENG_APPKEY, UMENG_CHANNEL). */
    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        initialised = true;
        Log.i("UMConfigure", "init " + context.getPackageName());
    }

    public static boolean isInit() {
        return initialised;
    }
}
