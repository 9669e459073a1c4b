// Stand-in for the ads SDK's c60: a config whose o is the value that ll1 provides.
package com.google.android.gms.internal.ads;

public final class c60 {
    public final String o;

    public c60(String o) {
        this.o = o;
    }
}
