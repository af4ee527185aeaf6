/*
 * Runs the quick-match call screen, reached either with an already accepted invite in the intent
 * or in a waiting mode that shows a preview and asks the presenter to find a match. In waiting
 * mode, presenter callbacks move the call forward: onRoomIdReceived, onRoomReady,
 * onCallStatusChanged, onUserInfoReceived and onInviteAccepted fill in peerId, roomId and callId
 * until resumeCall or onInviteAccepted enters the engine room. Engine callbacks and IM notify
 * messages then add or remove video tiles, or close the screen. The side whose logged-in user has
 * gender 1 is treated as the video side (isVideoCall), which changes how rooms are entered and
 * which close code is reported. onDestroy undoes what init set up: it reports the close, stops
 * polling and releases the engine, the IM listener and the float window.
 */
package com.ralbevan.chat.module.fastav;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.mimilive.tim_lib.TimSessionManager;
import cn.mimilive.tim_lib.avchat.AVChatSoundPlayer;
import cn.mimilive.tim_lib.avchat.AvChatManager;
import cn.mimilive.tim_lib.avchat.floatwindow.FloatWindowManager;

import com.luck.picture.lib.tools.PictureFileUtils;
import com.pingan.baselibs.base.ActivityStack;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.FloatPermissionUtils;
import com.pingan.baselibs.utils.ImageLoader;
import com.pingan.baselibs.utils.StatusBarUtils;
import com.pingan.baselibs.utils.ToastHelper;
import com.dalretec.apppublicmodule.dialog.DialogUtil;
import com.dalretec.apppublicmodule.msg.custommsg.BaseCustomMsg;
import com.dalretec.apppublicmodule.msg.custommsg.FastVideoInviteMsg;
import com.dalretec.modellib.biz.GuardianBiz;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.cache.user.ProfileCache;
import com.dalretec.modellib.data.model.CallInfo;
import com.dalretec.modellib.data.model.CallStatus;
import com.dalretec.modellib.data.model.JoinInfo;
import com.dalretec.modellib.data.model.MsgUser;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.dalretec.modellib.data.model.ProfileWrapper;
import com.dalretec.modellib.data.model.RoomInfo;
import com.dalretec.modellib.data.model.UserInfo;
import com.dalretec.modellib.data.model.UserProfile;
import com.dalretec.rabbitapp.module.fastav.BaseFastView;
import com.ralbevan.chat.R;
import com.ralbevan.chat.mvp.presenter.AvChatPresenter;
import com.ralbevan.chat.mvp.view.AvChatCallback;
import com.ralbevan.chat.module.fastav.trtc.FastAvChatControlView;
import com.ralbevan.chat.module.fastav.trtc.TrtcCallback;
import com.ralbevan.chat.module.fastav.trtc.TrtcController;
import com.ralbevan.chat.module.fastav.trtc.TrtcEngineManager;
import com.ralbevan.chat.module.fastav.trtc.TrtcSession;
import com.ralbevan.chat.module.fastav.trtc.TrtcUiCallback;
import com.tencent.liteav.login.ProfileManager;
import com.tencent.liteav.login.UserModel;
import com.tencent.liteav.trtcvideocalldemo.ui.videolayout.TRTCVideoLayout;
import com.tencent.liteav.trtcvideocalldemo.ui.videolayout.TRTCVideoLayoutManager;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.utils.PermissionUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.tencent.rtmp.ui.TXCloudVideoView;

import f.b.a.h_2;

