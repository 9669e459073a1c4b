/*
 * Returns the string in field o of a.i, read as c60, and fails through checkNotNull if it is null.
 */
package com.google.android.gms.internal.ads;

import preconditions.NullChecks;

public final class ll1 implements tl2 {
    public final gl1 a;

    public ll1(gl1 a) {
        this.a = a;
    }

    @Override
    public final Object b() {
        String str = ((c60) this.a.i).o;
        NullChecks.checkNotNull(str);
        return str;
    }
}
