// Stand-in for the ads SDK's null-check helper under the renamed package "preconditions".
package preconditions;

import java.util.Objects;

public final class NullChecks {
    /** Returns the value, or throws NullPointerException when it is null. */
    public static <T> T checkNotNull(T value) {
        return Objects.requireNonNull(value);
    }
}
