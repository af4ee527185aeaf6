/*
 * Holds the server endpoint addresses as public string constants for request code to use. Most
 * point at the named host; two use a raw IP address and three use the WeChat OAuth host. Every
 * constant writes out its host as literal text and is not built from DOMAIN or SERVER_IP, so
 * reassigning DOMAIN changes none of them. The class also keeps one process-wide boolean flag
 * behind a static getter and setter, and never reads that flag itself.
 */
package com.dalretec.modellib.net;

/**
 * 所有接口
 */
public class ApiUrls {

    /**
     * Defaults to false until setEnabled is called. Because it is static, the whole process shares
     * one value. No other member of this class reads it, so its effect lies entirely with callers
     * of isEnabled.
     */
    private static boolean enabled;

    /**
     * Unlike DOMAIN_HOST, this field is not final, so code may reassign it at runtime. The URL
     * constants below spell out the host themselves and do not read it, so a new value here only
     * reaches code that reads DOMAIN directly.
     */
    public static String DOMAIN = "server.example";
    /**
     * A static final String literal is a compile-time constant that javac copies into every class
     * that references it. Changing the value therefore means recompiling those classes, and the
     * same holds for every final URL constant here.
     */
    public static final String DOMAIN_HOST = "server.example";

    /**
     * Reaches the server by numeric address instead of host name, so it does not depend on DNS
     * resolving the domain. The address is repeated as text rather than taken from SERVER_IP, so
     * the two must be edited together.
     */
    public static final String BKDM_IP_ALT_URL = "https://203.0.113.10/bkdm.php";

    /**
     * Not referenced by the two IP-based URLs in this class, which repeat the same address as
     * text.
     */
    public static final String SERVER_IP = "203.0.113.10";

    /**
     * Uses the same address as BKDM_IP_ALT_URL but the /sys/ folder, so the two point at different
     * scripts.
     */
    public static final String BKDM_IP_URL = "https://203.0.113.10/sys/bkdm.php";

    /**
     * Returns the value from the last setEnabled call, or false if setEnabled was never called.
     */
    public static boolean isEnabled() {
        return enabled;
    }

    /**
     * The field is qualified with the class name because the parameter of the same name hides it;
     * a bare enabled = enabled would only reassign the parameter.
     */
    public static void setEnabled(boolean enabled) {
        ApiUrls.enabled = enabled;
    }

