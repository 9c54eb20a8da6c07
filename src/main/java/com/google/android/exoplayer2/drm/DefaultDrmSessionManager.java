package com.google.android.exoplayer2.drm;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/** Hands out DRM sessions; sessions acquired ahead of use are referenced until released. */
public final class DefaultDrmSessionManager {
    public final Set<PreacquiredSessionReference> preacquiredSessionReferences = Collections.newSetFromMap(new IdentityHashMap<>());
}
