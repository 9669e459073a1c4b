// Stand-in for jsoup's NodeTraversor under the renamed package "support": it hands on to org.jsoup.select.NodeTraversor.
package support;

import nodes.HtmlDocument;

import org.jsoup.select.NodeTraversor;
import org.jsoup.select.NodeVisitor;

public final class NodeWalker {
    /** Visits every node below and including the document's root, depth first. */
    public static void walk(NodeVisitor visitor, HtmlDocument root) {
        NodeTraversor.traverse(visitor, root.document);
    }
}
