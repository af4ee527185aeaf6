package com.ralbevan.chat.module.fastav;

import android.text.TextUtils;

import com.dalretec.apppublicmodule.msg.custommsg.BaseCustomMsg;
import com.dalretec.apppublicmodule.msg.custommsg.CustomMsgType;
import com.dalretec.apppublicmodule.msg.custommsg.FastVideoInviteMsg;
import com.tencent.liteav.login.UserModel;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;

import java.util.HashSet;
import java.util.Set;

/**
 * Whether a fast-match call screen is open, and the call invites that IM delivers: a valid invite
 * is kept as the pending one until the call screen closes, an invalid one marks its channel
 * expired. It listens to IM from its first use on.
 */
public class FastVideoState extends IMEventListener {
    private static FastVideoState instance;
    private final Set<String> expiredChannels = new HashSet<>();
    private FastVideoInviteMsg pendingInvite;
    private boolean idle = true;

    public static synchronized FastVideoState getInstance() {
        if (instance == null) {
            instance = new FastVideoState();
            TUIKit.addIMEventListener(instance);
        }
        return instance;
    }

    public boolean isIdle() {
        return idle;
    }

    /**
     * Going idle (the call screen closed) drops the pending invite.
     */
    public void setIdle(boolean idle) {
        this.idle = idle;
        if (idle) {
            pendingInvite = null;
        }
    }

    public boolean isExpired(String channelId) {
        return expiredChannels.contains(channelId);
    }

    /**
     * The last valid invite received, or null.
     */
    public FastVideoInviteMsg getPendingInvite() {
        return pendingInvite;
    }

    @Override
    public void onRecNewNotifyMsg(UserModel sender, BaseCustomMsg msg) {
        if (msg == null || !CustomMsgType.VIDEO_JOINROOM_INVITE.equals(msg.command)) {
            return;
        }
        FastVideoInviteMsg invite = (FastVideoInviteMsg) msg;
        if (FastVideoInviteMsg.VideoSupeiStatus.VALID.equals(invite.type)) {
            pendingInvite = invite;
        } else if (FastVideoInviteMsg.VideoSupeiStatus.INVALID.equals(invite.type)) {
            expiredChannels.add(invite.channelId);
            if (pendingInvite != null && TextUtils.equals(invite.channelId, pendingInvite.channelId)) {
                pendingInvite = null;
            }
        }
    }
}
