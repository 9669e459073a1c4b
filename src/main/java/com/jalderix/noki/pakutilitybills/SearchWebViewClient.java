package com.jalderix.noki.pakutilitybills;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Shows "Loading..." while a page loads. On finish it shows the "WAPDA" extra with the reference,
 * hides the progress bar and enables sharing. A failed load shows the error page, as
 * BillWebViewClient does.
 */
public final class SearchWebViewClient extends ShowBillView.BillWebViewClient {
    public final Bundle extras;
    public final SearchClickListener clickListener;
    public final String reference;

    /**
     * reference is the text captured at click time, because the input is cleared right after the
     * load starts.
     */
    public SearchWebViewClient(SearchClickListener clickListener, Bundle extras, String reference) {
        clickListener.billView.super();
        this.clickListener = clickListener;
        this.extras = extras;
        this.reference = reference;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        clickListener.billView.getSupportActionBar()
                .setTitle(extras.getString("WAPDA") + " Ref # " + reference);
        clickListener.billView.progressBar.setVisibility(android.view.View.GONE);
        clickListener.billView.shareButton.setEnabled(true);
        super.onPageFinished(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        clickListener.billView.getSupportActionBar().setTitle("Loading...");
        super.onPageStarted(view, url, favicon);
    }
}
