package com.ralbevan.chat.module.mine;

import androidx.fragment.app.FragmentActivity;

/**
 * Feedback; IntentLauncher.startFeedback opens it.
 */
public class FeedbackActivity extends FragmentActivity {
}
