package com.ralbevan.chat.module.login;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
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

import localserver.LocalServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/**
 * The login screen against the server replacement: WeChat login to the main screen, the
 * agreement gate, the kick-out start mode and a server error.
 */
@RunWith(RobolectricTestRunner.class)
public class TPLoginActivityTest {

    @Before
    public void setUp() throws Exception {
        LocalServer.start();
    }

    /**
     * A new account completes its profile, is read back and gets the red packet; the same
     * account logging in again goes straight to the main screen.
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
        RedPacketDialog packet = (RedPacketDialog) activity.getSupportFragmentManager().getFragments().get(0);
        assertEquals("100金币", ((TextView) packet.getView().findViewById(R.id.tv_gold)).getText().toString());

        TPLoginActivity again = start(new Intent(), true);
        loginWith(again, wx);
        assertTrue(again.getSupportFragmentManager().getFragments().isEmpty());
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
    private static void loginWith(TPLoginActivity activity, WXUserInfo wx) throws Exception {
        click(activity, R.id.fr_wenxin);
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertEquals(WXActionActivity.class.getName(), request.getComponent().getClassName());
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("userInfo", wx));
        waitFor(activity::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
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
