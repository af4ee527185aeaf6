package com.ralbevan.chat.ui.activity;

import androidx.fragment.app.FragmentActivity;

/**
 * Charge success; IntentLauncher.startCoinChargeSuccess opens it with "success_tip".
 */
public class CoinChargeSsActivity extends FragmentActivity {
}
