package com.ralbevan.chat.module.mine.recordvideo;

import androidx.fragment.app.FragmentActivity;

/**
 * Verification video playback; IntentLauncher.startVideoAuthPlay opens it with "video_path".
 */
public class VideoAuthPlayActivity extends FragmentActivity {
}
