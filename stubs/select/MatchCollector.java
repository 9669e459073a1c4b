// Stand-in for jsoup's Collector.Accumulator under the renamed package "select": a node visitor that collects matches.
package select;

import nodes.HtmlDocument;
import nodes.HtmlElement;

import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.select.NodeVisitor;

public final class MatchCollector implements NodeVisitor {
    final HtmlDocument root;
    final ElementList elements;
    final Matchers.ClassMatcher matcher;

    public MatchCollector(HtmlDocument root, ElementList elements, Matchers.ClassMatcher matcher) {
        this.root = root;
        this.elements = elements;
        this.matcher = matcher;
    }

    /** Visited in document order, so the matches are collected in that order. */
    @Override
    public void head(Node node, int depth) {
        if (node instanceof Element && matcher.matches(root.document, (Element) node)) {
            elements.add(new HtmlElement((Element) node));
        }
    }
}
