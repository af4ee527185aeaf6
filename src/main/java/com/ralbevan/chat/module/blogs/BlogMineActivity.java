package com.ralbevan.chat.module.blogs;

import androidx.fragment.app.FragmentActivity;

/**
 * My posts screen; IntentLauncher.startBlogMine opens it.
 */
public class BlogMineActivity extends FragmentActivity {
}
