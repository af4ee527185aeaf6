package com.dalretec.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A third-party sign-in: account is the openid, token the unionid.
 */
public class TPUserInfo implements Serializable {
    @SerializedName(value = "account", alternate = "openid")
    public String account;
    @SerializedName(value = "token", alternate = "unionid")
    public String token;
    public String nickname;
    @SerializedName(value = "avatar", alternate = "headimgurl")
    public String avatar;
}
