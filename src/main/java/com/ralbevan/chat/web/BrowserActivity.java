/*
 * Builds its layout in code: a centred title bar above a BrowserView that takes all the remaining
 * height. The url is loaded only after the layout is set as content. In onDestroy the web view is
 * destroyed before the activity's own teardown.
 */
package com.ralbevan.chat.web;

import androidx.fragment.app.FragmentActivity;
import android.os.Bundle;
import android.view.Gravity;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.ref.WeakReference;

/**
 * Web page screen: loads the "url" extra under a title bar showing the "title" extra, or the
 * page's own title when "useWebTitle" is set.
 */
public class BrowserActivity extends FragmentActivity {

    private BrowserView browserView;
    private TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleView = new TextView(this);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(18);
        titleView.setPadding(0, 24, 0, 24);
        titleView.setText(getIntent().getStringExtra("title"));
        // The activity is passed wrapped in a WeakReference; BrowserView unwraps it once, in its
        // constructor.
        browserView = new BrowserView(new WeakReference<>(this));
        if (getIntent().getBooleanExtra("useWebTitle", false)) {
            // The chrome client is replaced only when useWebTitle is set; otherwise the "title"
            // extra stays. When it is set, each page title received overwrites the title bar.
            browserView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onReceivedTitle(WebView view, String title) {
                    titleView.setText(title);
                }
            });
        }
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(titleView);
        // Height 0 with weight 1 lets the web view fill whatever height the title bar leaves.
        layout.addView(browserView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(layout);
        browserView.open(getIntent().getStringExtra("url"));
    }

    @Override
    protected void onDestroy() {
        // The web view is destroyed first, while the activity is still alive.
        browserView.destroy();
        super.onDestroy();
    }
}
