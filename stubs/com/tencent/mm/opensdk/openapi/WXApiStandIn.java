// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk) and the WeChat app behind it. No wallet
// runs here: every pay request is answered unpaid. The stand-in WeChat app holds one user per device
// (made once, kept in its preferences); a sign-in is answered with a one-time code for that user,
// "<user>.<nonce>". The answer comes back as the WeChat app sends it, an intent to the app's
// <application id>.wxapi.WXPayEntryActivity (pay) or .wxapi.WXEntryActivity (sign-in), which
// handleIntent turns into onResp.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.UUID;

public class WXApiStandIn implements IWXAPI {
    private static final String EXTRA_TYPE = "_wxapi_command_type";
    private static final String EXTRA_ERR_CODE = "_wxapi_baseresp_errcode";
    private static final String EXTRA_AUTH_CODE = "_wxapi_sendauth_resp_token";
    /** The wallet's answer to a pay request: -1, unpaid. Only tests set 0 (paid) or -2. */
    public static int payAnswer = -1;

    private Context context;
    private final String appId;
    private boolean registered;

    WXApiStandIn(Context context, String appId) {
        this.context = context;
        this.appId = appId;
    }

    @Override
    public boolean registerApp(String appId) {
        registered = !TextUtils.isEmpty(appId) && appId.equals(this.appId);
        return registered;
    }

    /**
     * Pay and sign-in requests are answered; a shared message is only taken over.
     */
    @Override
    public boolean sendReq(BaseReq req) {
        if (!registered || context == null) {
            return false;
        }
        Intent answer = new Intent().putExtra(EXTRA_TYPE, req.getType());
        String entry = context.getPackageName() + ".wxapi.";
        if (req.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            answer.setClassName(context, entry + "WXPayEntryActivity").putExtra(EXTRA_ERR_CODE, payAnswer);
        } else if (req instanceof SendAuth.Req) {
            answer.setClassName(context, entry + "WXEntryActivity").putExtra(EXTRA_ERR_CODE, 0)
                    .putExtra(EXTRA_AUTH_CODE, user() + "." + UUID.randomUUID());
        } else {
            Log.i("WXApiStandIn", "taken over: " + req.getClass().getName());
            return true;
        }
        context.getApplicationContext().startActivity(
                answer.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        return true;
    }

    /** The WeChat user of this device. */
    private String user() {
        SharedPreferences account = context.getSharedPreferences("wx_stand_in", Context.MODE_PRIVATE);
        String user = account.getString("user", null);
        if (user == null) {
            user = UUID.randomUUID().toString().replace("-", "");
            account.edit().putString("user", user).apply();
        }
        return user;
    }

    @Override
    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        if (intent == null || !intent.hasExtra(EXTRA_TYPE)) {
            return false;
        }
        BaseResp resp;
        if (intent.getIntExtra(EXTRA_TYPE, 0) == ConstantsAPI.COMMAND_PAY_BY_WX) {
            resp = new PayResp();
        } else {
            SendAuth.Resp auth = new SendAuth.Resp();
            auth.code = intent.getStringExtra(EXTRA_AUTH_CODE);
            resp = auth;
        }
        resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, -1);
        handler.onResp(resp);
        return true;
    }

    @Override
    public void unregisterApp() {
        registered = false;
    }

    @Override
    public void detach() {
        context = null;
    }
}
