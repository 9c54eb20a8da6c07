package com.google.android.exoplayer2.drm;

/** A counted DRM session: open until the last reference is released. */
public final class DefaultDrmSession implements DrmSession {
    public int referenceCount = 1;
    public boolean released;

    @Override
    public void release(Object eventDispatcher) {
        if (referenceCount <= 0) {
            throw new IllegalStateException("session released too often");
        }
        if (--referenceCount == 0) {
            released = true;
        }
    }
}
