// Stand-in for the ads SDK's v2: the client singleton q_2, whose d.c reads flags.
package com.google.android.gms.internal.ads;

public final class v2 {
    public static final v2 q_2 = new v2();
    public final Config d = new Config();

    public static final class Config {
        public final Flags c = new Flags();
    }

    public static final class Flags {
        /** The flag's current value. */
        public Object a(hr flag) {
            return flag.value;
        }
    }
}
