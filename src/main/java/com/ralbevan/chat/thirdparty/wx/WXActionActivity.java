/*
 * Runs one WeChat action through the open SDK. It registers the app id from the "appId" extra, or
 * AppBuildInfo.WX_APP_ID when that is empty. Sharing builds a web-page message for the scene in
 * the "action" extra and finishes. Sign-in sends a SendAuth request and keeps the activity open.
 * WeChat's answer then comes back as a new intent, and handleIntent routes it to onResp. onResp
 * exchanges the code for a token, then the token for a profile, before setting the result. Any
 * failed step finishes without RESULT_OK.
 */
package com.ralbevan.chat.thirdparty.wx;

import androidx.fragment.app.FragmentActivity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.dalretec.modellib.api.ApiClient;
import com.dalretec.modellib.data.model.WXUserInfo;
import com.dalretec.modellib.net.api.SystemApi;
import com.dalretec.modellib.net.response.BaseRespObserver;
import com.pingan.baselibs.utils.ToastUtil;
import com.ralbevan.chat.AppBuildInfo;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat actions. Started with "shareInfo" it hands the page to WeChat and finishes. Started
 * without it, it signs in through WeChat and returns the user as "userInfo" (a WXUserInfo); the
 * sign-in code is exchanged for a token and the token for the user's profile.
 */
public class WXActionActivity extends FragmentActivity implements IWXAPIEventHandler {
    private IWXAPI wxApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String appId = getIntent().getStringExtra("appId");
        appId = TextUtils.isEmpty(appId) ? AppBuildInfo.WX_APP_ID : appId;
        wxApi = WXAPIFactory.createWXAPI(this, appId, true);
        wxApi.registerApp(appId);
        ShareInfo shareInfo = (ShareInfo) getIntent().getSerializableExtra("shareInfo");
        if (shareInfo != null) {
            // The "action" extra defaults to 0, so a share sent without it goes to a chat.
            share(shareInfo, getIntent().getIntExtra("action", 0));
            finish();
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        // The snsapi_userinfo scope asks for a code that can later read the user's profile, which
        // the token exchange in onResp relies on.
        req.scope = "snsapi_userinfo";
        req.state = getPackageName();
        // sendReq returns false when WeChat can't take the request. In that case the activity
        // finishes instead of waiting for an answer that will not come.
        if (!wxApi.sendReq(req)) {
            finish();
        }
    }

    /**
     * scene 0 shares to a chat, 1 to the moments.
     */
    private void share(ShareInfo shareInfo, int scene) {
        WXWebpageObject page = new WXWebpageObject();
        page.webpageUrl = shareInfo.url;
        WXMediaMessage message = new WXMediaMessage(page);
        message.title = shareInfo.title;
        message.description = shareInfo.content;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.message = message;
        req.scene = scene;
        wxApi.sendReq(req);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // WeChat's answer arrives as a new intent to this activity. handleIntent decodes it and
        // calls onReq or onResp on this handler.
        wxApi.handleIntent(intent, this);
    }

    /**
     * Requests that WeChat starts are ignored.
     */
    @Override
    public void onReq(BaseReq req) {
    }

    /**
     * A refused or cancelled sign-in, or WeChat's error answer, finishes without a result.
     */
    @Override
    public void onResp(BaseResp resp) {
        // errCode 0 means success. A successful answer that is not a SendAuth.Resp, such as a
        // share result, also just finishes.
        if (resp.errCode != 0 || !(resp instanceof SendAuth.Resp)) {
            finish();
            return;
        }
        SystemApi api = ApiClient.system();
        // The exchange always uses AppBuildInfo.WX_APP_ID and WX_APP_SECRET, whatever the "appId"
        // extra was. The code from the SendAuth answer is passed as an authorization_code grant.
        api.getWeixinAccessToken(AppBuildInfo.WX_APP_ID, AppBuildInfo.WX_APP_SECRET,
                ((SendAuth.Resp) resp).code, "authorization_code")
                .flatMap(token -> api.getWeixinUserInfo(token.access_token, token.openid))
                .observeOn(ApiClient.MAIN)
                .subscribe(new BaseRespObserver<WXUserInfo>() {
                    @Override
                    public void onSuccess(WXUserInfo userInfo) {
                        // WeChat can report a failure through errcode and errmsg inside an
                        // otherwise normal answer. A nonzero errcode is therefore routed to
                        // onError, which shows a toast and finishes.
                        if (userInfo.errcode != 0) {
                            onError(userInfo.errmsg);
                            return;
                        }
                        setResult(RESULT_OK, new Intent().putExtra("userInfo", userInfo));
                        finish();
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.show(msg);
                        finish();
                    }
                });
    }
}
