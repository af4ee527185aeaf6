package com.ralbevan.chat.module.login;

import androidx.fragment.app.FragmentActivity;

/**
 * Phone number login; IntentLauncher.startLoginPhone opens it.
 */
public class LoginPhoneActivity extends FragmentActivity {
}
