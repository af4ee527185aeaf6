package com.ralbevan.chat.module.home;

import androidx.fragment.app.FragmentActivity;

/**
 * A user's profile; IntentLauncher.startFriendDetails opens it with "friendid".
 */
public class FriendDetailsActivity extends FragmentActivity {
}
