package com.ralbevan.chat.ui.activity;

import androidx.fragment.app.FragmentActivity;

/**
 * One call price setting; IntentLauncher.startPriceItem opens it with "type".
 */
public class PriceItemActivity extends FragmentActivity {
}
