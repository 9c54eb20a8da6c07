package com.google.android.exoplayer2.drm;

/**
 * A session acquired ahead of use (session, null if none), with its event dispatcher; isReleased
 * once released.
 */
public final class PreacquiredSessionReference {
    public final Object eventDispatcher;
    public DrmSession session;
    public boolean isReleased;
    public final DefaultDrmSessionManager manager;

    public PreacquiredSessionReference(DefaultDrmSessionManager manager, Object eventDispatcher, DrmSession session) {
        this.manager = manager;
        this.eventDispatcher = eventDispatcher;
        this.session = session;
        manager.preacquiredSessionReferences.add(this);
    }
}
