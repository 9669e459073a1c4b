/*
 * Loads a page in a WebView with JavaScript on and the user agent "Android", showing "Loading..."
 * and the progress bar while each page loads. Back steps through the WebView history before
 * closing the screen.
 */
package com.jalderix.noki.pakutilitybills;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the page from the "URL" extra and, after each load, titles it with the label its card sent.
 */
public class WebViewClass extends AppCompatActivity {

    public WebView webView;
    public ProgressBar progressBar;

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
        String url = i.getStringExtra("URL");
        // Read once here, under whichever key the card sent it. Every finished page, including
        // followed links, gets this same title.
        String label = null;
        // Later keys overwrite earlier ones, so if several are present the last in this order
        // wins; with none, label stays null and so does every title set below.
        for (String key : new String[] {"WAPDA", "GAS", "WATER", "INTERNET", "Land Line"}) {
            if (i.hasExtra(key)) {
                label = i.getStringExtra(key);
            }
        }
        // A separate effectively final copy, since label is reassigned in the loop and the
        // anonymous client can only capture a final value.
        String title = label;
        webView.getSettings().setUserAgentString("Android");
        webView.loadUrl(url);
        // loadUrl returns before loading begins, so the client set here still receives this first
        // page's callbacks.
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                getSupportActionBar().setTitle("Loading...");
                progressBar.setVisibility(View.VISIBLE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                getSupportActionBar().setTitle(title);
                progressBar.setVisibility(View.GONE);
                super.onPageFinished(view, url);
            }
        });
    }
}
