// Stand-in for the QQ connect SDK (com.tencent.tauth) and the QQ app it signs in through. The
// stand-in QQ app holds one account per device (made once, kept in its preferences); login answers
// its openid with a fresh access token. A share is only taken over.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.tencent.connect.auth.QQToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class Tencent {
    private final Context context;
    private final QQToken token = new QQToken();

    private Tencent(Context context) {
        this.context = context;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(context);
    }

    public QQToken getQQToken() {
        return token;
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        SharedPreferences account = context.getSharedPreferences("qq_stand_in", Context.MODE_PRIVATE);
        String openId = account.getString("openid", null);
        if (openId == null) {
            openId = UUID.randomUUID().toString().replace("-", "").toUpperCase();
            account.edit().putString("openid", openId).apply();
        }
        token.setAccessToken(UUID.randomUUID().toString().replace("-", ""), openId);
        try {
            JSONObject answer = new JSONObject().put("ret", 0).put("openid", openId)
                    .put("access_token", token.getAccessToken()).put("expires_in", 7776000);
            new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(answer));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return 0;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        Log.i("Tencent", "taken over: " + params);
    }
}
