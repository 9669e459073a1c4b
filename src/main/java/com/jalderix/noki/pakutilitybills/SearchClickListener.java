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

/**
 * Starts a bill lookup when the input holds exactly 14 characters. Otherwise it shows a toast.
 */
public final class SearchClickListener implements View.OnClickListener {
    public final ShowBillView billView;

    public SearchClickListener(ShowBillView billView) {
        this.billView = billView;
    }

    @Override
    public void onClick(View view) {
        ShowBillView billview = billView;
        // The length counts untrimmed text, so spaces count toward the 14.
        if (billview.referenceInput.getText().toString().length() == 14) {
            InputMethodManager imm = (InputMethodManager) billview.getSystemService(Context.INPUT_METHOD_SERVICE);
            View inputMethodSourceView = billview.getCurrentFocus();
            // When nothing has focus, a new unattached view serves as the source of the window
            // token.
            if (inputMethodSourceView == null) {
                inputMethodSourceView = new View(billview);
            }
            imm.hideSoftInputFromWindow(inputMethodSourceView.getWindowToken(), 0);
            WebSettings settings = billview.webView.getSettings();
            Intent intent = billview.getIntent();
            Bundle extras = intent.getExtras();
            String editTextValue = billview.referenceInput.getText().toString();
            // The page URL is the "URL" extra with the reference appended. The intent must carry
            // extras, or this throws.
            String wapdaURLBroken = extras.getString("URL") + editTextValue;
            billview.webView.getSettings().setUserAgentString("Android");
            settings.setJavaScriptEnabled(true);
            billview.webView.setWebChromeClient(new WebChromeClient());
            settings.setLoadWithOverviewMode(true);
            settings.setUseWideViewPort(true);
            settings.setBuiltInZoomControls(true);
            billview.webView.loadUrl(wapdaURLBroken);
            billview.progressBar.setVisibility(View.VISIBLE);
            billview.webView.setWebViewClient(new SearchWebViewClient(this, extras, editTextValue));
            // Only non-blank trimmed references are saved, and the set drops duplicates. The input
            // is then cleared, so the page title uses the value captured above.
            String reference = billview.referenceInput.getText().toString().trim();
            if (!reference.isEmpty()) {
                HashSet<String> hashSet = billview.suggestions;
                hashSet.add(reference);
                SharedPreferences sharedPreferences = billview.prefs;
                sharedPreferences.edit().putStringSet("suggestions", hashSet).apply();
                ArrayAdapter<String> arrayAdapter = billview.suggestionAdapter;
                arrayAdapter.clear();
                arrayAdapter.addAll(hashSet);
                arrayAdapter.notifyDataSetChanged();
                AutoCompleteTextView textView = billview.referenceInput;
                textView.setText("");
                textView.clearFocus();
            }
        } else {
            Toast.makeText(billview, "Please Enter Valid Reference Number", Toast.LENGTH_LONG).show();
        }

    }
}
