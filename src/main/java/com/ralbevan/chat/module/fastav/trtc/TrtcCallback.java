package com.ralbevan.chat.module.fastav.trtc;

import java.util.List;
import java.util.Map;

/**
 * Events of a TRTC call, handed out by TrtcEngineManager to its listeners.
 */
public interface TrtcCallback {

    void onError(int code, String msg);

    void onInvited(String sponsor, List<String> userIdList, boolean isFromGroup, int callType);

    void onGroupCallInviteeListUpdate(List<String> userIdList);

    /**
     * A remote user entered the room.
     */
    void onUserEnter(String userId);

    void onUserLeave(String userId);

    void onReject(String userId);

    /**
     * The called user did not enter the room in time.
     */
    void onNoResp(String userId);

    void onLineBusy(String userId);

    void onCallingCancel();

    void onCallingTimeout();

    void onCallEnd();

    void onUserVideoAvailable(String userId, boolean isVideoAvailable);

    void onUserAudioAvailable(String userId, boolean isAudioAvailable);

    void onUserVoiceVolume(Map<String, Integer> volumeMap);
}
