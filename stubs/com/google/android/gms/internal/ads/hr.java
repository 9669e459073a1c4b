// Stand-in for the ads SDK's hr: a flag holding a value that a caller can set.
package com.google.android.gms.internal.ads;

public final class hr {
    public Object value;

    public hr(Object value) {
        this.value = value;
    }
}
