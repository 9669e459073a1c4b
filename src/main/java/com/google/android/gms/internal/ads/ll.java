package com.google.android.gms.internal.ads;

public final class ll implements Runnable {
    public final vf h;

    public ll(vf lock) {
        this.h = lock;
    }

    /**
     * Entering h also makes writes made earlier under h visible here.
     */
    @Override
    public final void run() {
        // Only waits until the lock is free.
        synchronized (this.h) {
        }
    }
}
