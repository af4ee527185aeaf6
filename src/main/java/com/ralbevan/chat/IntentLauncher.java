/*
 * Builds and fires the Intents that move the app between its screens, the system share sheet, the
 * dialer, the browser and the share and payment entry activities. Each static method fills one
 * Intent with a fixed set of string-keyed extras, and the target activity reads those keys back,
 * so a key renamed on one side breaks the other. Most methods add FLAG_ACTIVITY_NEW_TASK so they
 * can be called with any Context. The result-based methods use request or result code 100 and need
 * an Activity. Several overloads funnel into one full method, for example openBrowser into
 * openBrowserWithAction, shareToWx into shareToWxWithAppId and the startVideoRecord family into
 * startVideoRecordFull, so each set of extras is written in one place.
 */
package com.ralbevan.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.pingan.baselibs.ContextHolder;
import com.pingan.baselibs.web.GoBackCustomAction;
import com.dalretec.apppublicmodule.module.mine.ChargeCoinActivity;
import com.dalretec.apppublicmodule.module.mine.SelectChargeWayActivity;
import com.dalretec.apppublicmodule.msg.custommsg.FastVideoInviteMsg;
import com.dalretec.apppublicmodule.thirdparty.wx.WXPayEntryActivity;
import com.dalretec.modellib.data.model.Product;
import com.dalretec.modellib.data.model.RedPacketInfo;
import com.dalretec.modellib.data.model.WxpayArgs;
import com.ralbevan.chat.module.MainActivity;
import com.ralbevan.chat.module.blogs.BlogMineActivity;
import com.ralbevan.chat.module.blogs.BlogOtherActivity;
import com.ralbevan.chat.module.blogs.BlogVideoPreviewActivity;
import com.ralbevan.chat.module.blogs.PostImgDynamicActivity;
import com.ralbevan.chat.module.fastav.FastVideoActivity;
import com.ralbevan.chat.module.home.FriendDetailsActivity;
import com.ralbevan.chat.module.home.FriendVideoActivity;
import com.ralbevan.chat.module.home.SearchActivity;
import com.ralbevan.chat.module.login.LoginPhoneActivity;
import com.ralbevan.chat.module.login.RedPacketDetailActivity;
import com.ralbevan.chat.module.login.TPLoginActivity;
import com.ralbevan.chat.module.mine.AboutActivity;
import com.ralbevan.chat.module.mine.FeedbackActivity;
import com.ralbevan.chat.module.mine.ImageVideoActivity;
import com.ralbevan.chat.module.mine.NotifySettingActivity;
import com.ralbevan.chat.module.mine.SettingsActivity;
import com.ralbevan.chat.module.mine.recordvideo.VideoAuthPlayActivity;
import com.ralbevan.chat.module.mine.recordvideo.VideoRecordActivity;
import com.ralbevan.chat.thirdparty.qq.QQActionActivity;
import com.ralbevan.chat.thirdparty.wx.ShareInfo;
import com.ralbevan.chat.thirdparty.wx.WXActionActivity;
import com.ralbevan.chat.ui.activity.CoinChargeSsActivity;
import com.ralbevan.chat.ui.activity.EditMainActivity;
import com.ralbevan.chat.ui.activity.MyInComeActivity;
import com.ralbevan.chat.ui.activity.NameAuthActivity;
import com.ralbevan.chat.ui.activity.PriceItemActivity;
import com.ralbevan.chat.ui.activity.PriceSettingActivity;
import com.ralbevan.chat.ui.activity.VideoNameAuthActivity;
import com.ralbevan.chat.web.BrowserActivity;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.ui.chat.ChatActivity;

/**
 * Screen route navigation tool
 */
public final class IntentLauncher {

    /**
     * The jump_tag sent by the blog recording path startVideoRecordForResult; the default
     * recording entry points hard-code 201 instead.
     */
    private static final int RECORD_JUMP_TAG = 200;

