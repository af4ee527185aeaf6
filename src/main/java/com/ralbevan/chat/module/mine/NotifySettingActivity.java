package com.ralbevan.chat.module.mine;

import android.app.Activity;

/**
 * Notification settings; IntentLauncher.startNotifySetting opens it.
 */
public class NotifySettingActivity extends Activity {
}
