/*
 * Bill lookup screen. The user types or picks a reference, and SearchClickListener loads the bill
 * into the WebView. The share button renders the WebView to a PNG in the cache directory and opens
 * ScreenshotActivity with its path. Past references live in suggestions, are saved in the
 * "MyPrefs" preferences under "suggestions" and feed the AutoCompleteTextView's dropdown. Back
 * steps through the WebView's history before leaving.
 */
package com.jalderix.noki.pakutilitybills;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class ShowBillView extends AppCompatActivity {

    public WebView webView;
    public ProgressBar progressBar;
    public Button searchButton;
    public AutoCompleteTextView referenceInput;
    public Button shareButton;
    /**
     * These three are shared with SearchClickListener, which adds each new reference to the set,
     * saves it and refills the adapter.
     */
    public ArrayAdapter<String> suggestionAdapter;
    public HashSet<String> suggestions;
    public SharedPreferences prefs;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_bill_view);
        webView = findViewById(R.id.SBV_WV);
        progressBar = findViewById(R.id.SBV_progressBar);
        referenceInput = findViewById(R.id.SBV_RefTV);
        searchButton = findViewById(R.id.SBV_Button);
        shareButton = findViewById(R.id.Share_Button);
        progressBar.setVisibility(View.GONE);
        // Sharing stays off until SearchWebViewClient sees a page finish.
        shareButton.setEnabled(false);

        suggestions = new HashSet<>();
        prefs = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        suggestionAdapter = new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, new ArrayList<>());
        referenceInput.setAdapter(suggestionAdapter);

        // Null on first run; the saved set is copied into suggestions instead of kept, since a set
        // returned by SharedPreferences must not be modified.
        Set<String> savedSuggestions = prefs.getStringSet("suggestions", null);
        if (savedSuggestions != null) {
            suggestions.addAll(savedSuggestions);
            suggestionAdapter.clear();
            suggestionAdapter.addAll(suggestions);
            suggestionAdapter.notifyDataSetChanged();
        }

        searchButton.setOnClickListener(new SearchClickListener(this));


        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Measuring with UNSPECIFIED specs lets the WebView pick its own size, and layout
                // at that size comes before the bitmap is sized from it.
                int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                webView.measure(widthSpec, heightSpec);
                webView.layout(0, 0, webView.getMeasuredWidth(), webView.getMeasuredHeight());
                webView.setDrawingCacheEnabled(true);
                webView.buildDrawingCache();
                // ARGB_8888 takes 4 bytes per pixel, so a 1080 by 5000 capture needs 21,600,000
                // bytes.
                Bitmap bitmap = Bitmap.createBitmap(webView.getMeasuredWidth(),
                        webView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                webView.draw(canvas);
                webView.setDrawingCacheEnabled(false);
                File cacheDir = getCacheDir();
                // The same name is used each time, so every share overwrites the previous capture.
                File screenshotFile = new File(cacheDir, "screenshot.png");

                // try-with-resources closes the stream; a failed write is only logged, and
                // ScreenshotActivity still opens, then shows nothing if the file can't be decoded.
                try (FileOutputStream outputStream = new FileOutputStream(screenshotFile)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                } catch (IOException io) {
                    io.printStackTrace();
                }
                Intent intent = new Intent(ShowBillView.this, ScreenshotActivity.class);
                intent.putExtra("screenshotPath", screenshotFile.getAbsolutePath());
                startActivity(intent);
            }
        });

        referenceInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the dropdown on a tap, without waiting for typed characters.
                referenceInput.showDropDown();
            }
        });

        referenceInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                referenceInput.setText(suggestionAdapter.getItem(position));
                referenceInput.dismissDropDown();
            }
        });

    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * An inner class, so each instance needs an enclosing ShowBillView, which the toasts use as
     * their Context.
     */
    public class BillWebViewClient extends WebViewClient {

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // WebView reports this for any failing resource, not only the main page, so one failed
            // subresource also replaces the page with the bundled 404.html.
            view.loadUrl("file:///android_asset/404.html");
            Toast.makeText(ShowBillView.this, "Error", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            // Called for responses with status 400 or higher, again for any resource.
            super.onReceivedHttpError(view, request, errorResponse);
            view.loadUrl("file:///android_asset/404.html");
            Toast.makeText(ShowBillView.this, "Error - HTTP", Toast.LENGTH_LONG).show();
        }
    }
}