import jp.wasabeef.glide.transformations.BlurTransformation;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class FastVideoActivity extends BaseActivity implements BaseFastView.Callback, AvChatCallback, TrtcCallback, TrtcUiCallback {
    /**
     * Tick period of pollTask; with the modulo-8 check in startPolling this gives a status query
     * roughly every 8 seconds.
     */
    public static final int POLL_INTERVAL_MS = 1000;
    /**
     * Shared engine from TrtcEngineManager.sharedInstance, logged in during init and destroyed in
     * onDestroy; GuardianJoinCallback and RemoteVideoUpdater read it directly, so it stays
     * package-private.
     */
    TrtcEngineManager trtcManager;
    @BindView(R.id.fl_content)
    FrameLayout fl_content;

    @BindView(R.id.trtc_layout_manager)
    TRTCVideoLayoutManager mLayoutManagerTrtc;

    /**
     * Chat kit for the peer conversation; GuardianJoinCallback sets its current chat, and
     * onDestroy destroys it and sets it to null.
     */
    C2CChatManagerKit chatKit;

    /**
     * Created only in startPolling; onDestroy and GuardianJoinCallback.onSuccess remove it from
     * handler to stop the ticks.
     */
    Runnable pollTask;

    /**
     * Set once an invite has been taken up (intent path or onInviteAccepted), so the IM listener
     * does not accept a second "video_supei_valid" invite.
     */
    private boolean inviteReceived = false;
    /**
     * Close code passed to presenter.closeCall on the non-video side; starts at "1", and is
     * overwritten by setCloseReason, onCloseRequested and the state of each CallStatus response,
     * which may be null.
     */
    private String closeReason = "1";

    private int sdkAppId;
    private String userSig;

    private boolean pipRequested;
    private String roomId;
    private String groupRoomId;
    private MsgUserInfo remoteUserInfo;
    CallInfo callInfo;
    private String peerId;
    private UserProfile userProfile;
    private UserInfo userInfo;
    /**
     * While true, onRoomIdReceived does nothing; onRetryCall clears it.
     */
    private boolean alreadyConnected;
    private String callId;
    private AvChatPresenter presenter;
    /**
     * Recomputed from self gender == 1 in resumeCall and onRoomIdReceived; it picks the close code
     * in reportCallStatus and decides whether onDestroy reports at all.
     */
    private boolean isVideoCall = false;
    private boolean hasPermission;
    private PreFastVideoView previewView;
    private boolean pollingStarted = false;
    /**
     * Tick counter for pollTask, starting at 1 and incremented before the check, so the first run
     * makes it 2.
     */
    private int elapsedSeconds = 1;

    @BindView(R.id.v_control)
    FastAvChatControlView v_control;

    /**
     * Main-looper handler on which pollTask reposts itself.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    int callMode = 1;
    /**
     * Combined with isOpenCamera when a tile is allocated and passed to v_control.bindCall;
     * resumeCall sets it to false.
     */
    boolean cameraMuted;
    /**
     * True between enterFloatWindow and onRestart; onDestroy stops the float service only when it
     * is still set.
     */
    private boolean inFloatWindow;
    private FastVideoInviteMsg inviteMsg;

    /**
     * Intent extra keys.
     */
    public interface IntentKeys {
        String ACCEPTED_STATE = "accepted_state";
        String ROOM_ID = "room_id";
        /**
         * CALLER holds the serialized FastVideoInviteMsg that init reads when the "other_accepted"
         * extra is true.
         */
        String CALLER = "caller";
        String OTHER_ACCEPTED = "other_accepted";
    }


    @Override
    public void onHangup() {
        pipRequested = false;
        if (trtcManager != null) {
            trtcManager.hangup();
        }
        finish();
    }

    @Override
    public int getContentViewId() {
        // The base class asks for the layout id while building the screen, so the status bar style
        // is set here as well.
        isStatusBarTextBlack = false;
        StatusBarUtils.setTranslucent(this);
        return R.layout.activity_fast_video;
    }

    @Override
    protected boolean showTitleBar() {
        return false;
    }

    /**
     * Shown by enterFloatWindow when overlay permission is missing; confirming opens the system
     * settings, cancel does nothing, and the user must try the float window again afterwards.
     */
    protected void showFloatWindowPermissionDialog() {
        DialogUtil.createConfirmDialog(this, null, "缩小画面悬浮展示，需要使用【悬浮窗】权限，是否前往设置？", false, new DialogUtil.OnConfirmListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                FloatPermissionUtils.openSettings(FastVideoActivity.this);
            }
        }).show();
    }

    @Override
    public int getCallType() {
        // init hands this value to FloatWindowManager and sets the same value on AvChatManager
        // directly.
        return 2;
    }

    /**
     * Lets an incoming call light the screen, show over the lock screen and keep the screen on;
     * called from initView.
     */
    private void setWindowFlags() {
        getWindow()
                .addFlags(
                        WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
    }


    /**
     * Kept so that onDestroy can remove the same listener instance that init added.
     */
    private IMEventListener imEventListener;

    @Override
    public void init() {
        FloatWindowManager.getInstance().setCallType(getCallType());
        // The engine logs in with the SDK app id and user signature before any call or enterRoom
        // below uses it.
        trtcManager = (TrtcEngineManager) TrtcEngineManager.sharedInstance(this);
        chatKit = new C2CChatManagerKit();
        boolean accepted = getIntent().getBooleanExtra("other_accepted", false);
        sdkAppId = TUIKitConfigs.getConfigs().getGeneralConfig().getSDKAppId();
        userSig = ProfileManager.getInstance().getUserModel().userSig;
        trtcManager.login(sdkAppId, userSig);
        v_control.setAvChatUICallback(this);
        // Marks a call screen as busy; onDestroy sets it back to idle.
        FastVideoState.getInstance().setIdle(false);

        callInfo = new CallInfo();
        // The rest of the class expects callInfo.self to be non-null; only onSnapshotVideo checks
        // it.
        callInfo.self = UserBiz.getLoginUser();//  当前登录用户
        presenter = new AvChatPresenter(this);
        presenter.loadProfile();
        mLayoutManagerTrtc.hideAllAudioVolumeProgressBar();
        AvChatManager.getInstance().setCallType(2);

        // Accepted path: enter the invite's room at once; otherwise show the waiting preview and
        // start matching.
        if (accepted) {
            inviteMsg = (FastVideoInviteMsg) getIntent().getSerializableExtra(IntentKeys.CALLER);
            // A missing invite or an expired channel closes the screen before the engine and IM
            // listeners below are registered.
            if (inviteMsg == null || FastVideoState.getInstance().isExpired(inviteMsg.channelId)) {
                ToastHelper.show("当前通话已失效");
                finish();
                return;
            }

            groupRoomId = inviteMsg.calledRecord;
            hasPermission = PermissionUtils.checkPermission(this, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
            callId = inviteMsg.channelId;

            // Forced false here, so onDestroy skips reportCallStatus unless resumeCall or
            // onRoomIdReceived later recompute it.
            isVideoCall = false;

            inviteReceived = true;
            remoteUserInfo = inviteMsg.caller;

            try {
                // A non-numeric channelId is only logged and leaves callInfo.channelId unchanged,
                // so the IM hangup check later may not match.
                callInfo.channelId = Long.parseLong(callId);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            trtcManager.call(callInfo.self.getUserId(), 7, null);

            // channelId must parse as an int here; a value such as "3000000000" passes
            // Long.parseLong above but throws NumberFormatException here.
            trtcManager.enterRoom(groupRoomId, Integer.parseInt(inviteMsg.channelId), callInfo.self.getUserId());
        } else {
            // 等待页面 待呼叫
            previewView = new PreFastVideoView(this);
            previewView.setCallBack(this);
            fl_content.removeAllViews();
            fl_content.addView(previewView);
            presenter.startMatch();
        }

        trtcManager.addListener(this);

        // Only notify messages act. A "video_joinroom_invite" with a non-empty channelId always
        // replaces callId; type "video_supei_valid" is accepted once, and any other type closes
        // the screen only when its channelId equals callInfo.channelId as text, e.g. "123" against
        // 123L.
        TUIKit.addIMEventListener(imEventListener = new IMEventListener() {
            @Override
            public void onNewCustomMessage(UserModel sender, BaseCustomMsg chat) {
                super.onNewCustomMessage(sender, chat);
            }

            @Override
            public void onRecNewNotifyMsg(UserModel sender, BaseCustomMsg event) {
                super.onRecNewNotifyMsg(sender, event);
                if (event == null) return;

                if ("video_joinroom_invite".equals(event.command)) {
                    FastVideoInviteMsg customMsg = (FastVideoInviteMsg) event;
                    if (TextUtils.isEmpty(customMsg.channelId)) return;

                    callId = customMsg.channelId;

                    if ("video_supei_valid".equals(customMsg.type)) {
                        // 速配接通了
                        if (!inviteReceived) presenter.acceptInvite(customMsg, "1");
                    } else {
                        if (customMsg.channelId.equals(String.valueOf(callInfo.channelId))) {
                            ToastHelper.show("对方已挂断");
                            finish();
                        }
                    }
                }
            }
        });
    }

    @Override
    public void initView() {
        setWindowFlags();
    }

    @Override
    public void enterFloatWindow() {
        // Without overlay permission, only the settings dialog is shown and the call stays on
        // screen.
        if (!TimSessionManager.getInstance().hasOverlayPermission()) {
            showFloatWindowPermissionDialog();
            return;
        }
        // Removed from ActivityStack while in the background; onStart adds it again when the
        // screen returns.
        ActivityStack.getInstance().remove(this);
        inFloatWindow = true;
        moveTaskToBack(true);

        // Expects callInfo.peer, which GuardianJoinCallback.onSuccess sets; the peer's existing
        // tile view is reused, and one is allocated only when none exists.
        FloatWindowManager.getInstance().setUser(callInfo.peer);
        TRTCVideoLayout peerLayout = mLayoutManagerTrtc.findCloudViewView(callInfo.peer.getUserId());
        TXCloudVideoView contentView = peerLayout == null ? null : peerLayout.getVideoView();
        if (contentView == null) {
            contentView = mLayoutManagerTrtc.allocCloudVideoView(callInfo.peer.getUserId()).getVideoView();
        }
        FloatWindowManager.getInstance().show(contentView);
        TrtcSession.getInstance().startFloatService();
    }


    /**
     * Called from onRoomIdReceived on the non-video side and from onUserInfoReceived once callId
     * is known. The video side enters roomId (set in onRoomReady) and starts polling once; the
     * other side queries the status and accepts any pending "video_supei_valid" invite.
     */
    public void resumeCall() {
        isVideoCall = callInfo.self.getGender() == 1;
        if (isVideoCall) {
            // 创建并进入视频通话室
            trtcManager.enterRoom(roomId, Integer.parseInt(callId), callInfo.self.getUserId());
            cameraMuted = false;

            if (!pollingStarted) {
                pollingStarted = true;
                startPolling();
            }
        } else {
            presenter.queryCallStatus(String.valueOf(callInfo.channelId), peerId);
            FastVideoInviteMsg msg = FastVideoState.getInstance().getPendingInvite();
            if (msg != null && "video_supei_valid".equals(msg.type)) {
                presenter.acceptInvite(msg, "1");
            }
        }
    }

    @Override
    public C2CChatManagerKit getChatKit() {
        return chatKit;
    }

    @Override
    public void onBackPressed() {
        if (pipRequested) {
            enterFloatWindow();

        } else {
            onHangup();
        }

        finish();
    }

    @Override
    protected void onDestroy() {
        if (inFloatWindow) {
            TrtcSession.getInstance().stopFloatService();
        }

        // Must run before presenter.detachView below, because reportCallStatus goes through the
        // presenter.
        if (isVideoCall) reportCallStatus(closeReason);
        handler.removeCallbacks(pollTask);
        if (AvChatManager.getInstance().isInCall()) {
            AvChatManager.getInstance().setInCall(false);
            AvChatManager.getInstance().setConnected(false);
        }

        AVChatSoundPlayer.getInstance().stop();

        if (chatKit != null) {
            chatKit.destroyChat();
            chatKit = null;
        }
        if (presenter != null) presenter.detachView();
        if (v_control != null) v_control.reset();

        // The float window survives the screen only when AvChatManager says it is kept.
        if (!AvChatManager.getInstance().isFloatWindowKept()) {
            FloatWindowManager.getInstance().release();
        }

        ActivityStack.getInstance().remove(this);
        FastVideoState.getInstance().setIdle(true);
        TUIKit.removeIMEventListener(imEventListener);
        // Dropping the shared engine here makes the next init's sharedInstance build a fresh one.
        TrtcEngineManager.destroySharedInstance();
        super.onDestroy();
    }

    @Override
    public void onError(int errCode, String errMsg) {
        if (errCode == -1301) {
            ToastUtil.toastLongMessage("打开摄像头失败，请检查摄像头权限是否开启");
        } else {
            if (errCode >= 120200 && errCode <= 130000) {
                try {
                    JSONObject jsonObject = new JSONObject(errMsg);
                    int errCodeSub = (int) jsonObject.get("code");
                    if (errCodeSub == 201 || errCodeSub == 200) {
                        finish();
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            } else {
                ToastUtil.toastLongMessage("通话错误[" + errCode + "]:" + errMsg);
                finish();
            }
        }
    }

    public void onRoomInfo(String roomId, String groupRoomId, String callId) {

    }

    @Override
    public void onUserEnter(String userId) {
        // No tile is made here; only the presenter is asked to load the entering user.
        presenter.loadPeerUser(userId);
    }

    @Override
    public void onUserLeave(String userId) {
        // Any user leaving ends the screen; the view work is moved onto the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mLayoutManagerTrtc.recyclerCloudViewView(userId);
                v_control.reset();
                finish();
            }
        });
    }

    @Override
    public void onInvited(String sender, List<String> invitedList, boolean isFromGroup, int callType) {

    }

    @Override
    public void onGroupCallInviteeListUpdate(List<String> userIdList) {

    }

    @Override
    public void onUserAudioAvailable(String userId, boolean isAudioAvailable) {

    }

    @Override
    public void onUserVideoAvailable(String userId, boolean isVideoAvailable) {
        TRTCVideoLayout remoteLayout = mLayoutManagerTrtc.findCloudViewView(userId);
        String offlineText = "对方摄像头已关闭";
        if (remoteLayout != null) {
            remoteLayout.setVideoAvailable(isVideoAvailable, false, isVideoAvailable ? null : offlineText);
            FloatWindowManager.getInstance().setVideoAvailable(isVideoAvailable);
            if (isVideoAvailable) {
                trtcManager.startRemoteView(userId, remoteLayout.getVideoView());
            } else {
                trtcManager.stopRemoteView(userId);
            }
        } else {
            if (isVideoAvailable) {
                TRTCVideoLayout videoLayout = allocRemoteVideoLayout(userId);
                if (videoLayout != null) {
                    // isVideoAvailable is always true in this branch, so no offline text is shown.
                    videoLayout.setVideoAvailable(isVideoAvailable, false, isVideoAvailable ? null : offlineText);
                    FloatWindowManager.getInstance().setVideoAvailable(isVideoAvailable);
                    trtcManager.startRemoteView(userId, videoLayout.getVideoView());
                }
            }
        }
    }

    /**
     * @param isOpenCamera 是否立即开启摄像头
     */
    final TRTCVideoLayout createVideoLayout(MsgUser user, boolean isOpenCamera) {
        TRTCVideoLayout videoLayout =
                mLayoutManagerTrtc.allocCloudVideoView(user.getUserId(), cameraMuted && isOpenCamera);
        if (videoLayout == null) {
            return null;
        }
        videoLayout.getUserNameTv().setText(user.getNickname());

        if (!TextUtils.isEmpty(user.getAvatar())) {
            ImageLoader.getInstance().load(user.getAvatar(), videoLayout.getHeadImg(), new BlurTransformation(50));
        }
        return videoLayout;
    }

    private TRTCVideoLayout allocRemoteVideoLayout(String userId) {
        TRTCVideoLayout videoLayout = mLayoutManagerTrtc.allocCloudVideoView(userId, true);
        if (videoLayout == null) {
            // 房间已经满了，拒绝其他人进入
            return null;
        }
        return videoLayout;
    }

    @Override
    public void onUserVoiceVolume(Map<String, Integer> volumeMap) {

    }

    @Override
    public void showExitConfirm(String closeReason) {
        DialogUtil.createConfirmDialog(this, null, "确定退出吗？", true, new DialogUtil.OnConfirmListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                closeActivity();
            }
        }).show();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // While the screen is in the foreground the current page is "av_team"; onPause and onStop
        // set it back to "none".
        TimSessionManager.getInstance().setCurrentPage("none", null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        TimSessionManager.getInstance().setCurrentPage("av_team", null);
    }

    private void startPolling() {
        // With elapsedSeconds starting at 1 and the first run immediate, the counter reaches 8 on
        // the seventh run (about 6 s in), then 16 about 8 s later, and so on.
        pollTask = new Runnable() {
            @Override
            public void run() {
                elapsedSeconds++;
                // Reposted before the check, so ticks go on every second until removeCallbacks in
                // onDestroy or GuardianJoinCallback.
                handler.postDelayed(this, POLL_INTERVAL_MS);

                h_2.e("startsupei");
                // 每 8 秒查询一次通话状态
                if ((elapsedSeconds % 8 == 0) && !AvChatManager.getInstance().isInCall()) {
                    presenter.queryCallStatus(callId, peerId);
                }
            }
        };

        handler.post(pollTask);
    }

    /**
     * The video side always sends "0", and only when callId is set; the other side sends the given
     * code even when callId is null, e.g. closeCall(callId, "1") with the starting closeReason.
     */
    private void reportCallStatus(String callStatus) {
        if (presenter != null && isVideoCall && callId != null) {
            presenter.closeCall(callId, "0");
        }
        if (presenter != null && !isVideoCall) {
            presenter.closeCall(callId, callStatus);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        h_2.e("addSingleInstanceActivity");
        // Re-registers each time the screen becomes visible, which covers the removal done in
        // enterFloatWindow.
        ActivityStack.getInstance().add(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        TimSessionManager.getInstance().setCurrentPage("none", null);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // On return from the float window, the float container is moved back into the peer's tile,
        // which must still exist, and the float service stops.
        if (inFloatWindow) {
            MsgUser peer = callInfo.peer;
            if (peer == null) return;
            RelativeLayout peerLayout = mLayoutManagerTrtc.findCloudViewView(peer.getUserId());
            FrameLayout frameLayout = FloatWindowManager.getInstance().getContainer();
            if (frameLayout != null) {
                ((ViewGroup) frameLayout.getParent()).removeView(frameLayout);
            }
            peerLayout.addView(frameLayout);
            inFloatWindow = false;
            TrtcSession.getInstance().stopFloatService();
        }
    }

    @OnClick({R.id.iv_rtc_back, R.id.btn_endcall})
    public void click(View view) {
        // The back icon behaves like the system back key; end call only finishes, leaving
        // reporting to onDestroy.
        switch (view.getId()) {
            case R.id.iv_rtc_back:
                onBackPressed();
                break;
            case R.id.btn_endcall:
                onEndCall();
                break;
        }
    }

    @Override
    public void closeCamera() {
        // Does nothing before the local tile exists; otherwise it marks the tile as camera-off and
        // closes the camera.
        TRTCVideoLayout localLayout = mLayoutManagerTrtc.findCloudViewView(callInfo.self.getUserId());
        if (localLayout == null) {
            return;
        }

        localLayout.setVideoAvailable(false, true, "摄像头已关闭");
        if (trtcManager != null) {
            trtcManager.closeCamera();
        }
    }

    @Override
    public void showLocalVideo() {
        // Reverses closeCamera by reopening the camera into the local tile's view.
        TRTCVideoLayout localLayout = mLayoutManagerTrtc.findCloudViewView(callInfo.self.getUserId());
        if (localLayout == null) {
            return;
        }

        localLayout.setVideoAvailable(true, true, null);
        if (trtcManager != null) {
            trtcManager.openCamera(true, localLayout.getVideoView());
        }
    }

    @Override
    public void onSnapshotVideo(Bitmap bitmap) {
        // A snapshot is dropped when the bitmap is null, the screen is finishing, there is no self
        // user, saving fails or no profile is cached; otherwise it is uploaded under the profile's
        // user id and callId.
        if (bitmap == null) return;
        if (isFinishing()) return;
        if (callInfo.self == null)
            return;

        File file = saveSnapshotFile(bitmap);
        if (file == null) return;
        ProfileWrapper profileWrapper = ProfileCache.getInstance().getProfile();
        if (profileWrapper == null || profileWrapper.getData() == null) return;
        String id = profileWrapper.getData().getUserProfile().getUserId();
        presenter.uploadSnapshot(id, file.getAbsolutePath(), String.valueOf(callId));
    }

    private File saveSnapshotFile(Bitmap bitmap) {
        File jpg = null;
        try {
            // Files go in a sibling folder of the external "snapshot" dir, named by the Base64 of
            // the self user id with NO_WRAP, e.g. "42" becomes "NDI=", and each file is named by
            // the current time in milliseconds.
            File snapshotDir = getExternalFilesDir("snapshot");
            String key = Base64.encodeToString(callInfo.self.getUserId().getBytes(), Base64.NO_WRAP);
            File currDir = new File(snapshotDir.getParentFile(), key);
            if (currDir.exists()) currDir.delete();
            currDir.mkdirs();
            jpg = new File(currDir.getAbsolutePath(), System.currentTimeMillis() + ".jpg");
            PictureFileUtils.saveBitmapFile(bitmap, jpg);
        } catch (Exception e) {
            e.printStackTrace();
            jpg = null;
        }

        // Null comes back when any step throws, so no unwritten file is uploaded.
        return jpg;
    }

    @Override
    public TrtcController getTrtcManager() {
        return trtcManager;
    }

    @Override
    public void setCloseReason(String reason) {
        this.closeReason = reason;
    }

    @Override
    public void onCloseRequested(String reason) {
        this.closeReason = reason;
        closeActivity();
    }

    @Override
    public void closeActivity() {
        reportCallStatus(closeReason);
        finish();
    }


    @Override
    public void onRetryCall() {
        // Resets to a fresh match. The connected flag and close reason go back to their start
        // values, the preview shows the retry state with no status, and the match starts again.
        alreadyConnected = false;
        closeReason = "1";
        if (previewView != null) {
            previewView.bindData(callInfo.self, null);
            previewView.updateState(Boolean.TRUE, callInfo.self.getGender());
        }
        presenter.startMatch();
    }

    @Override
    public void showRetryState() {
        if (previewView != null) {
            previewView.updateState(Boolean.TRUE, callInfo.self.getGender());
        }
    }

    @Override
    public void onProfileLoaded(ProfileWrapper profileWrapper) {
        // Assumes getData is non-null whenever the wrapper itself is.
        if (profileWrapper != null) {
            userProfile = profileWrapper.getData().getUserProfile();
        }
    }

    @Override
    public void onRoomIdReceived(String peerId) {
        this.peerId = peerId;
        isVideoCall = callInfo.self.getGender() == 1;

        if (!alreadyConnected) {
            if (isVideoCall) {
                if (callId == null) {
                    presenter.createRoom(peerId);
                } else {
                    presenter.queryCallStatus(callId, peerId);
                }
            } else {
                resumeCall();
            }
        }
    }

    @Override
    public void onUserInfoReceived(UserInfo userInfo) {
        this.userInfo = userInfo;
        if (callId != null) {
            resumeCall();
        }
        if (previewView != null) {
            AVChatSoundPlayer.getInstance().play(AVChatSoundPlayer.RingerTypeEnum.FAST_WAITING);
            previewView.updateState(Boolean.FALSE, callInfo.self.getGender());
        }
    }

    @Override
    public void onInviteAccepted(final FastVideoInviteMsg msg) {
        inviteReceived = true;
        callId = msg.channelId;
        remoteUserInfo = msg.caller;
        try {
            callInfo.channelId = Long.parseLong(msg.channelId);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        AVChatSoundPlayer.getInstance().play(AVChatSoundPlayer.RingerTypeEnum.FAST_CONNECTED);
        fl_content.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (trtcManager != null) {
                    trtcManager.call(msg.caller.userId, 7, null);
                    if (msg != null) {
                        groupRoomId = msg.calledRecord;
                    }
                    if (callInfo.self.getGender() == 1) {
                        trtcManager.enterRoom(roomId, Integer.parseInt(msg.channelId), callInfo.self.getUserId());
                    } else {
                        trtcManager.enterRoom(groupRoomId, Integer.parseInt(msg.channelId), callInfo.self.getUserId());
                    }
                }
            }
        }, 1000L);
    }

    @Override
    public void onRoomReady(RoomInfo createRoomInfo) {
        callId = createRoomInfo.callId;
        roomId = createRoomInfo.roomId;
        if (callId == null) {
            return;
        }
        presenter.queryCallStatus(callId, peerId);
    }

    @Override
    public void onCallStatusChanged(CallStatus response) {
        if (response == null) return;
        closeReason = response.state;
        if (previewView != null) {
            previewView.bindData(callInfo.self, response);

            if (closeReason == null) return;
            if (closeReason.equals("1")) {
                previewView.updateState(Boolean.FALSE, callInfo.self.getGender());
            }
        }
    }

    @Override
    public void onEndCall() {
        finish();
    }

    @Override
    public void onJoinInfo(com.dalretec.modellib.data.model.JoinInfo joinInfo) {

    }

    /**
     * 确认守护提交通话
     */
    @Override
    public void joinRoom(MsgUser user) {
        MsgUser myinfo = UserBiz.getLoginUser();
        if (myinfo == null || user == null) return;
        GuardianBiz.joinCall(user.getUserId(), myinfo.getUserId(), callId)
                .subscribe(new GuardianJoinCallback(this, user));
    }

    @Override
    public void onCallConnected() {

    }

    @Override
    public void onCallEnd() {

    }

    @Override
    public void onCallingCancel() {

    }

    @Override
    public void onCallingTimeout() {

    }

    @Override
    public void onReject(final String userId) {

    }

    @Override
    public void onNoResp(final String userId) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mLayoutManagerTrtc.recyclerCloudViewView(userId);
                ToastUtil.toastLongMessage("对方无应答");
            }
        });
    }

    @Override
    public void onLineBusy(final String userId) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mLayoutManagerTrtc.recyclerCloudViewView(userId);
                ToastUtil.toastLongMessage("对方正在通话中");
            }
        });
    }

    @Override
    public void onCallDisconnected() {

    }

    @Override
    public void onNewCmdMsg(BaseCustomMsg chat) {

    }
}
