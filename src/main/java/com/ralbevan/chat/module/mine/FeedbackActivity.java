package com.ralbevan.chat.module.mine;

import android.app.Activity;

/**
 * Feedback; IntentLauncher.startFeedback opens it.
 */
public class FeedbackActivity extends Activity {
}
