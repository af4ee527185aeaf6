package com.ralbevan.chat.helper;

import android.app.Activity;
import android.text.TextUtils;

import com.ralbevan.chat.IntentLauncher;

/**
 * Runs an action link (banner, message or menu link): the page opens in the app's browser, titled
 * by the page. An empty link does nothing.
 */
public class ActionHandler {

    public static void handle(Activity activity, String data) {
        if (TextUtils.isEmpty(data)) {
            return;
        }
        IntentLauncher.openBrowser(activity, data, null, true);
    }
}
