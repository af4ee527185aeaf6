package com.ralbevan.chat.module.home;

import androidx.fragment.app.FragmentActivity;

/**
 * User search; IntentLauncher.startSearch opens it.
 */
public class SearchActivity extends FragmentActivity {
}
