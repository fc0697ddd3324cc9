package com.weltevex.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class WebUIViewClient extends WebViewClient {
    final WebUI activity;

    WebUIViewClient(WebUI param1) {
        super();
        activity = param1;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        webView.loadUrl(url);
        return true;
    }
}
