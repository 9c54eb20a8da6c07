package com.google.android.exoplayer2.drm;

/** A DRM session, kept open while it has references. */
public interface DrmSession {
    void release(Object eventDispatcher);
}
