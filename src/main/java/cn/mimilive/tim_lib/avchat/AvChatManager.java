package cn.mimilive.tim_lib.avchat;

/**
 * State of the audio/video call in progress, shared by the call screen and the rest of the app.
 */
public class AvChatManager {
    private static final AvChatManager instance = new AvChatManager();
    private boolean inCall;
    private boolean connected;
    /**
     * 1 voice, 2 video.
     */
    private int callType;
    private boolean floatWindowKept;

    public static AvChatManager getInstance() {
        return instance;
    }

    public boolean isInCall() {
        return inCall;
    }

    public void setInCall(boolean inCall) {
        this.inCall = inCall;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    public int getCallType() {
        return callType;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    /**
     * Whether the float window stays when the call screen closes.
     */
    public boolean isFloatWindowKept() {
        return floatWindowKept;
    }
}
