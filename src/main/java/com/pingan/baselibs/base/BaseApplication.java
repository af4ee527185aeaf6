/*
 * Keeps the running application in a static field so code without a context can reach it.
 */
package com.pingan.baselibs.base;

import android.app.Application;

/**
 * Application base: keeps the running instance.
 */
public class BaseApplication extends Application {

    private static BaseApplication instance;

    /**
     * Null until onCreate has run.
     */
    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
