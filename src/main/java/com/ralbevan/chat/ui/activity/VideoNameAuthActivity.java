package com.ralbevan.chat.ui.activity;

import androidx.fragment.app.FragmentActivity;

/**
 * Video verification; IntentLauncher.startVideoNameAuth opens it.
 */
public class VideoNameAuthActivity extends FragmentActivity {
}
