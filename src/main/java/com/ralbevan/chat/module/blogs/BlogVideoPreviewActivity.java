package com.ralbevan.chat.module.blogs;

import androidx.fragment.app.FragmentActivity;

/**
 * Post video preview; IntentLauncher.startBlogVideoPreview opens it with "data" and "datauri".
 */
public class BlogVideoPreviewActivity extends FragmentActivity {
}
