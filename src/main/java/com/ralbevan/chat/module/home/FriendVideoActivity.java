package com.ralbevan.chat.module.home;

import android.app.Activity;

/**
 * A user's videos; IntentLauncher.startFriendVideo opens it with "friendid".
 */
public class FriendVideoActivity extends Activity {
}
