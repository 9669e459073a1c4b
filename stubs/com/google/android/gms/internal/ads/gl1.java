// Stand-in for the ads SDK's gl1: a holder whose i is the c60 that ll1 reads.
package com.google.android.gms.internal.ads;

public final class gl1 {
    public final Object i;

    public gl1(Object i) {
        this.i = i;
    }
}
