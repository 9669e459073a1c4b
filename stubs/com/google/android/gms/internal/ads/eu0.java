// Stand-in for the ads SDK's eu0: what oo0's first provider gives for xt0.
package com.google.android.gms.internal.ads;

public class eu0 {
}
