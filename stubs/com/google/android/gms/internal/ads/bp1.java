// Stand-in for the ads SDK's bp1: the error an adapter throws when it cannot be used.
package com.google.android.gms.internal.ads;

public class bp1 extends Exception {
}
