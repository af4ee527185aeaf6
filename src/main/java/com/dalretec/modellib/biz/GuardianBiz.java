package com.dalretec.modellib.biz;

import com.dalretec.modellib.api.ApiClient;
import com.dalretec.modellib.data.model.Guardian;

import io.reactivex.Single;

/**
 * Joining a fast-match call.
 */
public class GuardianBiz {

    /**
     * Joins the call callId between me and the peer; the call is then connected.
     */
    public static Single<Guardian> joinCall(String peerUserId, String myUserId, String callId) {
        return ApiClient.request(ApiClient.user().joinVideo(peerUserId, myUserId, callId));
    }
}
