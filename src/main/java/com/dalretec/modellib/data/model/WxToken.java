package com.dalretec.modellib.data.model;

/**
 * Answer of WeChat's sns/oauth2/access_token.
 */
public class WxToken {
    public String access_token;
    public String openid;
}
