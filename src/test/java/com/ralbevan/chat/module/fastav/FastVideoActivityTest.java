/*
 * Drives FastVideoActivity through its matching, invite, call and error paths against LocalServer,
 * whose users, calls and uploads are JSON the tests read and edit. The IM layer is reached through
 * TUIKit.receiveNotifyMsg. The shared TRTCCloud engine's room params show which room was entered,
 * and its remote-user calls play the peer. login switches the current user, so two-party tests log
 * in the peer, then the caller, and log in again as whoever must make the next server call. open
 * keeps the ActivityController in a field so tearDown can destroy a screen a test left open.
 * waitFor runs the main looper between checks, and await turns a Single into its value or a failed
 * assertion.
 */
package com.ralbevan.chat.module.fastav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import cn.mimilive.tim_lib.avchat.AvChatManager;
import cn.mimilive.tim_lib.avchat.floatwindow.FloatWindowManager;

import com.dalretec.apppublicmodule.msg.custommsg.FastVideoInviteMsg;
import com.dalretec.apppublicmodule.msg.custommsg.TooltipText;
import com.dalretec.apppublicmodule.router.RouterManager;
import com.dalretec.modellib.api.ApiClient;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.data.model.MsgUser;
import com.dalretec.modellib.data.model.MsgUserInfo;
import com.google.gson.JsonObject;
import com.ralbevan.chat.module.fastav.trtc.FastAvChatControlView;
import com.ralbevan.chat.module.fastav.trtc.TrtcEngineManager;
import com.ralbevan.chat.module.fastav.trtc.TrtcSession;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;

import io.reactivex.Single;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import localserver.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

