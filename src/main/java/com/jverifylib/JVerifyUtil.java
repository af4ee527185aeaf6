package com.jverifylib;

import android.app.Activity;

import cn.jiguang.verifysdk.api.JVerificationInterface;

import java.lang.ref.WeakReference;

/**
 * One-tap phone login through JVerification. The answer goes to the callback: the token on
 * success, a cancel when the user backs out, and phone login for any other failure.
 */
public class JVerifyUtil {
    private static final int CODE_SUCCESS = 6000;
    private static final int CODE_CANCEL = 6002;
    private JVerifyCallBack callBack;

    public interface JVerifyCallBack {
        void jVerifyCancel();

        void jVerifySuccess(String token);

        void goPhoneLogin();
    }

    public void setCallBack(JVerifyCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Does nothing when the activity is already gone. A callback cleared meanwhile gets no answer.
     */
    public void login(WeakReference<? extends Activity> activityRef) {
        Activity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        JVerificationInterface.loginAuth(activity, true, (code, content, operator) -> {
            if (callBack == null) {
                return;
            }
            if (code == CODE_SUCCESS) {
                callBack.jVerifySuccess(content);
            } else if (code == CODE_CANCEL) {
                callBack.jVerifyCancel();
            } else {
                callBack.goPhoneLogin();
            }
        });
    }
}
