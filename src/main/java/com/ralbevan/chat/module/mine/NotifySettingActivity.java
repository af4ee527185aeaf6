package com.ralbevan.chat.module.mine;

import androidx.fragment.app.FragmentActivity;

/**
 * Notification settings; IntentLauncher.startNotifySetting opens it.
 */
public class NotifySettingActivity extends FragmentActivity {
}
