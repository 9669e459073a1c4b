// Stand-in for the ads SDK's n00: the listener of o00's second registration.
package com.google.android.gms.internal.ads;

public final class n00 {
    public final o00 a;

    public n00(o00 a) {
        this.a = a;
    }
}
