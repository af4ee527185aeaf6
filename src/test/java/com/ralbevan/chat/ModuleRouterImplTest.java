/*
 * Checks the ModuleRouter the application registers, through RouterManager, against starts
 * recorded on the application, toasts, dialogs and views. checkUpdate answers later in both
 * outcomes, so its checks go through waitFor, which idles the main looper until a result shows.
 * The in-call flag and the server property are shared across tests, so tearDown resets both after
 * each one.
 */
package com.ralbevan.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.mimilive.tim_lib.avchat.AvChatManager;

import com.dalretec.apppublicmodule.router.ModuleRouter;
import com.dalretec.apppublicmodule.router.RouterManager;
import com.dalretec.modellib.api.ApiClient;
import com.google.gson.JsonParser;
import com.ralbevan.chat.dialog.UpdateApkDialog;
import com.ralbevan.chat.module.MainActivity;
import com.ralbevan.chat.module.mine.AboutActivity;
import com.ralbevan.chat.web.BrowserActivity;
import com.ralbevan.chat.web.BrowserView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import localserver.LocalServer;

/**
 * ModuleRouterImpl, as the application registers it, does what each call's body says.
 */
@RunWith(RobolectricTestRunner.class)
public class ModuleRouterImplTest {

    /**
     * Starts through the router are read from the application's shadow, even when an activity is
     * passed in.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The router registered during application start; no test here creates one.
     */
    private final ModuleRouter router = RouterManager.getRouter();

    @After
    public void tearDown() {
        // AvChatManager is a shared instance and the server property is process-wide, so without
        // this reset the in-call and unreachable-server settings would carry into later tests.
        AvChatManager.getInstance().setInCall(false);
        System.clearProperty(ApiClient.SERVER_PROPERTY);
    }

    @Test
    public void toMainPageStartsMainWithActionOne() {
        router.toMainPage(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // Action 1 is read with a default of 0, so a missing extra fails.
        assertEquals(1, intent.getIntExtra("action", 0));
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.getFlags());
    }

    /**
     * MainActivity is started only while no MainActivity is alive.
     */
    @Test
    public void startMainIfAbsentStartsNothingWhenMainIsInTheStack() {
        Activity host = Robolectric.buildActivity(AboutActivity.class).setup().get();
        router.startMainIfAbsent(host);
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // Only created, never resumed: a MainActivity at the created stage already counts as
        // present.
        Robolectric.buildActivity(MainActivity.class).create();
        router.startMainIfAbsent(host);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void checkUpdateShowsUpdateDialogOverBrowserScreen() throws Exception {
        LocalServer.start();
        // Adding updateInfo to the local server's config makes the next update check find version
        // 1.3.0; the entry is removed at the end of the test.
        LocalServer.state().config.add("updateInfo", JsonParser.parseString(
                "{version:'1.3.0',content:'修复问题',url:'https://server.example/app.apk'}"));
        // BrowserActivity, a FragmentActivity, is the top screen, and the dialog is looked for in
        // its fragment manager.
        FragmentActivity top = Robolectric.buildActivity(BrowserActivity.class,
                new Intent(app, BrowserActivity.class).putExtra("url", "https://chat.example/notice.php")).setup().get();
        router.checkUpdate();
        UpdateApkDialog dialog = waitFor(() -> findUpdateDialog(top));
        assertTrue(dialog.getDialog().isShowing());
        TextView title = dialog.getDialog().findViewById(R.id.tv_tip_title);
        // The title is built from the version the server sent: 1.3.0 gives the text below.
        assertEquals("发现新版本 1.3.0", title.getText().toString());
        LocalServer.state().config.remove("updateInfo");
    }

    @Test
    public void checkUpdateFailureShowsToast() {
        // An address with no server makes the update request fail; tearDown clears the property
        // afterwards.
        System.setProperty(ApiClient.SERVER_PROPERTY, "http://127.0.0.1:1");
        // A set-up FragmentActivity is on screen while the check runs.
        Robolectric.buildActivity(FragmentActivity.class).setup();
        router.checkUpdate();
        // ShadowToast returns null until a toast is shown, which keeps waitFor polling.
        assertEquals("当前版本暂不支持该功能", waitFor(ShadowToast::getTextOfLatestToast));
    }

    /**
     * Only a call in progress blocks; call type 1 is named voice, any other type video.
     */
    @Test
    public void isInAvChatNamesTheCallTypeInItsToast() {
        assertFalse(router.isInAvChat());
        // Not being in a call returns false and shows no toast at all.
        assertNull(ShadowToast.getLatestToast());
        AvChatManager.getInstance().setInCall(true);
        AvChatManager.getInstance().setCallType(1);
        assertTrue(router.isInAvChat());
        assertEquals("当前正在语音通话中,此功能暂不可用", ShadowToast.getTextOfLatestToast());
        // Changing only the type, with the call still in progress, switches the text to video; 2
        // stands for any type other than 1.
        AvChatManager.getInstance().setCallType(2);
        assertTrue(router.isInAvChat());
        assertEquals("当前正在视频通话中,此功能暂不可用", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void createBrowserViewIsNullForFinishingActivityOrEmptyUrl() {
        Activity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertNull(router.createBrowserView(activity, ""));
        View view = router.createBrowserView(activity, "https://chat.example/notice.php");
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Layout values are compared as raw ints: height 32 and bottom margin 15.
        assertEquals(32, params.height);
        assertEquals(15, params.bottomMargin);
        // The returned view is a BrowserView that has already loaded the URL.
        assertEquals("https://chat.example/notice.php", shadowOf((BrowserView) view).getLastLoadedUrl());
        activity.finish();
        // Once the activity is finishing, the same URL gives null.
        assertNull(router.createBrowserView(activity, "https://chat.example/notice.php"));
    }

    private static UpdateApkDialog findUpdateDialog(FragmentActivity activity) {
        // Returns the first UpdateApkDialog among the added fragments, or null so that waitFor
        // keeps polling.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof UpdateApkDialog) {
                return (UpdateApkDialog) fragment;
            }
        }
        return null;
    }

    /**
     * Runs the main looper until the value appears, for up to five seconds.
     */
    private static <T> T waitFor(java.util.function.Supplier<T> value) {
        // 100 passes with 50 ms sleeps, about five seconds; the looper is idled before each read
        // so posted answers are delivered first.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T result = value.get();
            if (result != null) {
                return result;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // An interrupt becomes an assertion failure, so waitFor needs no throws clause.
                throw new AssertionError(e);
            }
        }
        // A value that never appears fails the test here rather than returning null to the caller.
        throw new AssertionError("timed out");
    }
}
