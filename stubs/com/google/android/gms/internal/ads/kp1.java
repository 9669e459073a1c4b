// Stand-in for the ads SDK's kp1: an adapter wrapper; a reports the adapter's infos, a() checks that it can be used.
package com.google.android.gms.internal.ads;

public class kp1 {
    public final Adapter a;

    public kp1(Adapter a) {
        this.a = a;
    }

    /** Throws bp1 when the adapter cannot be used. */
    public void a() throws bp1 {
        a.a();
    }

    public interface Adapter {
        t30 l();

        t30 n();

        void a() throws bp1;
    }
}
