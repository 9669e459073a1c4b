// Stand-in for the ads SDK's t30: an info value that an adapter reports.
package com.google.android.gms.internal.ads;

public class t30 {
}
