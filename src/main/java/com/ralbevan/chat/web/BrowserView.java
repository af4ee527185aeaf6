/*
 * A WebView with JavaScript enabled and a plain WebViewClient, so links load inside the view
 * instead of being handed to a browser app.
 */
package com.ralbevan.chat.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.ref.WeakReference;

/**
 * A WebView that opens its pages in itself.
 */
public class BrowserView extends WebView {

    @SuppressLint("SetJavaScriptEnabled")
    public BrowserView(WeakReference<Context> context) {
        // The reference is read once, here; the WebView constructor needs the live Context.
        super(context.get());
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new WebViewClient());
    }

    /**
     * Loads the url.
     */
    public void open(String url) {
        loadUrl(url);
    }
}
