package com.dalretec.modellib.data.model;

/**
 * The account kept after login; its token identifies every later request.
 */
public class UserAccount {
    private String userid;
    private String token;

    public String getUserId() {
        return userid;
    }

    public String getToken() {
        return token;
    }
}
