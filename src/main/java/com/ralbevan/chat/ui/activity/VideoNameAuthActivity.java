package com.ralbevan.chat.ui.activity;

import android.app.Activity;

/**
 * Video verification; IntentLauncher.startVideoNameAuth opens it.
 */
public class VideoNameAuthActivity extends Activity {
}
