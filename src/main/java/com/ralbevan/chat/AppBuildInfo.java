package com.ralbevan.chat;

/**
 * APPLICATION_ID differs from the com.ralbevan.chat package, so neither value can be derived from
 * the other.
 */
public final class AppBuildInfo {
    public static final boolean IS_DEBUG = false;
    public static final String APPLICATION_ID = "com.chongwo.chat";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 13;
    public static final String VERSION_NAME = "1.2.1";

    public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
    public static final int CHANNEL_CODE = 20;


    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    public static final String WX_APP_SECRET = "YOUR_WX_APP_SECRET";
}
