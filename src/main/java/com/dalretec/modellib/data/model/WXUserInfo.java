package com.dalretec.modellib.data.model;

/**
 * A WeChat sign-in (also the answer of WeChat's sns/userinfo).
 */
public class WXUserInfo extends TPUserInfo {
}
