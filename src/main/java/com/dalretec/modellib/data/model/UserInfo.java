package com.dalretec.modellib.data.model;

/**
 * The user a fast match paired the caller with (user/supei/start_supei.php).
 */
public class UserInfo {
    public String userid;
    public String nickname;
    public String avatar;
    public int gender;
}
