package com.ralbevan.chat.module.login;

import androidx.fragment.app.FragmentActivity;

/**
 * Red packet details; IntentLauncher.startRedPacketDetail opens it with "data".
 */
public class RedPacketDetailActivity extends FragmentActivity {
}
