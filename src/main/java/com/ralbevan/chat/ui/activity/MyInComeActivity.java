package com.ralbevan.chat.ui.activity;

import android.app.Activity;

/**
 * My income; IntentLauncher.startMyIncome opens it.
 */
public class MyInComeActivity extends Activity {
}
