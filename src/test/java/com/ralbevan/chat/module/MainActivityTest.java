/*
 * Runs MainActivity under Robolectric against the in-process LocalServer and checks the me tab's
 * views, clicks and IM tooltips. Each test resets the server and logs a user in through login,
 * which keeps the server's record for that user in me. The test then changes that record or other
 * server state, and only after that calls open, so the screen's first load already sees the
 * changes. view, text and started read from the screen that open stored, so they work only after
 * open. Server answers arrive on the main looper, so await idles it until a condition holds before
 * anything is asserted.
 */
package com.ralbevan.chat.module;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dalretec.apppublicmodule.msg.custommsg.BaseCustomMsg;
import com.dalretec.apppublicmodule.msg.custommsg.CustomMsgType;
import com.dalretec.apppublicmodule.msg.custommsg.TooltipText;
import com.dalretec.modellib.biz.ConfigBiz;
import com.dalretec.modellib.biz.UserBiz;
import com.dalretec.modellib.cache.store.ProfileStore;
import com.dalretec.modellib.config.manager.UserManager;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ralbevan.chat.R;
import com.ralbevan.chat.module.mine.MineFragment;
import com.ralbevan.chat.module.mine.SettingsActivity;
import com.ralbevan.chat.module.mine.beauty.BeautySetActivity;
import com.ralbevan.chat.web.BrowserActivity;
import com.tencent.liteav.login.UserModel;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.yanzhenjie.permission.bridge.BridgeActivity;

import androidx.fragment.app.Fragment;

import localserver.LocalServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.HashSet;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

