// Stand-in for the TRTC call demo's per-user video tile
// (com.tencent.liteav.trtcvideocalldemo.ui.videolayout.TRTCVideoLayout): the video surface, or,
// while the user's video is off, the avatar with a note; the name and an audio volume bar.
package com.tencent.liteav.trtcvideocalldemo.ui.videolayout;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TRTCVideoLayout extends RelativeLayout {
    private final TXCloudVideoView videoView;
    private final ImageView headImg;
    private final TextView userNameTv;
    private final TextView offlineTv;
    final ProgressBar audioVolumeBar;

    public TRTCVideoLayout(Context context) {
        super(context);
        videoView = new TXCloudVideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        headImg = new ImageView(context);
        LayoutParams headParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        headParams.addRule(CENTER_IN_PARENT);
        addView(headImg, headParams);
        offlineTv = new TextView(context);
        offlineTv.setGravity(Gravity.CENTER);
        addView(offlineTv, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        userNameTv = new TextView(context);
        LayoutParams nameParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        nameParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(userNameTv, nameParams);
        audioVolumeBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        LayoutParams barParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        barParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(audioVolumeBar, barParams);
    }

    /**
     * Shows the video, or the avatar and offlineText (none when null) while it is off. isLocal
     * tells the own tile from a remote one; both show the same way here.
     */
    public void setVideoAvailable(boolean available, boolean isLocal, String offlineText) {
        videoView.setVisibility(available ? View.VISIBLE : View.GONE);
        headImg.setVisibility(available ? View.GONE : View.VISIBLE);
        offlineTv.setText(available ? null : offlineText);
    }

    public TXCloudVideoView getVideoView() {
        return videoView;
    }

    public TextView getUserNameTv() {
        return userNameTv;
    }

    public ImageView getHeadImg() {
        return headImg;
    }
}
