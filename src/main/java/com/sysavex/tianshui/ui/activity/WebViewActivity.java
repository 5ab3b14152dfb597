/*
 * Loads the page in the "path" extra into a WebView with JavaScript and DOM storage turned on.
 * Back first steps through the page history and closes the screen only when none is left.
 */
package com.sysavex.tianshui.ui.activity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.sysavex.tianshui.R;

/**
 * Shows the web page at the "path" extra, full screen; links open in the same page and back goes
 * back through the page's history first.
 */
public class WebViewActivity extends AppCompatActivity {
    public WebView webView;

    /**
     * Not an override; subclasses replace it to change the layout that onCreate sets. Any such
     * layout needs a view with the id web_view.
     */
    public int getLayout() {
        return R.layout.activity_web_view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        webView = findViewById(R.id.web_view);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        String path = getIntent().getStringExtra("path");
        // With no "path" extra the WebView stays blank.
        if (path != null) {
            webView.loadUrl(path);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // The WebView is destroyed before super.onDestroy.
        webView.destroy();
        super.onDestroy();
    }
}
