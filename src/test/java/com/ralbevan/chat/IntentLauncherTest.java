/*
 * Checks each IntentLauncher entry point by calling it from a set-up AboutActivity and reading
 * back what Robolectric recorded as started. next() pops the oldest recorded start, so every
 * launcher call must be followed by its next(), or by nextRequestCode() and then next(), in the
 * same order. next() matches the component, checks that the manifest resolves it, opens plain
 * screens, and leaves the exact flags and extras to assertIntent. The implicit-intent test reads
 * actions, data and types directly, and the browser test opens BrowserActivity to check its title
 * and loaded URL.
 */
package com.ralbevan.chat;

import static android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP;
import static android.content.Intent.FLAG_ACTIVITY_NEW_TASK;
import static android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.dalretec.apppublicmodule.module.mine.*;
import com.dalretec.apppublicmodule.msg.custommsg.FastVideoInviteMsg;
import com.dalretec.apppublicmodule.thirdparty.wx.WXPayEntryActivity;
import com.dalretec.modellib.data.model.*;
import com.pingan.baselibs.web.GoBackCustomAction;
import com.ralbevan.chat.module.MainActivity;
import com.ralbevan.chat.module.blogs.*;
import com.ralbevan.chat.module.fastav.FastVideoActivity;
import com.ralbevan.chat.module.home.*;
import com.ralbevan.chat.module.login.*;
import com.ralbevan.chat.module.mine.*;
import com.ralbevan.chat.module.mine.beauty.BeautySetActivity;
import com.ralbevan.chat.module.mine.recordvideo.*;
import com.ralbevan.chat.thirdparty.qq.QQActionActivity;
import com.ralbevan.chat.thirdparty.wx.*;
import com.ralbevan.chat.ui.activity.*;
import com.ralbevan.chat.web.BrowserActivity;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.ui.chat.ChatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Every IntentLauncher start reaches its declared screen with the extras and flags its body sets,
 * and the implicit intents go out as written.
 */
@RunWith(RobolectricTestRunner.class)
public class IntentLauncherTest {

    /**
     * Short alias for FLAG_ACTIVITY_NEW_TASK, combined with the other flags the assertions expect.
     */
    private static final int NT = FLAG_ACTIVITY_NEW_TASK;
    /**
     * Launching context for every call, rebuilt before each test.
     */
    private Activity host;

    @Before
    public void setUp() {
        host = Robolectric.buildActivity(AboutActivity.class).setup().get();
    }

    /**
     * The next started intent goes to target with exactly these flags and extras (key, value ...),
     * the manifest declares target, and a plain screen (no code of its own) opens with it.
     */
    private Intent next(Class<? extends Activity> target, int flags, Object... extras) {
        // Removes the start it returns, so calls to next() must follow the launcher calls in
        // order; a missing start gives null and the next line fails.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(target.getName(), intent.getComponent().getClassName());
        // A non-null resolve means the manifest declares the target, which the class-name check
        // alone would not show.
        assertNotNull(host.getPackageManager().resolveActivity(intent, 0));
        // Reflection picks the targets to launch: direct Activity subclasses with zero declared
        // methods are started and must not be finishing after setup; every other target is only
        // matched and resolved.
        if (target.getSuperclass() == Activity.class && target.getDeclaredMethods().length == 0) {
            assertFalse(Robolectric.buildActivity(target, intent).setup().get().isFinishing());
        }
        return assertIntent(intent, flags, extras);
    }

    private static Intent assertIntent(Intent intent, int flags, Object... extras) {
        // Flags are compared as one int, so a launcher that adds any extra flag fails, and an
        // expected 0 means none were set.
        assertEquals(flags, intent.getFlags());
        Bundle bundle = intent.getExtras();
        // Extras come as key, value pairs, so their count is half the varargs length; for example
        // "logout", 1001 is one extra. An intent with no bundle counts as zero, and a key stored
        // with a null value still counts.
        assertEquals(extras.length / 2, bundle == null ? 0 : bundle.size());
        for (int i = 0; i < extras.length; i += 2) {
            // Values compare with equals, so a number must have the boxed type the launcher
            // stored: Integer 2 equals neither a Long 2 nor the String "2".
            assertEquals(extras[i + 1], bundle.get((String) extras[i]));
        }
        return intent;
    }

