// Stand-in for the TRTC demo's user model (com.tencent.liteav.login.UserModel).
package com.tencent.liteav.login;

public class UserModel {
    /**
     * The IM/TRTC signature of the signed-in user; none is issued here.
     */
    public String userSig;
}
