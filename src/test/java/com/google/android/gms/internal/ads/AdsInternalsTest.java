/*
 * Exercises five ads classes using values that assertSame can tell apart by identity. source()
 * builds an adapter that decides, per case, whether its first info read throws and whether its
 * readiness probe fails. The static flag rr.D7 switches l11 between two behaviours, so flagOff
 * resets it after every test. The other tests check that o00 registers only once, that ll waits on
 * its lock's monitor, that ll1 passes a nested config value on, and that oo0 chooses what to build
 * from an integer selector.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import client.ClientParams;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdsInternalsTest {
    /**
     * Two distinct instances, so assertSame can show which of an adapter's two infos ended up in
     * an entry.
     */
    final t30 primary = new t30();
    final t30 secondary = new t30();

    /** A source whose first info read throws when primary is null, and whose probe fails unless ready. */
    static kp1 source(t30 primary, t30 secondary, boolean ready) {
        return new kp1(new kp1.Adapter() {
            public t30 l() {
                // A null primary makes l() throw, which lets a test check that a failing first
                // read still yields an entry with a null b instead of letting the exception
                // escape.
                if (primary == null) {
                    throw new IllegalStateException();
                }
                return primary;
            }

            public t30 n() {
                return secondary;
            }

            public void a() throws bp1 {
                if (!ready) {
                    throw new bp1();
                }
            }
        });
    }

    @After
    public void flagOff() {
        // D7 is static and outlives a single test, so a true left behind here would change l11's
        // results in every later test.
        rr.D7.value = false;
    }

    @Test
    public void l11KeepsTheFirstEntryPerKeyAndProbesOnlyWithTheFlagOn() {
        l11 entries = new l11();
        // Two registrations share one key. The second source would give c == primary, so c ==
        // secondary below proves the first was kept. With the flag off, d is true although this
        // source is not ready, and b is null because its l() throws.
        entries.b("kept", source(null, secondary, false));
        entries.b("kept", source(primary, primary, true));
        k11 kept = entries.a("kept");
        assertEquals("kept", kept.a);
        assertNull(kept.b);
        assertSame(secondary, kept.c);
        assertTrue(kept.d);
        // With the flag off, even a null source gives d true.
        entries.b("none", null);
        assertTrue(entries.a("none").d);

        // With D7 on, d follows the probe: true when a() returns, false when it throws bp1 or when
        // there is no source to probe.
        rr.D7.value = true;
        entries.b("ready", source(primary, secondary, true));
        assertSame(primary, entries.a("ready").b);
        assertTrue(entries.a("ready").d);
        entries.b("failing", source(primary, secondary, false));
        assertFalse(entries.a("failing").d);
        entries.b("missing", null);
        assertFalse(entries.a("missing").d);
    }

    @Test
    public void o00RegistersItsTwoPairsOnce() {
        o00 service = new o00(new s00());
        // Calling e twice must still leave two pairs, so the second call adds nothing.
        service.e();
        service.e();
        assertEquals(2, service.pairs.size());
        assertTrue(service.pairs.get(0).getKey() instanceof in);
        assertTrue(service.pairs.get(0).getValue() instanceof k90);
        // Both halves of the second pair point back at the service itself.
        assertSame(service, ((ja) service.pairs.get(1).getKey()).b);
        assertSame(service, ((n00) service.pairs.get(1).getValue()).a);
    }

    @Test
    public void llReturnsOnceItsLockIsFree() throws Exception {
        vf lock = new vf();
        Thread waiter = new Thread(new ll(lock));
        // Holding lock's monitor keeps ll from finishing, so a thread still alive after 200 ms
        // shows it is waiting rather than done.
        synchronized (lock) {
            waiter.start();
            waiter.join(200);
            assertTrue(waiter.isAlive());
        }
        // Leaving the synchronized block frees the monitor, after which the thread must end well
        // within 5 s.
        waiter.join(5000);
        assertFalse(waiter.isAlive());
    }

    @Test
    public void ll1ProvidesTheConfigValueAndFailsOnNull() {
        // The value travels from c60's o through gl1 to ll1's b(). A null o must make b() throw
        // NullPointerException rather than return null.
        assertEquals("unit", new ll1(new gl1(new c60("unit"))).b());
        assertThrows(NullPointerException.class, () -> new ll1(new gl1(new c60(null))).b());
    }

    @Test
    public void oo0BuildsTheProductItsSelectorNames() {
        eu0 source = new eu0();
        // Selector 0 builds an xt0 from the first provider's value and the shared ta0.a, and b()
        // must succeed with the second provider null.
        xt0 first = (xt0) new oo0(() -> source, null, 0).b();
        assertSame(source, first.a);
        assertSame(ta0.a, first.b);

        f01 component = new f01();
        ClientParams params = new ClientParams();
        // Selector 1 builds an ix0 from the component that dw0 carries and the second provider's
        // params.
        ix0 second = (ix0) new oo0(new dw0(new dw0.Graph(component)), () -> params, 1).b();
        assertSame(component, second.a);
        assertSame(params, second.b);

        Context context = RuntimeEnvironment.getApplication();
        // Any other selector, 7 here, builds an ak1 from the context that mg0 provides, and b()
        // must succeed with the first provider null.
        ak1 other = (ak1) new oo0(null, new mg0(context), 7).b();
        assertSame(context, other.a);
        assertSame(ta0.a, other.b);
    }
}
