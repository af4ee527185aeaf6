// Stand-in for the TRTC SDK's video surface (com.tencent.rtmp.ui.TXCloudVideoView): a plain
// FrameLayout; the engine stand-in (com.tencent.trtc.TRTCCloud) records which stream it shows.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {

    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
