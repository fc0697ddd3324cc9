package com.weltevex.ui;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/** 网页 */
public class WebUI extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.setWebViewClient(new WebUIViewClient(this));
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
