/*
 * Handles the result of the guardian join request started by FastVideoActivity.joinRoom, reaching
 * straight into the activity's package-private fields. On success it records the peer, stops the
 * ringtone, binds the chat, opens the local camera tile and stops polling. It then clears the
 * preview, posts RemoteVideoUpdater to the UI thread and marks the call as active and connected.
 * Errors are ignored.
 */
package com.ralbevan.chat.module.fastav;

import cn.mimilive.tim_lib.avchat.AVChatSoundPlayer;
import cn.mimilive.tim_lib.avchat.AvChatManager;

import com.dalretec.modellib.data.model.Guardian;
import com.dalretec.modellib.data.model.MsgUser;
import com.tencent.liteav.trtcvideocalldemo.ui.videolayout.TRTCVideoLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import io.reactivex.observers.DisposableSingleObserver;

class GuardianJoinCallback extends DisposableSingleObserver<Guardian> {
    final com.ralbevan.chat.module.fastav.FastVideoActivity activity;
    final MsgUser user;

    public GuardianJoinCallback(com.ralbevan.chat.module.fastav.FastVideoActivity activity, MsgUser user) {
        this.activity = activity;
        this.user = user;
    }

    @Override
    public void onSuccess(Guardian guardian) {
        activity.callInfo.peer = user;
        AVChatSoundPlayer.getInstance().stop();
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(1);
        chatInfo.setId(user.getUserId());
        chatInfo.setChatName(user.getNickname());
        activity.chatKit.setCurrentChatInfo(chatInfo);
        activity.mLayoutManagerTrtc.setMySelfUserId(activity.callInfo.self.getUserId());
        // The self tile is allocated with isOpenCamera false; the camera is opened just below
        // instead.
        TRTCVideoLayout videoLayout = activity.createVideoLayout(activity.callInfo.self, false);
        // Returning here leaves polling running and the in-call flags unset.
        if (videoLayout == null) {
            // 房间已经满了，拒绝其他人进入
            return;
        }
        // Polling stops now that the call is joined; the in-call flag set below would also make
        // later ticks skip the query.
        activity.handler.removeCallbacks(activity.pollTask);
        videoLayout.setVideoAvailable(true, true, null);
        if (activity.trtcManager != null) {
            activity.trtcManager.openCamera(true, videoLayout.getVideoView());
        }
        activity.fl_content.removeAllViews();
        activity.runOnUiThread(new RemoteVideoUpdater(this));
        AvChatManager.getInstance().setInCall(true);
        AvChatManager.getInstance().setConnected(true);
        activity.v_control.bindCall(user, activity.cameraMuted, guardian);

    }

    @Override
    public void onError(Throwable e) {

    }
}