/**
 * The main screen's "me" tab against the server replacement, for a user logged in there.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The server's record for the logged-in user. Gold or settings put here before open show on
     * the screen, and the do-not-disturb test reads callaccept back from it to see what the screen
     * sent.
     */
    private JsonObject me;
    private MainActivity activity;

    @Before
    public void startServer() throws Exception {
        LocalServer.start();
        // Reset after start so follows, banners and users from an earlier test don't leak into
        // this one.
        LocalServer.reset();
    }

    @Test
    public void meTabShowsServerDataAndStoresDndToggle() throws Exception {
        // Gender 2 gets the earnings layout with the do-not-disturb row. login names the user 小
        // plus the gender, hence 小2 below.
        login(2);
        String id = me.get("userid").getAsString();
        me.addProperty("gold", 120);
        me.addProperty("earnings", 35);
        me.getAsJsonObject("settings").addProperty("callaccept", 1);
        // follows maps a follower to the ids it follows. fan follows this user and this user
        // follows idol, so the fans count and the follow count both come to 1.
        LocalServer.state().follows.put("fan", new HashSet<>(List.of(id)));
        LocalServer.state().follows.put(id, new HashSet<>(List.of("idol")));
        open();
        CheckBox dnd = (CheckBox) view(R.id.dnd_mode);
        // For this gender my_earnings_num shows gold (120) and my_gold shows earnings (35).
        // Waiting on three values from the load lets every assertion below run on a fully loaded
        // tab.
        await(() -> "1".equals(text(R.id.fans_num)) && "120".equals(text(R.id.my_earnings_num)) && dnd.isChecked());

        assertEquals("小2", text(R.id.tv_name));
        assertEquals("ID:" + id, text(R.id.tv_id));
        assertEquals("收益:35", text(R.id.my_gold));
        assertEquals("我的收益", text(R.id.tv_gold));
        assertEquals(View.VISIBLE, view(R.id.dndmode).getVisibility());
        assertEquals("1", text(R.id.fans_red_num));
        assertEquals(View.VISIBLE, view(R.id.fans_red_num).getVisibility());
        assertEquals(View.GONE, view(R.id.fans_red).getVisibility());
        assertEquals("1", text(R.id.follow_num));
        assertEquals(View.GONE, view(R.id.follow_red_num).getVisibility());

        // callaccept 1 left the box checked, and the click must send 2 to the server. The extra
        // idle runs whatever that answer queued on the main looper before the checkbox is read
        // unchecked.
        dnd.performClick();
        await(() -> me.getAsJsonObject("settings").get("callaccept").getAsInt() == 2);
        shadowOf(getMainLooper()).idle();
        assertFalse(dnd.isChecked());
    }

    @Test
    public void manGetsGoldLayoutAndNoBannerHidesIt() throws Exception {
        login(1);
        me.addProperty("gold", 120);
        open();
        await(() -> "金币:120".equals(text(R.id.my_gold)));

        assertEquals("我的金币", text(R.id.tv_gold));
        assertEquals(View.GONE, view(R.id.dndmode).getVisibility());
        assertEquals(View.GONE, view(R.id.videoVerifyLayout).getVisibility());
        assertEquals(View.GONE, view(R.id.btn_price_setting).getVisibility());
        assertEquals(View.GONE, view(R.id.mine_banner).getVisibility());
    }

    @Test
    public void bannerClickOpensThatItemsLink() throws Exception {
        JsonArray banners = new JsonArray();
        // Two items with no image and links that differ only by name, so the started url shows
        // which item was clicked. The banner holds one child per item, hence the wait for two
        // children.
        for (String name : new String[]{"a", "b"}) {
            JsonObject item = new JsonObject();
            item.addProperty("imageUrl", "");
            item.addProperty("link", "https://chat.example/" + name);
            banners.add(item);
        }
        LocalServer.state().banners.put(102, banners);
        login(1);
        open();
        ViewGroup banner = (ViewGroup) view(R.id.mine_banner);
        await(() -> banner.getChildCount() == 2);

        assertEquals(View.VISIBLE, banner.getVisibility());
        banner.getChildAt(1).performClick();
        assertEquals("https://chat.example/b", started(BrowserActivity.class).getStringExtra("url"));
    }

    @Test
    public void tooltipMessagesSetAndClearWatchAd() throws Exception {
        login(1);
        open();
        // The text is read right after receiveNotifyMsg with no idle, so delivery reaches the
        // screen at once. The empty anonymous subclass only carries the TOOLTIP_CLEAN type, which
        // empties the text.
        TooltipText tooltip = new TooltipText("mine");
        tooltip.msg = "看广告领金币";
        TUIKit.receiveNotifyMsg(new UserModel(), tooltip);
        assertEquals("看广告领金币", text(R.id.watch_ad));

        TUIKit.receiveNotifyMsg(new UserModel(), new BaseCustomMsg(CustomMsgType.TOOLTIP_CLEAN) {
        });
        assertEquals("", text(R.id.watch_ad));
    }

    /**
     * Beauty settings ask for the camera first and open only once it is granted.
     */
    @Test
    public void menuItemsOpenTheirScreenOrPage() throws Exception {
        login(1);
        // The config request fills the profile that the follow link is read from, so it must be
        // loaded before the screen opens. The expected url keeps its trailing space as built.
        ConfigBiz.requestConfig().test();
        await(() -> UserManager.getInstance().getProfile() != null);
        open();

        view(R.id.btn_settings).performClick();
        started(SettingsActivity.class);
        shadowOf(getMainLooper()).idle();
        view(R.id.btn_follow).performClick();
        Intent browser = started(BrowserActivity.class);
        assertEquals("https://chat.example/user/followlist.php ", browser.getStringExtra("url"));
        assertEquals("关注", browser.getStringExtra("title"));

        shadowOf(getMainLooper()).idle();
        view(R.id.btn_beautyset).performClick();
        // Without CAMERA the tap starts BridgeActivity. Answering it with empty arrays counts as a
        // refusal, so the beauty screen does not open. The pending start on the application is
        // then dropped so it can't be taken for a later screen. After the grant, the same tap
        // opens the beauty screen directly.
        Robolectric.buildActivity(BridgeActivity.class, started(BridgeActivity.class)).setup().get()
                .onRequestPermissionsResult(1, new String[0], new int[0]); // denied
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); // the system's request
        shadowOf(getMainLooper()).idle();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        view(R.id.btn_beautyset).performClick();
        started(BeautySetActivity.class);
    }

    /**
     * Recreated (as on rotation), the screen keeps its one "me" tab, shown.
     */
    @Test
    public void recreatedScreenHoldsOneMeTab() throws Exception {
        login(1);
        // recreate rebuilds the activity from its saved state. A tab restored by the fragment
        // manager plus a tab added again would show as two MineFragments.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup().recreate();
        List<Fragment> fragments = controller.get().getSupportFragmentManager().getFragments();
        List<Fragment> tabs = fragments.stream().filter(f -> f instanceof MineFragment).collect(Collectors.toList());
        assertEquals(1, tabs.size());
        assertFalse(tabs.get(0).isHidden());
    }

    /**
     * The server's answers held until the screen is destroyed, then released, do no harm.
     */
    @Test
    public void answersAfterTheScreenIsGoneDoNoHarm() throws Exception {
        login(2);
        // Holding the LocalServer class lock keeps the server from answering the requests made
        // during setup until the screen is destroyed. The loop below then gives the released
        // answers about 1.5 s of looper runs, and the test passes if none throws.
        synchronized (LocalServer.class) {
            Robolectric.buildActivity(MainActivity.class).setup().destroy();
        }
        for (int i = 0; i < 30; i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /**
     * Without a cached user the earnings answer and taps on charge, bill and earnings do no harm.
     */
    @Test
    public void noCachedUserDoesNoHarm() throws Exception {
        login(2);
        // Clears the cached user after login, so the screen opens logged in on the server but with
        // no stored user.
        ProfileStore.put("user", null);
        open();
        for (int i = 0; i < 30; i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(50);
        }
        for (int id : new int[]{R.id.charge_rll, R.id.btn_my_bill, R.id.btn_my_earnings}) {
            view(id).performClick();
            shadowOf(getMainLooper()).idle(); // lets the click debouncing pass the next tap
        }
    }

    private void login(int gender) throws Exception {
        // The openid is built from the gender, so two logins with one gender reach the same
        // account. test() subscribes, and the wait covers the answer arriving on the main looper.
        UserBiz.openIdLogin("wx", "open" + gender, "", "小" + gender, gender, "", "").test();
        await(() -> UserBiz.getLoginUser() != null);
        me = LocalServer.state().users.get(UserBiz.getLoginUser().getUserId());
    }

    private void open() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private View view(int id) {
        return activity.findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private Intent started(Class<?> screen) throws InterruptedException {
        // Waits for a start, then takes it off the queue, so each call checks the next screen
        // started after the one before.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Lets the main looper run the server's answers until the condition holds (a few seconds at
     * most).
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Checks before each idle, so a condition already met costs nothing. After 100 rounds of
        // 30 ms, the final assert fails the test.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(30);
        }
        assertTrue(condition.getAsBoolean());
    }
}
