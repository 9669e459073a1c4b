/*
 * Builds and caches one k11 per key under the instance lock; b records an entry only the first
 * time a key is seen, and a returns it, or null for an unseen key.
 */
package com.google.android.gms.internal.ads;

import java.util.HashMap;

import javax.annotation.Nullable;
import javax.annotation.concurrent.GuardedBy;

public final class l11 {
    @GuardedBy("this")
    public final HashMap a = new HashMap();

    public final synchronized void b(String key, @Nullable kp1 source) {
        if (this.a.containsKey(key)) {
            return;
        }
        t30 primaryInfo = null;
        t30 secondaryInfo = null;
        // Each read has its own try, so a throw from l() still lets n() run; a failed or skipped
        // read leaves that value null.
        if (source != null) {
            try {
                primaryInfo = source.a.l();
            } catch (Throwable unused) {
            }
        }
        if (source != null) {
            try {
                secondaryInfo = source.a.n();
            } catch (Throwable unused) {
            }
        }
        hr flag = rr.D7;
        // ready stays true when the flag is off, even for a null source; when the flag is on, a
        // null source or a bp1 thrown by source.a() makes it false.
        boolean ready = true;
        // The source is only probed when the flag is enabled.
        if ((Boolean) v2.q_2.d.c.a(flag)) {
            try {
                if (source != null) {
                    source.a();
                    ready = true;
                } else {
                    ready = false;
                }
            } catch (bp1 unused) {
                ready = false;
            }
        }
        this.a.put(key, new k11(key, primaryInfo, secondaryInfo, ready));
    }

    @Nullable
    public final synchronized k11 a(String key) {
        return (k11) this.a.get(key);
    }
}
