// Stand-in for jsoup's entry point (Jsoup.connect) under the renamed package "scraper".
package scraper;

import http.WebConnection;

public final class Scraper {
    /** The bill site: MEPCO's, unless the system property "bills.site" names another address. */
    public static WebConnection newConnection() {
        // Unlike Jsoup.connect, this takes no URL argument.
        return new WebConnection(System.getProperty("bills.site", "https://bill.pitc.com.pk/mepcobill/general"));
    }
}
