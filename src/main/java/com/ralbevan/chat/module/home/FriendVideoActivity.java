package com.ralbevan.chat.module.home;

import androidx.fragment.app.FragmentActivity;

/**
 * A user's videos; IntentLauncher.startFriendVideo opens it with "friendid".
 */
public class FriendVideoActivity extends FragmentActivity {
}
