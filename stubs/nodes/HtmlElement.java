// Stand-in for jsoup's Element under the renamed package "nodes": it wraps org.jsoup.nodes.Element.
package nodes;

import org.jsoup.nodes.Element;

public final class HtmlElement {
    public final Element element;

    public HtmlElement(Element element) {
        this.element = element;
    }

    /** The element's combined, normalised text, as jsoup's Element.text() gives it. */
    public String textContent() {
        return element.text();
    }
}
