// Stand-in for the ads SDK's xt0: what oo0 builds with selector 0.
package com.google.android.gms.internal.ads;

public final class xt0 {
    public final eu0 a;
    public final sa0 b;

    public xt0(eu0 a, sa0 b) {
        this.a = a;
        this.b = b;
    }
}
