// Stand-in for the ads SDK's f01: the component that dw0 carries.
package com.google.android.gms.internal.ads;

public class f01 {
}
