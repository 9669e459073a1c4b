// Stand-in for jsoup's Evaluator under the renamed package "select": it hands on to org.jsoup.select.Evaluator.
package select;

import org.jsoup.nodes.Element;
import org.jsoup.select.Evaluator;

public final class Matchers {
    /** Matches an element that has the given class, as jsoup's class evaluator does. */
    public static final class ClassMatcher {
        final Evaluator evaluator;

        public ClassMatcher(String className) {
            evaluator = new Evaluator.Class(className);
        }

        boolean matches(Element root, Element element) {
            return evaluator.matches(root, element);
        }
    }
}
