package com.ralbevan.chat.ui.activity;

import android.app.Activity;

/**
 * One call price setting; IntentLauncher.startPriceItem opens it with "type".
 */
public class PriceItemActivity extends Activity {
}
