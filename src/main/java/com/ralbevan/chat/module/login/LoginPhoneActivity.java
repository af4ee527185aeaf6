package com.ralbevan.chat.module.login;

import android.app.Activity;

/**
 * Phone number login; IntentLauncher.startLoginPhone opens it.
 */
public class LoginPhoneActivity extends Activity {
}
