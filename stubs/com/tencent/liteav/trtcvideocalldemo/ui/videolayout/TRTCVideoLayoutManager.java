// Stand-in for the TRTC call demo's tile manager
// (com.tencent.liteav.trtcvideocalldemo.ui.videolayout.TRTCVideoLayoutManager): one tile per user
// of a one-to-one call, the peer full size and the own tile small in the top right corner.
package com.tencent.liteav.trtcvideocalldemo.ui.videolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.LinkedHashMap;
import java.util.Map;

public class TRTCVideoLayoutManager extends RelativeLayout {
    /**
     * Tiles of a one-to-one call: the own one and the peer's.
     */
    public static final int MAX_USER = 2;
    private final Map<String, TRTCVideoLayout> layouts = new LinkedHashMap<>();
    private String mySelfUserId;
    private boolean audioVolumeHidden;

    public TRTCVideoLayoutManager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMySelfUserId(String userId) {
        mySelfUserId = userId;
    }

    public TRTCVideoLayout findCloudViewView(String userId) {
        return layouts.get(userId);
    }

    public TRTCVideoLayout allocCloudVideoView(String userId) {
        return allocCloudVideoView(userId, false);
    }

    /**
     * The user's tile, made when missing, showing video when videoAvailable; null when the call
     * already has MAX_USER tiles.
     */
    public TRTCVideoLayout allocCloudVideoView(String userId, boolean videoAvailable) {
        TRTCVideoLayout layout = layouts.get(userId);
        if (layout == null) {
            if (layouts.size() >= MAX_USER) {
                return null;
            }
            layout = new TRTCVideoLayout(getContext());
            layout.audioVolumeBar.setVisibility(audioVolumeHidden ? View.GONE : View.VISIBLE);
            boolean self = userId.equals(mySelfUserId);
            int size = self ? getResources().getDisplayMetrics().widthPixels / 3 : LayoutParams.MATCH_PARENT;
            LayoutParams params = new LayoutParams(size, self ? size * 4 / 3 : size);
            params.addRule(ALIGN_PARENT_RIGHT);
            addView(layout, self ? -1 : 0, params);
            layouts.put(userId, layout);
        }
        layout.setVideoAvailable(videoAvailable, userId.equals(mySelfUserId), null);
        return layout;
    }

    public void recyclerCloudViewView(String userId) {
        TRTCVideoLayout layout = layouts.remove(userId);
        if (layout != null) {
            removeView(layout);
        }
    }

    public void hideAllAudioVolumeProgressBar() {
        audioVolumeHidden = true;
        for (TRTCVideoLayout layout : layouts.values()) {
            layout.audioVolumeBar.setVisibility(View.GONE);
        }
    }
}
