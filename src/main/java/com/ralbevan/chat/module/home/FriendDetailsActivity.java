package com.ralbevan.chat.module.home;

import android.app.Activity;

/**
 * A user's profile; IntentLauncher.startFriendDetails opens it with "friendid".
 */
public class FriendDetailsActivity extends Activity {
}