    private int nextRequestCode() {
        // Reads only the request code of the next start made for a result; the tests call it
        // before next(), which then checks that same start's intent.
        return shadowOf(host).getNextStartedActivityForResult().requestCode;
    }

    @Test
    public void eachStartReachesItsScreen() {
        IntentLauncher.startActivityClass(host, BeautySetActivity.class);
        next(BeautySetActivity.class, NT);
        IntentLauncher.startTpLogin(host);
        next(TPLoginActivity.class, NT);
        IntentLauncher.startTpLoginLogout(host, 1001);
        // The passed id becomes the int extra logout; the plain startTpLogin above sets no extras.
        next(TPLoginActivity.class, NT, "logout", 1001);
        IntentLauncher.startMain(host);
        // Main starts also clear the stack above an existing MainActivity; startMainWithAction
        // adds only the action int.
        next(MainActivity.class, NT | FLAG_ACTIVITY_CLEAR_TOP);
        IntentLauncher.startMainWithAction(host, 2);
        next(MainActivity.class, NT | FLAG_ACTIVITY_CLEAR_TOP, "action", 2);
        IntentLauncher.startLoginPhone(host);
        next(LoginPhoneActivity.class, NT);

        GoBackCustomAction back = new GoBackCustomAction();
        IntentLauncher.openBrowserWithAction(host, "https://chat.example/b", null, true, back);
        // The title key is present with a null value and counts as one of the four extras; the
        // GoBackCustomAction instance itself is compared.
        next(BrowserActivity.class, NT, "url", "https://chat.example/b", "title", null,
                "useWebTitle", true, "goBackCustomAction", back);
        IntentLauncher.startSettings(host);
        next(SettingsActivity.class, NT);

        ShareInfo share = new ShareInfo();
        IntentLauncher.shareToWx(host, share, 1);
        // The WeChat share carries an appId key holding null, while the QQ variant below passes
        // its app id and sets no flags at all.
        next(WXActionActivity.class, NT, "shareInfo", share, "action", 1, "appId", null);
        IntentLauncher.shareToQqWithAppId(host, "qq1", share, 3);
        next(QQActionActivity.class, 0, "shareInfo", share, "action", 3, "appId", "qq1");

        IntentLauncher.startVideoRecordNameAuth(host, true);
        // The name-auth start uses jump_tag 201 and type 0; the for-result default below reuses
        // those values with name_auth false, request code 100 and no flags.
        next(VideoRecordActivity.class, NT, "jump_tag", 201, "type", 0, "name_auth", true);
        IntentLauncher.startVideoRecordForResultDefault(host);
        assertEquals(100, nextRequestCode());
        next(VideoRecordActivity.class, 0, "jump_tag", 201, "type", 0, "name_auth", false);
        IntentLauncher.startVideoRecordForResult(host, 6);
        assertEquals(100, nextRequestCode());
        // The typed variant switches to jump_tag 200, passes the type through and adds is_blog and
        // RESULT, both true.
        next(VideoRecordActivity.class, 0, "jump_tag", 200, "type", 6, "is_blog", true, "RESULT", true);

        IntentLauncher.startBlogOther(host, "t", "d");
        // The three blog screens add FLAG_ACTIVITY_SINGLE_TOP to NEW_TASK.
        next(BlogOtherActivity.class, NT | FLAG_ACTIVITY_SINGLE_TOP, "type", "t", "data", "d");
        IntentLauncher.startBlogMine(host);
        next(BlogMineActivity.class, NT | FLAG_ACTIVITY_SINGLE_TOP);
        IntentLauncher.startBlogVideoPreview(host, "d", "uri");
        next(BlogVideoPreviewActivity.class, NT | FLAG_ACTIVITY_SINGLE_TOP, "data", "d", "datauri", "uri");
        IntentLauncher.startFriendDetails(host, "u1");
        next(FriendDetailsActivity.class, NT, "friendid", "u1");
        IntentLauncher.startFriendDetailsWithTransition(host, "u2");
        next(FriendDetailsActivity.class, NT, "friendid", "u2");
        // The transition variant sends the same intent as startFriendDetails and differs only in
        // the enter animation recorded on the host.
        assertEquals(R.anim.activity_open, shadowOf(host).getPendingTransitionEnterAnimationResourceId());
        IntentLauncher.startFriendVideo(host, "u3");
        next(FriendVideoActivity.class, NT, "friendid", "u3");

        IntentLauncher.startFastVideo(host, "r1", "2");
        // The accepted state string is passed through as given and other_accepted is false; the
        // invite variant below forces "1", sets other_accepted true and adds the caller message.
        next(FastVideoActivity.class, 0, "other_accepted", false, "accepted_state", "2", "room_id", "r1");
        FastVideoInviteMsg invite = new FastVideoInviteMsg();
        IntentLauncher.startFastVideoInvite(host, true, "r2", invite);
        next(FastVideoActivity.class, 0, "other_accepted", true, "accepted_state", "1",
                "caller", invite, "room_id", "r2");
        IntentLauncher.startSearch(host);
        next(SearchActivity.class, NT);
        // startChat takes no activity, yet its start is read from the host's record like the
        // others.
        IntentLauncher.startChat("u4", "");
        // Peeks without removing, because the ChatInfo is built inside the launcher and its stored
        // value is the only one next() can compare against; the type check follows.
        Intent chat = shadowOf(host).peekNextStartedActivity();
        next(ChatActivity.class, NT, "chatInfo", chat.getSerializableExtra("chatInfo"));
        assertTrue(chat.getSerializableExtra("chatInfo") instanceof ChatInfo);

        IntentLauncher.startChargeCoin(host);
        next(ChargeCoinActivity.class, NT | FLAG_ACTIVITY_CLEAR_TOP);
        Product product = new Product();
        IntentLauncher.startSelectChargeWay(host, product);
        next(SelectChargeWayActivity.class, NT, "product", product);
        WxpayArgs args = new WxpayArgs();
        IntentLauncher.startWxPay(host, args);
        next(WXPayEntryActivity.class, NT, "payargs", args);
        IntentLauncher.startCoinChargeSuccess(host, "ok");
        next(CoinChargeSsActivity.class, NT, "success_tip", "ok");
        IntentLauncher.startRedPacketDetail(host, "rp");
        next(RedPacketDetailActivity.class, NT, "data", "rp");
        IntentLauncher.startImageVideo(host, "/v.mp4", 9);
        next(ImageVideoActivity.class, NT, "video_path", "/v.mp4", "from_tag", 9);
        IntentLauncher.startVideoNameAuth(host);
        next(VideoNameAuthActivity.class, NT);
        IntentLauncher.startVideoAuthPlay(host, "/a.mp4");
        next(VideoAuthPlayActivity.class, NT, "video_path", "/a.mp4");
        IntentLauncher.startVideoAuthPlayFromTag(host, "/b.mp4", true);
        next(VideoAuthPlayActivity.class, NT, "video_path", "/b.mp4", "from_tag", 1, "name_auth", true);
        IntentLauncher.startEditMain(host);
        next(EditMainActivity.class, NT);
        IntentLauncher.startFeedback(host);
        next(FeedbackActivity.class, NT);
        IntentLauncher.startNameAuth(host);
        next(NameAuthActivity.class, NT);
        IntentLauncher.startMyIncome(host);
        // Unlike most screens here, the income screen is started with no flags.
        next(MyInComeActivity.class, 0);
        IntentLauncher.startPriceSetting(host);
        next(PriceSettingActivity.class, NT);
        IntentLauncher.startPriceItem(host, 2);
        next(PriceItemActivity.class, NT, "type", 2);
        IntentLauncher.startPostImgDynamic(host, 3);
        next(PostImgDynamicActivity.class, NT, "type", 3);
        IntentLauncher.startActivityWithParams(host, SearchActivity.class, "a", 3, "b", 4);
        // Int values given here arrive as String extras, so "3" and "4" are expected, not 3 and 4.
        next(SearchActivity.class, NT, "a", "3", "b", "4");
        IntentLauncher.startActivityWithStringExtra(host, SearchActivity.class, "k", "v");
        next(SearchActivity.class, NT, "k", "v");
        IntentLauncher.startActivityWithIntParams(host, SearchActivity.class, "a", 1, "b", 2, "c", 3, "d", 4, "e", 5);
        // The five-pair variant also stores every int as a String.
        next(SearchActivity.class, NT, "a", "1", "b", "2", "c", "3", "d", "4", "e", "5");
        IntentLauncher.startNotifySetting(host);
        next(NotifySettingActivity.class, NT);
        IntentLauncher.startAbout(host);
        next(AboutActivity.class, NT);
    }

