/*
 * Produces one of three objects per call to b, picked by the int fixed at construction and built
 * from the two suppliers.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import client.ClientParams;

import preconditions.NullChecks;

public final class oo0 implements tl2 {
    public final int a;
    public final bm2 b;
    public final bm2 c;

    public oo0(bm2 first, bm2 second, int i) {
        this.a = i;
        this.b = first;
        this.c = second;
    }

    @Override
    public final Object b() {
        int i = this.a;
        bm2 second = this.c;
        bm2 first = this.b;
        // Case 0 makes xt0 from first's value and ta0.a; case 1 makes ix0 from field j of first,
        // cast to dw0, and second's value; every other int makes ak1 from second, cast to mg0, and
        // ta0.a, leaving first unused.
        switch (i) {
            case 0: {
                eu0 source = (eu0) first.b();
                sa0 sharedInstance = ta0.a;
                NullChecks.checkNotNull(sharedInstance);
                return new xt0(source, sharedInstance);
            }
            case 1: {
                f01 component = (f01) ((dw0) first).a.j;
                NullChecks.checkNotNull(component);
                ClientParams params = (ClientParams) second.b();
                return new ix0(component, params);
            }
            default: {
                sa0 sharedInstance = ta0.a;
                NullChecks.checkNotNull(sharedInstance);
                Context context = ((mg0) second).a();
                return new ak1(context, sharedInstance);
            }
        }
    }
}
