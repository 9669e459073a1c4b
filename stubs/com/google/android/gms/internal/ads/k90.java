// Stand-in for the ads SDK's k90: the listener of o00's first registration.
package com.google.android.gms.internal.ads;

public class k90 {
}
