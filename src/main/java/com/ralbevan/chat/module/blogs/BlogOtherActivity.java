package com.ralbevan.chat.module.blogs;

import androidx.fragment.app.FragmentActivity;

/**
 * Another user's posts; IntentLauncher.startBlogOther opens it with "type" and "data".
 */
public class BlogOtherActivity extends FragmentActivity {
}
