package com.ralbevan.chat.module.mine.recordvideo;

import androidx.fragment.app.FragmentActivity;

/**
 * Video recorder; IntentLauncher.startVideoRecord* open it with "jump_tag", "type" and more.
 */
public class VideoRecordActivity extends FragmentActivity {
}
