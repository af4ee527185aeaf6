package com.ralbevan.chat.module.blogs;

import androidx.fragment.app.FragmentActivity;

/**
 * New picture post; IntentLauncher.startPostImgDynamic opens it with "type".
 */
public class PostImgDynamicActivity extends FragmentActivity {
}
