package com.dalretec.modellib.data.model;

/**
 * The logged-in user's profile inside the sys/init.php answer.
 */
public class UserProfile {
    private String userid;

    public String getUserId() {
        return userid;
    }
}
