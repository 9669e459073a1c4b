// Stand-in for the ads SDK's k11: the entry that l11 keeps per key.
package com.google.android.gms.internal.ads;

public final class k11 {
    public final String a;
    public final t30 b;
    public final t30 c;
    public final boolean d;

    public k11(String a, t30 b, t30 c, boolean d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
