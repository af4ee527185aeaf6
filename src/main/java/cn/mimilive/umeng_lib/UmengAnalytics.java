/*
 * Reports a sign-in to Umeng analytics, tagging the session with the given user id.
 */
package cn.mimilive.umeng_lib;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

/**
 * Analytics events of the app.
 */
public class UmengAnalytics {

    public static void onSignIn(Context context, String userId) {
        MobclickAgent.onProfileSignIn(userId);
    }
}
