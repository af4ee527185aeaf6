package com.ralbevan.chat.module.mine;

import android.app.Activity;

/**
 * Settings; IntentLauncher.startSettings opens it.
 */
public class SettingsActivity extends Activity {
}
