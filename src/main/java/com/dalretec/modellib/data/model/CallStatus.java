package com.dalretec.modellib.data.model;

/**
 * Answer of video/session.php: "1" waiting, "2" connected, "0" closed.
 */
public class CallStatus {
    public String state;
}
