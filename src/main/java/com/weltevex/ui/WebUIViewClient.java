/*
 * Web view client that loads each clicked link in the same WebView and returns true, so the load
 * stays in this view.
 */
package com.weltevex.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class WebUIViewClient extends WebViewClient {
    final WebUI activity;

    WebUIViewClient(WebUI activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        webView.loadUrl(url);
        return true;
    }
}
