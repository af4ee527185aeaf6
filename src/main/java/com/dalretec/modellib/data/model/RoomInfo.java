package com.dalretec.modellib.data.model;

/**
 * Answer of video/createroom.php.
 */
public class RoomInfo {
    public String callId;
    public String roomId;
}
