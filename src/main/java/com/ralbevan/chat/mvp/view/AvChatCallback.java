package com.ralbevan.chat.mvp.view;

import com.dalretec.apppublicmodule.msg.custommsg.FastVideoInviteMsg;
import com.dalretec.modellib.data.model.CallStatus;
import com.dalretec.modellib.data.model.JoinInfo;
import com.dalretec.modellib.data.model.MsgUser;
import com.dalretec.modellib.data.model.ProfileWrapper;
import com.dalretec.modellib.data.model.RoomInfo;
import com.dalretec.modellib.data.model.UserInfo;

/**
 * The fast-match call screen as AvChatPresenter answers it.
 */
public interface AvChatCallback {

    void onProfileLoaded(ProfileWrapper profileWrapper);

    /**
     * The match found a peer; its user id names the call's other side.
     */
    void onRoomIdReceived(String peerId);

    void onUserInfoReceived(UserInfo userInfo);

    void onInviteAccepted(FastVideoInviteMsg msg);

    void onRoomReady(RoomInfo roomInfo);

    void onCallStatusChanged(CallStatus status);

    void onJoinInfo(JoinInfo joinInfo);

    /**
     * The match failed.
     */
    void showRetryState();

    /**
     * The user who entered the call's room, read from the server.
     */
    void joinRoom(MsgUser user);
}
