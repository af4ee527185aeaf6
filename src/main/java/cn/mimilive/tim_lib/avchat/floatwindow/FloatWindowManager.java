package cn.mimilive.tim_lib.avchat.floatwindow;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalretec.modellib.data.model.MsgUser;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * The small window over other apps that shows the peer's video while the call screen is in the
 * background. Without video (a voice call, or the peer's camera off) it shows the peer's name.
 */
public class FloatWindowManager {
    private static final FloatWindowManager instance = new FloatWindowManager();
    private int callType;
    private MsgUser user;
    private boolean videoAvailable;
    private FrameLayout floatView;
    private FrameLayout container;
    private TextView tipView;

    public static FloatWindowManager getInstance() {
        return instance;
    }

    /**
     * 1 voice, 2 video.
     */
    public void setCallType(int callType) {
        this.callType = callType;
    }

    public void setUser(MsgUser user) {
        this.user = user;
        update();
    }

    public void setVideoAvailable(boolean available) {
        videoAvailable = available;
        update();
    }

    /**
     * The frame that holds the video view in the window; null while no window was opened.
     */
    public FrameLayout getContainer() {
        return container;
    }

    /**
     * Moves the video view into the window, opening the window when it is not open.
     */
    public void show(TXCloudVideoView videoView) {
        Context context = videoView.getContext().getApplicationContext();
        if (floatView == null) {
            floatView = new FrameLayout(context);
            container = new FrameLayout(context);
            floatView.addView(container);
            tipView = new TextView(context);
            tipView.setGravity(Gravity.CENTER);
            floatView.addView(tipView);
            float density = context.getResources().getDisplayMetrics().density;
            WindowManager.LayoutParams params = new WindowManager.LayoutParams((int) (120 * density),
                    (int) (160 * density), WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
            params.gravity = Gravity.TOP | Gravity.END;
            windowManager(context).addView(floatView, params);
        }
        if (videoView.getParent() != null) {
            ((ViewGroup) videoView.getParent()).removeView(videoView);
        }
        container.removeAllViews();
        container.addView(videoView);
        update();
    }

    /**
     * Closes the window and forgets the video state; the next show opens a new window.
     */
    public void reset() {
        videoAvailable = false;
        if (floatView != null) {
            windowManager(floatView.getContext()).removeView(floatView);
            floatView = null;
            container = null;
            tipView = null;
        }
    }

    /**
     * reset, and the call's user is forgotten too.
     */
    public void release() {
        reset();
        user = null;
    }

    private void update() {
        if (floatView == null) {
            return;
        }
        boolean showVideo = callType == 2 && videoAvailable;
        container.setVisibility(showVideo ? View.VISIBLE : View.INVISIBLE);
        tipView.setText(showVideo || user == null ? null : user.getNickname());
    }

    private static WindowManager windowManager(Context context) {
        return (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }
}
