package com.dalretec.modellib.util;

/**
 * The User-Agent sent by OkHttpManager: the platform's own, as a browser on this device would
 * send it.
 */
public class UserAgentUtils {

    public static String getUserAgent() {
        String agent = System.getProperty("http.agent");
        return agent == null ? "" : agent;
    }
}
