package com.jalderix.noki.pakutilitybills;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import appcompat.CompatActivity;
import appcompat.DecorActionBar;

/**
 * Shows the page from the "URL" extra and, after each load, titles it with the "Provinces" extra.
 */
public class WebViewClass extends CompatActivity {

    public WebView webView;
    public ProgressBar progressBar;

    /**
     * Back walks the page history before leaving the activity.
     */
    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        webView = findViewById(R.id.webview_SecAct);
        progressBar = findViewById(R.id.PG);
        WebSettings webSettings=webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        Intent i = getIntent();
        String wapdaURLBroken = i.getStringExtra("URL");
        // Read once here. Every finished page, including followed links, gets this same title.
        String province = i.getStringExtra("Provinces");
        webView.getSettings().setUserAgentString("Android");
        webView.loadUrl(wapdaURLBroken);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                ((DecorActionBar) getCompatActionBar()).decorToolbar.setTitle("Loading...");
                // The progress bar is shown from each page start until that page finishes.
                progressBar.setVisibility(View.VISIBLE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                ((DecorActionBar) getCompatActionBar()).decorToolbar.setTitle(province);
                progressBar.setVisibility(View.GONE);
                super.onPageFinished(view, url);
            }
        });
    }
}
