package com.pingan.baselibs;

import android.app.Application;
import android.content.Context;

/**
 * Holds the application for the library modules.
 */
public class BaseLibs {

    private static Application application;

    /**
     * Called once by the application when it starts.
     */
    public static void init(Application app) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }

    public static Context getContext() {
        return application;
    }
}
