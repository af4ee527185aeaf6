package com.ralbevan.chat.ui.activity;

import android.app.Activity;

/**
 * Call price settings; IntentLauncher.startPriceSetting opens it.
 */
public class PriceSettingActivity extends Activity {
}
