// Stand-in for an R8-merged holder placed in Play services' consent package: an auction request's state, or a crash-reporting session's user metadata.
package com.google.android.gms.internal.consent_sdk;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicMarkableReference;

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

    /** Session metadata: the metadata files (b), the workers (c), the session id (d_3). */
    public Object b;
    public Object c;
    public Object d_3;

    /** The user id lives in h, marked while it is not written. */
    public m_2(app.events.FlagRecord store, com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers workers, String sessionId) {
        b = store;
        c = workers;
        d_3 = sessionId;
        h = new AtomicMarkableReference<String>(null, false);
    }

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
