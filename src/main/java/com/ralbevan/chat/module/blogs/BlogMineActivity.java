package com.ralbevan.chat.module.blogs;

import android.app.Activity;

/**
 * My posts screen; IntentLauncher.startBlogMine opens it.
 */
public class BlogMineActivity extends Activity {
}
