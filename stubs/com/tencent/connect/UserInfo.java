// Stand-in for the QQ connect SDK (com.tencent.connect): reads the signed-in account's profile,
// here the stand-in QQ app's account on this device (see Tencent).
package com.tencent.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfo {
    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUserInfo(IUiListener listener) {
        try {
            JSONObject info = new JSONObject().put("ret", 0)
                    .put("nickname", "QQ用户" + token.getOpenId().substring(0, 4))
                    .put("figureurl_qq_2", "");
            new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(info));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
