// Stand-in for an R8-merged holder placed in Play services' consent package: an auction request's state, a crash-reporting session's user metadata, or a component container.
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
    public m_2(app.events.MetadataFileStore store, com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers workers, String sessionId) {
        b = store;
        c = workers;
        d_3 = sessionId;
        h = new AtomicMarkableReference<String>(null, false);
    }

    public m_2(Object networkAdUnitManager, AuctionCallback callback) {
        e_3 = networkAdUnitManager;
        f = new WeakReference<>(callback);
    }

    /** A component container: the instances it holds (b), by class. */
    public m_2(java.util.Map<Class<?>, Object> components) {
        b = components;
    }

    public Object a(Class<?> type) {
        return ((java.util.Map<?, ?>) b).get(type);
    }

    public AuctionCallback n() {
        return (AuctionCallback) ((WeakReference) f).get();
    }

    /** Ends the request. */
    public void m() {
        ((AtomicBoolean) h).set(true);
    }
}
