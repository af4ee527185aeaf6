package com.ralbevan.chat;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.dalretec.apppublicmodule.router.RouterManager;
import com.pingan.baselibs.BaseLibs;
import com.pingan.baselibs.ContextHolder;
import com.pingan.baselibs.base.ActivityStackManager;
import com.pingan.baselibs.base.BaseApplication;

/**
 * The app: wires the base libraries, the module router and the activity stack.
 */
public class ChatApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        BaseLibs.init(this);
        ContextHolder.init(this);
        RouterManager.register(new ModuleRouterImpl());
        registerActivityLifecycleCallbacks(new StackTracker());
    }

    /**
     * Keeps ActivityStackManager in step with the activities that are created and destroyed.
     */
    private static class StackTracker implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            ActivityStackManager.getInstance().add(activity);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            ActivityStackManager.getInstance().remove(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    }
}
