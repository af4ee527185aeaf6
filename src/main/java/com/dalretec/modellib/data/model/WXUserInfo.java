package com.dalretec.modellib.data.model;

/**
 * A WeChat sign-in (also the answer of WeChat's sns/userinfo, which on failure carries only
 * errcode and errmsg).
 */
public class WXUserInfo extends TPUserInfo {
    public int errcode;
    public String errmsg;
}