    /**
     * From here the constants run roughly alphabetically by name, and each is a complete HTTPS URL
     * with the host embedded. The first path segment groups them: user, nearby, setting, pay,
     * gift, video, sys or help. Callers use them as written and add any parameters themselves.
     */
    public static final String ACCOST_URL = "https://server.example/user/accost.php";
    public static final String ADD_FOLLOW_URL = "https://server.example/user/addfollow.php";
    public static final String AUDIO_FEE_RATE_URL = "https://server.example/setting/audiofeerate.php";
    public static final String BANNER_URL = "https://server.example/user/banner.php";
    public static final String BLACKLIST_URL = "https://server.example/user/blacklist.php";
    public static final String BLOCKED_URL = "https://server.example/nearby/blocked.php";
    public static final String BLOGS_URL = "https://server.example/nearby/blogs.php";
    /**
     * The blog constants share the /nearby/blogs/ folder, while BLOGS_URL is the sibling script
     * /nearby/blogs.php. The folder and the script with the same stem are separate paths.
     */
    public static final String BLOG_ADD_COMMENTS_URL = "https://server.example/nearby/blogs/add_comments.php";
    public static final String BLOG_ADD_URL = "https://server.example/nearby/blogs/add.php";
    public static final String BLOG_COMMENTS_URL = "https://server.example/nearby/blogs/comments.php";
    public static final String BLOG_DELETE_URL = "https://server.example/nearby/blogs/delete.php";
    public static final String BLOG_DETAIL_URL = "https://server.example/nearby/blogs/detail.php";
    /**
     * Unlike most of its neighbours, this path has no .php suffix, so it must be used exactly as
     * written. Adding .php would address a different path.
     */
    public static final String BLOG_NEW_BLOGS_URL = "https://server.example/nearby/blogs/new_blogs";
    public static final String BLOG_NEW_COMMENTS_URL = "https://server.example/nearby/blogs/new_comments.php";
    public static final String BLOG_PRAISE_URL = "https://server.example/nearby/blogs/praise.php";
    public static final String BLOG_UNLOCK_URL = "https://server.example/nearby/blogs/unlock.php";
    public static final String BLOG_UPLOAD_URL = "https://server.example/nearby/blogs/upload.php";
    /**
     * BOX_IS_OPEN_URL and OPEN_BOX_API_URL both sit under /user/box/. Like the random-name path
     * and some club and supei paths, they carry no file extension.
     */
    public static final String BOX_IS_OPEN_URL = "https://server.example/user/box/boxIsOpen";
    /**
     * One of the few endpoints at the server root rather than inside a feature folder.
     */
    public static final String BROKEN_SESSION_URL = "https://server.example/session.php";
    public static final String CAIFU_DESC_URL = "https://server.example/user/caifu_desc.php";
    /**
     * The chat-room, club and live groups each have their own folder under /nearby/.
     */
    public static final String CHATROOM_INIT_URL = "https://server.example/nearby/chatroom/init.php";
    public static final String CHATROOM_LIVE_SEND_URL = "https://server.example/nearby/chatroom/live_send.php";
    public static final String CHATROOM_ROOMS_URL = "https://server.example/nearby/chatroom/rooms.php";
    public static final String CHATROOM_SEND_URL = "https://server.example/nearby/chatroom/send.php";
    public static final String CHAT_REQUEST_URL = "https://server.example/nearby/chatrequest.php";
    /**
     * Club file names mix two styles: some are prefixed with club_ (club_connect.php) and some are
     * suffixed (create_club.php). Each file name must be copied exactly rather than derived from
     * the constant name.
     */
    public static final String CLUB_ACTIVE_USERS_URL = "https://server.example/nearby/club/active_users.php";
    public static final String CLUB_AV_ON_OFF_URL = "https://server.example/nearby/club/av_on_off.php";
    public static final String CLUB_CANCEL_ASK_URL = "https://server.example/nearby/club/cancel_ask";
    public static final String CLUB_CHOOSE_URL = "https://server.example/nearby/club/choose_club.php";
    public static final String CLUB_CONNECT_ASK_URL = "https://server.example/nearby/club/connect_ask.php";
    public static final String CLUB_CONNECT_APPLYS_URL = "https://server.example/nearby/club/connect_applys.php";
    public static final String CLUB_CONNECT_URL = "https://server.example/nearby/club/club_connect.php";
    public static final String CLUB_CREATE_URL = "https://server.example/nearby/club/create_club.php";
    public static final String CLUB_DEAL_ASK_URL = "https://server.example/nearby/club/deal_ask.php";
    public static final String CLUB_DISBAND_URL = "https://server.example/nearby/club/disband_club.php";
    public static final String CLUB_DISCONNECT_URL = "https://server.example/nearby/club/club_disconnect.php";
    public static final String CLUB_GET_PARTY_URL = "https://server.example/nearby/club/get_party.php";
    public static final String CLUB_INFO_URL = "https://server.example/nearby/club/get_club_info.php";
    public static final String CLUB_INVITE_LIST_URL = "https://server.example/nearby/club/invite_list.php";
    public static final String CLUB_INVITE_URL = "https://server.example/nearby/club/invite_club.php";
    public static final String CLUB_KICK_URL = "https://server.example/nearby/club/kick_club.php";
    public static final String CLUB_LIST_URL = "https://server.example/nearby/club/club_list.php";
    public static final String CLUB_LOCATION_LOCK_URL = "https://server.example/nearby/club/location_lock.php";
    public static final String CLUB_MEMBER_BAN_URL = "https://server.example/nearby/club/club_member_ban.php";
    public static final String CLUB_MEMBER_LIST_URL = "https://server.example/nearby/club/get_member_list.php";
    public static final String CLUB_MEMBER_UNBIND_URL = "https://server.example/nearby/club/club_member_unbind.php";
    /**
     * CLUB_QUIT2_URL and CLUB_QUIT_URL name two distinct scripts, quit_club2.php and
     * quit_club.php, and are not interchangeable.
     */
    public static final String CLUB_QUIT2_URL = "https://server.example/nearby/club/quit_club2.php";
    public static final String CLUB_QUIT_URL = "https://server.example/nearby/club/quit_club.php";
    public static final String CLUB_RANK_URL = "https://server.example/nearby/club/club_rank.php";
    public static final String CLUB_SEND_URL = "https://server.example/nearby/club/club_send.php";
    public static final String CLUB_SESSION_DATA_URL = "https://server.example/nearby/club/club_session_data.php";
    public static final String CLUB_UPDATE_NOTICE_URL = "https://server.example/nearby/club/update_notice.php";
    public static final String CLUB_UPDATE_URL = "https://server.example/nearby/club/update_club.php";
    /**
     * CLUB_URL is a script directly under /nearby/, while the other CLUB_ constants sit inside the
     * /nearby/club/ folder.
     */
    public static final String CLUB_URL = "https://server.example/nearby/club.php";
    public static final String CLUB_VIEW_INVITE_URL = "https://server.example/nearby/club/view_invite.php";
    public static final String CLUB_VIEW_NOTICE_URL = "https://server.example/nearby/club/view_notice.php";
    /**
     * ADD_FOLLOW_URL and DEL_FOLLOW_URL live under /user/, while NEARBY_ADD_FOLLOW_URL and
     * NEARBY_DEL_FOLLOW_URL use /nearby/. The two pairs address different scripts.
     */
    public static final String DEL_FOLLOW_URL = "https://server.example/user/delfollow.php";
    public static final String ERR_LOG_UPLOAD_URL = "https://server.example/user/upload/err_log.php";
    public static final String FEEDBACK_URL = "https://server.example/setting/feedback.php";
    /**
     * FOLLOW_LIST_JSON_URL and FOLLOWLIST_VIEW_URL sit in a /user/followlist/ folder beside the
     * followlist.php script.
     */
    public static final String FOLLOW_LIST_JSON_URL = "https://server.example/user/followlist/json.php";
    public static final String FOLLOW_LIST_URL = "https://server.example/user/followlist.php";
    public static final String FOLLOW_LIST_ALT_URL = "https://server.example/user/followlist.php ";
    public static final String FOLLOWLIST_VIEW_URL = "https://server.example/user/followlist/viewlist.php";
    public static final String FULLSCREEN_SAY_HELLO_URL = "https://server.example/nearby/fullscreen/say_hello.php";
    public static final String FULLSCREEN_URL = "https://server.example/nearby/fullscreen.php";
    public static final String FUNS_LIST_URL = "https://server.example/user/funslist.php";
    public static final String FUNS_LIST_ALT_URL = "https://server.example/user/funslist.php ";
    /**
     * GET_GIFTS_URL sits under /gift/giftshop/, next to the GIFT_SHOP_URL script on the following
     * line.
     */
    public static final String GET_GIFTS_URL = "https://server.example/gift/giftshop/getGifts.php";
    public static final String GIFT_SHOP_URL = "https://server.example/gift/giftshop.php";
    public static final String GOLD_HISTORY_URL = "https://server.example/pay/history.php?type=gold ";
    public static final String GROWTH_URL = "https://server.example/user/mygrowth.php";
    /**
     * Ends in an open userid query parameter, so the caller appends the value directly. For
     * example, GUARD_DETAIL_URL + "42" yields .../guarddetail.php?userid=42. Encode the value if
     * it may contain reserved URL characters.
     */
    public static final String GUARD_DETAIL_URL = "https://server.example/user/guarddetail.php?userid=";
    public static final String GUARD_HELP_URL = "https://server.example/user/guardhelp.php";
    public static final String GUARD_LIST_URL = "https://server.example/user/guardlist.php";
    public static final String GUARD_QUERY_URL = "https://server.example/user/guardquery.php";
    /**
     * Ends with an empty level parameter, which is filled in by concatenation like
     * GUARD_DETAIL_URL. For example, appending "3" gives .../huiyuan.php?level=3.
     */
    public static final String HUIYUAN_LEVEL_URL = "https://server.example/pay/huiyuan.php?level=";
    public static final String IMAGE_VIDEO_UPLOAD_URL = "https://server.example/user/upload/image_video.php";
    public static final String INCOME_URL = "https://server.example/pay/income.php";
    public static final String LIVE_ADD_VOICE_URL = "https://server.example/nearby/live/add_voice.php";
    public static final String LIVE_BAN_SPEAK_URL = "https://server.example/nearby/live/ban_speak.php";
    public static final String LIVE_CANCEL_VIDEO_URL = "https://server.example/nearby/live/cancel_video.php";
    public static final String LIVE_CONNECT_URL = "https://server.example/nearby/live/connect.php";
    public static final String LIVE_END_BROADCAST_URL = "https://server.example/nearby/live/endbroadcast.php";
    public static final String LIVE_INIT_CHECK_URL = "https://server.example/nearby/live/initcheck.php";
    public static final String LIVE_JOIN_ROOM_URL = "https://server.example/nearby/live/joinroom.php";
    /**
     * LIVE_LIST_URL and LIVE_ROOM_RECOMMEND_URL sit directly under /nearby/, not in the
     * /nearby/live/ folder that the other LIVE_ constants use.
     */
    public static final String LIVE_LIST_URL = "https://server.example/nearby/livelist.php";
    public static final String LIVE_LOCATION_LOCK_URL = "https://server.example/nearby/live/location_lock.php";
    public static final String LIVE_ONLINE_USERS_URL = "https://server.example/nearby/live/onlineusers.php";
    public static final String LIVE_ROOM_RANK_URL = "https://server.example/nearby/live/roomrank.php";
    public static final String LIVE_ROOM_RECOMMEND_URL = "https://server.example/nearby/liveroomrecommend.php";
    public static final String LIVE_SAVE_VOICE_URL = "https://server.example/nearby/live/save_voice.php";
    public static final String LIVE_SESSION_DATA_URL = "https://server.example/nearby/live/sessiondata.php";
    public static final String LIVE_START_URL = "https://server.example/nearby/live/start.php";
    public static final String LIVE_TOGGLE_URL = "https://server.example/nearby/live/toggle.php";
    public static final String LIVE_UP_JOIN_ROOM_URL = "https://server.example/nearby/live/upjoinroom.php";
    public static final String LIVE_VIDEO_ROOM_URL = "https://server.example/nearby/live/video_room.php";
    public static final String LIVE_VOICE_ROOM_URL = "https://server.example/nearby/live/live_voice_room.php";
    public static final String LOGIN_URL = "https://server.example/user/login.php";
    public static final String LOGOUT_URL = "https://server.example/user/logout.php";
    public static final String MEDALS_URL = "https://server.example/user/medals.php";
    public static final String MEILI_DESC_URL = "https://server.example/user/meili_desc.php";
    public static final String MY_ACCOUNT_URL = "https://server.example/pay/myaccount.php";
    public static final String MY_GUARDIAN_URL = "https://server.example/user/myguardian.php";
    public static final String NEARBY_ADD_FOLLOW_URL = "https://server.example/nearby/addfollow.php";
    public static final String NEARBY_DEL_FOLLOW_URL = "https://server.example/nearby/delfollow.php";
    public static final String NEARBY_DEL_FUNS_URL = "https://server.example/nearby/delfuns.php";
    public static final String NEARBY_FOLLOW_LIST_URL = "https://server.example/nearby/followlist.php";
    public static final String NEARBY_FUNS_URL = "https://server.example/nearby/funs.php";
    public static final String NEW_GUIDE_URL = "https://server.example/help/new_guide.php ";
    public static final String OPEN_BOX_API_URL = "https://server.example/user/box/openBoxApi";
    public static final String OPEN_PACKET_URL = "https://server.example/user/getredpacket/openpacket.php";
    public static final String OPENID_LOGIN_URL = "https://server.example/user/openid_login.php";
    public static final String ORDER_URL = "https://server.example/pay/order.php";
    /**
     * This is the bare history path. The gold and points constants reuse it with a type parameter
     * already in the query string, so further parameters on those are joined with & rather than ?.
     */
    public static final String PAY_HISTORY_URL = "https://server.example/pay/history.php";
    public static final String PAY_NOTIFY_URL = "https://server.example/pay/notify.php";
    public static final String POINTS_HISTORY_URL = "https://server.example/pay/history.php?type=jifen ";
    /**
     * Points at a static .html page rather than a .php script, unlike PRIVACY_URL.
     */
    public static final String POLICY_URL = "https://server.example/help/policy.html";
    /**
     * The only pay endpoint in the /pay/web_order/ subfolder.
     */
    public static final String PREPAY_REQUEST_URL = "https://server.example/pay/web_order/prepay_request.php";
    public static final String PRIVACY_URL = "https://server.example/help/privacy.php";
    public static final String PUT_PACKETS_URL = "https://server.example/user/putpackets.php";
    public static final String QINGMI_CLEAR_UNREAD_URL = "https://server.example/user/qingmi/clear_unreadmsgnum.php ";
    public static final String QINGMI_DELETE_URL = "https://server.example/user/qingmi/delete.php ";
    public static final String QINGMI_URL = "https://server.example/user/qingmi.php ";
    public static final String QUICK_LIST_URL = "https://server.example/pay/quicklist.php";
    public static final String QUICK_LOGIN_URL = "https://server.example/user/quicklogin.php";
    public static final String RANDOM_NAME_URL = "https://server.example/user/rand/randName";
    /**
     * Filed in the /nearby/live/ folder even though the constant has no LIVE_ prefix.
     */
    public static final String REAL_NAME_AUTH_URL = "https://server.example/nearby/live/realnameauth.php";
    public static final String REGISTER_URL = "https://server.example/user/register.php";
    /**
     * RED_PACKET_DETAILS_URL and OPEN_PACKET_URL share the /user/getredpacket/ folder, which sits
     * beside the RED_PACKET_URL script.
     */
    public static final String RED_PACKET_DETAILS_URL = "https://server.example/user/getredpacket/getpacketdetails.php";
    public static final String RED_PACKET_URL = "https://server.example/user/getredpacket.php";
    public static final String REPORT_URL = "https://server.example/nearby/report.php";
    public static final String RESET_PASSWORD_URL = "https://server.example/user/login/reset_passwd.php";
    /**
     * The SAYHELLO_ scripts are filed under /user/accost/, a folder next to the ACCOST_URL script.
     */
    public static final String SAYHELLO_ADD_URL = "https://server.example/user/accost/sayhello_add.php";
    public static final String SAYHELLO_DELETE_URL = "https://server.example/user/accost/sayhello_delete.php";
    public static final String SAYHELLO_LIST_URL = "https://server.example/user/accost/sayhello_list.php";
    public static final String SEARCH_INDEX_TOP_URL = "https://server.example/nearby/search/index_top.php";
    public static final String SEARCH_URL = "https://server.example/nearby/search.php";
    /**
     * Every SECURITY_ constant except SECURITY_MENU_URL and SECURITY_STAFF_URL points into
     * /nearby/securitystaff/. Those two are scripts directly under /nearby/.
     */
    public static final String SECURITY_ADD_URL = "https://server.example/nearby/securitystaff/add.php";
    public static final String SECURITY_DEL_URL = "https://server.example/nearby/securitystaff/del.php";
    public static final String SECURITY_DISABLED_URL = "https://server.example/nearby/securitystaff/disabled.php";
    public static final String SECURITY_FREEZE_ACTION_URL = "https://server.example/nearby/securitystaff/freeze_action.php";
    public static final String SECURITY_FREEZE_USER_URL = "https://server.example/nearby/securitystaff/freeze_user.php";
    public static final String SECURITY_KICKOUT_URL = "https://server.example/nearby/securitystaff/kickout.php";
    public static final String SECURITY_KICKOUT_VOICE_URL = "https://server.example/nearby/securitystaff/kickout_voice.php";
    public static final String SECURITY_MENU_URL = "https://server.example/nearby/securitymenu.php";
    public static final String SECURITY_SHUT_DOWN_URL = "https://server.example/nearby/securitystaff/shut_down.php";
    public static final String SECURITY_STAFF_URL = "https://server.example/nearby/securitystaff.php";
    public static final String SECURITY_UNFREEZE_ACTION_URL = "https://server.example/nearby/securitystaff/unfreeze_action.php";
    public static final String SECURITY_UNFREEZE_USER_URL = "https://server.example/nearby/securitystaff/unfreeze_user.php";
    public static final String SECURITY_WARNING_URL = "https://server.example/nearby/securitystaff/warning.php";
    public static final String SETTING_GET_URL = "https://server.example/setting/get.php";
    public static final String SETTING_SET_URL = "https://server.example/setting/set.php";
    public static final String SET_AUDIO_FEE_URL = "https://server.example/setting/setaudiofee.php";
    public static final String SET_PRIVACY_URL = "https://server.example/setting/setprivacy.php";
    public static final String SET_VIDEO_FEE_URL = "https://server.example/setting/setvideofee.php";
    public static final String SHARE_DESCRIPTION_URL = "https://server.example/pay/share/description.php";
    public static final String SHARE_URL = "https://server.example/pay/share.php";
    public static final String SHOP_URL = "https://server.example/pay/shop.php";
    /**
     * SUPEI_URL repeats the folder name as its file (/user/supei/supei.php) and is distinct from
     * SUPEI_INDEX_URL in the same folder. SUPEI_DEAL_URL is the one supei path with no extension.
     */
    public static final String SUPEI_URL = "https://server.example/user/supei/supei.php";
    public static final String SUPEI_CREATE_ROOM_URL = "https://server.example/user/supei/createroom.php";
    public static final String SUPEI_DEAL_URL = "https://server.example/user/supei/deal_supei";
    public static final String SUPEI_INDEX_URL = "https://server.example/user/supei/index.php";
    public static final String SUPEI_QUIT_URL = "https://server.example/user/supei/quit_supei.php";
    public static final String SUPEI_START_URL = "https://server.example/user/supei/start_supei.php";
    /**
     * The SYS_ constants all sit under /sys/ on the named host, with subfolders ext and init.
     */
    public static final String SYS_GET_NEW_URL = "https://server.example/sys/ext/get_new.php";
    public static final String SYS_INIT_ABC_URL = "https://server.example/sys/init/abc.php";
    public static final String SYS_INIT_URL = "https://server.example/sys/init.php";
    public static final String TASK_CENTER_URL = "https://server.example/user/task_center.php";
    public static final String TOP_USERS_URL = "https://server.example/user/topusers.php";
    public static final String TOP_USERS_ALT_URL = "https://server.example/user/topusers.php";
    public static final String UNBLOCK_URL = "https://server.example/nearby/unblock.php";
    public static final String UPDATE_USER_URL = "https://server.example/user/update.php";
    public static final String UPLOAD_URL = "https://server.example/user/upload.php";
    public static final String USER_GIFT_URL = "https://server.example/gift/usergift.php";
    public static final String VERIFY_CODE_URL = "https://server.example/user/verifycode.php";
    /**
     * VIDEO_CDR_VERIFY_URL is the only video endpoint in the /video/session/ subfolder. It is a
     * different script from both VIDEO_CDR_URL and VIDEO_SESSION_URL.
     */
    public static final String VIDEO_CDR_URL = "https://server.example/video/cdr.php";
    public static final String VIDEO_CDR_VERIFY_URL = "https://server.example/video/session/cdr_verify.php";
    public static final String VIDEO_CREATE_ROOM_URL = "https://server.example/video/createroom.php";
    /**
     * VIDEO_FEE_RATE_URL and AUDIO_FEE_RATE_URL live under /setting/ beside the SET_*_FEE
     * constants, not under /video/.
     */
    public static final String VIDEO_FEE_RATE_URL = "https://server.example/setting/videofeerate.php";
    public static final String VIDEO_JOIN_URL = "https://server.example/video/join.php";
    public static final String VIDEO_JOINAUDIO_URL = "https://server.example/video/joinaudio.php";
    public static final String VIDEO_SESSION_URL = "https://server.example/video/session.php";
    public static final String VIDEO_STREAM_URL = "https://server.example/video/stream.php";
    public static final String VIDEO_VERIFY_URL = "https://server.example/video/videoverify.php";
    public static final String VIEW_INFO_URL = "https://server.example/user/viewinfo.php";
    public static final String VIP_SHOP_URL = "https://server.example/pay/vipshop.php";
    public static final String WITHDRAW_URL = "https://server.example/pay/withdraw.php";
    /**
     * These three target the WeChat open-platform host instead of the app server, so DOMAIN has no
     * bearing on them. Callers supply the OAuth2 query parameters.
     */
    public static final String WX_ACCESS_TOKEN_URL = "https://api.weixin.qq.com/sns/oauth2/access_token";
    public static final String WX_REFRESH_TOKEN_URL = "https://api.weixin.qq.com/sns/oauth2/refresh_token";
    public static final String WX_USER_INFO_URL = "https://api.weixin.qq.com/sns/userinfo";
    /**
     * The DATING_ constants mirror RESET_PASSWORD_URL and UPLOAD_URL under dating_login and
     * dating_upload paths. They are separate scripts, not aliases.
     */
    public static final String DATING_RESET_PASSWORD_URL = "https://server.example/user/dating_login/reset_passwd.php";
    public static final String DATING_UPLOAD_URL = "https://server.example/user/dating_upload.php";
    /**
     * DATING_ALBUM_PHOTO_SET_URL is the only endpoint in /user/dating_album_photo/.
     */
    public static final String DATING_ALBUM_PHOTO_SET_URL = "https://server.example/user/dating_album_photo/set.php";
}
