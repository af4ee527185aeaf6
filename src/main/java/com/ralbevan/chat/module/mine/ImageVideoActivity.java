package com.ralbevan.chat.module.mine;

import android.app.Activity;

/**
 * Video playback; IntentLauncher.startImageVideo opens it with "video_path" and "from_tag".
 */
public class ImageVideoActivity extends Activity {
}
