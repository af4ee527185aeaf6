// Stand-in for Android_CN_OAID's DeviceIdentifier (com.github.gzuliyujiang.oaid, obfuscated as
// c_2): register(Application) as i, which keeps the application for later id reads.
package com.github.gzuliyujiang.oaid;

import android.app.Application;

public class c_2 {
    private static Application application;

    public static void i(Application app) {
        application = app;
    }
}
