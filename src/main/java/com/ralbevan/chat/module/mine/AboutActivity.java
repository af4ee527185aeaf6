package com.ralbevan.chat.module.mine;

import androidx.fragment.app.FragmentActivity;

/**
 * About the app; IntentLauncher.startAbout opens it.
 */
public class AboutActivity extends FragmentActivity {
}
