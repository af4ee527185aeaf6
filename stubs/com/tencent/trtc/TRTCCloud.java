// Stand-in for Tencent's real-time audio/video engine (com.tencent.trtc.TRTCCloud). No media is
// sent or received here: it keeps the room, the local preview and the remote views the app sets,
// and what another device in the room does (enter, leave, turn video on or off) is told to it
// through remoteUserEntered / remoteUserLeft / remoteVideoAvailable, which raise the SDK's events.
// The local preview fails with the SDK's error -1301 when the CAMERA permission is not granted.
package com.tencent.trtc;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.HashMap;
import java.util.Map;

public class TRTCCloud {
    private static TRTCCloud instance;
    private final Context context;
    private final Map<String, TXCloudVideoView> remoteViews = new HashMap<>();
    private TRTCCloudListener listener;
    private TRTCCloudDef.TRTCParams roomParams;
    private TXCloudVideoView localView;

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (instance == null) {
            instance = new TRTCCloud(context);
        }
        return instance;
    }

    private TRTCCloud(Context context) {
        this.context = context;
    }

    public static synchronized void destroySharedInstance() {
        if (instance != null) {
            instance.exitRoom();
            instance.listener = null;
            instance = null;
        }
    }

    public void setListener(TRTCCloudListener listener) {
        this.listener = listener;
    }

    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        roomParams = params;
    }

    public void exitRoom() {
        roomParams = null;
        localView = null;
        remoteViews.clear();
    }

    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
        if (context.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (listener != null) {
                listener.onError(-1301, "打开摄像头失败", null);
            }
            return;
        }
        localView = view;
    }

    public void stopLocalPreview() {
        localView = null;
    }

    public void startRemoteView(String userId, TXCloudVideoView view) {
        remoteViews.put(userId, view);
    }

    public void stopRemoteView(String userId) {
        remoteViews.remove(userId);
    }

    /**
     * The current picture of a stream (userId null: the local one), drawn from its view; nothing
     * is delivered for a stream that is not shown.
     */
    public void snapshotVideo(String userId, int streamType, TRTCCloudListener.TRTCSnapshotListener l) {
        TXCloudVideoView view = userId == null ? localView : remoteViews.get(userId);
        if (view == null) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        l.onSnapshotComplete(bitmap);
    }

    /**
     * The room entered, null when out of a room.
     */
    public TRTCCloudDef.TRTCParams getRoomParams() {
        return roomParams;
    }

    public TXCloudVideoView getLocalView() {
        return localView;
    }

    public TXCloudVideoView getRemoteView(String userId) {
        return remoteViews.get(userId);
    }

    /**
     * Another device entered the room this one is in.
     */
    public void remoteUserEntered(String userId) {
        if (roomParams != null && listener != null) {
            listener.onRemoteUserEnterRoom(userId);
        }
    }

    public void remoteUserLeft(String userId) {
        if (roomParams != null && listener != null) {
            remoteViews.remove(userId);
            listener.onRemoteUserLeaveRoom(userId, 0);
        }
    }

    public void remoteVideoAvailable(String userId, boolean available) {
        if (roomParams != null && listener != null) {
            listener.onUserVideoAvailable(userId, available);
        }
    }
}
