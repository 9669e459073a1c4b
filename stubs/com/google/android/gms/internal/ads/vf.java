// Stand-in for the ads SDK's vf: an object used as a lock.
package com.google.android.gms.internal.ads;

public class vf {
}
