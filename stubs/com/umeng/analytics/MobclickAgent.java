// Stand-in for Umeng analytics (com.umeng.analytics): events are written to the log, as no
// analytics service is reached from here.
package com.umeng.analytics;

import android.util.Log;

import com.umeng.commonsdk.UMConfigure;

public class MobclickAgent {

    public static void onProfileSignIn(String userId) {
        if (UMConfigure.isInit()) {
            Log.i("MobclickAgent", "sign in " + userId);
        }
    }
}