/**
 * The fast-match call screen against the local server, the IM stand-in and the TRTC engine
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class FastVideoActivityTest {
    /**
     * The invite type values: VALID carries a live call, while INVALID ends the call on its
     * channel or makes a later invite for that channel expired.
     */
    private static final String VALID = FastVideoInviteMsg.VideoSupeiStatus.VALID;
    private static final String INVALID = FastVideoInviteMsg.VideoSupeiStatus.INVALID;
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The screen last built by open. Tests destroy it themselves before opening another, so
     * tearDown only destroys one that is still alive.
     */
    private ActivityController<FastVideoActivity> controller;

    @Before
    public void setUp() throws Exception {
        LocalServer.start();
        LocalServer.reset();
    }

    @After
    public void tearDown() {
        if (controller != null && !controller.get().isDestroyed()) {
            controller.destroy();
        }
    }

    /**
     * Waiting path of the calling side (gender 1): the match and the room reach the server, the
     * room is entered and its status polled, the server's invite is accepted; the peer entering connects the call and
     * its video reaches the peer's tile, which moves to the float window and back; the call takes
     * its snapshot. Closing the screen ends the call everywhere.
     */
    @Test
    public void waitingPathMatchesEntersRoomAndConnectsWithPeer() {
        // The peer logs in first so it exists on the server. Logging in as me last leaves the
        // calling side, gender 1, as the current user when the match runs.
        MsgUser peer = login("peer", 2);
        MsgUser me = login("me", 1);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Goes through the router from a plain host activity, so the screen is opened with the
        // intent the app itself builds.
        RouterManager.getRouter().startFastVideo(host);
        FastVideoActivity activity = open(shadowOf(host).getNextStartedActivity());
        PreFastVideoView preview = (PreFastVideoView) activity.fl_content.getChildAt(0);
        waitFor(() -> preview.statusTv.getText().length() > 0);
        assertEquals("等待接通", preview.statusTv.getText().toString());
        assertEquals("正在呼叫对方…", preview.stateTv.getText().toString());
        // The match left one call on the server, and its callId is also the room id the engine
        // entered.
        JsonObject call = LocalServer.state().calls.values().iterator().next();
        assertEquals(peer.getUserId(), call.get("peer").getAsString());
        String callId = call.get("callId").getAsString();
        TRTCCloud engine = TRTCCloud.sharedInstance(app);
        assertEquals(Integer.parseInt(callId), engine.getRoomParams().roomId);
        // State 0 on the server record makes the status poll, reached by advancing the looper
        // clock 8 s, show the ended status. State 1 then puts the call back so the invite can be
        // accepted.
        call.addProperty("state", "0");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8)); // the status poll
        waitFor(() -> "通话已结束".equals(preview.statusTv.getText().toString()));
        call.addProperty("state", "1");

        // Accepting the peer's valid invite moves the server state to 2. A second of clock later,
        // the engine must still hold this call's room.
        TUIKit.receiveNotifyMsg(null, invite(callId, VALID, peer));
        waitFor(() -> "2".equals(call.get("state").getAsString()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Integer.parseInt(callId), engine.getRoomParams().roomId);

        // The peer entering marks the call as in progress. My tile's view must be the engine's
        // local preview, and the peer's tile's view must be the peer's video.
        engine.remoteUserEntered(peer.getUserId());
        waitFor(() -> AvChatManager.getInstance().isInCall());
        assertSame(activity.mLayoutManagerTrtc.findCloudViewView(me.getUserId()).getVideoView(), engine.getLocalView());
        engine.remoteVideoAvailable(peer.getUserId(), true);
        assertSame(activity.mLayoutManagerTrtc.findCloudViewView(peer.getUserId()).getVideoView(),
                engine.getRemoteView(peer.getUserId()));

        // Overlay permission lets the float button, the control bar's fourth child, move the
        // peer's video into the float container and start FloatService. Stopping and restarting
        // the screen puts the container back into the peer's tile and stops the service.
        ShadowSettings.setCanDrawOverlays(true);
        activity.v_control.getChildAt(3).performClick(); // the float window button
        TXCloudVideoView peerVideo = engine.getRemoteView(peer.getUserId());
        FrameLayout floatContainer = FloatWindowManager.getInstance().getContainer();
        assertSame(floatContainer, peerVideo.getParent());
        assertEquals(TrtcSession.FloatService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
        controller.stop().restart();
        assertSame(activity.mLayoutManagerTrtc.findCloudViewView(peer.getUserId()), floatContainer.getParent());
        assertEquals(TrtcSession.FloatService.class.getName(),
                shadowOf(app).getNextStoppedService().getComponent().getClassName());

        // Advancing the clock by SNAPSHOT_INTERVAL seconds triggers the snapshot upload, named
        // after my user id and the call id.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(FastAvChatControlView.SNAPSHOT_INTERVAL));
        waitFor(() -> LocalServer.state().uploads.keySet().stream()
                .anyMatch(name -> name.endsWith(me.getUserId() + "_" + callId + ".jpg")));

        // The count receiveNotifyMsg returns must drop by exactly one after destroy, so destroy
        // removes the screen's own IM listener. It also ends the call locally, leaves the room and
        // sets the server state to 0.
        int listeners = TUIKit.receiveNotifyMsg(null, new TooltipText("top"));
        controller.destroy();
        assertFalse(AvChatManager.getInstance().isInCall());
        assertTrue(FastVideoState.getInstance().isIdle());
        assertEquals(listeners - 1, TUIKit.receiveNotifyMsg(null, new TooltipText("top")));
        assertNull(TRTCCloud.sharedInstance(app).getRoomParams());
        waitFor(() -> "0".equals(call.get("state").getAsString()));
    }

    /**
     * A failed match shows the retry state; once a peer waits, retrying matches the two.
     */
    @Test
    public void matchWithoutOtherUserShowsRetryStateAndRetryMatchesLaterPeer() {
        // With no other user waiting, the match fails and shows the retry button.
        login("alone", 1);
        FastVideoActivity activity = open(new Intent(app, FastVideoActivity.class));
        PreFastVideoView preview = (PreFastVideoView) activity.fl_content.getChildAt(0);
        waitFor(() -> preview.retryBtn.getVisibility() == View.VISIBLE);
        assertEquals("暂时没有匹配到对方", preview.stateTv.getText().toString());

        MsgUser peer = login("peer", 2);
        // The peer asks for the match index and so waits to be matched. Logging back in as alone
        // makes the retry run as that user, and the call it creates must name the peer.
        await(ApiClient.request(ApiClient.user().getSupeiIndex()));
        login("alone", 1);
        preview.retryBtn.performClick();
        waitFor(() -> !LocalServer.state().calls.isEmpty());
        assertEquals(peer.getUserId(), LocalServer.state().calls.values().iterator().next().get("peer").getAsString());
    }

    /**
     * An invite received before the screen opens is accepted once matched, and the call connects
     * when the peer enters; the camera opened without its permission shows the camera error and
     * the call stays.
     */
    @Test
    public void heldInviteConnectsAndCameraWithoutPermissionShowsError() {
        // Both users log in once. The peer then creates the room for me, and me logs in again so
        // the invite is held before the screen opens. The camera permission is never granted in
        // this test.
        MsgUser peer = login("peer", 1);
        MsgUser me = login("me", 2);
        login("peer", 1);
        String callId = await(ApiClient.request(ApiClient.user().createVideoRoom(me.getUserId()))).callId;
        login("me", 2);
        TUIKit.receiveNotifyMsg(null, invite(callId, VALID, peer));
        FastVideoActivity activity = open(new Intent(app, FastVideoActivity.class));
        JsonObject call = LocalServer.state().calls.get(callId);
        TRTCCloud engine = TRTCCloud.sharedInstance(app);
        waitFor(() -> { // the invite accepted, the room is entered a second later
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return engine.getRoomParams() != null;
        });
        assertEquals(Integer.parseInt(callId), engine.getRoomParams().roomId);

        // The server state is set to 1 before the peer enters, so seeing 2 afterwards shows the
        // connect moved it on.
        call.addProperty("state", "1");
        engine.remoteUserEntered(peer.getUserId());
        waitFor(() -> AvChatManager.getInstance().isInCall());
        assertEquals("2", call.get("state").getAsString());
        assertEquals("打开摄像头失败，请检查摄像头权限是否开启", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    /**
     * An accepted invite enters its room, and the peer's video shows even before the peer's tile
     * exists; a missing or expired invite enters nothing and closes the screen.
     */
    @Test
    public void acceptedInviteEntersRoomAndMissingOrExpiredOneClosesScreen() {
        login("me", 2);
        // calledRecord must reach the room params as userDefineRecordId. The peer's video then
        // arrives before remoteUserEntered, so its tile is created on demand.
        FastVideoInviteMsg accepted = invite("31", VALID, null);
        accepted.calledRecord = "record31";
        open(inviteIntent(accepted));
        TRTCCloudDef.TRTCParams room = TRTCCloud.sharedInstance(app).getRoomParams();
        assertEquals(31, room.roomId);
        assertEquals("record31", room.userDefineRecordId);
        TRTCCloud.sharedInstance(app).remoteVideoAvailable("10", true);
        assertEquals(View.VISIBLE,
                controller.get().mLayoutManagerTrtc.findCloudViewView("10").getVideoView().getVisibility());
        TRTCCloud.sharedInstance(app).remoteUserEntered("10");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(TrtcEngineManager.CALL_TIMEOUT_MS));
        assertNull(ShadowToast.getTextOfLatestToast()); // no "对方无应答" once the peer entered
        controller.destroy();

        // A null invite closes the screen at once without entering a room.
        assertTrue(open(inviteIntent(null)).isFinishing());
        assertEquals("当前通话已失效", ShadowToast.getTextOfLatestToast());
        assertNull(TRTCCloud.sharedInstance(app).getRoomParams());
        controller.destroy();

        // Reset so the earlier toast can't satisfy the next assertion. The INVALID invite for 32,
        // received before the screen opens, makes the later VALID intent for 32 count as expired.
        ShadowToast.reset();
        TUIKit.receiveNotifyMsg(null, invite("32", INVALID, null));
        assertTrue(open(inviteIntent(invite("32", VALID, null))).isFinishing());
        assertEquals("当前通话已失效", ShadowToast.getTextOfLatestToast());
        assertNull(TRTCCloud.sharedInstance(app).getRoomParams());
    }

    /**
     * An invite on the current channel that is not a valid one closes the screen, one on another
     * channel does not; the peer leaving the room closes it too.
     */
    @Test
    public void invalidInviteOnCurrentChannelOrPeerLeavingClosesScreen() {
        login("me", 2);
        FastVideoActivity activity = open(inviteIntent(invite("41", VALID, null)));
        // Only an invite on the screen's own channel, 41, counts, so 42 is ignored.
        TUIKit.receiveNotifyMsg(null, invite("42", INVALID, null));
        assertFalse(activity.isFinishing());
        TUIKit.receiveNotifyMsg(null, invite("41", INVALID, null));
        assertTrue(activity.isFinishing());
        assertEquals("对方已挂断", ShadowToast.getTextOfLatestToast());
        controller.destroy();

        activity = open(inviteIntent(invite("43", VALID, null)));
        // The peer leaving closes the screen even though no peer was seen entering.
        TRTCCloud.sharedInstance(app).remoteUserLeft("10");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void errorsCloseScreenByCode() {
        login("me", 2);
        FastVideoActivity activity = open(inviteIntent(invite("51", VALID, null)));
        // -1301 shows the camera toast and leaves the screen open. For 120500 the screen stays
        // with code 5 inside the message but closes with code 200. -1 closes it with a toast built
        // from the code and the message.
        activity.onError(-1301, "camera");
        assertEquals("打开摄像头失败，请检查摄像头权限是否开启", ShadowToast.getTextOfLatestToast());
        activity.onError(120500, "{\"code\":5}");
        assertFalse(activity.isFinishing());
        activity.onError(120500, "{\"code\":200}");
        assertTrue(activity.isFinishing());
        controller.destroy();

        activity = open(inviteIntent(invite("52", VALID, null)));
        activity.onError(-1, "断开");
        assertTrue(activity.isFinishing());
        assertEquals("通话错误[-1]:断开", ShadowToast.getTextOfLatestToast());
    }

    private FastVideoActivity open(Intent intent) {
        controller = Robolectric.buildActivity(FastVideoActivity.class, intent).setup();
        return controller.get();
    }

    private Intent inviteIntent(FastVideoInviteMsg msg) {
        // Opens the screen on the answering path with the invite as CALLER. A null msg covers the
        // missing-invite case.
        return new Intent(app, FastVideoActivity.class)
                .putExtra(FastVideoActivity.IntentKeys.OTHER_ACCEPTED, true)
                .putExtra(FastVideoActivity.IntentKeys.CALLER, msg);
    }

    private static FastVideoInviteMsg invite(String channelId, String type, MsgUser caller) {
        FastVideoInviteMsg msg = new FastVideoInviteMsg();
        msg.channelId = channelId;
        msg.type = type;
        // Without a caller, the invite carries only the channel and the type.
        if (caller != null) {
            msg.caller = new MsgUserInfo();
            msg.caller.userId = caller.getUserId();
        }
        return msg;
    }

    /**
     * Logs in through the server with a WeChat account; the user is the logged-in one after.
     */
    private static MsgUser login(String openid, int gender) {
        // The openid also fills the two string arguments after it. Tests rely on a repeated openid
        // returning to the account it made earlier.
        await(UserBiz.openIdLogin("wx", openid, openid, openid, gender, "", ""));
        return UserBiz.getLoginUser();
    }

    @SuppressWarnings("unchecked")
    private static <T> T await(Single<T> single) {
        // Both the value and the error go into one reference, so non-null means the Single
        // finished, since RxJava 2 never emits null values. An error is rethrown as an assertion
        // failure.
        AtomicReference<Object> answer = new AtomicReference<>();
        single.subscribe(answer::set, answer::set);
        waitFor(() -> answer.get() != null);
        if (answer.get() instanceof Throwable) {
            throw new AssertionError(answer.get());
        }
        return (T) answer.get();
    }

    /**
     * Runs the main looper until the condition holds, for up to five seconds.
     */
    private static void waitFor(BooleanSupplier condition) {
        // Checks after each idle, so queued work the condition depends on runs first. Interruption
        // becomes an AssertionError, so callers need no throws clause.
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out");
    }
}
