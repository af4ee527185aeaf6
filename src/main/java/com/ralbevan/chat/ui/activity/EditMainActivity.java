package com.ralbevan.chat.ui.activity;

import androidx.fragment.app.FragmentActivity;

/**
 * Profile editing; IntentLauncher.startEditMain opens it.
 */
public class EditMainActivity extends FragmentActivity {
}
