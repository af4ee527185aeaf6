package com.dalretec.rabbitapp.module.fastav;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Base of the fast-match call's full-screen views; their user actions go to the Callback.
 */
public abstract class BaseFastView extends FrameLayout {
    protected Callback callback;

    public BaseFastView(Context context) {
        super(context);
    }

    public void setCallBack(Callback callback) {
        this.callback = callback;
    }

    /**
     * User actions on the waiting preview.
     */
    public interface Callback {

        /**
         * The user asks for another match.
         */
        void onRetryCall();

        /**
         * The user leaves the call.
         */
        void onEndCall();
    }
}
