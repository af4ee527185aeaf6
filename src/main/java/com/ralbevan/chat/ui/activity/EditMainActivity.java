package com.ralbevan.chat.ui.activity;

import android.app.Activity;

/**
 * Profile editing; IntentLauncher.startEditMain opens it.
 */
public class EditMainActivity extends Activity {
}
