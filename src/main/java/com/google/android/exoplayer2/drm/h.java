package com.google.android.exoplayer2.drm;

/** A session acquired ahead of use (b, null if none), with its event dispatcher (a); c once released. */
public final class h {
    public final Object a;
    public DrmSession b;
    public boolean c;
    public final DefaultDrmSessionManager d;

    public h(DefaultDrmSessionManager manager, Object eventDispatcher, DrmSession session) {
        this.d = manager;
        this.a = eventDispatcher;
        this.b = session;
        manager.preacquiredSessionReferences.add(this);
    }
}
