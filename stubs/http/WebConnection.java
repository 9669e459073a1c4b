// Stand-in for jsoup's HTTP connection under the renamed package "http": it hands the work on to org.jsoup.
package http;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import nodes.HtmlDocument;

import org.jsoup.Connection;
import org.jsoup.Jsoup;

public class WebConnection {
    public final RequestData request;

    public WebConnection(String url) {
        request = new RequestData(url);
    }

    /** Fetches the address with GET, sending the request's cookies and data, and parses the page. */
    public HtmlDocument fetchDocument() throws IOException {
        return new HtmlDocument(request.connect().get());
    }

    public static class RequestData {
        public final String url;
        public final List<FormField> data = new ArrayList<>();
        public final LinkedHashMap<String, String> cookies = new LinkedHashMap<>();
        /** Takes an error status as a reply instead of throwing (jsoup's ignoreHttpErrors). */
        public boolean lenient;
        /** A Connection.Method ordinal plus one; 0 means none, which leaves jsoup's GET. */
        public int method;

        public RequestData(String url) {
            this.url = url;
        }

        public void cookie(String name, String value) {
            cookies.put(name, value);
        }

        Connection connect() {
            Connection connection = Jsoup.connect(url).cookies(cookies).ignoreHttpErrors(lenient);
            for (FormField field : data) {
                connection.data(field.key, field.value);
            }
            if (method != 0) {
                connection.method(Connection.Method.values()[method - 1]);
            }
            return connection;
        }
    }

    public static class FormField {
        public String key;
        public String value;
    }

    public static class Reply {
        public final LinkedHashMap<String, String> cookies;

        Reply(Connection.Response response) {
            cookies = new LinkedHashMap<>(response.cookies());
        }
    }

    public static class Transport {
        /** Sends the request and returns its reply. There is no earlier reply to follow on from here. */
        public static Reply execute(RequestData request, Reply previous) throws IOException {
            return new Reply(request.connect().execute());
        }
    }
}
