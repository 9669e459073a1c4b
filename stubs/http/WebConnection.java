// Stand-in for jsoup's HTTP connection under the renamed package "http": it hands the work on to org.jsoup.
package http;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class WebConnection {
    public final RequestData request;

    public WebConnection(String url) {
        request = new RequestData(url);
    }

    /** Fetches the address with GET, sending the request's cookies and data, and parses the page. */
    public Document fetchDocument() throws IOException {
        return request.connect().get();
    }

    public static class RequestData {
        public final String url;
        public final List<FormField> data = new ArrayList<>();
        public final LinkedHashMap<String, String> cookies = new LinkedHashMap<>();
        /** Takes an error status as a reply instead of throwing (jsoup's ignoreHttpErrors). */
        public boolean lenient;
        /** Null leaves jsoup's GET. */
        public Connection.Method method;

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
            if (method != null) {
                connection.method(method);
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
