// Stand-in for the ads SDK's ta0: the holder of the shared sa0.
package com.google.android.gms.internal.ads;

public final class ta0 {
    public static final sa0 a = new sa0();
}
