package com.ralbevan.chat.module.fastav.trtc;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Drives the TRTC engine for a one-to-one call: the signature, the call's room, the camera and
 * the remote streams. The engine's events go to the TrtcCallback listeners. One shared instance
 * lives from sharedInstance to destroySharedInstance.
 */
public class TrtcEngineManager extends TRTCCloudListener implements TrtcController {
    /**
     * Time the called user has to enter the room before the call counts as unanswered.
     */
    public static final long CALL_TIMEOUT_MS = 30 * 1000L;
    private static TrtcEngineManager instance;
    private final TRTCCloud trtcCloud;
    private final List<TrtcCallback> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable callTimeout = this::onCallTimeout;
    private int sdkAppId;
    private String userSig;
    private String callUserId;

    private TrtcEngineManager(Context context) {
        trtcCloud = TRTCCloud.sharedInstance(context.getApplicationContext());
        trtcCloud.setListener(this);
    }

    public static synchronized TrtcController sharedInstance(Context context) {
        if (instance == null) {
            instance = new TrtcEngineManager(context);
        }
        return instance;
    }

    /**
     * Leaves the room and drops the listeners and the engine.
     */
    public static synchronized void destroySharedInstance() {
        if (instance != null) {
            instance.hangup();
            instance.listeners.clear();
            instance = null;
            TRTCCloud.destroySharedInstance();
        }
    }

    public void login(int sdkAppId, String userSig) {
        this.sdkAppId = sdkAppId;
        this.userSig = userSig;
    }

    /**
     * Calls userId: when no remote user has entered the one-to-one room within CALL_TIMEOUT_MS
     * the listeners get onNoResp.
     */
    public void call(String userId, int type, String groupId) {
        callUserId = userId;
        handler.removeCallbacks(callTimeout);
        handler.postDelayed(callTimeout, CALL_TIMEOUT_MS);
    }

    /**
     * Enters the room of call channelId; recordId names the call's recording.
     */
    public void enterRoom(String recordId, int channelId, String selfUserId) {
        TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams();
        params.sdkAppId = sdkAppId;
        params.userId = selfUserId;
        params.userSig = userSig;
        params.roomId = channelId;
        params.userDefineRecordId = recordId;
        trtcCloud.enterRoom(params, TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL);
    }

    public void addListener(TrtcCallback listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Leaves the room with the camera off and ends a call still waiting for its answer.
     */
    public void hangup() {
        handler.removeCallbacks(callTimeout);
        callUserId = null;
        trtcCloud.stopLocalPreview();
        trtcCloud.exitRoom();
    }

    public void openCamera(boolean frontCamera, TXCloudVideoView view) {
        trtcCloud.startLocalPreview(frontCamera, view);
    }

    public void closeCamera() {
        trtcCloud.stopLocalPreview();
    }

    public void startRemoteView(String userId, TXCloudVideoView view) {
        trtcCloud.startRemoteView(userId, view);
    }

    public void stopRemoteView(String userId) {
        trtcCloud.stopRemoteView(userId);
    }

    @Override
    public void snapshotVideo(String userId, TRTCSnapshotListener listener) {
        trtcCloud.snapshotVideo(userId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, listener);
    }

    @Override
    public void onRemoteUserEnterRoom(String userId) {
        handler.removeCallbacks(callTimeout);
        callUserId = null;
        for (TrtcCallback listener : new ArrayList<>(listeners)) {
            listener.onUserEnter(userId);
        }
    }

    @Override
    public void onRemoteUserLeaveRoom(String userId, int reason) {
        for (TrtcCallback listener : new ArrayList<>(listeners)) {
            listener.onUserLeave(userId);
        }
    }

    @Override
    public void onUserVideoAvailable(String userId, boolean available) {
        for (TrtcCallback listener : new ArrayList<>(listeners)) {
            listener.onUserVideoAvailable(userId, available);
        }
    }

    @Override
    public void onError(int errCode, String errMsg, Bundle extraInfo) {
        for (TrtcCallback listener : new ArrayList<>(listeners)) {
            listener.onError(errCode, errMsg);
        }
    }

    private void onCallTimeout() {
        String userId = callUserId;
        callUserId = null;
        for (TrtcCallback listener : new ArrayList<>(listeners)) {
            listener.onNoResp(userId);
        }
    }
}
