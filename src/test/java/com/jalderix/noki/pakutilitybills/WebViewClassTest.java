/*
 * Opens the company page screen with a gas card's extras. It checks the WebView set-up, the title
 * and progress bar across page callbacks sent by hand, and the back key. The label arrives under
 * the category key GAS, and the finished title must show exactly that label.
 */
package com.jalderix.noki.pakutilitybills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebViewClassTest {

    @Test
    public void companyPageLoadsItsUrlAndIsTitledWithTheCardsLabel() {
        String url = "https://www.sngpl.com.pk/login.jsp?mdids=85/";
        Intent intent = new Intent().putExtra("URL", url).putExtra("GAS", "SNGPL");
        WebViewClass page = Robolectric.buildActivity(WebViewClass.class, intent).setup().get();
        ShadowWebView web = shadowOf(page.webView);
        assertEquals(url, web.getLastLoadedUrl());
        assertTrue(page.webView.getSettings().getJavaScriptEnabled());
        // The user agent is replaced by the plain string Android.
        assertEquals("Android", page.webView.getSettings().getUserAgentString());

        WebViewClient client = web.getWebViewClient();
        client.onPageStarted(page.webView, url, null);
        assertEquals("Loading...", page.getSupportActionBar().getTitle());
        assertEquals(View.VISIBLE, page.progressBar.getVisibility());
        client.onPageFinished(page.webView, url);
        assertEquals("SNGPL", page.getSupportActionBar().getTitle());
        assertEquals(View.GONE, page.progressBar.getVisibility());

        // setCanGoBack fakes the history. With history, back makes the WebView go back once and
        // keeps the screen open. Without it, back closes the screen.
        web.setCanGoBack(true);
        page.onBackPressed();
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(page.isFinishing());
        web.setCanGoBack(false);
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }
}
