// Stand-in for jsoup's Validate under the renamed package "validation": it hands on to org.jsoup.helper.Validate.
package validation;

import org.jsoup.helper.Validate;

public final class Checks {
    public static void notEmpty(String string, String message) {
        Validate.notEmpty(string, message);
    }

    public static void notNull(Object object, String message) {
        Validate.notNull(object, message);
    }

    public static void requireNotEmpty(String string) {
        Validate.notEmpty(string);
    }
}
