package com.ralbevan.chat.module.login;

import android.app.Activity;

/**
 * Red packet details; IntentLauncher.startRedPacketDetail opens it with "data".
 */
public class RedPacketDetailActivity extends Activity {
}
