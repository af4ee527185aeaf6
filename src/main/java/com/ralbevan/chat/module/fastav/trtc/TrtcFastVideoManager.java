package com.ralbevan.chat.module.fastav.trtc;

import android.content.Context;

import com.ralbevan.chat.IntentLauncher;
import com.ralbevan.chat.module.fastav.FastVideoState;

/**
 * Entry of the fast-match video call from the rest of the app.
 */
public class TrtcFastVideoManager {
    private static final TrtcFastVideoManager instance = new TrtcFastVideoManager();

    public static TrtcFastVideoManager getInstance() {
        return instance;
    }

    /**
     * Opens the fast-match call screen on its waiting path, unless a call screen is open.
     */
    public void start(Context context) {
        if (FastVideoState.getInstance().isIdle()) {
            IntentLauncher.startFastVideo(context, null, null);
        }
    }
}
