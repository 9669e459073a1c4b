// Stand-in for the ads SDK's ja: the key of o00's second registration, made with a selector and its owner.
package com.google.android.gms.internal.ads;

public final class ja {
    public final int a;
    public final Object b;

    public ja(int a, Object b) {
        this.a = a;
        this.b = b;
    }
}
