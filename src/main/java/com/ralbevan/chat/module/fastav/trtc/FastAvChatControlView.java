package com.ralbevan.chat.module.fastav.trtc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalretec.modellib.data.model.Guardian;
import com.dalretec.modellib.data.model.MsgUser;

import java.util.Locale;

/**
 * Controls over a connected call: the peer's name, the call time, camera off/on and the float
 * window. Hidden until bindCall. Every SNAPSHOT_INTERVAL seconds of the call a picture of the own
 * video goes to the call screen for the call's record.
 */
public class FastAvChatControlView extends LinearLayout implements Runnable {
    public static final int SNAPSHOT_INTERVAL = 60;
    final TextView nameTv;
    final TextView timeTv;
    final TextView cameraBtn;
    final TextView floatBtn;
    private TrtcUiCallback callback;
    private boolean cameraMuted;
    private int seconds;

    public FastAvChatControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        nameTv = addText(null);
        timeTv = addText(null);
        cameraBtn = addText(null);
        cameraBtn.setOnClickListener(v -> switchCamera());
        floatBtn = addText("小窗");
        floatBtn.setOnClickListener(v -> callback.enterFloatWindow());
        setVisibility(GONE);
    }

    private TextView addText(String text) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        addView(textView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return textView;
    }

    public void setAvChatUICallback(TrtcUiCallback callback) {
        this.callback = callback;
    }

    /**
     * Shows the call connected with user, the camera as cameraMuted says, and starts the call time.
     */
    public void bindCall(MsgUser user, boolean cameraMuted, Guardian guardian) {
        this.cameraMuted = cameraMuted;
        nameTv.setText(user.getNickname());
        cameraBtn.setText(cameraMuted ? "开摄像头" : "关摄像头");
        seconds = 0;
        removeCallbacks(this);
        post(this);
        setVisibility(VISIBLE);
    }

    public void reset() {
        removeCallbacks(this);
        nameTv.setText(null);
        timeTv.setText(null);
        setVisibility(GONE);
    }

    /**
     * One second of the call.
     */
    @Override
    public void run() {
        timeTv.setText(String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60));
        if (seconds > 0 && seconds % SNAPSHOT_INTERVAL == 0) {
            callback.getTrtcManager().snapshotVideo(null, callback::onSnapshotVideo);
        }
        seconds++;
        postDelayed(this, 1000);
    }

    private void switchCamera() {
        cameraMuted = !cameraMuted;
        if (cameraMuted) {
            callback.closeCamera();
        } else {
            callback.showLocalVideo();
        }
        cameraBtn.setText(cameraMuted ? "开摄像头" : "关摄像头");
    }
}
