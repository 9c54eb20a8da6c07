package io.bidmachine.media3.exoplayer.analytics;

import io.bidmachine.media3.common.util.HandlerWrapper;

/**
 * Collects the player's analytics on its handler (h) until released.
 */
public final class f {

    public final HandlerWrapper h;
    public volatile boolean a;
    /** The media period queue tracker and the player it reads. */
    public final com.google.android.gms.internal.consent_sdk.y_2 d = new com.google.android.gms.internal.consent_sdk.y_2();
    public volatile io.bidmachine.media3.common.m0_2 g;
    /** The time of the latest event of each kind, by event flag. */
    public final android.util.SparseArray<EventTime> e = new android.util.SparseArray<>();

    /** The analytics listeners. */
    public final io.bidmachine.media3.common.util.ListenerSet f;

    public f(HandlerWrapper handler) {
        this.h = handler;
        this.f = new io.bidmachine.media3.common.util.ListenerSet(handler.a);
    }

    /** The time of an event now: the elapsed real time in ms. */
    public Object u() {
        return android.os.SystemClock.elapsedRealtime();
    }

    /** Sends the event, of the given id, to the listeners. */
    public void z(Object eventTime, int eventId, io.bidmachine.media3.common.util.ListenerSet.Event event) {
        f.e(eventId, event);
    }
}
