package com.ralbevan.chat.module.mine;

import androidx.fragment.app.FragmentActivity;

/**
 * Video playback; IntentLauncher.startImageVideo opens it with "video_path" and "from_tag".
 */
public class ImageVideoActivity extends FragmentActivity {
}
