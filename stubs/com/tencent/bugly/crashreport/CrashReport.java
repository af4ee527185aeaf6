// Stand-in for Tencent Bugly's CrashReport (crash reporting service, not rebuilt here): reports
// go to the device log instead of Bugly's servers.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

public class CrashReport {

    private static final String TAG = "CrashReport";

    public static void initCrashReport(Context context, String appId, boolean debug, UserStrategy strategy) {
        Log.i(TAG, "init " + appId + ", upload " + strategy.uploadProcess);
    }

    public static void postCatchedException(Throwable e) {
        Log.w(TAG, e);
    }

    /**
     * Per-process reporting options.
     */
    public static class UserStrategy {
        boolean uploadProcess = true;

        public UserStrategy(Context context) {
        }

        public void setUploadProcess(boolean uploadProcess) {
            this.uploadProcess = uploadProcess;
        }
    }
}
