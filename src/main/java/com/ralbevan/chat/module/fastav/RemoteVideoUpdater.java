/*
 * Runs on the UI thread after a successful guardian join to set up the peer's tile. It first
 * resets the float window, then either allocates a new tile that shows no video yet, or refreshes
 * an existing tile's name and blurred avatar and starts the peer's remote video into it.
 */
package com.ralbevan.chat.module.fastav;

import android.text.TextUtils;

import cn.mimilive.tim_lib.avchat.floatwindow.FloatWindowManager;

import com.pingan.baselibs.utils.ImageLoader;
import com.tencent.liteav.trtcvideocalldemo.ui.videolayout.TRTCVideoLayout;

import jp.wasabeef.glide.transformations.BlurTransformation;

class RemoteVideoUpdater implements Runnable {
    final GuardianJoinCallback callback;

    public RemoteVideoUpdater(com.ralbevan.chat.module.fastav.GuardianJoinCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        FloatWindowManager.getInstance().reset();
        TRTCVideoLayout peerLayout = callback.activity.mLayoutManagerTrtc.findCloudViewView(callback.user.getUserId());
        if (peerLayout == null) {
            TRTCVideoLayout videoLayout = callback.activity.createVideoLayout(callback.user, true);
            if (videoLayout == null) {
                // 房间已经满了，拒绝其他人进入
                return;
            }
            // A new tile stays dark with no text; its stream starts later when
            // onUserVideoAvailable reports the peer's video.
            videoLayout.setVideoAvailable(false, false, null);
        } else {
            peerLayout.getUserNameTv().setText(callback.user.getNickname());
            if (!TextUtils.isEmpty(callback.user.getAvatar())) {
                ImageLoader.getInstance().load(callback.user.getAvatar(), peerLayout.getHeadImg(), new BlurTransformation(50));
            }
            peerLayout.setVideoAvailable(true, false, null);
            FloatWindowManager.getInstance().setVideoAvailable(true);
            if (callback.activity.trtcManager != null) {
                callback.activity.trtcManager.startRemoteView(callback.user.getUserId(), peerLayout.getVideoView());
            }
        }
    }
}
