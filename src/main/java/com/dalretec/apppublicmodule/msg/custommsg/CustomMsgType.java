/*
 * Holds the command strings that BaseCustomMsg stores in cmd, one per kind of custom message; as
 * interface fields they are implicitly public static final. Matching goes through equals, so the
 * mixed casing must be kept exactly, for example "Living_Like" against
 * "living_SpeakingUsersReport", and a value changed here no longer matches the same string from
 * other senders.
 */
package com.dalretec.apppublicmodule.msg.custommsg;

public interface CustomMsgType {

    String LIVING_LIKE = "Living_Like";//点赞
    String LIVE_TEXT = "livetext";
    String LIVE_WARNING = "LIVE_WARNING";//警告
    String LIVE_INTERACTIVE = "LIVE_INTERACTIVE";//交互消息
    String LIVE_END = "LIVE_END";//直播结束
    String LIVING_LEAVE = "LIVING_LEAVE";//离开
    String LIVING_BACK = "LIVING_BACK";//返回
    String LIVING_AGREE_CONNECT_VIDEO = "Living_AgreeConnectVideo";//连麦同意
    String LIVING_PUSH_VIDEO = "Living_PushVideo";//视频推流
    String LIVING_SPEAKING_USERS_REPORT = "living_SpeakingUsersReport";//观众语音上报
    String LIVING_SPEAKING_MASTER_REPORT = "living_SpeakingMasterReport";//主播语音上报
    String JOIN_CONNECTION = "JOIN_CONNECTION";//加入会话连麦

    String SYSTEM_PROMPT = "SYSTEM_PROMPT";

    String COUNT_DOWN = "COUNT_DOWN";

    String MSG_ROOM_NAME = "MSGROOMNAME";//房间名

    String LIVING_RECONNECT = "Living_Reconnect";//重连消息

    String END_CAMERA = "endcamera";//取消摄像头推流
    String SCREEN_MASK_ON = "SCREENMASKON";//显示屏幕遮罩
    String SCREEN_MASK_OFF = "SCREENMASKOFF";//移除屏幕遮罩
    String SET_SHOT_INTERVAL = "SETSHOTINTERVAL";
    String FULLSCREEN = "FULLSCREEN";//设置是否全屏
    String UPDATE_SESSION_DATA = "UPDATE_SESSION_DATA";


    String LIVE_DICE = "LIVE_DICE";//摇骰子
    String AUTO_SHUTDOWN = "AUTO_SHUTDOWN";
    String REMIND_MSG = "REMIND_MSG";

    /**
     * Command of ChatTextMsg; LIVE_TEXT, VIDEO_TEXT and TIPS_TEXT are different strings and do not
     * match it.
     */
    String TEXT = "TEXT";//文本
    String ROOM_ABNORMAL_OUT = "room_abnormal_out";//用户退出房间(异常关闭)
    String ROOM_ADMIN_OUT = "room_admin_out";
    String RICH_TEXT = "RICH_TEXT";//富文本
    String CUSTOM_BOX = "CUSTOM_BOX";
    String GUARD = "guard";//守护消息
    /**
     * The only command that BaseCustomMsg.toJson sends bare, without the type 100 and info
     * envelope.
     */
    String CHATROOM_TOP = "chatroom_top";
    String SWITCH = "switch";//切换
    String REFRESH_PARTY = "refresh_party";
    String TIPS_TEXT = "TIPS_TEXT";
    String NEW_AUDIT = "new_audit";//审核助手通知
    String UPDATE_GUARD_SCORE = "updateguardscore";//更新守护积分
    String AUTO_DISCONNECT = "auto_disconnect";
    String CHAT_CTRL = "chatctrl";
    /**
     * Command of FastVideoInviteMsg, whose type field takes the VideoSupeiStatus strings.
     */
    String VIDEO_JOINROOM_INVITE = "video_joinroom_invite"; //视频聊天邀请弹窗 type->video_supei_valid video_supei_invalid(过期)
    String END_CALL = "endcall";
    String FAST_VIDEO_AGREE = "fast_video_agree";//接受快速视频
    String VIDEO_VERIFY = "video_verify";//视频认证
    String END_MICROPHONE = "endmicrophone";//结束麦克风
    String PAYMENT = "payment";//支付
    String LOCATION_LOCK = "location_lock";//定位锁
    String PAYMENT_VIP = "payment_vip";//vip支付
    String TOOLTIP_DOT = "TOOLTIP_DOT";
    String LIVE_NOTICE = "live_notice";//直播通知
    String UPDATE_NOTICE = "update_notice";//通知更新
    /**
     * Command of GiftChatMsg, which toGiftInfo flattens into a GiftInfo.
     */
    String GIFT = "gift";//礼物
    String CLUB_REFRESH_LINK = "club_refresh_link";
    String INVITE_VIDEO_VERIFY = "invite_videoverify";
    String CONNECT_ASK = "CONNECT_ASK";//连麦通知
    String STREAM_START = "streamstart";
    String DEAL_CONNECT_ASK = "DEAL_CONNECT_ASK";//处理连麦请求
    String VIDEO_TEXT = "videotext";//视频文字消息
    /**
     * Command of TooltipText, which also carries a position.
     */
    String TOOLTIP_TEXT = "TOOLTIP_TEXT";
    String REDPACKET_NORMAL = "redpacket_normal";//红包消息通知
    String TOOLTIP_CLEAN = "TOOLTIP_CLEAN";
    /**
     * Command of GiftPrizeMsg, which toPrizeInfo turns into a GiftPrizeInfo.
     */
    String GIFT_WINNING = "GIFT_WINNING";//幸运礼物中奖公告
    String DANMU_GIFT = "DANMU_GIFT";// 礼物弹幕
    String DANMU_GENERAL = "DANMU_GENERAL";

    String ENTER_SCENE = "ENTER_SCENE";
    String QUIT_SCENE = "QUIT_SCENE";
    String UPDATE_EX = "UPDATE_EX";
    String CHATROOM_JOIN = "CHATROOM_JOIN";
    String GIFT_MULTI_END = "GIFT_MULTI_END";//礼物连击结束
    String CHATROOM_QUIT = "CHATROOM_QUIT";
}