    @Test
    public void implicitIntentsAndResultGoOutAsWritten() {
        IntentLauncher.dial(host, "10086");
        // Implicit intents have no component to check, so assertIntent is called directly; dialing
        // sets no flags and no extras.
        Intent dial = assertIntent(shadowOf(host).getNextStartedActivity(), 0);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:10086", dial.getDataString());
        IntentLauncher.openUrl(host, "https://chat.example/x");
        // Opening a URL adds NEW_TASK but, like dialing, no extras.
        Intent view = assertIntent(shadowOf(host).getNextStartedActivity(), NT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://chat.example/x", view.getDataString());

        IntentLauncher.shareText(host, "hi");
        Intent chooser = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("分享", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser wraps the real ACTION_SEND intent in EXTRA_INTENT; the chooser's own check
        // is its title text.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("hi", send.getStringExtra(Intent.EXTRA_TEXT));

        IntentLauncher.pickImage(host, 7);
        // The request code is the 7 passed in; here the caller chooses it.
        assertEquals(7, nextRequestCode());
        Intent pick = assertIntent(shadowOf(host).getNextStartedActivity(), 0);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());

        IntentLauncher.setNameAuthResult(host, 2);
        // The result goes on the host itself: code 100 with the passed type in the type extra; 0
        // is only the default if the extra were missing.
        assertEquals(100, shadowOf(host).getResultCode());
        assertEquals(2, shadowOf(host).getResultIntent().getIntExtra("type", 0));
    }

    /**
     * The title extra is shown; with useWebTitle the page's title replaces it.
     */
    @Test
    public void browserOpenedByOpenBrowserLoadsItsUrl() {
        IntentLauncher.openBrowser(host, "https://chat.example/help/new_guide.php", "新手指南", false);
        ViewGroup page = browserPage(shadowOf(host).getNextStartedActivity());
        // The page root must hold the title view at index 0 and the WebView at index 1; a layout
        // with another order breaks these casts.
        WebView web = (WebView) page.getChildAt(1);
        assertEquals("https://chat.example/help/new_guide.php", shadowOf(web).getLastLoadedUrl());
        assertEquals("新手指南", ((TextView) page.getChildAt(0)).getText().toString());

        IntentLauncher.openBrowser(host, "https://chat.example/pay/share.php", null, true);
        page = browserPage(shadowOf(host).getNextStartedActivity());
        web = (WebView) page.getChildAt(1);
        // The page title is delivered through the WebChromeClient the activity installed; with
        // useWebTitle true it replaces the null title extra.
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "分享有礼");
        assertEquals("分享有礼", ((TextView) page.getChildAt(0)).getText().toString());
    }

    private static ViewGroup browserPage(Intent intent) {
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
        // Returns the root view set as content, the first child of the android.R.id.content frame.
        return (ViewGroup) ((ViewGroup) browser.findViewById(android.R.id.content)).getChildAt(0);
    }
}
