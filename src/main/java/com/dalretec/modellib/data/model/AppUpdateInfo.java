package com.dalretec.modellib.data.model;

/**
 * A newer app version offered by sys/init.php.
 */
public class AppUpdateInfo {
    public String version;
    public String url;
    public String content;
}
