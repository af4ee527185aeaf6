package com.ralbevan.chat.mvp.view;

import com.dalretec.modellib.data.model.TPUserInfo;

/**
 * The login screen as TPLoginPresenter answers it.
 */
public interface TPLoginView {

    void onTipMsg(int resId);

    void onTipMsg(String msg);

    /**
     * The device report reached the server.
     */
    void savePermissionState();

    /**
     * result 1: the account still needs its profile; any other value: logged in.
     */
    void onThirdPartyLoginResult(int result, TPUserInfo userInfo);
}
