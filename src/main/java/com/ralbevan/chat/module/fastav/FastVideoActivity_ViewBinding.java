/*
 * Connects the call screen's view fields to its layout when constructed and undoes that in unbind.
 * The one-argument constructor uses the window's decor view as the lookup root and hands off to
 * the two-argument one. That constructor fills three fields and gives the back and end-call views
 * one shared debouncing listener. Both constructors run on the UI thread, and unbind may follow
 * construction only once.
 */
package com.ralbevan.chat.module.fastav;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbevan.chat.R;
import com.ralbevan.chat.module.fastav.trtc.FastAvChatControlView;
import com.tencent.liteav.trtcvideocalldemo.ui.videolayout.TRTCVideoLayoutManager;

/**
 * Binds FastVideoActivity's views and routes its two click targets to click(). It keeps the
 * clickable views so unbind can detach their listeners.
 */
public class FastVideoActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, and that is how a second unbind is detected.
     */
    private FastVideoActivity target;
    private View rtcBackView;
    private View endCallView;

    @UiThread
    public FastVideoActivity_ViewBinding(FastVideoActivity activity) {
        // The decor view is the root of the activity's whole window, so every id in its content
        // layout can be found from it.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public FastVideoActivity_ViewBinding(final FastVideoActivity activity, View source) {
        this.target = activity;
        // findRequiredViewAsType throws if the id is absent or the view has another type, so a
        // layout change surfaces here at construction.
        activity.fl_content = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'fl_content'", FrameLayout.class);
        activity.mLayoutManagerTrtc = Utils.findRequiredViewAsType(source, R.id.trtc_layout_manager, "field 'mLayoutManagerTrtc'", TRTCVideoLayoutManager.class);
        activity.v_control = Utils.findRequiredViewAsType(source, R.id.v_control, "field 'v_control'", FastAvChatControlView.class);
        // One instance serves both views; because it passes the clicked view on, click() can tell
        // by its id which one fired.
        DebouncingOnClickListener click = new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                activity.click(clicked);
            }
        };
        this.rtcBackView = Utils.findRequiredView(source, R.id.iv_rtc_back, "method 'click'");
        this.rtcBackView.setOnClickListener(click);
        this.endCallView = Utils.findRequiredView(source, R.id.btn_endcall, "method 'click'");
        this.endCallView.setOnClickListener(click);
    }

    /**
     * Can succeed only once; a second call throws IllegalStateException.
     */
    @Override
    @CallSuper
    public void unbind() {
        FastVideoActivity activity = this.target;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        activity.fl_content = null;
        activity.mLayoutManagerTrtc = null;
        activity.v_control = null;
        // The listener captures the activity, so it is detached before the references are dropped;
        // otherwise the views would keep reaching the activity.
        this.rtcBackView.setOnClickListener(null);
        this.rtcBackView = null;
        this.endCallView.setOnClickListener(null);
        this.endCallView = null;
    }
}
