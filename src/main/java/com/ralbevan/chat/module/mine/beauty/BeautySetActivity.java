package com.ralbevan.chat.module.mine.beauty;

import androidx.fragment.app.FragmentActivity;

/**
 * Beauty filter settings; the me tab opens it through IntentLauncher.startActivityClass.
 */
public class BeautySetActivity extends FragmentActivity {
}
