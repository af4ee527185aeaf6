package com.ralbevan.chat.module.blogs;

import android.app.Activity;

/**
 * Another user's posts; IntentLauncher.startBlogOther opens it with "type" and "data".
 */
public class BlogOtherActivity extends Activity {
}
