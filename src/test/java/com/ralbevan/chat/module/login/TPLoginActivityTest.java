package com.ralbevan.chat.module.login;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.AlertDialog;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.cache.store.ProfileStore;
import com.dalretec.modellib.data.model.WXUserInfo;
import com.pingan.baselibs.utils.PropertiesUtil;
import com.ralbevan.chat.R;
import com.ralbevan.chat.dialog.AgreementTipsDialog;
import com.ralbevan.chat.module.MainActivity;
import com.ralbevan.chat.thirdparty.wx.WXActionActivity;
import com.yanzhenjie.permission.bridge.BridgeActivity;

import localserver.LocalServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashSet;
import java.util.function.BooleanSupplier;

/**
 * The login screen against the server replacement: WeChat login to the main screen, the
 * agreement gate, the kick-out start mode and a server error.
 */
@RunWith(RobolectricTestRunner.class)
public class TPLoginActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /** The main screen's intent that the last login started. */
    private Intent main;

    @Before
    public void setUp() throws Exception {
        LocalServer.start();
    }

    /**
     * A new account completes its profile, is read back and gets the red packet, shown on the
     * main screen; the same account logging in again goes straight to the main screen.
     */
    @Test
    public void wechatLoginReachesMainScreen() throws Exception {
        WXUserInfo wx = new WXUserInfo();
        wx.account = "wx_" + System.nanoTime();
        wx.token = "union_" + wx.account;
        wx.nickname = "小明";
        wx.avatar = "";

        TPLoginActivity activity = start(new Intent(), true);
        loginWith(activity, wx);
        assertEquals("小明", UserBiz.getLoginUser().getNickname());
        MainActivity mainScreen = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        RedPacketDialog packet = (RedPacketDialog) mainScreen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RedPacketDialog).findFirst().get();
        assertEquals("100金币", ((TextView) packet.getView().findViewById(R.id.tv_gold)).getText().toString());

        TPLoginActivity again = start(new Intent(), true);
        loginWith(again, wx);
        assertNull(main.getSerializableExtra("redPacket"));
    }

    /**
     * Through the WeChat stand-in: one device's WeChat user is one account, the second sign-in
     * going straight to the main screen; WeChat's error answer (a code used again) returns no
     * user, so nothing goes to the server.
     */
    @Test
    public void wechatUserIsOneAccountAndErrorAnswerReturnsNoUser() throws Exception {
        TPLoginActivity first = start(new Intent(), true);
        Intent answer = signInThroughWechat(first);
        String id = UserBiz.getLoginUser().getUserId();
        assertNotNull(main.getSerializableExtra("redPacket"));

        TPLoginActivity second = start(new Intent(), true);
        signInThroughWechat(second);
        assertEquals(id, UserBiz.getLoginUser().getUserId());
        assertNull(main.getSerializableExtra("redPacket"));

        TPLoginActivity third = start(new Intent(), true);
        click(third, R.id.fr_wenxin);
        Intent request = shadowOf(third).getNextStartedActivity();
        ActivityController<WXActionActivity> wx = Robolectric.buildActivity(WXActionActivity.class, request).setup();
        shadowOf(app).getNextStartedActivity(); // the fresh answer, not taken
        wx.newIntent(answer);
        waitFor(wx.get()::isFinishing);
        assertNull(shadowOf(wx.get()).getResultIntent());
        shadowOf(third).receiveResult(request, shadowOf(wx.get()).getResultCode(), null);
        Thread.sleep(300);
        shadowOf(getMainLooper()).idle();
        assertEquals("invalid credential", ShadowToast.getTextOfLatestToast());
        assertFalse(third.isFinishing());
    }

    /**
     * One-tap asks for the storage group with the phone state; one device's phone is one account,
     * the second login going straight to the main screen.
     */
    @Test
    public void oneTapAsksStorageGroupAndSamePhoneIsOneAccount() throws Exception {
        shadowOf(app.getSystemService(TelephonyManager.class)).setSimState(TelephonyManager.SIM_STATE_READY);
        String id = null;
        for (int login = 0; login < 2; login++) {
            TPLoginActivity activity = start(new Intent(), true);
            click(activity, R.id.tv_login_or_regist);
            if (login == 0) { // the first visit asks first, and goes on whatever the answer
                waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
                Intent bridge = shadowOf(app).getNextStartedActivity();
                String[] asked = bridge.getStringArrayExtra("KEY_PERMISSIONS");
                assertEquals(new HashSet<>(Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)),
                        new HashSet<>(Arrays.asList(asked)));
                Robolectric.buildActivity(BridgeActivity.class, bridge).setup().get()
                        .onRequestPermissionsResult(1, asked, new int[asked.length]);
                shadowOf(app).getNextStartedActivity(); // the system's request
            }
            waitFor(activity::isFinishing);
            main = shadowOf(activity).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
            assertEquals(login == 0, main.getSerializableExtra("redPacket") != null);
            id = login == 0 ? UserBiz.getLoginUser().getUserId() : id;
        }
        assertEquals(id, UserBiz.getLoginUser().getUserId());
    }

    /**
     * A later launch, with the agreement accepted on an earlier run, starts the SDKs: the
     * configuration is read, Umeng and crash reporting start.
     */
    @Test
    public void laterLaunchWithAgreementStoredRunsSdkInit() throws Exception {
        PropertiesUtil.getInstance().setBoolean(PropertiesUtil.SpKey.FIRST_START, true);
        app.onCreate();
        waitFor(() -> ProfileStore.getInstance().getProfile() != null);
        assertFalse(ShadowLog.getLogsForTag("UMConfigure").isEmpty());
        assertFalse(ShadowLog.getLogsForTag("CrashReport").isEmpty());
    }

    /**
     * Without acceptance a login tap only asks again; accepting keeps FIRST_START and runs the SDK
     * init (which reads the configuration) once, not again on a later re-check.
     */
    @Test
    public void agreementGatesLoginAndInitRunsOnce() throws Exception {
        TPLoginActivity activity = start(new Intent(), false);
        click(activity, R.id.fr_wenxin);
        assertEquals(2, activity.getSupportFragmentManager().getFragments().size());
        assertNull(shadowOf(activity).getNextStartedActivity());

        Fragment dialog = activity.getSupportFragmentManager().getFragments().get(1);
        assertTrue(dialog instanceof AgreementTipsDialog);
        dialog.getView().findViewById(R.id.btn_agree).performClick();
        assertTrue(PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.FIRST_START, false));
        waitFor(() -> ProfileStore.getInstance().getProfile() != null);

        ProfileStore.getInstance().setProfile(null);
        click(activity, R.id.tv_agreement_check);
        click(activity, R.id.tv_agreement_check);
        assertTrue(PropertiesUtil.getInstance().getBoolean(PropertiesUtil.SpKey.FIRST_START, false));
        Thread.sleep(300);
        shadowOf(getMainLooper()).idle();
        assertNull(ProfileStore.getInstance().getProfile());
    }

    @Test
    public void logoutExtraShowsKickOutTip() throws Exception {
        start(new Intent().putExtra(TPLoginActivity.LOGOUT_KEY, 1001), true);
        AlertDialog tip = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("下线通知", shadowOf(tip).getTitle().toString());
        assertTrue(tip.isShowing());
    }

    @Test
    public void serverErrorIsShownAndScreenStays() throws Exception {
        TPLoginActivity activity = start(new Intent(), true);
        click(activity, R.id.fr_wenxin);
        Intent request = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("userInfo", new WXUserInfo()));
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("缺少参数openid", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * The new account's profile update, failing once the screen is gone, does no harm.
     */
    @Test
    public void profileUpdateFailingAfterScreenIsGoneDoesNoHarm() throws Exception {
        WXUserInfo wx = new WXUserInfo();
        wx.account = "wx_" + System.nanoTime();
        wx.nickname = "小明";
        PropertiesUtil.getInstance().setBoolean(PropertiesUtil.SpKey.FIRST_START, true);
        ActivityController<TPLoginActivity> screen = Robolectric.buildActivity(TPLoginActivity.class,
                new Intent(app, TPLoginActivity.class)).setup();
        click(screen.get(), R.id.fr_wenxin);
        Intent request = shadowOf(screen.get()).getNextStartedActivity();
        synchronized (LocalServer.class) {
            shadowOf(screen.get()).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("userInfo", wx));
            shadowOf(getMainLooper()).idle(); // the login waits at the server
        }
        for (int i = 0; i < 100 && shadowOf(getMainLooper()).isIdle(); i++) {
            Thread.sleep(30); // until the login's answer waits on the main thread
        }
        synchronized (LocalServer.class) {
            shadowOf(getMainLooper()).idle(); // sends the profile update, held here
            screen.destroy();
            LocalServer.reset(); // the token is unknown now
        }
        Thread.sleep(300);
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Taps WeChat, lets the WeChat stand-in answer the sign-in screen at the app's WXEntryActivity,
     * hands its user back and waits for the main screen. Returns WeChat's answer.
     */
    private Intent signInThroughWechat(TPLoginActivity activity) throws Exception {
        click(activity, R.id.fr_wenxin);
        Intent request = shadowOf(activity).getNextStartedActivity();
        ActivityController<WXActionActivity> wx = Robolectric.buildActivity(WXActionActivity.class, request).setup();
        Intent answer = shadowOf(app).getNextStartedActivity();
        assertEquals("com.chongwo.chat.wxapi.WXEntryActivity", answer.getComponent().getClassName());
        wx.newIntent(answer);
        waitFor(wx.get()::isFinishing);
        shadowOf(activity).receiveResult(request, shadowOf(wx.get()).getResultCode(), shadowOf(wx.get()).getResultIntent());
        waitFor(activity::isFinishing);
        main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        return answer;
    }

    private static TPLoginActivity start(Intent intent, boolean accepted) {
        PropertiesUtil.getInstance().setBoolean(PropertiesUtil.SpKey.FIRST_START, accepted);
        intent.setClass(RuntimeEnvironment.getApplication(), TPLoginActivity.class);
        TPLoginActivity activity = Robolectric.buildActivity(TPLoginActivity.class, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /**
     * Taps the WeChat button, answers the sign-in screen with the user and waits for the main
     * screen.
     */
    private void loginWith(TPLoginActivity activity, WXUserInfo wx) throws Exception {
        click(activity, R.id.fr_wenxin);
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertEquals(WXActionActivity.class.getName(), request.getComponent().getClassName());
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("userInfo", wx));
        waitFor(activity::isFinishing);
        main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
    }

    /**
     * DoubleUtils drops a click within 800 ms of the last one.
     */
    private static void click(Activity activity, int id) throws InterruptedException {
        Thread.sleep(850);
        activity.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        boolean met = condition.getAsBoolean();
        for (int i = 0; i < 100 && !met; i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(30);
            met = condition.getAsBoolean();
        }
        assertTrue(met);
    }
}
