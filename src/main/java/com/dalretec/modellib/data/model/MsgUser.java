/*
 * Read-only user bean with no setters or constructor, so its fields are set only by
 * deserialization. Each getter returns one field unchanged; the getter names are camel-cased while
 * the fields stay lowercase.
 */
package com.dalretec.modellib.data.model;

/**
 * A user as user/viewinfo.php answers it.
 */
public class MsgUser {
    private String userid;
    private String nickname;
    private String avatar;
    /**
     * An absent gender reads as the int default 0, which is neither male nor female.
     */
    private int gender;
    private int viplevel;
    /**
     * An absent value reads as 0, so a user without this key counts as not verified.
     */
    private int videoverified;
    private String showid;
    private int status;

    public String getUserId() {
        return userid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    /**
     * 1 male, 2 female.
     */
    public int getGender() {
        return gender;
    }

    public int getVipLevel() {
        return viplevel;
    }

    /**
     * 0 not verified, 1 verified, 2 under review.
     */
    public int getVideoVerified() {
        return videoverified;
    }

    public String getShowId() {
        return showid;
    }

    public int getStatus() {
        return status;
    }
}
