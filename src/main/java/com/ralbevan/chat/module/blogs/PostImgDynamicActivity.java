package com.ralbevan.chat.module.blogs;

import android.app.Activity;

/**
 * New picture post; IntentLauncher.startPostImgDynamic opens it with "type".
 */
public class PostImgDynamicActivity extends Activity {
}
