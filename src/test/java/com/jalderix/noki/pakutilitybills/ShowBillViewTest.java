/*
 * Checks the reference lookup screen and the screenshot viewer it opens. open() starts
 * ShowBillView with the same extras the electricity card sends, and search() types a reference,
 * presses search and returns the WebViewClient on the WebView. Robolectric's WebView only records
 * loads, so the tests call the client's page callbacks themselves to drive the title, progress bar
 * and share button. Search history is kept in the MyPrefs preferences and carries over to a second
 * screen, and the share test swaps in a fixed-size WebView shadow so that drawing yields a real
 * bitmap.
 */
package com.jalderix.noki.pakutilitybills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class ShowBillViewTest {
    static final String URL = "https://bill.pitc.com.pk/mepcobill/general?refno=";
    /**
     * Fourteen characters, the length the search accepts. One character fewer is refused.
     */
    static final String REFERENCE = "12345678901234";

    static ShowBillView open() {
        Intent intent = new Intent().putExtra("URL", URL).putExtra("WAPDA", "MEPCO");
        return Robolectric.buildActivity(ShowBillView.class, intent).setup().get();
    }

    static WebViewClient search(ShowBillView bill, String reference) {
        bill.referenceInput.setText(reference);
        bill.searchButton.performClick();
        // Read after the click, so it reflects whichever client the search left on the WebView.
        return shadowOf(bill.webView).getWebViewClient();
    }

    @Test
    public void searchLoadsAFourteenCharacterReferenceAndRejectsOthers() {
        ShowBillView bill = open();
        // Thirteen characters is refused with a toast, and nothing is loaded.
        search(bill, "1234567890123");
        assertEquals("Please Enter Valid Reference Number", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(bill.webView).getLastLoadedUrl());

        WebViewClient client = search(bill, REFERENCE);
        assertEquals(URL + REFERENCE, shadowOf(bill.webView).getLastLoadedUrl());
        assertTrue(bill.webView.getSettings().getJavaScriptEnabled());
        assertEquals(View.VISIBLE, bill.progressBar.getVisibility());
        // Starting a page disables sharing and shows Loading... until the page finishes.
        client.onPageStarted(bill.webView, URL + REFERENCE, null);
        assertEquals("Loading...", bill.getSupportActionBar().getTitle());
        assertFalse(bill.shareButton.isEnabled());
        client.onPageFinished(bill.webView, URL + REFERENCE);
        // The finished title is the WAPDA extra, then Ref # and the reference.
        assertEquals("MEPCO Ref # " + REFERENCE, bill.getSupportActionBar().getTitle());
        assertEquals(View.GONE, bill.progressBar.getVisibility());
        assertTrue(bill.shareButton.isEnabled());
    }

    @Test
    public void searchedReferencesAreOfferedWhenTheScreenOpensAgain() {
        ShowBillView first = open();
        search(first, REFERENCE);
        // A reference made only of spaces must not be added, so the stored set keeps just the one
        // real reference.
        search(first, "              ");
        // A string set's toString order is not fixed, so this comparison only holds with a single
        // element.
        assertEquals("[" + REFERENCE + "]", first.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE)
                .getStringSet("suggestions", null).toString());

        // A second screen reads the stored set into its adapter when it is created.
        ShowBillView again = open();
        assertEquals(1, again.suggestionAdapter.getCount());
        assertEquals(REFERENCE, again.suggestionAdapter.getItem(0));
        // Clicking the field must open the drop-down.
        again.referenceInput.performClick();
        assertTrue(again.referenceInput.isPopupShowing());
        // The parent and view are null, so the listener must work from the position alone.
        again.referenceInput.getOnItemClickListener().onItemClick(null, null, 0, 0);
        assertEquals(REFERENCE, again.referenceInput.getText().toString());
    }

    @Test
    public void aFailedBillPageShowsTheBundledErrorPage() {
        ShowBillView bill = open();
        WebViewClient client = search(bill, REFERENCE);
        // Every method of this proxy answers false, so any boolean asked of the request, such as
        // isForMainFrame, comes out false.
        WebResourceRequest request = (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {WebResourceRequest.class}, (proxy, method, args) -> false);
        // A failed load switches to the bundled asset page and toasts Error, even though the error
        // argument is null.
        client.onReceivedError(bill.webView, request, null);
        assertEquals("file:///android_asset/404.html", shadowOf(bill.webView).getLastLoadedUrl());
        assertEquals("Error", ShadowToast.getTextOfLatestToast());
        // An HTTP error shows its own toast text.
        client.onReceivedHttpError(bill.webView, request, null);
        assertEquals("Error - HTTP", ShadowToast.getTextOfLatestToast());
    }

    /** Plays the WebView engine's part: a loaded page measures 320 x 480. */
    @Implements(WebView.class)
    public static class ShadowLoadedWebView extends ShadowWebView {
        @RealObject WebView real;

        @Implementation
        protected void onMeasure(int widthSpec, int heightSpec) {
            // setMeasuredDimension is protected and final in View, so it is called reflectively.
            // Not calling super keeps the size at 320 by 480 whatever the specs say.
            ReflectionHelpers.callInstanceMethod(View.class, real, "setMeasuredDimension",
                    ClassParameter.from(int.class, 320), ClassParameter.from(int.class, 480));
        }
    }

    /**
     * NATIVE graphics makes bitmaps real, so the saved picture can be decoded and measured.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = ShadowLoadedWebView.class)
    public void shareDrawsTheBillAndSharesItsPicture() {
        ShowBillView bill = open();
        // Sharing is enabled only once a page has finished.
        search(bill, REFERENCE).onPageFinished(bill.webView, URL + REFERENCE);
        bill.shareButton.performClick();
        Intent viewer = shadowOf(bill).getNextStartedActivity();
        assertEquals(ScreenshotActivity.class.getName(), viewer.getComponent().getClassName());
        String path = viewer.getStringExtra("screenshotPath");
        // The picture is written to screenshot.png in the cache directory and passed on by its
        // path.
        assertEquals(bill.getCacheDir() + "/screenshot.png", path);
        // A height of 480 shows the whole measured WebView was drawn.
        assertEquals(480, BitmapFactory.decodeFile(path).getHeight());

        // Plays the media store's part: the first image inserted is stored under id 1.
        Uri stored = Uri.parse("content://media/external/images/media/1");
        ByteArrayOutputStream image = new ByteArrayOutputStream();
        // Bytes written to that URI land in image, so a non-empty stream shows the viewer saved
        // the picture.
        shadowOf(bill.getContentResolver()).registerOutputStream(stored, image);
        // create() alone must be enough for the viewer to show the picture and start the chooser.
        ScreenshotActivity shot = Robolectric.buildActivity(ScreenshotActivity.class, viewer).create().get();
        Bitmap shown = ((BitmapDrawable) shot.screenshotView.getDrawable()).getBitmap();
        // A width of 320 matches the shadow's measured width.
        assertEquals(320, shown.getWidth());
        assertTrue(image.size() > 0);
        Intent chooser = shadowOf(shot).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Image", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertEquals(stored, send.getParcelableExtra(Intent.EXTRA_STREAM));
        // The viewer stays open, and its button shares the picture again.
        assertFalse(shot.isFinishing());
        shot.shareButton.performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(shot).getNextStartedActivity().getAction());
    }

    @Test
    public void pinchZoomIsClampedBetweenOneTenthAndFive() {
        // Built without an intent, so create must cope with no screenshot path.
        ScreenshotActivity shot = Robolectric.buildActivity(ScreenshotActivity.class).create().get();
        // A detector whose scale factor the test sets directly, since no touch events are fed to
        // it. The factor starts at 4.
        var pinch = new ScaleGestureDetector(shot, shot.new ZoomListener()) {
            float factor = 4f;

            @Override
            public float getScaleFactor() {
                return factor;
            }
        };
        // Each call uses a new listener, yet the scale accumulates, so it is kept in the
        // activity's scale field: 1 × 4 = 4.
        shot.new ZoomListener().onScale(pinch);
        assertEquals(4f, shot.screenshotView.getScaleX(), 0f);
        // 4 × 4 = 16 is clamped to the upper bound of 5.
        shot.new ZoomListener().onScale(pinch);
        assertEquals(5f, shot.screenshotView.getScaleY(), 0f);
        pinch.factor = 0.001f;
        // 5 × 0.001 = 0.005 is clamped to the lower bound of 0.1.
        shot.new ZoomListener().onScale(pinch);
        assertEquals(0.1f, shot.scale, 0f);
    }
}
