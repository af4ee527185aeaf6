// Stand-in for the TRTC SDK's definitions (com.tencent.trtc.TRTCCloudDef): the room parameters
// and the constants the call code passes.
package com.tencent.trtc;

public class TRTCCloudDef {
    public static final int TRTC_APP_SCENE_VIDEOCALL = 0;
    public static final int TRTC_VIDEO_STREAM_TYPE_BIG = 0;

    public static class TRTCParams {
        public int sdkAppId;
        public String userId;
        public String userSig;
        public int roomId;
        public String userDefineRecordId;
    }
}
