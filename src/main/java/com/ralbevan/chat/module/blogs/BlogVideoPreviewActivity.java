package com.ralbevan.chat.module.blogs;

import android.app.Activity;

/**
 * Post video preview; IntentLauncher.startBlogVideoPreview opens it with "data" and "datauri".
 */
public class BlogVideoPreviewActivity extends Activity {
}
