package com.ralbevan.chat.ui.activity;

import android.app.Activity;

/**
 * Real-name verification; IntentLauncher.startNameAuth opens it.
 */
public class NameAuthActivity extends Activity {
}
