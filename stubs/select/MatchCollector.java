// Stand-in for jsoup's Collector.Accumulator (not public in jsoup) under the renamed package "select": a node visitor that collects matches.
package select;

import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.select.Elements;
import org.jsoup.select.Evaluator;
import org.jsoup.select.NodeVisitor;

public final class MatchCollector implements NodeVisitor {
    final Element root;
    final Elements elements;
    final Evaluator evaluator;

    public MatchCollector(Element root, Elements elements, Evaluator evaluator) {
        this.root = root;
        this.elements = elements;
        this.evaluator = evaluator;
    }

    /** Visited in document order, so the matches are collected in that order. */
    @Override
    public void head(Node node, int depth) {
        if (node instanceof Element && evaluator.matches(root, (Element) node)) {
            elements.add((Element) node);
        }
    }
}
