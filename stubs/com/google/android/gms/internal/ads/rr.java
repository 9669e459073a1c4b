// Stand-in for the ads SDK's rr: the registry of flags.
package com.google.android.gms.internal.ads;

public final class rr {
    public static final hr D7 = new hr(false);
}
