// Stand-in for jsoup's Elements under the renamed package "select".
package select;

import java.util.ArrayList;

import nodes.HtmlElement;

public final class ElementList extends ArrayList<HtmlElement> {
}
