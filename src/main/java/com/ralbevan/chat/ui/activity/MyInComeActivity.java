package com.ralbevan.chat.ui.activity;

import androidx.fragment.app.FragmentActivity;

/**
 * My income; IntentLauncher.startMyIncome opens it.
 */
public class MyInComeActivity extends FragmentActivity {
}
