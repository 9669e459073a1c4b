// Stand-in for the ads SDK's ak1: what oo0 builds with any other selector.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class ak1 {
    public final Context a;
    public final sa0 b;

    public ak1(Context a, sa0 b) {
        this.a = a;
        this.b = b;
    }
}
