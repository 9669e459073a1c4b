// Stand-in for the ads SDK's ix0: what oo0 builds with selector 1.
package com.google.android.gms.internal.ads;

import client.ClientParams;

public final class ix0 {
    public final f01 a;
    public final ClientParams b;

    public ix0(f01 a, ClientParams b) {
        this.a = a;
        this.b = b;
    }
}
