// Stand-in for the ads SDK's mg0: a provider of the application context.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class mg0 implements bm2 {
    public final Context context;

    public mg0(Context context) {
        this.context = context;
    }

    public Context a() {
        return context;
    }

    @Override
    public Object b() {
        return a();
    }
}
