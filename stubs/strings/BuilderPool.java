// Stand-in for jsoup's StringUtil builder pool under the renamed package "strings": it hands on to org.jsoup.internal.StringUtil.
package strings;

import org.jsoup.internal.StringUtil;

public final class BuilderPool {
    public static StringBuilder borrow() {
        return StringUtil.borrowBuilder();
    }

    /** Returns the builder's text and gives the builder back to the pool. */
    public static String release(StringBuilder builder) {
        return StringUtil.releaseBuilder(builder);
    }
}
