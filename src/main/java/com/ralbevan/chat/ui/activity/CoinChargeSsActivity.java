package com.ralbevan.chat.ui.activity;

import android.app.Activity;

/**
 * Charge success; IntentLauncher.startCoinChargeSuccess opens it with "success_tip".
 */
public class CoinChargeSsActivity extends Activity {
}
