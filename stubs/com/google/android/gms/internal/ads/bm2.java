// Stand-in for the ads SDK's bm2: a provider that another provider is built from.
package com.google.android.gms.internal.ads;

public interface bm2 extends tl2 {
}
