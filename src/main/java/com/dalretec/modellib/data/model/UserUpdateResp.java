package com.dalretec.modellib.data.model;

/**
 * Answer of user/update.php; a red packet comes with the first completed profile.
 */
public class UserUpdateResp {
    public RedPacketInfo redPacket;
}
