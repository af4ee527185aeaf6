package com.ralbevan.chat.module.home;

import android.app.Activity;

/**
 * User search; IntentLauncher.startSearch opens it.
 */
public class SearchActivity extends Activity {
}
