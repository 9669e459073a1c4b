/*
 * e runs its setup once: under lock k the first call sets m and passes two pairs to d, and every
 * later call returns at once.
 */
package com.google.android.gms.internal.ads;

public final class o00 extends ab0 {
    public boolean m;
    public final Object k = new Object();
    public final s00 l;

    public o00(s00 l) {
        this.l = l;
    }

    public final void e() {
        synchronized (this.k) {
            boolean started = this.m;
            if (started) {
                return;
            }
            this.m = true;
            d(new in(), new k90());
            d(new ja(2, this), new n00(this));
        }
    }
}
