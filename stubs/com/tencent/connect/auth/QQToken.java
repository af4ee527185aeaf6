// Stand-in for the QQ connect SDK (com.tencent.connect.auth): the signed-in QQ account's token.
package com.tencent.connect.auth;

public class QQToken {
    private String openId;
    private String accessToken;

    public String getOpenId() {
        return openId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String token, String openId) {
        this.accessToken = token;
        this.openId = openId;
    }
}