    /**
     * Generic launcher for an activity that needs no extras. NEW_TASK is what the platform
     * requires when the given Context is not an Activity, for example an application Context.
     */
    public static void startActivityClass(Context context, Class<? extends Activity> _class ) {
        Intent intent = new Intent(context, _class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void startTpLogin(Context context) {
        context.startActivity((new Intent(context, TPLoginActivity.class)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) );
    }

    /**
     * Same start as startTpLogin, with the int stored under the "logout" extra for TPLoginActivity
     * to read.
     */
    public static void startTpLoginLogout(Context context, int logout ) {
        context.startActivity((new Intent(context, TPLoginActivity.class)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("logout", logout) );
    }

    /**
     * Combining CLEAR_TOP with NEW_TASK means that if MainActivity is already in the task, the
     * activities above it are closed and it comes back to the top instead of a second copy being
     * stacked.
     */
    public static void startMain(Context context) {
        context.startActivity((new Intent(context, MainActivity.class))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    /**
     * Like startMain, with the red packet (or null) as the "redPacket" extra that MainActivity shows.
     */
    public static void startMain(Context context, RedPacketInfo redPacket) {
        context.startActivity((new Intent(context, MainActivity.class))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("redPacket", redPacket));
    }

    /**
     * Same flags as startMain, plus an int "action" extra. ModuleRouterImpl.toMainPage sends 1
     * through here.
     */
    public static void startMainWithAction(Context context, int action) {
        context.startActivity((new Intent(context, MainActivity.class))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("action", action));
    }

    public static void startLoginPhone(Context context) {
        context.startActivity((new Intent(context, LoginPhoneActivity.class))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }


    /**
     * Opens the dialer prefilled with "tel:" plus the number rather than placing the call. Any
     * exception from startActivity, such as no app handling ACTION_DIAL, is caught and only
     * printed, so the caller never sees a failure.
     */
    public static void dial( Context context, String phone ) {
        try {
            context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hands the URL to whatever app handles ACTION_VIEW for it. Unlike dial there is no catch, so
     * if no app can open the URL, startActivity throws ActivityNotFoundException to the caller.
     */
    public static void openUrl(Context context, String url) {
        context.startActivity((new Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Opens the in-app BrowserActivity with a null go-back action.
     */
    public static void openBrowser( Context context, String url, String title, boolean useWebTitle ) {
        openBrowserWithAction( context,  url, title, useWebTitle, null );
    }

    /**
     * Writes url, title, useWebTitle and goBackCustomAction as four extras. The action may be
     * null, which is what openBrowser passes.
     */
    public static void openBrowserWithAction( Context context, String url, String title, boolean useWebTitle, GoBackCustomAction goBackCustomAction) {
        context.startActivity((new Intent(context, BrowserActivity.class))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("url", url)
                .putExtra("title", title)
                .putExtra("useWebTitle", useWebTitle)
                .putExtra("goBackCustomAction", goBackCustomAction));
    }


    /**
     * Wraps an ACTION_SEND text/plain intent in the system chooser with the fixed label as its
     * title, so the user picks the receiving app on every share.
     */
    public static void shareText( Context context, String shareText ) {
        Intent intent = new Intent( Intent.ACTION_SEND );
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, shareText );
        context.startActivity((Intent.createChooser(intent, "分享") ));
    }


    /**
     * Plain start of SettingsActivity with no extras.
     */
    public static void startSettings( Context context ) {
        context.startActivity((new Intent(context, SettingsActivity.class))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
    /**
     * Same as shareToWxWithAppId with a null "appId" extra.
     */
    public static void shareToWx( Context context, ShareInfo shareInfo, int shareType) {
        shareToWxWithAppId( context, null, shareInfo, shareType);
    }

    /**
     * shareType is stored under the "action" key, and the app id under "appId", which is null when
     * reached through shareToWx. ShareInfo travels as an extra object, so it must be Parcelable or
     * Serializable for putExtra to accept it.
     */
    public static void shareToWxWithAppId( Context context, String appid, ShareInfo shareInfo, int shareType) {
        context.startActivity(new Intent(context, WXActionActivity.class)
                .putExtra("shareInfo", shareInfo)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("action", shareType)
                .putExtra("appId", appid));
    }

    /**
     * Same as shareToQqWithAppId with a null "appId" extra.
     */
    public static void shareToQq(Context context, ShareInfo shareInfo, int shareType) {
        shareToQqWithAppId( context, null, shareInfo, shareType );
    }


    /**
     * Uses the same three keys as the WX variant: "shareInfo", "action" and "appId".
     */
    public static void shareToQqWithAppId(Context context, String appId, ShareInfo shareInfo, int shareType) {
        context.startActivity(new Intent(context, QQActionActivity.class)
                .putExtra("shareInfo", shareInfo)
                .putExtra("action", shareType)
                .putExtra("appId", appId)
        );
    }

    /**
     * Full form of the video-recording launch: jumpTag, type and nameAuth become the "jump_tag",
     * "type" and "name_auth" extras. The three wrappers below fix some of them. startVideoRecord
     * sends 201, 0 and false. startVideoRecordNameAuth keeps 201 and 0 but passes nameAuth.
     * startVideoRecordWithType keeps nameAuth false.
     */
    public static void startVideoRecordFull(Context context , int jumpTag , int type , boolean nameAuth ){
        context.startActivity((new Intent(context, VideoRecordActivity.class))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("jump_tag", jumpTag)
                .putExtra("type", type)
                .putExtra("name_auth", nameAuth));
    }

    public static void startVideoRecordNameAuth(Context context , boolean nameAuth ){
        startVideoRecordFull( context, 201, 0, nameAuth );
    }

    public static void startVideoRecord(Context context ) {
        startVideoRecordFull( context, 201, 0, false );
    }

    public static void startVideoRecordWithType(Context context , int jumpTag , int type  ){
        startVideoRecordFull( context, jumpTag, type, false );
    }

    /**
     * Same extras as startVideoRecord (201, 0, false), but started for a result with request code
     * 100 so the calling Activity's onActivityResult receives the outcome. NEW_TASK is left off
     * because a result is not delivered back across a new task.
     */
    public static void startVideoRecordForResultDefault( Activity activity ) {
        activity.startActivityForResult(new Intent(activity, VideoRecordActivity.class)
                        .putExtra("jump_tag", 201)
                        .putExtra("type", 0)
                        .putExtra("name_auth", false),
                100);
    }

    /**
     * Blog variant for a result. It sends RECORD_JUMP_TAG (200) instead of 201 and sets "is_blog"
     * and "RESULT" to true. It shares request code 100 with the default variant, so a caller that
     * uses both cannot tell their results apart by request code alone.
     */
    public static void startVideoRecordForResult(Activity activity, int type ) {
        activity.startActivityForResult(new Intent(activity, VideoRecordActivity.class)
                        .putExtra("jump_tag", RECORD_JUMP_TAG)
                        .putExtra("type", type)
                        .putExtra("is_blog", true)
                        .putExtra("RESULT", true),
                100);
    }


    /**
     * SINGLE_TOP reuses BlogOtherActivity when it is already on top. In that case the new type and
     * data arrive through onNewIntent rather than a fresh onCreate.
     */
    public static void startBlogOther(Context context, String _type , String _data ) {
        Intent intent = new Intent(context, BlogOtherActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("type", _type)
                .putExtra("data", _data);
        context.startActivity(intent);
    }

    /**
     * Same SINGLE_TOP reuse as startBlogOther, with no extras.
     */
    public static void startBlogMine(Context context ) {
        Intent intent = new Intent(context, BlogMineActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * dataUri is stored under the lowercase key "datauri". ModuleRouterImpl.startBlogVideoPreview
     * passes its type argument into this slot.
     */
    public static void startBlogVideoPreview(Context context, String _data, String dataUri ) {
        Intent intent = new Intent(context, BlogVideoPreviewActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("data", _data)
                .putExtra("datauri", dataUri);
        context.startActivity(intent);
    }

    public static void startFriendDetails( Context context, String friendid ) {
        Intent intent = new Intent(context, FriendDetailsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("friendid", friendid);
        context.startActivity(intent);
    }

    /**
     * Requires an Activity because overridePendingTransition must be called on the launching
     * Activity right after startActivity. R.anim.activity_open animates the entering screen, and 0
     * gives the outgoing screen no animation.
     */
    public static void startFriendDetailsWithTransition( Activity activity, String friendid ) {
        Intent intent = new Intent(activity, FriendDetailsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("friendid", friendid);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.activity_open, 0 );
    }

    public static void startFriendVideo( Context context, String friendid ) {
        Intent intent = new Intent(context, FriendVideoActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("friendid", friendid);
        context.startActivity(intent);
    }

    /**
     * Outgoing entry into FastVideoActivity with "other_accepted" fixed to false and the
     * caller-chosen "accepted_state". No "caller" extra is set here, unlike the invite path.
     */
    public static void startFastVideo(Context context, String room_id, String acceptedState) {
        Intent intent = new Intent(context, FastVideoActivity.class);
        intent.putExtra("other_accepted", false);
        intent.putExtra("accepted_state", acceptedState);
        intent.putExtra("room_id", room_id);
        context.startActivity(intent);
    }

    /**
     * Invite path: "accepted_state" is always "1", the invite message is sent as "caller", and
     * otherAccepted comes from the argument.
     */
    public static void startFastVideoInvite(Context context, boolean otherAccepted, String room_id, FastVideoInviteMsg inviteMsg) {
        Intent intent = new Intent(context, FastVideoActivity.class);
        intent.putExtra("other_accepted", otherAccepted);
        intent.putExtra("accepted_state", "1");
        intent.putExtra("caller", inviteMsg);
        intent.putExtra("room_id", room_id);
        context.startActivity(intent);
    }

    public static void startSearch( Context context ) {
        context.startActivity((new Intent(context, SearchActivity.class))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Takes no Context and starts ChatActivity from the Context returned by
     * ContextHolder.getContext(), which is why NEW_TASK is added. The ChatInfo uses type 1 and
     * accid as its id. The display name falls back to accid when accname is null or empty, so
     * ("u42", "") shows "u42".
     */
    public static void startChat( String accid, String accname ) {
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(1);
        chatInfo.setId(accid);
        chatInfo.setChatName(TextUtils.isEmpty(accname) ? accid : accname);

        Intent intent = new Intent( ContextHolder.getContext(), ChatActivity.class );
        intent.putExtra("chatInfo", chatInfo);
        intent.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK);
        ContextHolder.getContext().startActivity(intent);
    }

    /**
     * NEW_TASK and CLEAR_TOP are added in two separate addFlags calls, which OR together exactly
     * like one combined call. CLEAR_TOP returns to an existing ChargeCoinActivity instead of
     * stacking another.
     */
    public static void startChargeCoin( Context context ) {
        context.startActivity((new Intent(context, ChargeCoinActivity.class))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    /**
     * The chosen product is passed under the "product" key for SelectChargeWayActivity.
     */
    public static void startSelectChargeWay( Context context, Product product ) {
        context.startActivity((new Intent(context, SelectChargeWayActivity.class))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("product", product ));
    }

    /**
     * Starts WXPayEntryActivity directly with the payment arguments under "payargs".
     */
    public static void startWxPay( Context context, WxpayArgs args ) {
        context.startActivity((new Intent(context, WXPayEntryActivity.class))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("payargs", args ));
    }

    /**
     * The message shown on the success screen travels under "success_tip".
     */
    public static void startCoinChargeSuccess( Context context, String msg ) {
        context.startActivity((new Intent(context, CoinChargeSsActivity.class))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("success_tip", msg));
    }

    public static void startRedPacketDetail( Context context, String data  ) {
        context.startActivity((new Intent(context, RedPacketDetailActivity.class))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("data", data ) );
    }


    /**
     * The jump_tag parameter is stored under the key "from_tag", the same key
     * startVideoAuthPlayFromTag uses, not under "jump_tag".
     */
    public static void startImageVideo(Context context, String videoPath, int jump_tag ) {
        context.startActivity((new Intent(context, ImageVideoActivity.class))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("video_path", videoPath )
                .putExtra("from_tag", jump_tag ) );
    }

    public static void startVideoNameAuth( Context context ) {
        context.startActivity((new Intent(context, VideoNameAuthActivity.class))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static void startVideoAuthPlay( Context context, String videoPath ) {
        context.startActivity((new Intent(context, VideoAuthPlayActivity.class))
                .putExtra("video_path", videoPath )
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Marks the launch with "from_tag" 1 and carries nameAuth. startVideoAuthPlay sends only the
     * path, so there the receiver finds no from_tag extra at all.
     */
    public static void startVideoAuthPlayFromTag( Context context, String videoPath, boolean nameAuth ) {
        context.startActivity((new Intent(context, VideoAuthPlayActivity.class))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("video_path", videoPath )
                .putExtra("from_tag", 1 )
                .putExtra("name_auth", nameAuth ) );
    }


    public static void startEditMain( Context context  ) {
        context.startActivity((new Intent(context, EditMainActivity.class))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static void startFeedback(Context context) {
        context.startActivity((new Intent(context, FeedbackActivity.class))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static void startNameAuth(Context context) {
        context.startActivity((new Intent(context, NameAuthActivity.class))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Starts nothing: it sets result code 100 on the given Activity, with the auth type under
     * "type". That result is delivered to whoever started the Activity for a result once it
     * finishes. The NameAuthActivity component in the Intent only labels the data.
     */
    public static void setNameAuthResult( Activity activity, int type ) {
        activity.setResult( 100, new Intent(activity, NameAuthActivity.class)
                .putExtra("type", type));
    }

    /**
     * Starts MyInComeActivity with no flags or extras.
     */
    public static void startMyIncome( Context context  ) {
        context.startActivity((new Intent(context, MyInComeActivity.class)));
    }

    public static void startPriceSetting(Context context) {
        context.startActivity((new Intent(context, PriceSettingActivity.class))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static void startPriceItem(Context context, int type ) {
        context.startActivity((new Intent(context, PriceItemActivity.class))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("type", type ));
    }

    public static void startPostImgDynamic(Context context, int type ) {
        context.startActivity((new Intent(context, PostImgDynamicActivity.class))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("type", type ));
    }

    /**
     * Lets the user pick any image through ACTION_GET_CONTENT. The chosen item's Uri comes back in
     * onActivityResult under the caller's requestCode.
     */
    public static void pickImage( Activity activity, int requestCode ) {
        activity.startActivityForResult(new Intent().setType("image/*").setAction(Intent.ACTION_GET_CONTENT), requestCode);
    }

    /**
     * Both ints are converted to Strings before they are stored, so 5 becomes "5". The target must
     * read them with getStringExtra; getIntExtra would find no int and return its default.
     */
    public static void startActivityWithParams(Context context, Class<? extends Activity> _class, String param1, int value, String param2, int value2) {
        Intent intent = new Intent(context, _class);
        intent.putExtra(param1, String.valueOf(value) );
        intent.putExtra(param2, String.valueOf(value2) );
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Single String extra under a caller-chosen key.
     */
    public static void startActivityWithStringExtra(Context context, Class<? extends Activity> _class, String param1, String value) {
        Intent intent = new Intent(context, _class);
        intent.putExtra(param1, value );
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Five key and value pairs, each int stored as a String as in startActivityWithParams. Keys
     * are written in order, so if two keys are equal the later value wins, for example param1
     * equal to param3 keeps value3.
     */
    public static void startActivityWithIntParams(Context context, Class<? extends Activity> _class, String param1, int value1, String param2, int value2, String param3, int value3, String param4, int value4, String param5, int value5) {
        Intent intent = new Intent(context, _class);
        intent.putExtra(param1, String.valueOf(value1) );
        intent.putExtra(param2, String.valueOf(value2) );
        intent.putExtra(param3, String.valueOf(value3) );
        intent.putExtra(param4, String.valueOf(value4) );
        intent.putExtra(param5, String.valueOf(value5) );
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    public static void startNotifySetting( Context context  ) {
        context.startActivity((new Intent(context, NotifySettingActivity.class))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }


    public static void startAbout( Context context  ) {
        context.startActivity((new Intent(context, AboutActivity.class))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
