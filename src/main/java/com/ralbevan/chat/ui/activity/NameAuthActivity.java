package com.ralbevan.chat.ui.activity;

import androidx.fragment.app.FragmentActivity;

/**
 * Real-name verification; IntentLauncher.startNameAuth opens it.
 */
public class NameAuthActivity extends FragmentActivity {
}
