/*
 * Shows the page at the given URL in a dialog 80% of the screen wide, with a commit button that
 * calls CommitListener and then closes the dialog. onCreate sizes the window, sets up the WebView
 * for scripts, DOM storage and uncached loads, and then loads the URL. Closing the dialog by other
 * means, such as the back key, does not call commit.
 */
package com.sysavex.tianshui.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sysavex.tianshui.R;

public class DialogServiceCard extends Dialog {
    public Activity activity;

    public WebView webView;

    public CommitListener commitListener;

    public String url;

    /**
     * commitListener must be non-null; it is called before the dialog closes.
     */
    private void onCommitClick(View v){
        commitListener.commit();
        this.dismiss();
    }


    public DialogServiceCard(Activity activity, String url, CommitListener commitListener) {
        super(activity, R.style.MyDialog);
        this.activity = activity;
        this.url = url;
        this.commitListener = commitListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_card_service);


        DisplayMetrics d = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(d); //获取屏幕宽、高用
        Window window = getWindow();
        WindowManager.LayoutParams p = window.getAttributes(); //获取对话框当前的参数值
        // For example, a 1080 px wide screen gives (int)(1080 * 0.8) = 864 px.
        p.width = (int) (d.widthPixels * 0.8); //宽度设置为屏幕的0.8
        window.setAttributes(p);

        webView = (WebView) findViewById(R.id.web);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        // LOAD_NO_CACHE fetches the page from the network each time the dialog is created.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setBlockNetworkImage(false);
        // setMixedContentMode exists only from API 21, so older devices skip it.
        if (Build.VERSION.SDK_INT >= 21) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webView.setWebViewClient(new CardWebViewClient());
        webView.loadUrl(url);

        // The commit button id comes from the com.sysavex.xuanhua R class.
        findViewById(com.sysavex.xuanhua.R.id.btn_commit).setOnClickListener((v) -> onCommitClick(v));
    }

    /**
     * Installing a WebViewClient, even one whose overrides only call super, makes links in the
     * page load inside this WebView instead of being handed to another app.
     */
    public class CardWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

        }
    }

    public interface CommitListener{
        void commit();
    }
}
