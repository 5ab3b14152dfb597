/*
 * Adds a title bar to WebViewActivity. The bar shows the page's title as it loads, and tapping it
 * closes the screen.
 */
package com.sysavex.tianshui.ui.activity;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import com.sysavex.tianshui.R;

/**
 * The web page at the "path" extra under a title bar that shows the page's title; tapping the bar
 * closes the page.
 */
public class WebViewActivityWithTitle extends WebViewActivity {
    public TextView titleView;

    @Override
    public int getLayout() {
        return R.layout.activity_web_view_title;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate sets the layout through the overridden getLayout, so tv_title exists and
        // webView is already set and loading. The title then arrives later through the
        // WebChromeClient.
        super.onCreate(savedInstanceState);
        titleView = findViewById(R.id.tv_title);
        titleView.setOnClickListener(v -> finish());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // A page titled "帮助" shows as "‹ 帮助".
                titleView.setText("‹ " + title);
            }
        });
    }
}
