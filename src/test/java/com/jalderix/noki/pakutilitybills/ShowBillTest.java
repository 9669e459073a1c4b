/*
 * Runs ShowBill's bill fetch against a local HTTP server, whose address it publishes through the
 * bills.site system property. The server records every request as its method, body and Cookie
 * header. It answers a POST with a session cookie and no body, and a GET with a small page at
 * status pageStatus. fetch() presses the button and waits for the progress dialog to close, so the
 * tests can compare the text shown and the requests made, in order.
 */
package com.jalderix.noki.pakutilitybills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ShowBillTest {
    HttpServer server;
    /**
     * Written from the server's handler thread and read from the test thread, hence a
     * copy-on-write list.
     */
    final List<String> requests = new CopyOnWriteArrayList<>();
    int pageStatus = 200;

    /** The bill site: a POST sets a cookie; a GET with that cookie gets the bill page. */
    @Before
    public void startBillSite() throws Exception {
        // Port 0 lets the system choose a free port, which is read back below to build the
        // property.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/bill", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // A POST with body reference=12345678901234 and no cookie is recorded as "POST
            // reference=12345678901234 null". A GET has an empty body, hence the double space in
            // "GET  session=abc".
            requests.add(exchange.getRequestMethod() + " " + body + " " + exchange.getRequestHeaders().getFirst("Cookie"));
            // Only elements that carry both the table and my-5 classes belong in the result, so
            // the p with table alone must stay out of the expected text.
            byte[] page = ("<table class='table my-5'><tr><td>Name: Ali</td></tr></table><p class='table'>skip</p>"
                    + "<div class='table my-5'>Amount: 1,200</div>").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "text/html");
            if (exchange.getRequestMethod().equals("POST")) {
                exchange.getResponseHeaders().add("Set-Cookie", "session=abc");
                // A length of -1 sends the headers with no body.
                exchange.sendResponseHeaders(200, -1);
            } else {
                // Only the GET uses pageStatus, so a test can make just the second step fail.
                exchange.sendResponseHeaders(pageStatus, page.length);
                exchange.getResponseBody().write(page);
            }
            exchange.close();
        });
        server.start();
        System.setProperty("bills.site", "http://127.0.0.1:" + server.getAddress().getPort() + "/bill");
    }

    @After
    public void stopBillSite() {
        // System properties are global to the JVM, so this one is cleared for tests that run
        // later.
        System.clearProperty("bills.site");
        server.stop(0);
    }

    String fetch() throws InterruptedException {
        ShowBill screen = Robolectric.setupActivity(ShowBill.class);
        screen.fetchButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("MEPCO Bill", shadowOf(dialog).getTitle());
        // Waits up to 200 × 50 ms = 10 s for the dialog to close. Each pass idles the main looper
        // so that work posted to it from the fetch can run. If the dialog never closes, the text
        // is read anyway and the assertion fails.
        for (int i = 0; i < 200 && dialog.isShowing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return screen.resultView.getText().toString();
    }

    @Test
    public void fetchShowsTheBillTablesText() throws Exception {
        assertEquals("Name: Ali Amount: 1,200", fetch());
        assertEquals(List.of("POST reference=12345678901234 null", "GET  session=abc"), requests);
    }

    @Test
    public void aFailedPageFetchShowsTheError() throws Exception {
        pageStatus = 500;
        // A 500 page makes the GET fail, and the shown error begins with jsoup's message for an
        // error status. Both the POST and the GET were still sent.
        assertTrue(fetch().startsWith("Error - HTTP error fetching URL. Status=500"));
        assertEquals(2, requests.size());
    }
}
