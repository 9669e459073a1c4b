// Stand-in for the ads SDK's sa0: a shared instance that ta0 holds.
package com.google.android.gms.internal.ads;

public class sa0 {
}
