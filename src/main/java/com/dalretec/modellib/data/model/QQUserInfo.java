package com.dalretec.modellib.data.model;

/**
 * A QQ sign-in.
 */
public class QQUserInfo extends TPUserInfo {
}
