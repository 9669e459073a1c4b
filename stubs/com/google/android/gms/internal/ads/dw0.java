// Stand-in for the ads SDK's dw0: a provider that carries its component in a.j.
package com.google.android.gms.internal.ads;

public final class dw0 implements bm2 {
    public final Graph a;

    public dw0(Graph a) {
        this.a = a;
    }

    @Override
    public Object b() {
        return a.j;
    }

    public static final class Graph {
        public final Object j;

        public Graph(Object j) {
            this.j = j;
        }
    }
}
