package com.ralbevan.chat.router;

import android.app.Activity;

import com.ralbevan.chat.helper.ActionHandler;

/**
 * Opens a link the server hands out (banner links); ActionHandler runs it.
 */
public class LinkRouter {

    public static void openLink(Activity activity, String link) {
        ActionHandler.handle(activity, link);
    }
}
