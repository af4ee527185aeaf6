package com.ralbevan.chat.module.mine;

import android.app.Activity;

/**
 * About the app; IntentLauncher.startAbout opens it.
 */
public class AboutActivity extends Activity {
}
