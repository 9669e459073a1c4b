// Stand-in for jsoup's Document under the renamed package "nodes": it wraps org.jsoup.nodes.Document.
package nodes;

import org.jsoup.nodes.Document;

public final class HtmlDocument {
    public final Document document;

    public HtmlDocument(Document document) {
        this.document = document;
    }
}
