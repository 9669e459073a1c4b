// Stand-in for the ads SDK's tl2: a provider of one value.
package com.google.android.gms.internal.ads;

public interface tl2 {
    Object b();
}
