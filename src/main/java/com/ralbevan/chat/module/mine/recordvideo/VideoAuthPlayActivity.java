package com.ralbevan.chat.module.mine.recordvideo;

import android.app.Activity;

/**
 * Verification video playback; IntentLauncher.startVideoAuthPlay opens it with "video_path".
 */
public class VideoAuthPlayActivity extends Activity {
}
