// Stand-in for the ads SDK's ab0: a registry of (key, listener) pairs that d adds to.
package com.google.android.gms.internal.ads;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class ab0 {
    public final List<Map.Entry<Object, Object>> pairs = new ArrayList<>();

    public final void d(Object key, Object listener) {
        pairs.add(new AbstractMap.SimpleEntry<>(key, listener));
    }
}
