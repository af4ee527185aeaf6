package com.ralbevan.chat.module.fastav.trtc;

import com.tencent.trtc.TRTCCloudListener;

/**
 * The engine control the in-call controls use.
 */
public interface TrtcController {

    /**
     * The current picture of userId's video (null: the own one), given to listener.
     */
    void snapshotVideo(String userId, TRTCCloudListener.TRTCSnapshotListener listener);
}
