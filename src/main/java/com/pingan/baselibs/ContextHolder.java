package com.pingan.baselibs;

import android.content.Context;

/**
 * Application context for code that has no context of its own.
 */
public class ContextHolder {

    private static Context context;

    /**
     * Keeps the application context of the given context.
     */
    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
