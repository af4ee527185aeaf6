package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The user as IM messages and user lists carry it.
 */
public class MsgUserInfo implements Serializable {
    @SerializedName("userid")
    public String userId;
    public String nickname;
    public String avatar;
}
