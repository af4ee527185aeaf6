package com.ralbevan.chat.module.mine.beauty;

import android.app.Activity;

/**
 * Beauty filter settings; the me tab opens it through IntentLauncher.startActivityClass.
 */
public class BeautySetActivity extends Activity {
}
