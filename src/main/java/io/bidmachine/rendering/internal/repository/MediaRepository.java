package io.bidmachine.rendering.internal.repository;

import kotlinx.coroutines.CoroutineScope;

/** The media repository, working in its scope b. */
public class MediaRepository implements io.bidmachine.rendering.VideoMediaSource {
    public final CoroutineScope b;

    public MediaRepository(CoroutineScope scope) {
        this.b = scope;
    }
}
