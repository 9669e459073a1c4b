/*
 * Runs a bill search for ShowBillView. A reference of exactly 14 characters hides the keyboard and
 * loads the "URL" extra, with the reference appended, into the WebView with JavaScript, wide
 * viewport and zoom on. SearchWebViewClient is installed to title the result. The trimmed
 * reference is then added to the shared suggestion set, saved and shown in the dropdown. Any other
 * length only shows a toast.
 */
package com.jalderix.noki.pakutilitybills;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Toast;

import java.util.HashSet;

public final class SearchClickListener implements View.OnClickListener {
    public final ShowBillView billView;

    public SearchClickListener(ShowBillView billView) {
        this.billView = billView;
    }

    @Override
    public void onClick(View view) {
        // Counts the untrimmed text: 14 digits pass, while 13 digits, or 14 digits plus a trailing
        // space, fail.
        if (billView.referenceInput.getText().toString().length() == 14) {
            InputMethodManager imm = (InputMethodManager) billView.getSystemService(Context.INPUT_METHOD_SERVICE);
            View inputMethodSourceView = billView.getCurrentFocus();
            // With no focused view a new View is made, so getWindowToken has something to be
            // called on.
            if (inputMethodSourceView == null) {
                inputMethodSourceView = new View(billView);
            }
            imm.hideSoftInputFromWindow(inputMethodSourceView.getWindowToken(), 0);
            WebSettings settings = billView.webView.getSettings();
            Intent intent = billView.getIntent();
            Bundle extras = intent.getExtras();
            String editTextValue = billView.referenceInput.getText().toString();
            String url = extras.getString("URL") + editTextValue;
            billView.webView.getSettings().setUserAgentString("Android");
            settings.setJavaScriptEnabled(true);
            billView.webView.setWebChromeClient(new WebChromeClient());
            settings.setLoadWithOverviewMode(true);
            settings.setUseWideViewPort(true);
            settings.setBuiltInZoomControls(true);
            billView.webView.loadUrl(url);
            billView.progressBar.setVisibility(View.VISIBLE);
            // The client gets the extras and the reference read before the field is cleared below,
            // so the finished page can still be titled with it.
            billView.webView.setWebViewClient(new SearchWebViewClient(this, extras, editTextValue));
            String reference = billView.referenceInput.getText().toString().trim();
            // Fourteen spaces pass the length check but trim to empty, so that page loads but
            // nothing is saved.
            if (!reference.isEmpty()) {
                HashSet<String> hashSet = billView.suggestions;
                // A set, so a repeated reference is stored once; the whole set is then rewritten
                // to prefs and the adapter rebuilt from it.
                hashSet.add(reference);
                SharedPreferences sharedPreferences = billView.prefs;
                sharedPreferences.edit().putStringSet("suggestions", hashSet).apply();
                ArrayAdapter<String> arrayAdapter = billView.suggestionAdapter;
                arrayAdapter.clear();
                arrayAdapter.addAll(hashSet);
                arrayAdapter.notifyDataSetChanged();
                AutoCompleteTextView textView = billView.referenceInput;
                textView.setText("");
                textView.clearFocus();
            }
        } else {
            Toast.makeText(billView, "Please Enter Valid Reference Number", Toast.LENGTH_LONG).show();
        }

    }
}
