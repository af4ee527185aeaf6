package com.ralbevan.chat.mvp.presenter;

import com.dalretec.modellib.api.ApiClient;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.LoginResult;
import com.dalretec.modellib.data.model.TPUserInfo;
import com.dalretec.modellib.net.response.BaseRespObserver;
import com.dalretec.modellib.net.response.BaseResult;
import com.pingan.baselibs.BaseLibs;
import com.pingan.baselibs.utils.DeviceUtil;
import com.ralbevan.chat.mvp.view.TPLoginView;

/**
 * Logins of the login screen and its device report. Answers reach the view until detachView.
 */
public class TPLoginPresenter {
    private TPLoginView view;

    public TPLoginPresenter(TPLoginView view) {
        this.view = view;
    }

    /**
     * Logs in with a WeChat ("wx") or QQ ("qq") account: the account as openid, the token as
     * unionid.
     */
    public void thirdPartyLogin(TPUserInfo userInfo, String source, String account, String token, String name,
                                int gender, String avatar, String deviceToken) {
        UserBiz.openIdLogin(source, account, token, name, gender, avatar, deviceToken)
                .subscribe(loginObserver(userInfo));
    }

    /**
     * Logs in with the one-tap phone token.
     */
    public void jVerifyLogin(String token, String deviceToken) {
        UserBiz.quickLogin(token, deviceToken).subscribe(loginObserver(null));
    }

    /**
     * Reports this device; once the server has it, the view keeps the permission state.
     */
    public void reportPermissionState() {
        ApiClient.request(ApiClient.system().initDevice(DeviceUtil.getDeviceId(BaseLibs.getContext()), ""))
                .subscribe(new BaseRespObserver<BaseResult>() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        if (view != null) {
                            view.savePermissionState();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        if (view != null) {
                            view.onTipMsg(msg);
                        }
                    }
                });
    }

    public void detachView() {
        view = null;
    }

    /**
     * A new account (newuser 1) still needs its profile; the view goes on from the result.
     */
    private BaseRespObserver<LoginResult> loginObserver(TPUserInfo userInfo) {
        return new BaseRespObserver<LoginResult>() {
            @Override
            public void onSuccess(LoginResult result) {
                if (view != null) {
                    view.onThirdPartyLoginResult(result.newuser, userInfo);
                }
            }

            @Override
            public void onError(String msg) {
                if (view != null) {
                    view.onTipMsg(msg);
                }
            }
        };
    }
}
