// Stand-in for jsoup's Validate.notNull on an enum under the renamed package "support", where 0 stands for null.
package support;

import org.jsoup.helper.Validate;

public final class NullGuard {
    public static void requireValue(int value, String message) {
        Validate.isTrue(value != 0, message);
    }
}
