package com.ralbevan.chat.ui.activity;

import androidx.fragment.app.FragmentActivity;

/**
 * Call price settings; IntentLauncher.startPriceSetting opens it.
 */
public class PriceSettingActivity extends FragmentActivity {
}
