package com.ralbevan.chat.module.fastav.trtc;

import android.graphics.Bitmap;

import com.dalretec.apppublicmodule.msg.custommsg.BaseCustomMsg;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;

/**
 * What the in-call controls (FastAvChatControlView) ask of the call screen.
 */
public interface TrtcUiCallback {

    void onHangup();

    void enterFloatWindow();

    void closeCamera();

    void showLocalVideo();

    /**
     * A picture of the own video, for the call's record.
     */
    void onSnapshotVideo(Bitmap bitmap);

    TrtcController getTrtcManager();

    C2CChatManagerKit getChatKit();

    int getCallType();

    void showExitConfirm(String closeReason);

    void setCloseReason(String reason);

    void onCloseRequested(String reason);

    void closeActivity();

    void onCallConnected();

    void onCallDisconnected();

    void onNewCmdMsg(BaseCustomMsg chat);
}
