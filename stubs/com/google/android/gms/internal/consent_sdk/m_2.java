// Stand-in for an R8-merged holder placed in Play services' consent package: an auction request's state.
package com.google.android.gms.internal.consent_sdk;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

import io.bidmachine.AuctionCallback;

public final class m_2 {
    /** The network ad unit manager. */
    public Object e_3;
    /** Weak reference to the waiting callback. */
    public Object f;
    /** Cancelled. */
    public Object g = new AtomicBoolean();
    /** Finished. */
    public Object h = new AtomicBoolean();

    public m_2(Object networkAdUnitManager, AuctionCallback callback) {
        e_3 = networkAdUnitManager;
        f = new WeakReference<>(callback);
    }

    public AuctionCallback n() {
        return (AuctionCallback) ((WeakReference) f).get();
    }

    /** Ends the request. */
    public void m() {
        ((AtomicBoolean) h).set(true);
    }
}
