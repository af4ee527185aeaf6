/*
 * Runs one QQ action through the Tencent SDK and then ends. The app id comes from the "appId"
 * extra, or from AppBuildInfo.QQ_APP_ID when that extra is empty. Sign-in takes two nested
 * callbacks. The login answer fills openid and token into userInfo. A profile read made with the
 * SDK's token then adds nickname and avatar before the result is set. An error at either step
 * shows a toast and finishes, and a cancel finishes silently; neither sets RESULT_OK.
 */
package com.ralbevan.chat.thirdparty.qq;

import androidx.fragment.app.FragmentActivity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.dalretec.modellib.data.model.QQUserInfo;
import com.pingan.baselibs.utils.ToastUtil;
import com.ralbevan.chat.AppBuildInfo;
import com.ralbevan.chat.thirdparty.wx.ShareInfo;
import com.tencent.connect.UserInfo;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

/**
 * QQ actions. Started with "shareInfo" it hands the page to QQ and finishes. Started without it,
 * it signs in through QQ and returns the user as "userInfo" (a QQUserInfo: openid, access token,
 * nickname and avatar).
 */
public class QQActionActivity extends FragmentActivity implements IUiListener {
    private Tencent tencent;
    private final QQUserInfo userInfo = new QQUserInfo();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String appId = getIntent().getStringExtra("appId");
        tencent = Tencent.createInstance(TextUtils.isEmpty(appId) ? AppBuildInfo.QQ_APP_ID : appId,
                getApplicationContext());
        ShareInfo shareInfo = (ShareInfo) getIntent().getSerializableExtra("shareInfo");
        if (shareInfo != null) {
            Bundle params = new Bundle();
            params.putString("title", shareInfo.title);
            params.putString("summary", shareInfo.content);
            params.putString("targetUrl", shareInfo.url);
            tencent.shareToQQ(this, params, this);
            finish();
            // Returning here keeps the share path from also starting a login.
            return;
        }
        tencent.login(this, "all", this);
    }

    /**
     * The sign-in answer, then the profile read with its token.
     */
    @Override
    public void onComplete(Object response) {
        // The login answer is cast to a JSONObject. optString gives an empty string, not null, for
        // any missing key.
        JSONObject login = (JSONObject) response;
        userInfo.account = login.optString("openid");
        userInfo.token = login.optString("access_token");
        // The profile read is nested inside the login callback, so the result is set only once
        // both answers are in.
        new UserInfo(this, tencent.getQQToken()).getUserInfo(new IUiListener() {
            @Override
            public void onComplete(Object response) {
                JSONObject profile = (JSONObject) response;
                userInfo.nickname = profile.optString("nickname");
                userInfo.avatar = profile.optString("figureurl_qq_2");
                setResult(RESULT_OK, new Intent().putExtra("userInfo", userInfo));
                finish();
            }

            @Override
            public void onError(UiError error) {
                // A profile failure goes through the outer onError, so it shows a toast and
                // finishes exactly as a login failure does.
                QQActionActivity.this.onError(error);
            }

            @Override
            public void onCancel() {
                finish();
            }
        });
    }

    @Override
    public void onError(UiError error) {
        ToastUtil.show(error.errorMessage);
        finish();
    }

    @Override
    public void onCancel() {
        finish();
    }
}
