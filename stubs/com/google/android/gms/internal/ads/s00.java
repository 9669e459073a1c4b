// Stand-in for the ads SDK's s00: the service that o00 is made for.
package com.google.android.gms.internal.ads;

public class s00 {
}
