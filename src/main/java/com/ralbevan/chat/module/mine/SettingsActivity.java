package com.ralbevan.chat.module.mine;

import androidx.fragment.app.FragmentActivity;

/**
 * Settings; IntentLauncher.startSettings opens it.
 */
public class SettingsActivity extends FragmentActivity {
}
