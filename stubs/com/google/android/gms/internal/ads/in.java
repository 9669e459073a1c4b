// Stand-in for the ads SDK's in: the key of o00's first registration.
package com.google.android.gms.internal.ads;

public class in {
}
