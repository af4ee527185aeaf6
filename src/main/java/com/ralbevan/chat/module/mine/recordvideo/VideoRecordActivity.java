package com.ralbevan.chat.module.mine.recordvideo;

import android.app.Activity;

/**
 * Video recorder; IntentLauncher.startVideoRecord* open it with "jump_tag", "type" and more.
 */
public class VideoRecordActivity extends Activity {
}
