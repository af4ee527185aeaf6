// Stand-in for the TRTC demo's signed-in profile (com.tencent.liteav.login.ProfileManager).
package com.tencent.liteav.login;

public class ProfileManager {
    private static final ProfileManager instance = new ProfileManager();
    private final UserModel userModel = new UserModel();

    public static ProfileManager getInstance() {
        return instance;
    }

    public UserModel getUserModel() {
        return userModel;
    }
}
