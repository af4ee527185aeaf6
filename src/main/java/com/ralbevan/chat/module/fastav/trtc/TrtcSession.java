package com.ralbevan.chat.module.fastav.trtc;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import cn.mimilive.tim_lib.avchat.floatwindow.FloatWindowManager;

import com.pingan.baselibs.ContextHolder;

/**
 * The float service: it runs while the call is shown in the float window, so the call goes on
 * with its screen in the background.
 */
public class TrtcSession {
    private static final TrtcSession instance = new TrtcSession();

    public static TrtcSession getInstance() {
        return instance;
    }

    public void startFloatService() {
        Context context = ContextHolder.getContext();
        context.startService(new Intent(context, FloatService.class));
    }

    /**
     * Stops the service and closes the float window.
     */
    public void stopFloatService() {
        Context context = ContextHolder.getContext();
        context.stopService(new Intent(context, FloatService.class));
        FloatWindowManager.getInstance().reset();
    }

    public static class FloatService extends Service {
        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }
    }
}
